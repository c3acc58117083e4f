/*
 * Formats today's date as year-month-day joined by hyphens, with zero-padded fields, in the
 * default time zone.
 */
package jasmine.com.tengsen.sent.jasmine.uitls;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 当前日期
 */
public class DateHelper {
    public String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}

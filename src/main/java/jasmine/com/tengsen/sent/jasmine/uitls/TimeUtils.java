/*
 * Static helpers that convert between text, Date and Unix time in whole seconds, plus a formatter
 * that splits seconds into days, hours, minutes and seconds. Each call builds a new
 * SimpleDateFormat or Timestamp, which read and write times in the JVM default time zone. Several
 * methods catch failures, print the stack trace and return a fallback (an empty string, 0 or the
 * current time) instead of throwing.
 */
package jasmine.com.tengsen.sent.jasmine.uitls;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * description: 时间转换类
 */

public class TimeUtils {
    /**
     * String转Java Date类
     *
     * @param date yyyy-MM-dd HH:mm:ss
     */
    public static Date parseDate(String date) throws ParseException {
        // A string not in the pattern throws ParseException; null input returns the current time.
        Date indate = new Date();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            indate = dateFormat.parse(date);
            System.out.println(indate.toString());
        } catch (ParseException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return indate;
    }

    /**
     * (String)Java Date类转日期格式
     */
    public static String formatDate(Date date) {
        String tt = "";
        new Date();
        // This output pattern separates hour, minute and second with slashes, not colons, so
        // parseDate cannot read it back.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH/mm/ss");
        try {
            tt = dateFormat.format(date);
            System.out.println(tt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tt;
    }

    /**
     * String转10位时间戳
     */
    public static Integer toTimestamp(String str) {
        int int_time = 0;
        try {
            // Timestamp.valueOf needs the form yyyy-[m]m-[d]d hh:mm:ss[.f]; any other text throws
            // and leaves 0.
            Timestamp ts = Timestamp.valueOf(str);
            // 10位
            int_time = (int) (ts.getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A result of 0 is reported as a failure, even when the input was exactly the epoch
        // instant.
        if (int_time == 0) {
            System.out.println("String转10位时间戳失败");
        }
        return int_time;
    }

    /**
     * 时间戳（10位）转化为String(用于显示或者接收返回的时间Json)
     */
    public static String formatTimestamp(Integer time) {
        // Casting to long before multiplying by 1000 keeps the milliseconds from overflowing int.
        // A null time throws when it is unboxed.
        long temp = (long) time * 1000;
        String tt = "";
        Timestamp ts = new Timestamp(temp);
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            tt = dateFormat.format(ts);
            System.out.println(tt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tt;
    }

    /**
     * 时间戳转Date
     */
    public static Date timestampToDate(Integer time) {
        long temp = (long) time * 1000;
        Timestamp ts = new Timestamp(temp);
        Date date = new Date();
        // Timestamp is a subclass of Date, so the Timestamp itself is returned as the Date.
        date = ts;
        return date;
    }

    /**
     * object的Date类型转10位数时间戳
     */
    public static Integer dateToTimestamp(Date time) {
        Timestamp ts = new Timestamp(time.getTime());
        // 10位
        return (int) (ts.getTime() / 1000);
    }

    /**
     * 秒数转为天时分秒格式
     */
    public static String formatDuration(int duration) {
        // Each unit is taken from what remains after the larger units. For example, 90061 gives
        // day 1, hour 1, minute 1, second 1.
        int day = duration / (24 * 60 * 60);
        int hour = (duration - day * (24 * 60 * 60)) / (60 * 60);
        int minute = (duration - day * (24 * 60 * 60) - hour * (60 * 60)) / 60;
        int second = duration - day * (24 * 60 * 60) - hour * (60 * 60) - minute * 60;
        StringBuilder stringBuilder = new StringBuilder();
        // Leading zero units are dropped, but inner zeros are kept. For example, 3605 gives
        // "1时0分5秒", 65 gives "1分5秒", 5 gives "5秒", and a negative input such as -5 gives "-5秒".
        if (day > 0 || hour > 0 || minute > 0) {
            if (day > 0 || hour > 0) {
                if (day > 0) {
                    stringBuilder.append(day + "天" + hour + "时" + minute + "分" + second + "秒");
                } else {
                    stringBuilder.append(hour + "时" + minute + "分" + second + "秒");
                }
            } else {
                stringBuilder.append(minute + "分" + second + "秒");
            }
        } else {
            stringBuilder.append(second + "秒");
        }
        return stringBuilder.toString();
    }
}

/*
 * Accepts exactly eleven digits, starting with 1 and then a digit from 3 to 9.
 */
package jasmine.com.tengsen.sent.jasmine.uitls;

import java.util.regex.Pattern;

/**
 * 手机号格式校验
 */
public class PhoneUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 是否为正确的手机号
     */
    public static boolean checkPhone(String phone) {
        // null is rejected before matching.
        return phone != null && MOBILE.matcher(phone).matches();
    }

    /**
     * 是否不是正确的手机号
     */
    public static boolean isInvalidPhone(String phone) {
        // The negation of checkPhone, so null returns true.
        return !checkPhone(phone);
    }
}

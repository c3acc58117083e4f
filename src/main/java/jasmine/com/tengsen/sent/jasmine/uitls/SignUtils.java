/*
 * Builds a key-sorted query string from request parameters and hashes text through
 * StringUtils.encode.
 */
package jasmine.com.tengsen.sent.jasmine.uitls;

import java.util.Map;
import java.util.TreeMap;

import pandapia.com.tengsen.panda.sent.basic.utils.StringUtils;

/**
 * 请求签名：参数按键名排序拼接后取MD5
 */
public class SignUtils {
    public static String joinParams(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        // Copying into a TreeMap orders the keys by natural string order, so {b=2, a=1} becomes
        // a=1&b=2. Values are not escaped, and a null value appears as null.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return builder.toString();
    }

    public static String digest(String text) {
        return StringUtils.encode(text, 32);
    }
}

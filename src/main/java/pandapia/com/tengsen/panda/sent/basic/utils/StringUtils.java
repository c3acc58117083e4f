/*
 * Hashes the text's UTF-8 bytes with MD5, writes the digest as 32 lowercase hex characters and
 * returns the first length of them.
 */
package pandapia.com.tengsen.panda.sent.basic.utils;

import java.security.MessageDigest;

/**
 * 字符串工具
 */
public class StringUtils {
    /**
     * 把文本编码为定长的十六进制MD5摘要（取前length位），用作文件名
     */
    public static String encode(String text, int length) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns a negative byte into 0..255 so %02x always prints exactly two
                // digits.
                hex.append(String.format("%02x", b & 0xff));
            }
            // A length above 32 returns all 32 characters; a negative length makes substring
            // throw, and that, like null text, ends in the catch returning null.
            return hex.substring(0, Math.min(length, hex.length()));
        } catch (Exception e) {
            return null;
        }
    }
}

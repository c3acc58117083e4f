/*
 * Shared constant keys; the three push-registration-id names hold one string, so any of them reads
 * and writes the same stored entry.
 */
package pandapia.com.tengsen.panda.sent.basic.utils;

/**
 * 公用常量
 */
public class AppConstants {
    /**
     * 存储推送注册id的键
     */
    public static final String KEY_JPUSH_REG_ID = "jpush_reg_id";
    public static final String JPUSH_REG_ID_KEY = KEY_JPUSH_REG_ID;
    public static final String PUSH_ID_KEY = KEY_JPUSH_REG_ID;
}

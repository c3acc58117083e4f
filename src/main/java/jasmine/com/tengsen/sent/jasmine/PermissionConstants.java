/*
 * Holds the app's custom permission name for push messages in a nested constants class.
 */
package jasmine.com.tengsen.sent.jasmine;

public final class PermissionConstants {
    /**
     * JPush 消息权限
     */
    public static final class JPushPermissions {
        public static final String pushMessageAction = "jasmine.com.tengsen.sent.jasmine.permission.JPUSH_MESSAGE";
    }
}

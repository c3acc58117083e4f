/*
 * A separate singleton with its own list, so BaseOneActivity pages are tracked apart from
 * BaseActivity pages.
 */
package jasmine.com.tengsen.sent.jasmine.base;

/**
 * 打开中的BaseOneActivity页面
 */
public class BaseOneActivityStack extends BaseActivityStack {
    private static final BaseOneActivityStack instance = new BaseOneActivityStack();

    public static BaseOneActivityStack getInstance() {
        return instance;
    }
}

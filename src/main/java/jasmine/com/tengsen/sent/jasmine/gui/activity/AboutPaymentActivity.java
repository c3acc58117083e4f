/*
 * Reuses TermsServiceActivity, changing only getUrl so it returns the payment address from the
 * WebUrls singleton.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import jasmine.com.tengsen.sent.jasmine.uitls.WebUrls;

/**
 * 付款说明
 */
public class AboutPaymentActivity extends TermsServiceActivity {

    @Override
    protected String getUrl() {
        return WebUrls.getInstance().getPaymentUrl();
    }
}

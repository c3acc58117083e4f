/*
 * Reuses TermsServiceActivity, overriding getUrl to return the about address from WebUrls.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import jasmine.com.tengsen.sent.jasmine.uitls.WebUrls;

/**
 * 关于我们
 */
public class AboutUsActivity extends TermsServiceActivity {

    @Override
    protected String getUrl() {
        return WebUrls.getInstance().getAboutUrl();
    }
}

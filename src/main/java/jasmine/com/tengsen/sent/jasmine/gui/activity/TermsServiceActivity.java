/*
 * Shows the terms page in a TurbolinksView. Once the views are bound, it hides the title bar's
 * right-hand area and hands the view, the address from getUrl and the title TextView to a
 * TurbolinksWebAdapter that sets up the web view. The back area finishes the activity.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basecamp.turbolinks.TurbolinksView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.uitls.WebUrls;
import jasmine.com.tengsen.sent.jasmine.view.TurbolinksWebAdapter;

/**
 * 条款
 */

public class TermsServiceActivity extends BaseActivity{

    @BindView(R.id.posts_details_tur)
    TurbolinksView postsDetailsTur;
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.lin_title_right)
    LinearLayout linearLayoutRight;
    private TurbolinksWebAdapter webViewController;

    @Override
    protected int getLayoutId() {
        return R.layout.posts_details_tur;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        linearLayoutRight.setVisibility(View.INVISIBLE);
        webViewController = new TurbolinksWebAdapter(postsDetailsTur, getUrl(),this,textViewTitle,0);
        webViewController.initWebView();
    }

    /**
     * 显示的网页
     */
    protected String getUrl() {
        // Protected, so a subclass can point the same screen at another page; here it returns the
        // clause address held by WebUrls.
        return WebUrls.getInstance().getClauseUrl();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initData runs on every resume, so each return to the screen rebinds the views and
        // replaces webViewController with a new adapter.
        initData();

    }

    @OnClick({R.id.relative_layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_back:
                finish();
                break;
        }
    }

}

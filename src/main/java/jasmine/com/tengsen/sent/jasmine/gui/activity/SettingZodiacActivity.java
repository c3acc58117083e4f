/*
 * Shows the zodiac setting web page in a Turbolinks view, writes the page title into the title bar
 * and hides the right-hand title area. initData binds the views and creates a new
 * TurbolinksWebAdapter for the zodiac URL each time it runs. onResume also calls it, so the page
 * is set up again on every resume. The back area closes the screen.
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
 * <pre>
 *     desc  : 星座设置 WebView 展示页面
 * </pre>
 */

public class SettingZodiacActivity extends BaseActivity {
    @BindView(R.id.posts_details_tur)
    TurbolinksView postsDetailsTur;
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.lin_title_right)
    LinearLayout linearLayoutRight;

    @Override
    protected int getLayoutId() {
        return R.layout.posts_details_tur;
    }

    private TurbolinksWebAdapter webPageController;

    @Override
    protected void initData() {

        ButterKnife.bind(this);
        // INVISIBLE keeps the space of the right-hand area, so the title does not shift.
        linearLayoutRight.setVisibility(View.INVISIBLE);

        //初始化WebView 页面管理器
        webPageController = new TurbolinksWebAdapter(postsDetailsTur, WebUrls.getInstance().getZodiacUrl(), this, textViewTitle, 0);
        // Loads the page once the controller holds the view, the URL and the title view.
        webPageController.initWebView();
    }

    @OnClick({R.id.relative_layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_back:
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the whole setup again, including view binding and creation of the web controller.
        initData();
    }
}

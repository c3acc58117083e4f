/*
 * Shows the calculator web page in a Turbolinks view below a title bar whose right-hand section is
 * hidden, and closes when the back area is tapped. initData binds the views, hides that right
 * section, then builds a TurbolinksWebAdapter for the calculator URL with the title TextView and
 * starts it. onResume runs initData again, so every resume rebinds the views and replaces
 * pageLoader with a new adapter.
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
 * @Describe 我的计算器
 */
public class MyCalculatorActivity extends BaseActivity {

    @BindView(R.id.posts_details_tur)
    TurbolinksView postsDetailsTur;
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.lin_title_right)
    LinearLayout linearLayoutRight;

    private TurbolinksWebAdapter pageLoader;

    @Override
    protected int getLayoutId() {
        return R.layout.posts_details_tur;
    }

    @Override
    protected void initData() {
        // Binding has to come first, because the field accesses on the next lines would be null
        // without it.
        ButterKnife.bind(this);
        //right LinearLayout invisible
        linearLayoutRight.setVisibility(View.INVISIBLE);
        //initial WebView
        pageLoader = new TurbolinksWebAdapter(postsDetailsTur, WebUrls.getInstance().getCalculatorUrl(), MyCalculatorActivity.this, textViewTitle, 0);
        pageLoader.initWebView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including returning from another screen, so the page is set up
        // again each time.
        initData();
    }

    @OnClick({R.id.relative_layout_back})
    public void onViewClicked(View view) {
        // Only the back area is wired to this method, so other ids fall through and do nothing.
        switch (view.getId()) {
            case R.id.relative_layout_back://back
                finish();
                break;
        }
    }
}

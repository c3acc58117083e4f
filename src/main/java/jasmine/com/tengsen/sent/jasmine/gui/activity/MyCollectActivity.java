/*
 * Shows the user's collection web page in a Turbolinks view below a title bar whose right-hand
 * section is hidden, and closes when the back area is tapped. initData binds views, hides that
 * section, then creates and starts a TurbolinksWebAdapter for the collect URL with the title
 * TextView. Because onResume calls initData, each resume rebinds the views and replaces pageLoader
 * with a new adapter.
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
 * @Describe 我的收藏
 */
public class MyCollectActivity extends BaseActivity {

    @BindView(R.id.posts_details_tur)
    TurbolinksView postsDetailsTur;
    @BindView(R.id.lin_title_right)
    LinearLayout linearLayoutRight;
    @BindView(R.id.text_view_title)
    TextView textViewTitle;

    private TurbolinksWebAdapter pageLoader;

    @Override
    protected int getLayoutId() {
        return R.layout.posts_details_tur;
    }

    @Override
    protected void initData() {
        // Must run before the field uses below, which would otherwise be null.
        ButterKnife.bind(this);
        //right LinearLayout invisible
        linearLayoutRight.setVisibility(View.INVISIBLE);
        //initial WebView
        pageLoader = new TurbolinksWebAdapter(postsDetailsTur, WebUrls.getInstance().getCollectUrl(), MyCollectActivity.this, textViewTitle, 0);
        pageLoader.initWebView();
    }

    @OnClick({R.id.relative_layout_back})
    public void onViewClicked(View view) {
        // Only the back area is wired here, and any other id does nothing.
        switch (view.getId()) {
            case R.id.relative_layout_back://back
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calling initData on each resume rebuilds the page whenever the screen comes back into
        // view.
        initData();
    }
}

/*
 * Shows a web page in a TurbolinksView, picking one of two page addresses from WebUrls based on
 * the extras of the launching intent. initData binds the views and hides the right side of the
 * title bar. It then builds a TurbolinksWebAdapter around the view, the title text and the chosen
 * address, and calls its initWebView. Because onResume calls initData, each return to the
 * foreground binds the views again and builds a new loader.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.text.TextUtils;
import android.util.Log;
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

public class SignUrlImageActivity extends BaseActivity {

    @BindView(R.id.posts_details_tur)
    TurbolinksView postsDetailsTur;
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.lin_title_right)
    LinearLayout linearLayoutRight;
    private TurbolinksWebAdapter pageLoader;

    @Override
    protected void initData() {
        ButterKnife.bind(this);

        linearLayoutRight.setVisibility(View.INVISIBLE);

        String url = getIntent().getStringExtra("url");
        String director = getIntent().getStringExtra("flag");
        String id = getIntent().getStringExtra("id");

        // If "flag" or "id" is missing or empty, only url is used. If both are present, for
        // example flag "4" and id "17", all three extras go to getSignInfoUrl.
        if (TextUtils.isEmpty(director) || TextUtils.isEmpty(id)) {
            pageLoader = new TurbolinksWebAdapter(postsDetailsTur, WebUrls.getInstance().getSignInfoImageUrl(url), SignUrlImageActivity.this, textViewTitle, 0);
        } else {
            Log.e("data", director + "++" + id);
            pageLoader = new TurbolinksWebAdapter(postsDetailsTur, WebUrls.getInstance().getSignInfoUrl(url, director, id), SignUrlImageActivity.this, textViewTitle, 0);
        }

        pageLoader.initWebView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }


    @OnClick(R.id.relative_layout_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_back:
                    finish();
                break;
        }
    }

    /**
     * The layout must hold every view bound above plus relative_layout_back, because each of those
     * lookups is required.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.posts_details_tur;
    }
}

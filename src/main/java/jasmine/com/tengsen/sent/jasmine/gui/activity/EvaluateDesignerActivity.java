/*
 * Shows the evaluation web page for one designer inside a Turbolinks view. The "designer_id"
 * string extra from the launching intent is handed to WebUrls to build the page address.
 * TurbolinksWebAdapter then loads that page and also receives the title view. initData is called
 * again on every onResume, so each return to the screen rebinds the views and builds a fresh
 * adapter.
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

public class EvaluateDesignerActivity extends BaseActivity {
    @BindView(R.id.lin_title_right)
    LinearLayout linearLayoutRight;
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.posts_details_tur)
    TurbolinksView postsDetailsTur;
    private TurbolinksWebAdapter postDetailLoader;

    @Override
    protected int getLayoutId() {
        return R.layout.posts_details_tur;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);

        // INVISIBLE hides the right-hand title slot but keeps its space, so the title stays where
        // the layout places it.
        linearLayoutRight.setVisibility(View.INVISIBLE);
        postDetailLoader = new TurbolinksWebAdapter(postsDetailsTur, WebUrls.getInstance().getEvaluateDesignerUrl(getIntent().getStringExtra("designer_id")), this, textViewTitle,0);
        postDetailLoader.initWebView();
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
}

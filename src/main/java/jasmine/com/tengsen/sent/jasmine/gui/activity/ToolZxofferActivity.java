/*
 * Shows the page at WebUrls.getInstance().getZxOfferUrl() in a Turbolinks view, with the title
 * text view handed to the web adapter and the right title-bar group hidden. Tapping the back area
 * closes the screen.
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

public class ToolZxofferActivity extends BaseActivity {

    @BindView(R.id.posts_details_tur)
    TurbolinksView postsDetailsTur;
    private TurbolinksWebAdapter webController;
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.lin_title_right)
    LinearLayout linearLayoutRight;

    @Override
    protected int getLayoutId() {
        return R.layout.posts_details_tur;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        linearLayoutRight.setVisibility(View.INVISIBLE);
        webController = new TurbolinksWebAdapter(postsDetailsTur, WebUrls.getInstance().getZxOfferUrl(), this, textViewTitle, 0);
        webController.initWebView();
    }

    /**
     * initData runs again on every resume, so each return to the screen binds the views again and
     * builds a new TurbolinksWebAdapter that loads the URL again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @OnClick(R.id.relative_layout_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.relative_layout_back) {
            finish();
        }
    }
}

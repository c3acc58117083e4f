/*
 * Shows the site information screen: initData binds the views, sets the title text and hides the
 * right side of the title bar.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;

public class SiteInformationActivity extends BaseActivity {

    @BindView(R.id.linear_left_main_finsh)
    LinearLayout linearLeftMainFinsh;
    @BindView(R.id.text_default_main_title)
    TextView textDefaultMainTitle;
    @BindView(R.id.text_right_state)
    TextView textRightState;
    @BindView(R.id.linear_main_title_right_set)
    LinearLayout linearMainTitleRightSet;
    @BindView(R.id.text_id)
    TextView textId;
    @BindView(R.id.text_nickname)
    TextView textNickname;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.text_address)
    TextView textAddress;
    @BindView(R.id.text_area)
    TextView textArea;
    @BindView(R.id.text_start_date)
    TextView textStartDate;
    @BindView(R.id.text_end_date)
    TextView textEndDate;

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        textDefaultMainTitle.setText("工地信息");
        linearMainTitleRightSet.setVisibility(View.INVISIBLE);
    }

    /**
     * ButterKnife attaches this to the left title area; it closes the screen.
     */
    @OnClick(R.id.linear_left_main_finsh)
    public void onViewClicked() {
        finish();
    }

    /**
     * The layout must contain every id bound above, since each of those bindings is required.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_site_information;
    }


}

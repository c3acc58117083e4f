/*
 * Evaluation-management screen with a title bar and two rows, each of which opens
 * EvaluationDesignerActivity with a different "type" extra. Views are bound in initData, and
 * onViewClicked dispatches on the clicked view's id to close the screen or start the next one.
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
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class EvaluationManagementActivity extends BaseActivity {


    @BindView(R.id.linear_left_main_finsh)
    LinearLayout linearLeftMainFinsh;
    @BindView(R.id.text_default_main_title)
    TextView textDefaultMainTitle;
    @BindView(R.id.text_right_state)
    TextView textRightState;
    @BindView(R.id.linear_main_title_right_set)
    LinearLayout linearMainTitleRightSet;
    @BindView(R.id.linear_evaluation_designer)
    LinearLayout linearEvaluationDesigner;
    @BindView(R.id.linear_evaluation_master)
    LinearLayout linearEvaluationMaster;

    /**
     * Reused for every launch and cleared first, so each start carries only the one "type" key set
     * for that row.
     */
    private Map<String, Object> extras = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation_management;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        // The right-hand title area is made INVISIBLE, not GONE, so it keeps its space in the
        // title bar but shows nothing and is not wired to a click.
        textDefaultMainTitle.setText("评价管理");
        linearMainTitleRightSet.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.linear_left_main_finsh, R.id.linear_evaluation_designer, R.id.linear_evaluation_master})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_left_main_finsh:
                finish();
                break;
            case R.id.linear_evaluation_designer:
                extras.clear();
                // "1" is sent for the designer row; the master row below sends "2" to the same
                // target activity, which receives this map through ToastUtils.startActivity.
                extras.put("type", "1");
                ToastUtils.startActivity(this, EvaluationDesignerActivity.class, extras);
                break;
            case R.id.linear_evaluation_master:
                extras.clear();
                extras.put("type", "2");
                ToastUtils.startActivity(this, EvaluationDesignerActivity.class, extras);
                break;
        }
    }
}

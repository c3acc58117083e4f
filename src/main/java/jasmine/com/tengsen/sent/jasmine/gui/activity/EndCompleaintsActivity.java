/*
 * Sets up a complaint-withdrawal screen. Its centre title reads "撤销投诉" (withdraw complaint), the
 * right title area is made invisible, and the list gets a vertical linear layout manager. A tap on
 * the left title area finishes the activity.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.EndCompleaintsAdpter;

public class EndCompleaintsActivity extends BaseActivity {

    private EndCompleaintsAdpter adapter;  //适配器
    //附加布局
    @BindView(R.id.text_default_main_title)
    TextView textDefaultMainTitle;
    @BindView(R.id.linear_main_title_right_set)
    LinearLayout linearMainTitleRightSet;
    @BindView(R.id.text_right_state)
    TextView textRightState;
    @BindView(R.id.linear_left_main_finsh)
    LinearLayout linearLeftMainFinsh;
    @BindView(R.id.recycler_end_compleaints)
    RecyclerView recyclerEndCompleaints;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_end_compleaints;
    }

    @Override
    protected void initData() {

        ButterKnife.bind(this);
        //中心标题设置数据
        textDefaultMainTitle.setText("撤销投诉");
        //显示部分设置隐藏不显示
        linearMainTitleRightSet.setVisibility(View.INVISIBLE);
        //布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // VERTICAL is already LinearLayoutManager's default orientation; the call only states it
        // explicitly.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerEndCompleaints.setLayoutManager(linearLayoutManager);

    }

    /**
     * Bound only to the left title area; the no-argument form is allowed because the clicked view
     * is not needed.
     */
    @OnClick({R.id.linear_left_main_finsh})
    public void onViewClicked() {
        finish();
    }
}

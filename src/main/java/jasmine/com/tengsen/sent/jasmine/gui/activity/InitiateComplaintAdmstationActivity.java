/*
 * Lists the complaints filed for one contract and complaint type, and lets the user start a new
 * one. initData reads contractno and type from the intent, then sets up a vertical RecyclerView
 * with InitiateAdmAdpter and a pull-to-refresh SpringView. loadComplaints fetches the whole list
 * with the user token and either replaces the adapter contents or shows the empty-state layout.
 * onResume reloads every time, so a complaint submitted in InitiateComplaintActivity, which the
 * button opens with the same two values, appears on return.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.InitiateComListData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.InitiateAdmAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 投诉管理
 */
public class InitiateComplaintAdmstationActivity extends BaseActivity {


    @BindView(R.id.text_default_main_title)
    TextView textDefaultMainTitle;
    @BindView(R.id.linear_left_main_finsh)
    LinearLayout linearLeftMainFinsh;
    @BindView(R.id.text_right_state)
    TextView textRightState;
    @BindView(R.id.linear_main_title_right_set)
    LinearLayout linearMainTitleRightSet;
    @BindView(R.id.recycler_initiate_complaint)
    RecyclerView recyclerInitiateComplaint;
    @BindView(R.id.spring_initiate_complain)
    SpringView springInitiateComplain;
    @BindView(R.id.btn_my_initiate_complaint)
    Button btnMyInitiateComplaint;
    @BindView(R.id.linear_no_have_info)
    LinearLayout linearNoHaveInfo;


    private String contractNo, complaintType;


    private InitiateAdmAdpter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_initiate_complaint_admstation;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);

        contractNo = getIntent().getStringExtra("contractno");
        complaintType = getIntent().getStringExtra("type");

        // INVISIBLE hides the right title action while it keeps its space in the bar.
        linearMainTitleRightSet.setVisibility(View.INVISIBLE);

        textDefaultMainTitle.setText("投诉管理");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(InitiateComplaintAdmstationActivity.this);
        //设置 RecyclerView 布局
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerInitiateComplaint.setLayoutManager(linearLayoutManager);

        adapter = new InitiateAdmAdpter(InitiateComplaintAdmstationActivity.this, complaintType);
        recyclerInitiateComplaint.setAdapter(adapter);
        // Item taps are accepted but do nothing.
        adapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View view) {
            }

        });

        //刷新设置
        springInitiateComplain.setHeader(new DefaultHeader(this));
        springInitiateComplain.setType(SpringView.Type.FOLLOW);
        springInitiateComplain.setListener(new SpringView.OnFreshListener() {

            @Override
            public void onRefresh() {

                // Without network the refresh header is closed at once and a message is shown, so
                // no request is made.
                if (!isNetworkAvailable()) {
                    if (springInitiateComplain != null) {
                        springInitiateComplain.onFinishFreshAndLoad();

                        ToastUtils.showMessage(InitiateComplaintAdmstationActivity.this, getString(R.string.no_net_msg));
                    }
                } else {
                    loadComplaints();

                }
            }

            @Override
            public void onLoadmore() {
                //一次性全部加载完毕、不需要加载更多
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume and relies on the contractNo and complaintType that initData read
        // from the intent.
        loadComplaints();
    }

    private void loadComplaints() {
        Map<String, String> map = new HashMap<>();

        map.put("contractno", contractNo);
        map.put("type", complaintType);

        new BaseNetWork(InitiateComplaintAdmstationActivity.this).requestWithToken("tool", "complain", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String data) {
                Log.e("InitiateComplaintAdmsta", "投诉管理列表数据" + data);

                // The refresh indicator is closed before parsing, so it stops even when the reply
                // is not "ok" or the list is empty.
                if (springInitiateComplain != null) springInitiateComplain.onFinishFreshAndLoad();

                InitiateComListData initiateComListData = JSON.parseObject(data, InitiateComListData.class);

                // A reply other than "ok" leaves the current rows and visibility as they were.
                if (initiateComListData.getMsg().equals("ok")) {

                    // A null or empty list shows linear_no_have_info and hides the whole
                    // SpringView, so pull-to-refresh is unavailable from the empty state until a
                    // later resume loads rows.
                    if (initiateComListData.getData() == null || initiateComListData.getData().size() < 1) {

                        linearNoHaveInfo.setVisibility(View.VISIBLE);
                        springInitiateComplain.setVisibility(View.GONE);

                    } else {
                        linearNoHaveInfo.setVisibility(View.GONE);
                        springInitiateComplain.setVisibility(View.VISIBLE);

                        // Clearing before addItems makes each load replace the rows instead of
                        // appending to them.
                        adapter.clear();
                        adapter.addItems(initiateComListData.getData());
                    }



                }
            }
        });
    }

    @OnClick({R.id.linear_left_main_finsh, R.id.btn_my_initiate_complaint})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.linear_left_main_finsh:
                finish();
                break;
            case R.id.btn_my_initiate_complaint:
                Map<String, Object> map = new HashMap<>();
                map.put("contractno", contractNo);
                map.put("type", complaintType);
                // Passes the same contract number and type on, so the new complaint belongs to
                // this list; coming back here triggers onResume and a reload.
                ToastUtils.openActivity(InitiateComplaintAdmstationActivity.this, InitiateComplaintActivity.class, map);
                break;
        }
    }
}

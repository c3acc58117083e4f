/*
 * Lists the acceptance steps of a contract and opens the details screen for finished ones.
 * initData reads the "contractno" extra and attaches SiteAcceptanceReportAdpter to a vertical
 * RecyclerView. It then requests "tool"/"inspect" for that contract through BaseNetWork and
 * installs the item click handler. The reply either fills the adapter or shows the no-data panel.
 * A tap reads the item's is_finish and is_affirm strings to decide whether to launch
 * SiteAcceptanceReportDetailsActivity with the contract number and step name, and which isFlag to
 * send.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.SiteAcceptanceReportData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.SiteAcceptanceReportAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class SiteAcceptanceReportActivity extends BaseActivity {

    @BindView(R.id.linear_left_main_finsh)
    LinearLayout linearLeftMainFinsh;
    @BindView(R.id.text_default_main_title)
    TextView textDefaultMainTitle;
    @BindView(R.id.text_right_state)
    TextView textRightState;
    @BindView(R.id.linear_main_title_right_set)
    LinearLayout linearMainTitleRightSet;
    @BindView(R.id.recycler_site_acceptance_report)
    RecyclerView recyclerSiteAcceptanceReport;
    @BindView(R.id.lin_no_data)
    LinearLayout linNoData;
    private SiteAcceptanceReportAdpter adapter;
    /**
     * Read from the intent in initData. It is used both in the request and in every map sent to
     * the details screen.
     */
    private String contractNo;

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        textDefaultMainTitle.setText("工地验收报告");
        linearMainTitleRightSet.setVisibility(View.INVISIBLE);
        // contractNo must be read before loadReports, which sends it with the request.
        contractNo = getIntent().getStringExtra("contractno");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerSiteAcceptanceReport.setLayoutManager(manager);
        adapter = new SiteAcceptanceReportAdpter(this);
        recyclerSiteAcceptanceReport.setAdapter(adapter);
        loadReports();

        // Only items with is_finish "1" open the details screen. A tap does nothing when is_finish
        // is "0" or any other value, or when is_affirm is not "1" or "2".
        adapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View view) {
                String isFinish = adapter.getItems().get(position).getIs_finish(); // 未验收   is_finish==0    已验收  is_finish==1
                if (!isFinish.equals("0")) {
                    if (isFinish.equals("1")) {
                        String is_affirm = adapter.getItems().get(position).getIs_affirm(); // 已签字   is_affirm=1  未签字  is_affirm==2
                        // The two branches differ only in isFlag: is_affirm "1" sends "1" and
                        // is_affirm "2" sends "0". For example, a finished, signed step named "A"
                        // sends contractno, stepname "A" and isFlag "1".
                        if (is_affirm.equals("1")) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("contractno", contractNo);
                            map.put("stepname", adapter.getItems().get(position).getName());
                            map.put("isFlag", "1");

                            ToastUtils.startActivityWithParams(SiteAcceptanceReportActivity.this,SiteAcceptanceReportDetailsActivity.class,map);
                        } else if (is_affirm.equals("2")) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("contractno", contractNo);
                            map.put("stepname", adapter.getItems().get(position).getName());
                            map.put("isFlag", "0");
                            ToastUtils.startActivityWithParams(SiteAcceptanceReportActivity.this,SiteAcceptanceReportDetailsActivity.class,map);
                        }
                    }
                }
            }
        });
    }

    /**
     * Parses the reply with fastjson into SiteAcceptanceReportData. Only a msg of "ok" changes the
     * screen; any other msg leaves the list and the no-data panel as they were.
     */
    private void loadReports() {
        Map<String, String> map = new HashMap<>();
        map.put("contractno", contractNo);
        new BaseNetWork(this).requestWithToken("tool", "inspect", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String jsonResult) {
                Log.e("acceptance", jsonResult);
                SiteAcceptanceReportData data = JSON.parseObject(jsonResult, SiteAcceptanceReportData.class);
                if (data.getMsg().equals("ok")) {
                    // A null or empty list counts as no data, so the RecyclerView is hidden and
                    // lin_no_data is shown. Otherwise the items are appended with addItems.
                    if (data.getData() != null && data.getData().size() > 0) {
                        recyclerSiteAcceptanceReport.setVisibility(View.VISIBLE);
                        linNoData.setVisibility(View.INVISIBLE);
                        adapter.addItems(data.getData());
                    } else {
                        recyclerSiteAcceptanceReport.setVisibility(View.INVISIBLE);
                        linNoData.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Attached to the left title area by ButterKnife; it closes the screen.
     */
    @OnClick(R.id.linear_left_main_finsh)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_site_acceptance_report;
    }
}

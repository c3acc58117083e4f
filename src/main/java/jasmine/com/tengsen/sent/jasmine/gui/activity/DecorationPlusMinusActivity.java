/*
 * Shows the pending plus/minus items for one contract. initData sets the title, reads
 * "contractno", builds a vertical list backed by DecorationPlusMinusAdapter and starts a
 * token-authenticated "tool"/"plusMinus" request. When the reply's msg is "ok" and its data holds
 * at least one entry, the adapter receives the items. When msg is "ok" but data is empty or null,
 * the list is hidden and the no-data panel is shown. Any other msg leaves the screen unchanged.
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
import jasmine.com.tengsen.sent.jasmine.entitydata.DecorationPlusMinusAllData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.DecorationPlusMinusAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 待确认增减信息界面
 */

public class DecorationPlusMinusActivity extends BaseActivity {

    @BindView(R.id.recy_vive)
    RecyclerView recyclerView;
    @BindView(R.id.text_view_title)
    TextView textTitle;
    @BindView(R.id.lin_no_data)
    LinearLayout linNoData;

    /**
     * Passed both to the adapter and as the request parameter.
     */
    private String contractNo;
    private DecorationPlusMinusAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_decoration_main;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        textTitle.setText("确认增减项列表");
        contractNo = getIntent().getStringExtra("contractno");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DecorationPlusMinusActivity.this);
        linearLayoutManager.setOrientation(LinearLayout.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter also receives the contract number along with the context.
        adapter = new DecorationPlusMinusAdapter(DecorationPlusMinusActivity.this, contractNo);
        recyclerView.setAdapter(adapter);
        loadPlusMinusList();
    }

    /**
     * 加载增减项列表
     */
    private void loadPlusMinusList() {
        Map<String, String> params = new HashMap<>();
        params.put("contractno", contractNo);
        new BaseNetWork(DecorationPlusMinusActivity.this).requestWithToken("tool", "plusMinus", params, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String results) {
                Log.e("确认增减项", results);
                DecorationPlusMinusAllData plusMinusAllData = JSON.parseObject(results, DecorationPlusMinusAllData.class);
                // A reply whose msg is not "ok" changes nothing, so the screen keeps its initial
                // layout.
                if (plusMinusAllData.getMsg().equals("ok")) {
                    if (plusMinusAllData.getData() != null && plusMinusAllData.getData().size() >= 1) {
                        adapter.setItems(plusMinusAllData.getData());
                    } else {
                        // Hides the list and shows the no-data panel instead.
                        recyclerView.setVisibility(View.GONE);
                        linNoData.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


    /**
     * Only the back control is bound, so the switch has a single case, which closes the screen.
     */
    @OnClick(R.id.relative_layout_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_back:
                finish();//返回
                break;

                default:
                    break;
        }
    }

}

/*
 * Shows a list of designers fetched from the server. initView hides the right title action, sets
 * the title, starts the request and installs a vertical RecyclerView with its adapter. The request
 * callback parses the JSON reply and hands the list to that adapter. Tapping the back area
 * finishes the screen.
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
import jasmine.com.tengsen.sent.jasmine.entitydata.HigherupsDesignData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.HigherupsDesignAdpter;

import java.util.HashMap;
import java.util.Map;

/**
 * 大咖设计
 *
 */

public class HigherupsDesignActivity extends BaseActivity {

    @BindView(R.id.linear_left_main_finsh)
    LinearLayout linearLeftMainFinsh;
    @BindView(R.id.text_default_main_title)
    TextView textDefaultMainTitle;
    @BindView(R.id.text_right_state)
    TextView textRightState;
    @BindView(R.id.linear_main_title_right_set)
    LinearLayout linearMainTitleRightSet;
    @BindView(R.id.reycler_higherups_design)
    RecyclerView reyclerHigherupsDesign;

    private HigherupsDesignAdpter designAdapter;
    private HigherupsDesignData designData;

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // INVISIBLE rather than GONE keeps the hidden action's space in the title bar.
        linearMainTitleRightSet.setVisibility(View.INVISIBLE);
        textDefaultMainTitle.setText("大咖设计");

        // The callback uses designAdapter, which is assigned further down in initView, so it must
        // not run before that assignment.
        loadDesignerData();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        reyclerHigherupsDesign.setLayoutManager(manager);

        designAdapter = new HigherupsDesignAdpter(this);
        reyclerHigherupsDesign.setAdapter(designAdapter);

    }

    private void loadDesignerData(){

        Map<String, String> map = new HashMap<>();
        // Requests the "hot" list of the "designer" service with flag 2.
        map.put("flag", "2");
        BaseNetWork net_work = new BaseNetWork(this);
        net_work.request("designer", "hot", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String data) {
                Log.e("大咖", data);
                designData = JSON.parseObject(data,HigherupsDesignData.class);
                // Items are set only when msg is "ok" and the list is non-empty; otherwise the
                // adapter keeps whatever it already held.
                if (designData.getMsg().equals("ok") && designData.getData() != null && designData.getData().size() > 0){
                    designAdapter.setItems(designData.getData());
                }

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_higherups_design;
    }

    @OnClick(R.id.linear_left_main_finsh)
    public void onViewClicked() {
        finish();
    }
}

/*
 * Shows a list fetched from the house/select request. initData builds SwitchShowSiteAdpter with
 * the islogin extra, attaches it to the RecyclerView and calls loadHouses, which hands the
 * returned list to the adapter. Tapping add opens AddMyHouseActivity with request code 51, and
 * only a return with result code 50 reloads the list. The adapter must exist before loadHouses
 * runs, because the callback writes into it.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.liaoinstan.springview.widget.SpringView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.entitydata.HouseSelectData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.SwitchShowSiteAdpter;

import java.util.HashMap;
import java.util.Map;

/**
 * 切换工地：列出我的房子，可绑定合同、设为默认
 */
public class SwitchShowSiteActivity extends BaseActivity {
    @BindView(R.id.linear_left_main_finsh)
    LinearLayout linearLeftMainFinsh;
    @BindView(R.id.text_default_main_title)
    TextView textDefaultMainTitle;
    @BindView(R.id.text_right_state)
    TextView textRightState;
    @BindView(R.id.linear_main_title_right_set)
    LinearLayout linearMainTitleRightSet;
    @BindView(R.id.recycler_show_site)
    RecyclerView recyclerShowSite;
    @BindView(R.id.spring_show_site)
    SpringView springShowSite;
    /**
     * Created once in initData and reused for every reload; loadHouses only replaces its items.
     */
    private SwitchShowSiteAdpter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_show_site;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        textDefaultMainTitle.setText(R.string.switch_show_site);
        String isLogin = getIntent().getStringExtra("islogin");
        // A missing islogin extra is passed as "0"; any other value goes through unchanged.
        adapter = new SwitchShowSiteAdpter(this, isLogin == null ? "0" : isLogin);
        recyclerShowSite.setLayoutManager(new LinearLayoutManager(this));
        recyclerShowSite.setAdapter(adapter);
        loadHouses();
    }

    private void loadHouses() {
        Map<String, String> map = new HashMap<>();
        new BaseNetWork(this).requestWithToken("house", "select", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String data) {
                HouseSelectData houseSelectData = JSON.parseObject(data, HouseSelectData.class);
                // When the reply has no data list, the adapter keeps the items it already shows,
                // so such a reply does not blank the screen.
                if (houseSelectData.getData() != null) {
                    adapter.setItems(houseSelectData.getData());
                }
            }
        });
    }

    @OnClick({R.id.linear_left_main_finsh, R.id.text_view_add_my_house})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_left_main_finsh:
                finish();
                break;
            case R.id.text_view_add_my_house:
                // 51 is the request code matched in onActivityResult below.
                startActivityForResult(new Intent(this, AddMyHouseActivity.class), 51);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match: coming back from AddMyHouseActivity without result 50, or from
        // another request, skips the reload.
        if (requestCode == 51 && resultCode == 50) {
            loadHouses();
        }
    }
}

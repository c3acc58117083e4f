/*
 * Lists the user's houses page by page, lets the user tick some, and passes the ticked ids to
 * SubmitDesignRequirementsActivity together with the "id" extra this screen was launched with.
 * loadHouses and the load-more listener share the page counter and the last parsed reply in
 * houseData; the listener reads that reply to decide whether another page may exist. Houses are
 * added through AddMyHouseActivity. The list is then reloaded from page 1 when that screen returns
 * result 50, or otherwise on the next onResume if the add was started from text_view_add_house.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.content.Intent;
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
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.entitydata.MyHouseData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.HouseInspectionAdapter;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseDetailsActivity extends BaseActivity {
    @BindView(R.id.spring_view_house_content_list)
    SpringView springViewContentList;

    @BindView(R.id.text_view_title)
    TextView textViewTitle;

    @BindView(R.id.lin_no_measure_house)
    LinearLayout linearLayoutNoHouse;

    @BindView(R.id.lin_has_measure_house)
    LinearLayout linearLayoutHasHouse;

    @BindView(R.id.lin_go_home_measure)
    LinearLayout linearLayoutGoHomeMeasure;

    @BindView(R.id.lin_add_my_house)
    LinearLayout linearLayoutAddMyHouse;

    @BindView(R.id.recycler_view_house_content_list)
    RecyclerView recyclerViewContentList;

    private HouseInspectionAdapter houseAdapter;
    /**
     * Last parsed reply. It is overwritten by every load, so it always describes the most recent
     * page only.
     */
    private MyHouseData houseData;

    /**
     * Page number sent to the server, starting at 1. onLoadmore increments it before loading, and
     * onActivityResult resets it to 1.
     */
    private int page;
    /**
     * Read from the launching intent's "id" extra and sent on unchanged as "designer_id" when
     * requirements are submitted.
     */
    private String houseId;

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        page = 1;
        houseId = getIntent().getStringExtra("id");

        loadHouses();

        textViewTitle.setText("提交设计需求列表");
        houseAdapter = new HouseInspectionAdapter(this);
        recyclerViewContentList.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewContentList.setAdapter(houseAdapter);

        springViewContentList.setType(SpringView.Type.FOLLOW);
        //上啦刷新
        springViewContentList.setFooter(new DefaultFooter(this));
        springViewContentList.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onLoadmore() {
                if (isNetworkAvailable()) {
                    // A page of exactly 10 items is taken to mean more may follow. A shorter page,
                    // or no reply yet, ends loading with a no-more toast; for example, a first
                    // page of 7 items stops here without a new request.
                    if (houseData != null && houseData.getData() != null && houseData.getData().size() == 10) {
                        page++;
                        loadHouses();
                    } else {
                        // Checked because unbind nulls this field, and the listener may still fire
                        // after that.
                        if (springViewContentList != null) {
                            springViewContentList.onFinishFreshAndLoad();
                            ToastUtils.showToast(HouseDetailsActivity.this, getString(R.string.no_more_info));
                        }
                    }
                } else {
                    if (springViewContentList != null) {
                        springViewContentList.onFinishFreshAndLoad();
                        ToastUtils.showToast(HouseDetailsActivity.this, getString(R.string.no_net_msg));
                    }
                }
            }

            // Only a footer is set, so pull-down refresh does nothing and only load-more is
            // handled.
            @Override
            public void onRefresh() {

            }
        });
    }

    private void loadHouses() {
        Map<String, String> params = new HashMap<>();
        // This screen asks for flag 3; HouseInspectionActivity sends 2 to the same endpoint.
        params.put("flag", "3");
        params.put("page", page + "");
        new BaseNetWork(this).requestWithToken("house", "lists", params, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                Log.e("免费", result);
                if (springViewContentList != null) {
                    // The loading indicator is stopped before parsing, so it also ends when msg is
                    // not "ok".
                    springViewContentList.onFinishFreshAndLoad();
                }
                houseData = JSON.parseObject(result, MyHouseData.class);
                if (houseData.getMsg().equals("ok")) {
                    // Page 1 replaces the adapter contents and switches between the empty and
                    // filled layouts. Later pages only append, so an empty later page changes
                    // nothing.
                    if (page == 1) {
                        houseAdapter.clear();
                        if (houseData.getData() != null && houseData.getData().size() > 0) {
                            linearLayoutNoHouse.setVisibility(View.GONE);
                            linearLayoutHasHouse.setVisibility(View.VISIBLE);
                            houseAdapter.addItems(houseData.getData());
                            //有我的房屋时
                            linearLayoutGoHomeMeasure.setVisibility(View.VISIBLE);
                        } else {
                            linearLayoutNoHouse.setVisibility(View.VISIBLE);
                            linearLayoutHasHouse.setVisibility(View.GONE);
                        }
                    } else if (houseData.getData() != null) {
                        houseAdapter.addItems(houseData.getData());
                    }
                }
            }
        });
    }

    /**
     * 2 means a house add was started from text_view_add_house, so the list reloads on the next
     * onResume unless onActivityResult already reloaded it. 1 means nothing is pending.
     */
    private int needReload = 1;

    /**
     * needReload is reset before loading, so each pending add causes one reload at most.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (needReload == 2) {
            needReload = 1;
            loadHouses();
        }
    }

    @OnClick({R.id.lin_add_my_house, R.id.lin_go_home_measure, R.id.relative_layout_back, R.id.text_view_add_house})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //添加我的房屋
            case R.id.lin_add_my_house:
                Intent addIntent = new Intent(this, AddMyHouseActivity.class);
                // Unlike text_view_add_house, this path sets no pending reload, so the list
                // refreshes only if AddMyHouseActivity returns result 50.
                startActivityForResult(addIntent, 51);
                break;
            case R.id.lin_go_home_measure:
                // Collects the ids of every ticked house across all loaded pages.
                List<String> list = new ArrayList<>();
                StringBuilder sb = new StringBuilder();
                for (MyHouseData.DataBean dataBean : houseAdapter.getItems()) {
                    if (dataBean.getIs_select().equals("1")) {
                        list.add(dataBean.getId());
                    }
                }
                if (list.size() > 0) {
                    // Joins the ids with commas and no trailing comma; for example, ids 4, 7 and 9
                    // give "4,7,9".
                    for (int i = 0; i < list.size(); i++) {
                        if (i == list.size() - 1)
                            sb.append(list.get(i));
                        else
                            sb.append(list.get(i) + ",");
                    }
                    Log.e("sb", sb.toString());
                    Intent intent = new Intent(this, SubmitDesignRequirementsActivity.class);
                    // The cast holds because list was created as an ArrayList above.
                    intent.putStringArrayListExtra("list", (ArrayList<String>) list);
                    intent.putExtra("id", sb.toString());
                    intent.putExtra("designer_id", houseId);
                    // Request code 9 is matched in onActivityResult, where result 10 finishes this
                    // screen too.
                    startActivityForResult(intent, 9);
                } else {
                    ToastUtils.showToast(this, "请选择您的房屋");
                }
                break;
            case R.id.relative_layout_back:
                finish();
                break;
            case R.id.text_view_add_house:
                //添加房屋
                needReload = 2;
                startActivityForResult(new Intent(this, AddMyHouseActivity.class), 51);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 9 with result 10 closes this screen as well. Request 51 with result 50 reloads
        // from page 1, which clears the list first.
        if (requestCode == 9 && resultCode == 10) finish();
        else if (requestCode == 51 && resultCode == 50) {
            // onActivityResult runs before onResume, so clearing the flag here keeps onResume from
            // loading the list a second time.
            needReload = 1;
            page = 1;
            loadHouses();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_details;
    }
}

/*
 * Shows the user's houses in a paged list fetched from the server, with an empty-state layout when
 * there are none. initData sets up the list and a load-more footer, then loads page 1. Scrolling
 * to the end loads the next page only while the last response was a full page of ten, and every
 * resume reloads from page 1. Changing a default house in the adapter sets result code 31, and
 * both add buttons open AddMyHouseActivity.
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
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.entitydata.MyHouseData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.MyHouseAdapter;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class MyHouseActivity extends BaseActivity {

    @BindView(R.id.recycler_view_my_house)
    RecyclerView rvMyHouse;
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.spring_view_my_house)
    SpringView springViewMyHouse;
    @BindView(R.id.lin_no_measure_house)
    LinearLayout linNoHouse;

    /**
     * One-based number of the page last requested. loadHouses sends it, and its response handling
     * treats page 1 as a fresh list.
     */
    private int page = 1;
    private MyHouseAdapter adapter;
    /**
     * Always holds the most recent response, so the load-more check looks only at the last page
     * fetched.
     */
    private MyHouseData houseData;

    @Override
    protected void initData() {
        page = 1;
        ButterKnife.bind(this);
        textViewTitle.setText(R.string.my_house);
        adapter = new MyHouseAdapter(MyHouseActivity.this);
        rvMyHouse.setLayoutManager(new LinearLayoutManager(MyHouseActivity.this));
        rvMyHouse.setAdapter(adapter);
        adapter.setListener(new MyHouseAdapter.OnDefaultChangedListener() {
            @Override
            public void onDefaultChanged() {
                // The caller receives result code 31 when this activity finishes after a default
                // change.
                setResult(31);
            }
        });

        loadHouses();
        springViewMyHouse.setFooter(new DefaultFooter(MyHouseActivity.this));
        springViewMyHouse.setType(SpringView.Type.FOLLOW);
        springViewMyHouse.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadmore() {
                if (isNetworkAvailable()) {
                    // A full page of 10 items means another page may follow
                    if (houseData != null && houseData.getData() != null && houseData.getData().size() == 10) {
                        // For example, page 1 returned 10 houses, so page becomes 2 and is
                        // requested. If page 2 returns 4, the next pull stops with a "no more"
                        // toast.
                        page++;
                        loadHouses();
                    } else {
                        if (springViewMyHouse != null) {
                            // The footer is told the load has ended here as well, so it does not
                            // stay in its loading state.
                            springViewMyHouse.onFinishFreshAndLoad();
                            ToastUtils.showToast(MyHouseActivity.this, getString(R.string.no_more_info));
                        }
                    }
                } else {
                    if (springViewMyHouse != null) {
                        springViewMyHouse.onFinishFreshAndLoad();
                        ToastUtils.showToast(MyHouseActivity.this, getString(R.string.no_net_msg));
                    }
                }

            }
        });
    }


    private void loadHouses() {
        Map<String, String> map = new HashMap<>();
        // The page number is sent as a decimal string.
        map.put("page", page + "");
        new BaseNetWork(MyHouseActivity.this).requestWithToken("house", "lists", map, 1, new BaseNetWork.DataCallback() {

            @Override
            public void onResult(String result) {
                Log.e("house", result);
                // The footer's loading state is ended before parsing, whatever the response holds.
                if (springViewMyHouse != null) {
                    springViewMyHouse.onFinishFreshAndLoad();
                }
                houseData = JSON.parseObject(result, MyHouseData.class);
                if (houseData.getMsg().equals("ok")) {
                    // A non-empty page shows the list. An empty page after the first keeps the
                    // rows already shown.
                    if (houseData.getData() != null && houseData.getData().size() > 0) {
                        // Page 1 clears the old rows, so a reload on resume replaces the list
                        // instead of appending to it.
                        if (page == 1) {
                            adapter.clear();
                        }
                        adapter.addItems(houseData.getData());
                        linNoHouse.setVisibility(View.GONE);
                        springViewMyHouse.setVisibility(View.VISIBLE);
                    } else {
                        // Missing or empty data on page 1 shows the empty-state layout and hides the list.
                        if (page == 1) {
                            linNoHouse.setVisibility(View.VISIBLE);
                            springViewMyHouse.setVisibility(View.GONE);
                        }
                    }

                }
            }
        });
    }

    @OnClick({R.id.relative_layout_back, R.id.text_view_add_my_house, R.id.text_view_add_house})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_back:
                finish();
                break;
            case R.id.text_view_add_my_house:
                ToastUtils.openActivity(MyHouseActivity.this, AddMyHouseActivity.class);
                break;
            case R.id.text_view_add_house:
                ToastUtils.openActivity(MyHouseActivity.this, AddMyHouseActivity.class);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_house;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume resets to page 1 and reloads, which drops any pages loaded by scrolling.
        // When offline, the current rows stay as they are.
        if (isNetworkAvailable()){
            page = 1;
            loadHouses();
        }
    }
}

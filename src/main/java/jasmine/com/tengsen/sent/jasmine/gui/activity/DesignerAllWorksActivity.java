/*
 * Shows one designer's cases as a vertical list, fetched page by page from the
 * "designer"/"caseList" request. initData reads the designer id and total count from the launching
 * Intent and asks for page 1. It then sets up the RecyclerView, the adapter and the SpringView
 * footer. Pulling up asks for the next page only when the last reply held exactly 10 items.
 * loadWorks replaces the list on page 1 and appends on later pages. The fields page and
 * caseListData tie the load-more listener to the latest reply, and tapping an item opens
 * CaseDetailsActivity with that item's id.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.os.Bundle;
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
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.DesignerCaseListData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.DesignerAllWorksAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 全部作品列表
 */
public class DesignerAllWorksActivity extends BaseActivity {


    @BindView(R.id.linear_left_main_finsh)
    LinearLayout linearLeftMainFinsh;
    @BindView(R.id.text_default_main_title)
    TextView textDefaultMainTitle;
    @BindView(R.id.text_right_state)
    TextView textRightState;
    @BindView(R.id.linear_main_title_right_set)
    LinearLayout linearMainTitleRightSet;
    @BindView(R.id.recycler_designer_all_works)
    RecyclerView recyclerDesignerAllWorks;
    @BindView(R.id.spring_designer_all_works)
    SpringView springDesignerAllWorks;

    /**
     * 1-based page number sent with each request; only onLoadmore changes it, by incrementing it
     * just before asking for the next page.
     */
    private int page;
    private DesignerAllWorksAdpter adapter;
    /**
     * Latest parsed reply, overwritten by every reply; onLoadmore checks its item count, and while
     * it is still null a pull-up ends with the no-more toast.
     */
    private DesignerCaseListData caseListData;
    /**
     * Kept as the raw string extra and used only in the title text.
     */
    private String totalCount;
    private String designerId;


    @Override
    protected void initData() {
        ButterKnife.bind(this);
        linearMainTitleRightSet.setVisibility(View.INVISIBLE);
        page = 1;
        // Both extras are read before loadWorks, because the request sends designerId.
        totalCount = getIntent().getStringExtra("total");
        designerId = getIntent().getStringExtra("id");

        // page is 1 here, so this reply replaces whatever the adapter holds.
        loadWorks();

        textDefaultMainTitle.setText("全部作品(" + totalCount + ")");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerDesignerAllWorks.setLayoutManager(manager);
        adapter = new DesignerAllWorksAdpter(this);

        recyclerDesignerAllWorks.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int i, View view) {
                Map<String, Object> map = new HashMap<>();
                // The id comes from the adapter's current items at the tapped position and goes to
                // CaseDetailsActivity under the key "id".
                map.put("id", adapter.getItems().get(i).getId());
                ToastUtils.startActivity(DesignerAllWorksActivity.this, CaseDetailsActivity.class, map);
            }
        });

        // Only a footer is installed and onRefresh is empty, so only the pull-up load-more path
        // starts requests.
        springDesignerAllWorks.setFooter(new DefaultFooter(this));
        springDesignerAllWorks.setType(SpringView.Type.FOLLOW);
        springDesignerAllWorks.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadmore() {
                if (isNetworkAvailable()) {
                    // a full page of 10 items means there may be more to load
                    if (caseListData != null && caseListData.getData() != null
                            && caseListData.getData().size() == 10) {
                        // Example: page 2 returned 10 items, so page 3 is requested; if page 3
                        // returns 4 items, the next pull-up shows the no-more toast instead.
                        page++;
                        loadWorks();
                    } else {
                        // No request will end the footer's loading state here, so it is stopped by
                        // hand.
                        if (springDesignerAllWorks != null) {
                            springDesignerAllWorks.onFinishFreshAndLoad();
                            ToastUtils.showToast(DesignerAllWorksActivity.this, getString(R.string.no_more_info));
                        }
                    }
                } else {
                    if (springDesignerAllWorks != null) {
                        springDesignerAllWorks.onFinishFreshAndLoad();
                        ToastUtils.showToast(DesignerAllWorksActivity.this, getString(R.string.no_net_msg));
                    }

                }

            }
        });
    }

    /**
     * Sends the designer id and page as strings. The reply stops the SpringView loading state
     * before parsing, and items are added only when msg is "ok" and the list is non-empty.
     */
    private void loadWorks() {

        Map<String, String> map = new HashMap<>();
        map.put("id", designerId);
        map.put("page", page + "");
        new BaseNetWork(this).request("designer", "caseList", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String string) {
                Log.e("作品列表", string);

                if (springDesignerAllWorks != null) {
                    springDesignerAllWorks.onFinishFreshAndLoad();
                }
                // Stored even when msg is not "ok" or the list is empty, so the next load-more
                // check sees this reply's size.
                caseListData = JSON.parseObject(string, DesignerCaseListData.class);
                if (caseListData.getMsg().equals("ok")) {
                    // An empty or missing list leaves the adapter untouched, even on page 1.
                    if (caseListData.getData() != null && caseListData.getData().size() > 0) {
                        if (page == 1) {
                            adapter.clear();
                        }
                        adapter.addItems(caseListData.getData());
                    }

                }
            }

        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_designer_all_works;
    }

    @OnClick(R.id.linear_left_main_finsh)
    public void onViewClicked() {
        // The back area closes this screen.
        finish();
    }
}

/*
 * Lists a foreman's construction sites in a two-column grid and loads them page by page from the
 * foreman/worksite endpoint. initData reads the foreman id and site total from the intent, puts
 * the total in the title, requests page 1, and sets up the grid, the adapter and the pull-up
 * footer. Pulling up requests the next page only when the last response held exactly 10 sites.
 * loadWorksites stores each response in worksiteData, clears the adapter for page 1 and appends
 * the items. Pull-to-refresh and item clicks do nothing.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.v7.widget.GridLayoutManager;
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
import jasmine.com.tengsen.sent.jasmine.entitydata.ForemanWorksiteData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.ConstructionSiteAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 施工工地
 */

public class ConstructionSiteActivity extends BaseActivity {
    @BindView(R.id.recycler_construction_site)
    RecyclerView recyclerConstructionSite;
    @BindView(R.id.spring_construction_site)
    SpringView springConstructionSite;//上拉加载、刷新控件
    @BindView(R.id.linear_left_main_finsh)
    LinearLayout linearLeftMainFinsh;
    @BindView(R.id.text_default_main_title)
    TextView textDefaultMainTitle;
    @BindView(R.id.linear_main_title_right_set)
    LinearLayout linearMainTitleRightSet;
    @BindView(R.id.text_right_state)
    TextView textRightState;

    /**
     * Shown in the title as received and never checked against the number of loaded items.
     */
    private String worksiteTotal;//工地总数
    private String foremanId;//工头id
    /**
     * 1-based page sent as the "page" parameter; incremented before each load-more request.
     */
    private int pageNumber;//页码
    /**
     * Holds only the latest response, whose item count decides whether more pages are requested.
     */
    private ForemanWorksiteData worksiteData;//施工工地数据

    private ConstructionSiteAdpter worksiteAdapter; //施工工地列表适配器

    @Override
    protected int getLayoutId() {
        return R.layout.activity_construction_site;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        pageNumber = 1;//页码
        foremanId = getIntent().getStringExtra("id");
        worksiteTotal = getIntent().getStringExtra("total");
        // A total extra of "8" gives the title 施工工地(8); a missing extra shows null.
        textDefaultMainTitle.setText("施工工地(" + worksiteTotal + ")");
        // The response handler uses worksiteAdapter, which is assigned only a few lines below, so
        // the reply must arrive after initData returns.
        loadWorksites();//加载列表数据
        linearMainTitleRightSet.setVisibility(View.INVISIBLE);

        // Two columns, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerConstructionSite.setLayoutManager(layoutManager);
        //设置适配器
        worksiteAdapter = new ConstructionSiteAdpter(this);
        recyclerConstructionSite.setAdapter(worksiteAdapter);
        //item点击事件
        worksiteAdapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener2() {
            // Item clicks are received but ignored.
            @Override
            public void onItemClick(int itemPosition, View view) {
            }
        });
        // Only a footer is set, so the view offers pull-up loading and no pull-down header.
        springConstructionSite.setFooter(new DefaultFooter(this));
        springConstructionSite.setType(SpringView.Type.FOLLOW);
        springConstructionSite.setListener(new SpringView.OnFreshListener() {
            //上拉加载更多
            @Override
            public void onLoadmore() {
                if (isNetworkAvailable()) {
                    // A full page of 10 is taken to mean another page may exist. Page 2 returning
                    // 10 items allows page 3, while 7 items ends paging with the no-more toast.
                    if (worksiteData != null && worksiteData.getData() != null && worksiteData.getData().size() == 10) {
                        pageNumber++;
                        loadWorksites();
                    } else if (springConstructionSite != null) {
                        // The footer must be released on every path, or it stays in its loading
                        // state.
                        springConstructionSite.onFinishFreshAndLoad();
                        ToastUtils.showToast(ConstructionSiteActivity.this, getString(R.string.no_more_info));
                    }
                } else if (springConstructionSite != null) {
                    springConstructionSite.onFinishFreshAndLoad();
                    ToastUtils.showToast(ConstructionSiteActivity.this, getString(R.string.no_net_msg));
                }
            }

            @Override
            public void onRefresh() {

            }
        });
    }

    /**
     * 获取工地列表数据
     */
    private void loadWorksites() {
        Map<String, String> param = new HashMap<>();
        param.put("id", foremanId);
        param.put("page", "" + pageNumber);
        new BaseNetWork(this).request("foreman", "worksite", param, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String data) {
                Log.e("施工工地列表", data);
                // The null check covers the view field having been cleared while the request was
                // in flight.
                if (springConstructionSite != null) {
                    springConstructionSite.onFinishFreshAndLoad();
                }
                worksiteData = JSON.parseObject(data, ForemanWorksiteData.class);
                // Replies that are not "ok" or carry no items leave the list as it is.
                // worksiteData is still replaced, so an empty later page stops further paging.
                if (worksiteData.getMsg().equals("ok")
                        && worksiteData.getData() != null && worksiteData.getData().size() > 0) {
                    // Page 1 replaces the list; later pages append to it.
                    if (pageNumber == 1) {//重置数据
                        worksiteAdapter.clear();
                    }
                    worksiteAdapter.addItems(worksiteData.getData());
                }
            }
        });
    }

    @OnClick(R.id.linear_left_main_finsh)
    public void onViewClicked() {
        finish();
    }
}

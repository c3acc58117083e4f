/*
 * Shows a paged list of foremen that the user can sort three ways and open one at a time. loadList
 * sends the page number and a sort code to the foreman lists service. It parses the reply into
 * foremanLists and either appends the items or, on page 1, replaces the old ones. page,
 * currentSort and foremanLists are shared state: the sort tabs reset page to 1 and pick a code,
 * while the footer's load-more advances page and reuses currentSort. Load-more only asks for
 * another page when the last reply held exactly 10 items. Tapping a row opens
 * LookingMasterDetailsActivity with that foreman's id.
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
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.ForemanListsData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.LookingMasterAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *类介绍：找工长页面
 */

public class LookingMasterActivity extends BaseActivity {
    @BindView(R.id.linear_left_main_finsh)
    LinearLayout linearLeftMainFinsh;//完成
    @BindView(R.id.text_default_main_title)
    TextView textDefaultMainTitle;//标题名称
    @BindView(R.id.text_right_state)
    TextView textRightState;//右边状态
    @BindView(R.id.linear_main_title_right_set)
    LinearLayout linearMainTitleRightSet;//设置
    @BindView(R.id.text_view_default_sort)
    TextView textViewDefaultSort;//默认排序
    @BindView(R.id.text_looking_master_score_sorting)
    TextView textLookingMasterScoreSorting;//评分排序
    @BindView(R.id.text_looking_master_work_num)
    TextView textLookingMasterWorkNum;//工地数
    @BindView(R.id.recycler_looking_master)
    RecyclerView recyclerLookingMaster;//展示信息
    @BindView(R.id.spring_looking_master)
    SpringView springLookingMaster;

    /**
     * Starts at 1 in initData, is raised only by load-more, and is set back to 1 by each sort tab.
     */
    private int page;//当前页
    private LookingMasterAdpter adapter;
    /**
     * Holds only the latest reply, not every loaded page, so onLoadmore judges whether more items
     * exist from the last page alone.
     */
    private ForemanListsData foremanLists;//工长列表返回数据

    private List<String> cachedItems = new ArrayList<>();

    /**
     * These flags mark which sort tab is active, so tapping the active tab again only shows a
     * hint. All three start false, so the first tap on any tab reloads, including the default tab
     * even though initData already loaded the default order.
     */
    private boolean defaultSortSelected = false;
    private boolean scoreSortSelected = false;
    private boolean workSortSelected = false;

    //当前排序方式，加载更多时沿用
    private String currentSort = "0";

    @Override
    protected int getLayoutId() {
        // The layout for this screen; every id bound above must exist in it.
        return R.layout.activity_looking_master;
    }

    //初始化设置
    @Override
    protected void initData() {
        // Must run before any other line uses the annotated fields, all of which stay null until
        // this call.
        ButterKnife.bind(this);
        page = 1;
        //设置标题
        textDefaultMainTitle.setText("找工长");
        linearMainTitleRightSet.setVisibility(View.INVISIBLE);
        //设置列表内容
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(LookingMasterActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerLookingMaster.setLayoutManager(linearLayoutManager);
        adapter=new LookingMasterAdpter(LookingMasterActivity.this);
        recyclerLookingMaster.setAdapter(adapter);

        //获取工长库列表信息
        loadList("0");

        //recycle_view监听事件
        adapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View v) {
                // Items are cast back to ForemanListsData.DataBean, the type that loadList adds to
                // the adapter. The id is then passed under the key "id" to the details screen.
                String id = ((ForemanListsData.DataBean) adapter.getItems().get(position)).getId();
                //携带id进入详情页
                Map<String, Object> map = new HashMap<>();
                map.put("id", id);
                ToastUtils.openActivity(LookingMasterActivity.this, LookingMasterDetailsActivity.class, map);
            }
        });

        //刷新设置
        springLookingMaster.setFooter(new DefaultFooter(LookingMasterActivity.this));
        springLookingMaster.setType(SpringView.Type.FOLLOW);//跟进
        // Load-more requests the next page only when the network is available and the previous
        // reply was a full page.
        springLookingMaster.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onLoadmore() {
                if (isNetworkAvailable()) {
                    // A full page of 10 items is taken to mean more may follow. For example, a
                    // reply of 10 items leads to page 2 being requested with the same sort, while
                    // 7 or 0 items end loading with a no-more toast. The null checks cover
                    // load-more firing before any reply has arrived.
                    if (foremanLists != null && foremanLists.getData() != null && foremanLists.getData().size() == 10) {
                        // page is raised before the call because loadList reads it when building
                        // the request.
                        page++;
                        //获取工长库列表信息
                        loadList(currentSort);
                    } else {
                        // The spring view can be null after the view binding has been cleared, so
                        // it is checked before the footer is stopped.
                        if (springLookingMaster != null) {
                            springLookingMaster.onFinishFreshAndLoad();
                            ToastUtils.showToast(LookingMasterActivity.this, getString(R.string.no_more_info));
                        }
                    }
                } else {
                    if (springLookingMaster != null) {
                        springLookingMaster.onFinishFreshAndLoad();
                        ToastUtils.showToast(LookingMasterActivity.this, getString(R.string.no_net_msg));
                    }
                }
            }

            @Override
            public void onRefresh() {
            }

        });


    }

    //获取工长库列表信息
    private void loadList(String sortBy) {
        // Stored before the request is sent, so a later load-more uses this sort even while this
        // request is still in flight.
        currentSort = sortBy;
        Map params = new HashMap<>();
        // Both values are sent as strings; for example, the second page in score order sends
        // page=2 and sort=1.
        params.put("page", page + "");
        params.put("sort", sortBy);

        new BaseNetWork(this).request("foreman", "lists", params, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                Log.e("找工长", result);
                // The footer is stopped before parsing, so loading ends even when the reply holds
                // no items. The null check covers a reply that arrives after the views were
                // unbound.
                if (springLookingMaster != null) {
                    springLookingMaster.onFinishFreshAndLoad();
                }
                // Overwrites the previous reply; this is the value onLoadmore reads next to decide
                // whether to continue.
                foremanLists = JSON.parseObject(result, ForemanListsData.class);
                if (foremanLists.getMsg().equals("ok")) {
                    if (foremanLists.getData() != null && foremanLists.getData().size() > 0) {
                        // Page 1 means a first load or a new sort order, so the old rows are
                        // cleared before adding. Later pages append, and an empty or non-ok reply
                        // leaves the list unchanged.
                        if (page == 1) {
                            adapter.clear();
                        }
                        adapter.addItems(foremanLists.getData());
                    }
                }
            }
        });
    }


    /**
     * The four bound ids all arrive here and are told apart by view id. A sort tab acts only when
     * it is not already the selected one.
     */
    @OnClick({R.id.linear_left_main_finsh, R.id.text_view_default_sort, R.id.text_looking_master_score_sorting, R.id.text_looking_master_work_num})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            //结束这个页面
            case R.id.linear_left_main_finsh:
                finish();
                break;
            // The default tab becomes active: it is marked with color_font_75, the other two tabs
            // get color_font_77, and the list reloads from page 1 with sort code 0.
            case R.id.text_view_default_sort:
                if (!defaultSortSelected) {
                    defaultSortSelected = true;
                    scoreSortSelected = false;
                    workSortSelected = false;

                    //更改颜色
                    int color = getResources().getColor(R.color.color_font_75);
                    textViewDefaultSort.setTextColor(color);

                    int color77 = getResources().getColor(R.color.color_font_77);
                    textLookingMasterScoreSorting.setTextColor(color77);

                    textLookingMasterWorkNum.setTextColor(color77);

                    //重置到第一页
                    page = 1;
                    loadList("0");

                } else {
                    ToastUtils.showHint(LookingMasterActivity.this, "您已经进行了默认排序了哦");
                }
                break;
            // The score tab follows the same pattern as the default tab, but reloads with sort
            // code 1.
            case R.id.text_looking_master_score_sorting:
                if (!scoreSortSelected) {
                    defaultSortSelected = false;
                    scoreSortSelected = true;
                    workSortSelected = false;

                    //更改颜色
                    int color = getResources().getColor(R.color.color_font_77);
                    textViewDefaultSort.setTextColor(color);

                    int color75 = getResources().getColor(R.color.color_font_75);
                    textLookingMasterScoreSorting.setTextColor(color75);

                    int color77 = getResources().getColor(R.color.color_font_77);
                    textLookingMasterWorkNum.setTextColor(color77);

                    //重置到第一页
                    page = 1;
                    loadList("1");

                } else {
                    ToastUtils.showHint(LookingMasterActivity.this, "您已经进行了评分排序了哦");
                }
                break;
            // The site-count tab follows the same pattern, but reloads with sort code 2.
            case R.id.text_looking_master_work_num:
                if (!workSortSelected) {
                    defaultSortSelected = false;
                    workSortSelected = true;
                    scoreSortSelected = false;

                    //更改颜色
                    int color77 = getResources().getColor(R.color.color_font_77);
                    textViewDefaultSort.setTextColor(color77);

                    int color = getResources().getColor(R.color.color_font_77);
                    textLookingMasterScoreSorting.setTextColor(color);

                    int color75 = getResources().getColor(R.color.color_font_75);
                    textLookingMasterWorkNum.setTextColor(color75);

                    //重置到第一页
                    page = 1;
                    loadList("2");

                } else {
                    ToastUtils.showHint(LookingMasterActivity.this, "您已经进行了工地排序了哦");
                }
                break;
        }
    }
}

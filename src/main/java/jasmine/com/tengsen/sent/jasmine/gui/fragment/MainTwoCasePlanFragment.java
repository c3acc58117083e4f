/*
 * Shows a filterable, two-column list of case entries with four filter titles above it. Tapping a
 * title slides down a panel of that dimension's options; tapping an option stores its id, relabels
 * the title and reloads the list from page 1. initViews wires the three RecyclerViews and the
 * SpringView, and initData first fills the case list and the four option lists from strings cached
 * in BaseApplication.getPandaUtils(), then requests fresh copies over BaseNetWork. The four
 * selected ids, the four option lists and selectedTitleIndex are shared between the click
 * listeners and loadCases, and the id "-111" marks a dimension with no filter. The unfiltered
 * first page of cases and each non-empty category response are written back to that cache for the
 * next start.
 */
package jasmine.com.tengsen.sent.jasmine.gui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.base.BaseFragment;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.CeshiTitle;
import jasmine.com.tengsen.sent.jasmine.entitydata.SearchListsSchemeData;
import jasmine.com.tengsen.sent.jasmine.entitydata.TypeListData;
import jasmine.com.tengsen.sent.jasmine.gui.activity.CaseDetailsActivity;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.CasePlanAdpter;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.CasePlanTitleAdpter;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.SelectPopAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment built on BaseFragment, filling in its createView, initViews and initData hooks and
 * adding ButterKnife binding around the base view.
 */
public class MainTwoCasePlanFragment extends BaseFragment {

    @BindView(R.id.recycler_title_fragment)
    RecyclerView recyclerTitleFragment;
    @BindView(R.id.linear_recycler)
    LinearLayout linearRecycler;
    @BindView(R.id.recycler_case_screening)
    RecyclerView recyclerCaseScreening;
    @BindView(R.id.linear_blank)
    LinearLayout linearBlank;
    @BindView(R.id.linear_screening)
    LinearLayout linearScreening;
    @BindView(R.id.recycler_case_list)
    RecyclerView recyclerCaseList;
    @BindView(R.id.spring_view_case_plan)
    SpringView springViewCasePlan;
    /**
     * Adapter for the four filter titles; a title's flag is 2 while its panel is open and 1
     * otherwise, and its name holds the label of the chosen option.
     */
    private CasePlanTitleAdpter casePlanTitleAdapter;
    private Animation slideInAnimation;
    private List<CeshiTitle> titleList;

    /**
     * Adapter for the option panel; it is emptied and refilled from one of the four lists each
     * time a title is opened.
     */
    private SelectPopAdpter selectPopAdapter;
    /**
     * Adapter for the case list; its item count also drives the paging in onLoadmore.
     */
    private CasePlanAdpter casePlanAdapter;
    private Animation slideOutAnimation;
    /**
     * Index 0 to 3 of the title whose panel is open, or -1 when no panel is open; the title
     * listener, the option listener and the blank-area click all read and reset it.
     */
    private int selectedTitleIndex = -1;
    /**
     * Kept from the ButterKnife bind in onCreateView so onDestroyView can release the bindings.
     */
    Unbinder unbinder12;
    /**
     * Chosen style id; while it is "-111", loadCases leaves the style parameter out of the
     * request. The space, area and house type ids below follow the same rule for their own
     * parameters.
     */
    private String styleId = "-111";
    private String spaceId = "-111";
    private String areaId = "-111";
    private String houseTypeId = "-111";

    /**
     * Option lists for the four dimensions, in title order; once loaded, each starts with a
     * placeholder entry whose id is "-111" and whose name equals its title's label, followed by
     * the loaded categories.
     */
    private List<TypeListData.DataBean> styleList = new ArrayList<>();
    private List<TypeListData.DataBean> spaceList = new ArrayList<>();
    private List<TypeListData.DataBean> areaList = new ArrayList<>();
    private List<TypeListData.DataBean> houseTypeList = new ArrayList<>();


    /**
     * Inflates the fragment layout without attaching it to the container.
     */
    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.case_plan_fragment, null);
        return view;
    }


    /**
     * Sets up the title grid, the case list, the option grid and the load-more footer, and
     * installs their click and scroll listeners.
     */
    @Override
    public void initViews() {
        // Offsets are relative to the panel's own size: it starts one full height above its place
        // (-1) and ends at 0, so it drops into view; slideOutAnimation below runs from 0 to -1,
        // the reverse path, also over 200 ms.
        slideInAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
        slideInAnimation.setDuration(200);
        slideOutAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        slideOutAnimation.setDuration(200);

        // Four columns, so the four titles built below sit on one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerTitleFragment.setLayoutManager(gridLayoutManager);
//创建adpter
        casePlanTitleAdapter = new CasePlanTitleAdpter(getActivity());
//关联adpter
        recyclerTitleFragment.setAdapter(casePlanTitleAdapter);
        // Each title starts closed (flag 1) with the select name "不限"; the order of these labels
        // fixes the indexes 0 to 3 that the listeners map to style, space, area and house type.
        titleList = new ArrayList<>();
        List<String> str = new ArrayList<>();
        str.add("风格");
        str.add("空间");
        str.add("面积");
        str.add("户型");
        for (int i = 0; i < str.size(); i++) {
            CeshiTitle ceshiTitle = new CeshiTitle();
            ceshiTitle.setName(str.get(i));
            ceshiTitle.setSelectName("不限");
            ceshiTitle.setFlag(1);
            titleList.add(ceshiTitle);
        }
        casePlanTitleAdapter.addItems(titleList);
        //条目点击事件
        casePlanTitleAdapter.setOnItemClickListener(titleClickListener);

        // Two staggered columns; GAP_HANDLING_NONE stops the manager from shifting items to close
        // gaps on its own, so the scroll listener below asks it to reassign spans instead.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerCaseList.setLayoutManager(staggeredGridLayoutManager);
        //创建adpter
        casePlanAdapter = new CasePlanAdpter(getActivity());
        //关联adpter
        recyclerCaseList.setAdapter(casePlanAdapter);
        recyclerCaseList.setPadding(0, 0, 0, 0);

        recyclerCaseList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView parent, int newState) {
                super.onScrollStateChanged(parent, newState);
                // Runs on each scroll state change so span positions are recalculated and gaps
                // left by items of differing heights can close.
                staggeredGridLayoutManager.invalidateSpanAssignments();
            }
        });
        casePlanAdapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View view) {
                Map<String, Object> map = new HashMap<>();
                // Opens CaseDetailsActivity with the tapped case's id under the key "id"; position
                // indexes straight into the adapter's current items.
                map.put("id", casePlanAdapter.getItems().get(position).getId());
                ToastUtils.startActivity(getActivity(), CaseDetailsActivity.class, map);
            }
        });


        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getActivity(), 3);
        recyclerCaseScreening.setLayoutManager(gridLayoutManager1);
        selectPopAdapter = new SelectPopAdpter(getActivity());
        recyclerCaseScreening.setAdapter(selectPopAdapter);
        selectPopAdapter.setOnItemClickListener(screeningClickListener);

        //在创建好我们的springview后，给他设置一个Footer尾部
        DefaultFooter springViewFooter = new DefaultFooter(getContext());
        // Only a footer is set and onRefresh below is empty, so pulling down does not reload the
        // list; only pulling up at the end loads more.
        springViewCasePlan.setFooter(springViewFooter);
        //设置刷新样式
        springViewCasePlan.setType(SpringView.Type.FOLLOW);
        springViewCasePlan.setListener(new SpringView.OnFreshListener() {

            @Override
            public void onLoadmore() {
                //拉取数据
                if (isNetworkAvailable()) {
                    // An item count that is a non-zero multiple of 10 is treated as a full last
                    // page and the next page is requested, e.g. 20 items gives page 20 / 10 + 1 =
                    // 3; a count such as 0 or 15 ends loading and shows the no-more-data toast
                    // instead.
                    if (casePlanAdapter.getItems() != null && casePlanAdapter.getItems().size() > 0 && casePlanAdapter.getItems().size() % 10 == 0) {
                        loadCases(casePlanAdapter.getItems().size() / 10 + 1);
                    } else {
                        // ButterKnife's unbind sets the bound view fields to null, so the
                        // SpringView is checked before the footer is closed; the offline branch
                        // and the case callback use the same guard.
                        if (springViewCasePlan != null) {
                            springViewCasePlan.onFinishFreshAndLoad();
                            ToastUtils.showToast(getActivity(), getString(R.string.no_more_info));
                        }
                    }
                } else {
                    // Without a network the footer is closed at once and the no-network message is
                    // shown; no request is sent.
                    if (springViewCasePlan != null) {
                        springViewCasePlan.onFinishFreshAndLoad();
                        ToastUtils.showToast(getActivity(), getString(R.string.no_net_msg));
                    }
                }
            }

            @Override
            public void onRefresh() {
            }
        });

    }


    /**
     * Shows cached data first so the screen is filled before any response arrives, then starts the
     * network loads that replace both the lists and the cache.
     */
    @Override
    public void initData() {
        //缓存
        if (BaseApplication.getPandaUtils().getString("plan_net_work") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("plan_net_work"))) {
            // The cache holds a raw case-list response written by loadCases; its items replace
            // whatever the adapter holds.
            SearchListsSchemeData searchListsSchemeData = JSON.parseObject(BaseApplication.getPandaUtils().getString("plan_net_work"), SearchListsSchemeData.class);
            casePlanAdapter.clear();
            casePlanAdapter.addItems(searchListsSchemeData.getData());
        }
        // Always fetches page 1 with the current filters, whether or not cached cases were shown.
        loadCases(1);


        // Rebuilds the style options from the cached category response, putting the "-111"
        // placeholder named after the title first; the next three blocks do the same for space,
        // area and house type with their own keys.
        if (BaseApplication.getPandaUtils().getString("plan_style_type") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("plan_style_type"))) {
            TypeListData typeListData = JSON.parseObject(BaseApplication.getPandaUtils().getString("plan_style_type"), TypeListData.class);
            styleList.clear();
            TypeListData.DataBean dataBean = new TypeListData.DataBean();
            dataBean.setFlag(true);
            dataBean.setName("风格");
            dataBean.setId("-111");
            styleList.add(dataBean);
            styleList.addAll(typeListData.getData());
        }


        if (BaseApplication.getPandaUtils().getString("plan_space") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("plan_space"))) {
            TypeListData typeListData = JSON.parseObject(BaseApplication.getPandaUtils().getString("plan_space"), TypeListData.class);
            spaceList.clear();
            TypeListData.DataBean dataBean = new TypeListData.DataBean();
            dataBean.setFlag(true);
            dataBean.setName("空间");
            dataBean.setId("-111");
            spaceList.add(dataBean);
            spaceList.addAll(typeListData.getData());
        }


        if (BaseApplication.getPandaUtils().getString("plan_area") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("plan_area"))) {
            TypeListData typeListData = JSON.parseObject(BaseApplication.getPandaUtils().getString("plan_area"), TypeListData.class);
            areaList.clear();
            TypeListData.DataBean dataBean = new TypeListData.DataBean();
            dataBean.setFlag(true);
            dataBean.setName("面积");
            dataBean.setId("-111");
            areaList.add(dataBean);
            areaList.addAll(typeListData.getData());
        }


        if (BaseApplication.getPandaUtils().getString("plan_house_type") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("plan_house_type"))) {
            TypeListData typeListData = JSON.parseObject(BaseApplication.getPandaUtils().getString("plan_house_type"), TypeListData.class);
            houseTypeList.clear();
            TypeListData.DataBean dataBean = new TypeListData.DataBean();
            dataBean.setFlag(true);
            dataBean.setName("户型");
            dataBean.setId("-111");
            houseTypeList.add(dataBean);
            houseTypeList.addAll(typeListData.getData());
        }


        // The four requests are independent and each callback fills only its own list, so the
        // order in which they answer does not matter.
        loadCategory("style_type");
        loadCategory("space");
        loadCategory("area");
        loadCategory("house_type");
    }

    //获取方案分类
    private void loadCategory(String code) {
        // The category code is the only parameter; the same code picks the list to fill in the
        // callback, and "plan_" + code is the cache key that initData reads.
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        new BaseNetWork(getActivity()).request("com", "category", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                Log.e("zl", "返回问题分类数据列表" + code + ":" + result);

                // A response with null or empty data leaves the current list untouched and only
                // shows the no-category toast.
                TypeListData typeListData = JSON.parseObject(result, TypeListData.class);
                if (typeListData.getData() != null && typeListData.getData().size() >= 1) {
                    switch (code) {
                        case "style_type":
                            styleList.clear();
                            TypeListData.DataBean dataBean = new TypeListData.DataBean();
                            dataBean.setFlag(true);
                            dataBean.setName("风格");
                            dataBean.setId("-111");
                            styleList.add(dataBean);
                            styleList.addAll(typeListData.getData());
                            // The raw response is cached only inside this non-empty branch, so an
                            // empty result does not overwrite an earlier cached list.
                            BaseApplication.getPandaUtils().putString("plan_style_type", result);
                            break;
                        case "space":
                            spaceList.clear();
                            TypeListData.DataBean dataBean1 = new TypeListData.DataBean();
                            dataBean1.setFlag(true);
                            dataBean1.setName("空间");
                            dataBean1.setId("-111");
                            spaceList.add(dataBean1);
                            spaceList.addAll(typeListData.getData());
                            BaseApplication.getPandaUtils().putString("plan_space", result);
                            break;
                        case "area":
                            areaList.clear();
                            TypeListData.DataBean dataBean2 = new TypeListData.DataBean();
                            dataBean2.setFlag(true);
                            dataBean2.setName("面积");
                            dataBean2.setId("-111");
                            areaList.add(dataBean2);
                            areaList.addAll(typeListData.getData());
                            BaseApplication.getPandaUtils().putString("plan_area", result);
                            break;
                        case "house_type":
                            houseTypeList.clear();
                            TypeListData.DataBean dataBean3 = new TypeListData.DataBean();
                            dataBean3.setFlag(true);
                            dataBean3.setName("户型");
                            dataBean3.setId("-111");
                            houseTypeList.add(dataBean3);
                            houseTypeList.addAll(typeListData.getData());
                            BaseApplication.getPandaUtils().putString("plan_house_type", result);
                            break;
                    }
                } else {
                    ToastUtils.showToast(getActivity(), "没有分类数据");
                }

            }
        });
    }

    /**
     * Requests one page of cases for the current filters; page 1 replaces the list and higher
     * pages append to it.
     */
    public void loadCases(final int page) {

        // Each dimension is sent only when its id is not "-111", so with no filter chosen the
        // request holds just flag and page.
        Map map = new HashMap();
        if (!styleId.equals("-111")) {
            map.put("style", styleId);
        }

        if (!spaceId.equals("-111")) {
            map.put("space", spaceId);
        }

        if (!areaId.equals("-111")) {
            map.put("area_id", areaId);
        }

        if (!houseTypeId.equals("-111")) {
            map.put("house_type", houseTypeId);
        }
        // flag is always "1"; page is sent as a decimal string.
        map.put("flag", "1");
        map.put("page", page + "");
        // Snapshot of the four ids at request time, e.g. "3|-111|-111|-111" for a style filter
        // with id 3; the callback compares it with the ids current when the response arrives.
        final String requestFilters = styleId + "|" + spaceId + "|" + areaId + "|" + houseTypeId;
        new BaseNetWork(getActivity()).request("case", "lists", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                // The footer is closed before the filter comparison, so the load-more animation
                // ends even when the response is dropped.
                if (springViewCasePlan != null) {
                    springViewCasePlan.onFinishFreshAndLoad();
                }
                // A response for filters that have since changed no longer matches the list.
                if (!requestFilters.equals(styleId + "|" + spaceId + "|" + areaId + "|" + houseTypeId)) {
                    return;
                }
                SearchListsSchemeData searchListsSchemeData = JSON.parseObject(result, SearchListsSchemeData.class);
                // A msg other than "ok" is ignored without any message to the user.
                if (searchListsSchemeData.getMsg().equals("ok")) {
                    Log.e("案例", result);
                    if (searchListsSchemeData.getData() != null && searchListsSchemeData.getData().size() > 0) {
                        // Page 1 clears the adapter here too, because initData may already have
                        // shown cached items before this response.
                        if (page == 1) {
                            casePlanAdapter.clear();
                        }
                        casePlanAdapter.addItems(searchListsSchemeData.getData());
                        // Only the unfiltered first page is cached, matching what initData shows
                        // before any filter is chosen.
                        if (styleId.equals("-111") && spaceId.equals("-111") && areaId.equals("-111") && houseTypeId.equals("-111") && page == 1) {
                            BaseApplication.getPandaUtils().putString("plan_net_work", result);
                        }
                    } else {
                        // An empty page keeps the current items and only shows a notice; after an
                        // option click that list is already empty.
                        ToastUtils.showNotice(getActivity(), "该分类下没有更多案例了");
                    }
                }
            }
        });
    }


    /**
     * 所需维度 title 条目的 标题
     */
    private BaseItemClickAdapter.OnItemClickListener2 titleClickListener = new BaseItemClickAdapter.OnItemClickListener2() {

        // Opens, closes or switches the option panel for the tapped title; each open fills
        // selectPopAdapter from that title's list and flags the option whose name equals the
        // title's current name.
        @Override
        public void onItemClick(int position, View view) {
            // No panel open: mark this title open with flag 2, slide the panel in and load the
            // options for this index.
            if (selectedTitleIndex == -1) { //没有选
                selectedTitleIndex = position;
                casePlanTitleAdapter.getItems().get(position).setFlag(2);
                casePlanTitleAdapter.notifyDataSetChanged();
                linearScreening.startAnimation(slideInAnimation);
                linearScreening.setVisibility(View.VISIBLE);
                // Positions 0 to 3 follow the label order built in initViews.
                switch (position) {
                    case 0:
                        //如果之前选过就去掉选择
                        for (int j = 0; j < styleList.size(); j++) {
                            styleList.get(j).setFlag(false);
                        }
                        // Emptying the adapter first keeps options of the previously shown
                        // dimension from remaining in the grid.
                        selectPopAdapter.clear();
                        selectPopAdapter.addItems(styleList);
                        //将titleAdpter中name和popadapet中name对比，看哪个是相同的，并对该位置进行改变
                        for (int j = 0; j < selectPopAdapter.getItems().size(); j++) {
                            // The title's name is the placeholder label until an option is chosen
                            // and that option's name afterwards, so the flagged entry is the
                            // current choice, which the option listener uses to tell a new choice
                            // from the current one.
                            if (selectPopAdapter.getItems().get(j).getName().equals(casePlanTitleAdapter.getItems().get(0).getName())) {
                                selectPopAdapter.getItems().get(j).setFlag(true);
                                selectPopAdapter.notifyItemChanged(j);
                            }
                        }
                        break;
                    case 1:

                        for (int j = 0; j < spaceList.size(); j++) {
                            spaceList.get(j).setFlag(false);
                        }

                        selectPopAdapter.clear();
                        selectPopAdapter.addItems(spaceList);

                        for (int j = 0; j < selectPopAdapter.getItems().size(); j++) {
                            if (selectPopAdapter.getItems().get(j).getName().equals(casePlanTitleAdapter.getItems().get(1).getName())) {
                                selectPopAdapter.getItems().get(j).setFlag(true);
                                selectPopAdapter.notifyItemChanged(j);
                            }
                        }
                        break;
                    case 2:
                        for (int j = 0; j < areaList.size(); j++) {
                            areaList.get(j).setFlag(false);
                        }
                        selectPopAdapter.clear();
                        selectPopAdapter.addItems(areaList);
                        for (int j = 0; j < selectPopAdapter.getItems().size(); j++) {
                            if (selectPopAdapter.getItems().get(j).getName().equals(casePlanTitleAdapter.getItems().get(2).getName())) {
                                selectPopAdapter.getItems().get(j).setFlag(true);
                                selectPopAdapter.notifyItemChanged(j);
                            }
                        }
                        break;
                    case 3:
                        for (int j = 0; j < houseTypeList.size(); j++) {
                            houseTypeList.get(j).setFlag(false);
                        }
                        selectPopAdapter.clear();
                        selectPopAdapter.addItems(houseTypeList);
                        for (int j = 0; j < selectPopAdapter.getItems().size(); j++) {
                            if (selectPopAdapter.getItems().get(j).getName().equals(casePlanTitleAdapter.getItems().get(3).getName())) {
                                selectPopAdapter.getItems().get(j).setFlag(true);
                                selectPopAdapter.notifyItemChanged(j);
                            }
                        }
                        break;
                }


            } else {
                // Tapping the open title again returns it to flag 1, slides the panel out and
                // resets the index to -1.
                if (selectedTitleIndex == position) {
                    casePlanTitleAdapter.getItems().get(position).setFlag(1);
                    casePlanTitleAdapter.notifyDataSetChanged();
                    linearScreening.startAnimation(slideOutAnimation);
                    linearScreening.setVisibility(View.GONE);
                    selectedTitleIndex = -1;
                } else {
                    // Tapping a different title while one is open: the old title goes back to flag
                    // 1, the new one gets 2, and the panel is refilled; the slide-in started after
                    // the slide-out replaces it on the same view.
                    linearScreening.startAnimation(slideOutAnimation);
                    linearScreening.setVisibility(View.GONE);
                    casePlanTitleAdapter.getItems().get(selectedTitleIndex).setFlag(1);
                    casePlanTitleAdapter.getItems().get(position).setFlag(2);
                    casePlanTitleAdapter.notifyDataSetChanged();
                    selectedTitleIndex = position;
                    linearScreening.startAnimation(slideInAnimation);
                    linearScreening.setVisibility(View.VISIBLE);
                    // Same refill and flagging as in the first-open branch, for the newly selected
                    // index.
                    switch (position) {
                        case 0:
                            for (int j = 0; j < styleList.size(); j++) {
                                styleList.get(j).setFlag(false);
                            }
                            selectPopAdapter.clear();
                            selectPopAdapter.addItems(styleList);
                            for (int j = 0; j < selectPopAdapter.getItems().size(); j++) {
                                if (selectPopAdapter.getItems().get(j).getName().equals(casePlanTitleAdapter.getItems().get(0).getName())) {
                                    selectPopAdapter.getItems().get(j).setFlag(true);
                                    selectPopAdapter.notifyItemChanged(j);
                                }
                            }
                            break;
                        case 1:
                            for (int j = 0; j < spaceList.size(); j++) {
                                spaceList.get(j).setFlag(false);
                            }
                            selectPopAdapter.clear();
                            selectPopAdapter.addItems(spaceList);
                            for (int j = 0; j < selectPopAdapter.getItems().size(); j++) {
                                if (selectPopAdapter.getItems().get(j).getName().equals(casePlanTitleAdapter.getItems().get(1).getName())) {
                                    selectPopAdapter.getItems().get(j).setFlag(true);
                                    selectPopAdapter.notifyItemChanged(j);
                                }
                            }
                            break;
                        case 2:
                            for (int j = 0; j < areaList.size(); j++) {
                                areaList.get(j).setFlag(false);
                            }
                            selectPopAdapter.clear();
                            selectPopAdapter.addItems(areaList);
                            for (int j = 0; j < selectPopAdapter.getItems().size(); j++) {
                                if (selectPopAdapter.getItems().get(j).getName().equals(casePlanTitleAdapter.getItems().get(2).getName())) {
                                    selectPopAdapter.getItems().get(j).setFlag(true);
                                    selectPopAdapter.notifyItemChanged(j);
                                }
                            }
                            break;
                        case 3:
                            for (int j = 0; j < houseTypeList.size(); j++) {
                                houseTypeList.get(j).setFlag(false);
                            }
                            selectPopAdapter.clear();
                            selectPopAdapter.addItems(houseTypeList);
                            for (int j = 0; j < selectPopAdapter.getItems().size(); j++) {
                                if (selectPopAdapter.getItems().get(j).getName().equals(casePlanTitleAdapter.getItems().get(3).getName())) {
                                    selectPopAdapter.getItems().get(j).setFlag(true);
                                    selectPopAdapter.notifyItemChanged(j);
                                }
                            }
                            break;
                    }
                }


            }
        }
    };

    /**
     * 筛选条目的点击
     */
    private BaseItemClickAdapter.OnItemClickListener2 screeningClickListener = new BaseItemClickAdapter.OnItemClickListener2() {

        // Applies or dismisses the tapped option for the dimension given by selectedTitleIndex.
        @Override
        public void onItemClick(int position, View view) {
            // The flagged entry is the current choice, so tapping it only closes the panel; any
            // other entry changes the filter.
            if (!selectPopAdapter.getItems().get(position).isFlag()) {
                //点击的不是选择的
                switch (selectedTitleIndex) {
                    case 0:
                        // Picking the placeholder stores "-111" here, which drops this dimension
                        // from the next request.
                        styleId = selectPopAdapter.getItems().get(position).getId();
                        break;
                    case 1:
                        spaceId = selectPopAdapter.getItems().get(position).getId();
                        break;
                    case 2:
                        areaId = selectPopAdapter.getItems().get(position).getId();
                        break;
                    case 3:
                        houseTypeId = selectPopAdapter.getItems().get(position).getId();
                        break;
                }
                casePlanTitleAdapter.getItems().get(selectedTitleIndex).setFlag(1);
                // The title now shows the chosen option's name, which the next opening of this
                // title matches to flag the current option.
                casePlanTitleAdapter.getItems().get(selectedTitleIndex).setName(selectPopAdapter.getItems().get(position).getName());
                casePlanTitleAdapter.notifyDataSetChanged();
                linearScreening.startAnimation(slideOutAnimation);
                linearScreening.setVisibility(View.GONE);
                selectedTitleIndex = -1;
                // The list is emptied before page 1 loads so old results do not stay visible;
                // because the id was changed first, a response still pending for the old filters
                // fails the comparison in loadCases.
                casePlanAdapter.clear();
                loadCases(1);
            } else {
                //点击的是已选中的，收起筛选栏
                casePlanTitleAdapter.getItems().get(selectedTitleIndex).setFlag(1);
                // Closing without a change keeps the ids and the case list as they are.
                casePlanTitleAdapter.notifyDataSetChanged();
                linearScreening.startAnimation(slideOutAnimation);
                linearScreening.setVisibility(View.GONE);
                selectedTitleIndex = -1;
            }
        }


    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder12 = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, which sets the bound view fields to null; the network
        // callbacks check springViewCasePlan for null before use.
        unbinder12.unbind();
    }

    /**
     * A tap on the blank area closes the panel; unlike the other close paths it hides the panel
     * without the slide-out animation.
     */
    @OnClick(R.id.linear_blank)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_blank:
                // Returns the open title to flag 1 and clears selectedTitleIndex, as the title and
                // option listeners do when they close the panel.
                casePlanTitleAdapter.getItems().get(selectedTitleIndex).setFlag(1);
                casePlanTitleAdapter.notifyDataSetChanged();
                linearScreening.setVisibility(View.GONE);
                selectedTitleIndex = -1;
                break;
        }
    }
}

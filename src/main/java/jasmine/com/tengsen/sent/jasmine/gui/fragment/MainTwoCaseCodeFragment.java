/*
 * Shows a two-column staggered grid of case photo sets that the user can narrow by style and by
 * house type through a drop-down option panel. initViews wires the two-tab title row, the case
 * grid, the option grid and the load-more footer. initData first shows the cached first page and
 * the cached tag lists, then requests fresh copies from the network. selectedTitleIndex ties the
 * tab row, the panel and the option clicks together: it is -1 while the panel is closed and
 * otherwise holds the index of the open tab. Picking an option stores its id in styleId or
 * houseTypeId, renames the tab and restarts paging at page 1. listRequestSeq lets loadCases drop
 * responses that a newer first-page request has superseded.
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
import jasmine.com.tengsen.sent.jasmine.entitydata.CaseListsCodeData;
import jasmine.com.tengsen.sent.jasmine.entitydata.CeshiTitle;
import jasmine.com.tengsen.sent.jasmine.entitydata.ImgesLookData;
import jasmine.com.tengsen.sent.jasmine.entitydata.TypeListData;
import jasmine.com.tengsen.sent.jasmine.gui.activity.ImagesLookActivity;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.CaseCodeAdpter;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.CasePlanTitleAdpter;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.SelectPopAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.SpacesItemDecoration;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainTwoCaseCodeFragment extends BaseFragment {
    /**
     * The views below are injected by ButterKnife in onCreateView and set back to null by unbind
     * in onDestroyView.
     */
    @BindView(R.id.recycler_title_fragment)
    RecyclerView recyclerTitleFragment;
    @BindView(R.id.spring_view_case_plan)
    SpringView springViewCasePlan;
    @BindView(R.id.recycler_case_list)
    RecyclerView recyclerCaseList;
    @BindView(R.id.linear_recycler)
    LinearLayout linearRecycler;
    @BindView(R.id.recycler_case_screening)
    RecyclerView recyclerCaseScreening;
    @BindView(R.id.linear_screening)
    LinearLayout linearScreening;
    @BindView(R.id.linear_blank)
    LinearLayout linearBlank;
    private CasePlanTitleAdpter casePlanTitleAdapter;
    private CaseCodeAdpter caseCodeAdapter;//套图

    /**
     * Holds two tab entries, index 0 for style and index 1 for house type; the switch statements
     * on position and selectedTitleIndex depend on this order.
     */
    private List<CeshiTitle> titleList;
    /**
     * Stays -1 while the panel is closed; every path that hides the panel through a tab, an option
     * or the blank area resets it to -1.
     */
    private int selectedTitleIndex = -1;
    private Animation slideInAnimation;
    private Animation slideOutAnimation;

    private SelectPopAdpter selectPopAdapter;//标签适配器

    /**
     * "-111" is the no-filter sentinel; it equals the id of the leading sentinel option in each
     * tag list, so picking that option clears the filter and loadCases leaves the parameter out.
     */
    private String styleId = "-111";//风格标签
    private String houseTypeId = "-111";//户型标签
    /**
     * Each list starts with a sentinel entry named after its tab with id "-111", followed by the
     * server's tags; initData fills it from cache and loadFilterOptions replaces it.
     */
    private List<TypeListData.DataBean> styleList = new ArrayList<>();
    private List<TypeListData.DataBean> houseTypeList = new ArrayList<>();
    /**
     * Each loadCases callback compares its captured copy against this field to decide whether its
     * response is stale.
     */
    private int listRequestSeq = 0;//列表请求序号，第一页请求时递增


    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.case_plan_fragment, null);//该fragment中的内容区域
        return view;
    }

    @Override
    public void initViews() {
        //动画
        slideInAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        // Moves the panel by its own height, from fully above its place (-1) down to its place
        // (0), over 200 ms.
        slideInAnimation.setDuration(200);
        // The reverse move, from its place up by its own height, used whenever the panel closes.
        slideOutAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
        slideOutAnimation.setDuration(200);

        //筛选的标题
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        recyclerTitleFragment.setLayoutManager(manager);
        casePlanTitleAdapter = new CasePlanTitleAdpter(getActivity());
        recyclerTitleFragment.setAdapter(casePlanTitleAdapter);
        titleList = new ArrayList<>();
        List<String> stringList = new ArrayList<>();
        stringList.add("风格");
        stringList.add("户型");
        // Both tabs start with flag 1 and selectName "不限"; their name begins as the tab label and
        // is later replaced by the chosen option's name, which the title click listener uses to
        // find the option to highlight.
        for (int i = 0; i < stringList.size(); i++) {
            CeshiTitle ceshiTitle = new CeshiTitle();
            ceshiTitle.setName(stringList.get(i));
            ceshiTitle.setFlag(1);
            ceshiTitle.setSelectName("不限");
            titleList.add(ceshiTitle);
        }
        casePlanTitleAdapter.addItems(titleList);

        casePlanTitleAdapter.setOnItemClickListener(titleClickListener);

        //设置 样式 为瀑布流样式
        final StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, invalidateSpanAssignments on every scroll state change makes the
        // layout manager recompute which column each item falls in.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerCaseList.setLayoutManager(staggeredGridLayoutManager);
        caseCodeAdapter = new CaseCodeAdpter(getActivity());
        recyclerCaseList.setAdapter(caseCodeAdapter);
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(15);
        recyclerCaseList.addItemDecoration(itemDecoration);
        recyclerCaseList.setPadding(0, 0, 0, 0);
        recyclerCaseList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                staggeredGridLayoutManager.invalidateSpanAssignments();
            }
        });
        // The tapped case's name becomes the viewer title, and each of its images becomes one
        // entry whose URL is the fixed prefix plus the stored image value.
        caseCodeAdapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View view) {
                ImgesLookData imgesLookData = new ImgesLookData();
                imgesLookData.setImages_title(caseCodeAdapter.getItems().get(position).getName());
                List<ImgesLookData.imagesBean> imageList = new ArrayList<>();
                for (int i = 0; i < caseCodeAdapter.getItems().get(position).getImage().size(); i++) {
                    ImgesLookData.imagesBean imagesBean = new ImgesLookData.imagesBean();
                    imagesBean.setImages_title(caseCodeAdapter.getItems().get(position).getName());
                    imagesBean.setImages_url("http://images.example/" + caseCodeAdapter.getItems().get(position).getImage().get(i));
                    imageList.add(imagesBean);
                }
                imgesLookData.setImagesBeanList(imageList);
                // The payload goes to ImagesLookActivity through the application-wide setLookData
                // rather than as intent extras.
                BaseApplication.getInstance().setLookData(imgesLookData);
                ToastUtils.startActivity(getActivity(), ImagesLookActivity.class);
            }
        });


        //筛选条目
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerCaseScreening.setLayoutManager(layoutManager);
        selectPopAdapter = new SelectPopAdpter(getActivity());
        recyclerCaseScreening.setAdapter(selectPopAdapter);
        selectPopAdapter.setOnItemClickListener(filterClickListener);


        //刷新控件
        springViewCasePlan.setFooter(new DefaultFooter(getContext()));
        springViewCasePlan.setType(SpringView.Type.FOLLOW);
        springViewCasePlan.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onLoadmore() {
                //每页10条，数量为10的倍数时才请求下一页
                if (isNetworkAvailable()) {
                    // Pages hold 10 items, so a count that is a positive multiple of 10 means the
                    // next page may exist. For example, 20 items request page 20/10+1 = 3; 25
                    // items, or an empty list, count as the end, which stops the footer and shows
                    // a toast.
                    if (caseCodeAdapter.getItems() != null && caseCodeAdapter.getItems().size() > 0 &&
                            caseCodeAdapter.getItems().size() % 10 == 0) {
                        loadCases(caseCodeAdapter.getItems().size() / 10 + 1);
                    } else {
                        if (springViewCasePlan != null) {
                            springViewCasePlan.onFinishFreshAndLoad();
                            ToastUtils.showToast(getActivity(), getString(R.string.no_more_info));
                        }
                    }
                } else {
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

    @Override
    public void initData() {
        //取出缓存套图
        if (BaseApplication.getPandaUtils().getString("case_net_work") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("case_net_work"))) {
            String res = BaseApplication.getPandaUtils().getString("case_net_work");
            CaseListsCodeData caseListsCodeData = JSON.parseObject(res, CaseListsCodeData.class);
            caseCodeAdapter.clear();
            caseCodeAdapter.addItems(caseListsCodeData.getData());
        }
        //加载套图
        loadCases(1);

        //取出缓存风格标签
        if (BaseApplication.getPandaUtils().getString("code_style_type") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("code_style_type"))) {
            String res = BaseApplication.getPandaUtils().getString("code_style_type");
            TypeListData typeListData = JSON.parseObject(res, TypeListData.class);
            styleList.clear();
            TypeListData.DataBean typeData = new TypeListData.DataBean();
            typeData.setFlag(true);
            typeData.setName("风格");
            typeData.setId("-111");
            styleList.add(typeData);
            styleList.addAll(typeListData.getData());
        }

        //取出缓存 户型 标签
        if (BaseApplication.getPandaUtils().getString("code_house_type") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("code_house_type"))) {
            String res = BaseApplication.getPandaUtils().getString("code_house_type");
            TypeListData typeListData = JSON.parseObject(res, TypeListData.class);
            houseTypeList.clear();
            TypeListData.DataBean typeData = new TypeListData.DataBean();
            typeData.setFlag(true);
            typeData.setName("户型");
            typeData.setId("-111");
            houseTypeList.add(typeData);
            houseTypeList.addAll(typeListData.getData());
        }

        //请求网络标签
        loadFilterOptions("style_type");
        loadFilterOptions("house_type");
    }

    /**
     * @param code style_type 风格
     *             house_type 户型
     */
    private void loadFilterOptions(final String code) {
        // The code is sent to the category endpoint. Non-empty data rebuilds the matching list
        // with its sentinel first and caches the raw JSON for the next initData. Empty or missing
        // data leaves the list and cache as they were and shows a toast.
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        BaseNetWork baseNetWork = new BaseNetWork(getActivity());
        baseNetWork.request("com", "category", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                Log.e("zl", "返回问题分类数据列表" + code + ":" + result);
                TypeListData typeListData = JSON.parseObject(result, TypeListData.class);
                if (typeListData.getData() != null && typeListData.getData().size() >= 1) {
                    switch (code) {
                        case "style_type"://风格
                            styleList.clear();
                            TypeListData.DataBean typeData = new TypeListData.DataBean();
                            typeData.setFlag(true);
                            typeData.setName("风格");
                            typeData.setId("-111");
                            styleList.add(typeData);
                            styleList.addAll(typeListData.getData());
                            BaseApplication.getPandaUtils().putString("code_style_type", result);
                            break;
                        case "house_type"://户型
                            houseTypeList.clear();
                            TypeListData.DataBean houseBean = new TypeListData.DataBean();
                            houseBean.setFlag(true);
                            houseBean.setName("户型");
                            houseBean.setId("-111");
                            houseTypeList.add(houseBean);
                            houseTypeList.addAll(typeListData.getData());
                            BaseApplication.getPandaUtils().putString("code_house_type", result);
                            break;
                    }
                } else {
                    ToastUtils.showToast(getActivity(), "没有分类数据");
                }
            }
        });
    }

    public void loadCases(final int page) {
        Map<String, String> prams = new HashMap<>();
        // Filters at the sentinel are left out, so an unfiltered request carries only flag and
        // page. For example, styleId "5" with houseTypeId "-111" sends style=5, flag=2 and page.
        if (!styleId.equals("-111")) {
            prams.put("style", styleId);
        }
        if (!houseTypeId.equals("-111")) {
            prams.put("house_type", houseTypeId);
        }
        prams.put("flag", "2");//套图
        prams.put("page", page + "");
        // Only page 1 bumps the sequence, so load-more requests share the number of the page-1
        // request they continue. For example, with seq 3, a pending page 2 is dropped if a filter
        // change sends a new page 1 with seq 4 before it answers.
        if (page == 1) {
            listRequestSeq++;
        }
        final int requestSeq = listRequestSeq;
        BaseNetWork baseNetWork = new BaseNetWork(getActivity());
        baseNetWork.request("case", "lists", prams, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                Log.e("套图", result);
                CaseListsCodeData caseListsData = JSON.parseObject(result, CaseListsCodeData.class);
                // The footer is stopped before the stale check, so even a dropped response ends
                // the loading indicator. The null check covers callbacks that arrive after unbind
                // has cleared the field.
                if (springViewCasePlan != null) {
                    springViewCasePlan.onFinishFreshAndLoad();
                }
                // A response to a request made before a newer first-page request is ignored.
                if (requestSeq != listRequestSeq) {
                    return;
                }
                // A msg other than "ok" changes nothing in the list.
                if (caseListsData.getMsg().equals("ok")) {
                    if (caseListsData.getData() != null && caseListsData.getData().size() > 0) {
                        // Page 1 replaces the list; later pages append to it.
                        if (page == 1) {
                            caseCodeAdapter.clear();
                        }
                        caseCodeAdapter.addItems(caseListsData.getData());
                        //将最新一页的第一页数据保存
                        if (styleId.equals("-111") && houseTypeId.equals("-111")) {
                            if (page == 1) {
                                BaseApplication.getPandaUtils().putString("case_net_work", result);
                            }
                        }
                    } else {
                        // Empty data leaves the current items in place; after a filter change they
                        // are already cleared, so the list stays empty.
                        ToastUtils.showHint(getActivity(), "该分类下没有更多的套图了");
                    }
                }
            }
        });
    }


    /**
     * title点击事件
     */
    private BaseItemClickAdapter.OnItemClickListener2 titleClickListener = new BaseItemClickAdapter.OnItemClickListener2() {
        @Override
        public void onItemClick(int position, View view) {
            // Opening from the closed state marks the tab with flag 2, slides the panel in and
            // loads that tab's options.
            if (selectedTitleIndex == -1) {//选中某一个，从开始到结束
                selectedTitleIndex = position;
                casePlanTitleAdapter.getItems().get(position).setFlag(2);
                casePlanTitleAdapter.notifyDataSetChanged();
                linearScreening.startAnimation(slideInAnimation);
                linearScreening.setVisibility(View.VISIBLE);
                switch (position) {
                    case 0:
                        // All flags are cleared, then the option whose name equals the tab's
                        // current name is highlighted. Before any choice the tab is still named
                        // "风格", which matches the sentinel option, so the sentinel is highlighted.
                        for (int i = 0; i < styleList.size(); i++) {
                            styleList.get(i).setFlag(false);//全部未选中
                        }
                        selectPopAdapter.clear();
                        selectPopAdapter.addItems(styleList);
                        for (int i = 0; i < selectPopAdapter.getItems().size(); i++) {
                            if (selectPopAdapter.getItems().get(i).getName().equals(casePlanTitleAdapter.getItems().get(0).getName())) {
                                selectPopAdapter.getItems().get(i).setFlag(true);
                                selectPopAdapter.notifyItemChanged(i);
                            }
                        }
                        break;
                    case 1:
                        // The same highlighting step for the house-type tab, matching against tab
                        // index 1's name.
                        for (int i = 0; i < houseTypeList.size(); i++) {
                            houseTypeList.get(i).setFlag(false);//全部未选中
                        }
                        selectPopAdapter.clear();
                        selectPopAdapter.addItems(houseTypeList);
                        for (int i = 0; i < selectPopAdapter.getItems().size(); i++) {
                            if (selectPopAdapter.getItems().get(i).getName().equals(casePlanTitleAdapter.getItems().get(1).getName())) {
                                selectPopAdapter.getItems().get(i).setFlag(true);
                                selectPopAdapter.notifyItemChanged(i);
                            }
                        }
                        break;
                }
            } else {
                // Tapping the open tab again resets its flag and closes the panel.
                if (selectedTitleIndex == position) {
                    casePlanTitleAdapter.getItems().get(position).setFlag(1);
                    casePlanTitleAdapter.notifyDataSetChanged();
                    linearScreening.startAnimation(slideOutAnimation);
                    linearScreening.setVisibility(View.GONE);
                    selectedTitleIndex = -1;
                } else {
                    // Switching tabs slides the panel out and straight back in; the second
                    // startAnimation on the same view replaces the first. The old tab returns to
                    // flag 1 and the new one gets flag 2.
                    linearScreening.startAnimation(slideOutAnimation);
                    linearScreening.setVisibility(View.GONE);
                    casePlanTitleAdapter.getItems().get(selectedTitleIndex).setFlag(1);
                    casePlanTitleAdapter.getItems().get(position).setFlag(2);
                    casePlanTitleAdapter.notifyDataSetChanged();
                    selectedTitleIndex = position;
                    linearScreening.startAnimation(slideInAnimation);
                    linearScreening.setVisibility(View.VISIBLE);
                    switch (position) {
                        // The option list is rebuilt for the newly opened tab in the same way as
                        // on first open.
                        case 0:
                            for (int i = 0; i < styleList.size(); i++) {
                                styleList.get(i).setFlag(false);//全部未选中
                            }
                            selectPopAdapter.clear();
                            selectPopAdapter.addItems(styleList);
                            for (int i = 0; i < selectPopAdapter.getItems().size(); i++) {
                                if (selectPopAdapter.getItems().get(i).getName().equals(casePlanTitleAdapter.getItems().get(0).getName())) {
                                    selectPopAdapter.getItems().get(i).setFlag(true);
                                    selectPopAdapter.notifyItemChanged(i);
                                }
                            }
                            break;
                        case 1:
                            for (int i = 0; i < houseTypeList.size(); i++) {
                                houseTypeList.get(i).setFlag(false);//全部未选中
                            }
                            selectPopAdapter.clear();
                            selectPopAdapter.addItems(houseTypeList);
                            for (int i = 0; i < selectPopAdapter.getItems().size(); i++) {
                                if (selectPopAdapter.getItems().get(i).getName().equals(casePlanTitleAdapter.getItems().get(1).getName())) {
                                    selectPopAdapter.getItems().get(i).setFlag(true);
                                    selectPopAdapter.notifyItemChanged(i);
                                }
                            }
                            break;
                    }
                }
            }


        }
    };

    /**
     * 标签筛选点击事件
     */
    private BaseItemClickAdapter.OnItemClickListener2 filterClickListener = new BaseItemClickAdapter.OnItemClickListener2() {
        @Override
        public void onItemClick(int position, View view) {
            // isFlag true marks the option that is already selected, so tapping it only closes the
            // panel without reloading.
            if (!selectPopAdapter.getItems().get(position).isFlag()) {
                // selectedTitleIndex decides which filter id the option's id replaces; picking the
                // sentinel restores "-111" and clears that filter.
                switch (selectedTitleIndex) {
                    case 0:
                        styleId = selectPopAdapter.getItems().get(position).getId();
                        break;
                    case 1:
                        houseTypeId = selectPopAdapter.getItems().get(position).getId();
                        break;
                }
                casePlanTitleAdapter.getItems().get(selectedTitleIndex).setFlag(1);
                // The tab takes the option's name, which becomes the match key the next time this
                // panel opens.
                casePlanTitleAdapter.getItems().get(selectedTitleIndex).setName(selectPopAdapter.getItems().get(position).getName());
                casePlanTitleAdapter.notifyDataSetChanged();
                linearScreening.startAnimation(slideOutAnimation);
                linearScreening.setVisibility(View.GONE);
                selectedTitleIndex = -1;
                // Old items are cleared before loadCases(1), so the previous filter's results
                // vanish while the request is pending.
                caseCodeAdapter.clear();
                loadCases(1);
            } else {
                casePlanTitleAdapter.getItems().get(selectedTitleIndex).setFlag(1);
                casePlanTitleAdapter.notifyDataSetChanged();
                linearScreening.startAnimation(slideOutAnimation);
                linearScreening.setVisibility(View.GONE);
                selectedTitleIndex = -1;
            }
        }
    };

    /**
     * Holds the ButterKnife binding made in onCreateView so onDestroyView can release it.
     */
    Unbinder unbinder9;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after super builds the view, so the @BindView fields point into that
        // view.
        unbinder9 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife's unbind sets the bound view fields to null, which is why the network
        // callbacks check springViewCasePlan before use.
        unbinder9.unbind();
    }

    @OnClick({R.id.linear_blank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_blank:
                casePlanTitleAdapter.getItems().get(selectedTitleIndex).setFlag(1);
                casePlanTitleAdapter.notifyDataSetChanged();
                linearScreening.setVisibility(View.GONE);
                selectedTitleIndex = -1;
                break;
        }
    }

}

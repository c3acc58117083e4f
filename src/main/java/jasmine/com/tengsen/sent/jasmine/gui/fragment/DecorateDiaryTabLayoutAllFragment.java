/*
 * Shows a filterable, paged list of decoration diaries under a filter bar with three tabs (sort,
 * style and house type), each of which drops down a grid of options. initViews wires the tab grid,
 * the diary list, the option grid and the pull-to-refresh container. initData requests page 1 of
 * diaries, builds the two fixed sort options and requests the style and house-type categories.
 * Opening a tab fills the one shared option adapter and records which list it holds in
 * screeningLevel. Picking a new option stores its id in sortId, styleTypeId or houseTypeId,
 * renames the tab, empties the list and reloads page 1. selectedTitleIndex is shared by the tab,
 * option and blank-area click handlers to know which tab is open.
 */
package jasmine.com.tengsen.sent.jasmine.gui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import jasmine.com.tengsen.sent.jasmine.base.BaseFragment;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.CeshiTitle;
import jasmine.com.tengsen.sent.jasmine.entitydata.DecorateDiaryListData;
import jasmine.com.tengsen.sent.jasmine.entitydata.TypeListData;
import jasmine.com.tengsen.sent.jasmine.gui.activity.DiaryDetailActivity;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.CasePlanTitleAdpter;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.DecorateDiaryTabLayoutRecommedAdpter;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.SelectPopAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fields from sortId to screeningLevel are the filter state that loadDiaryList reads on every
 * request. The three id fields therefore decide what a refresh, a load-more or a new filter choice
 * fetches.
 */
public class DecorateDiaryTabLayoutAllFragment extends BaseFragment {


    @BindView(R.id.recycler_title_fragment)
    RecyclerView recyclerTitleFragment;
    @BindView(R.id.recycler_case_list)
    RecyclerView recyclerCaseList;
    @BindView(R.id.linear_blank)
    LinearLayout linearBlank;
    @BindView(R.id.recycler_case_screening)
    RecyclerView recyclerCaseScreening;
    @BindView(R.id.linear_screening)
    LinearLayout linearScreening;
    @BindView(R.id.linear_recycler)
    LinearLayout linearRecycler;
    @BindView(R.id.spring_view_case_plan)
    SpringView springViewCasePlan;
    //title列表的Adapter
    private CasePlanTitleAdpter titleAdapter;
    //title的数据集合
    private List<CeshiTitle> titleList;
    //选中的是第几个标题(如果为-1，就是没有选中)
    private int selectedTitleIndex = -1;
    //显示动画
    private Animation showAnimation;
    //隐藏动画
    private Animation hideAnimation;
    //筛选列表的Adapter
    private SelectPopAdpter screeningAdapter;
    //日记列表的Adapter
    private DecorateDiaryTabLayoutRecommedAdpter caseListAdapter;
    //排序方式的属性数据的集合
    private List<TypeListData.DataBean> sortTypes = new ArrayList<>();
    //风格分类的数据集合
    private List<TypeListData.DataBean> styleTypeList = new ArrayList<>();
    //户型分类的数据集合
    private List<TypeListData.DataBean> houseTypeList = new ArrayList<>();
    //当前排序的方式，默认为最新，id=1
    private String sortId = "1";
    //风格类型的id(-111代表未选择)
    private String styleTypeId = "-111";
    //户型类型的id(-111代表未选择)
    private String houseTypeId = "-111";
    //当前筛选进行到第几级，1代表排序，2代表风格类型，3代表户型类型
    private int screeningLevel = 1;
    //bind的解绑
    Unbinder unbinder5;

    /**
     * Only inflates the layout and does not attach it to the container; view binding happens
     * afterwards in onCreateView.
     */
    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout is shared by name with the recommend tab; the bound ids below must
        // exist in it or ButterKnife binding fails.
        View view = inflater.inflate(R.layout.fragment_decorate_diary_tab_recommend, null);
        return view;
    }

    /**
     * Sets up the listeners that drive the whole screen; the views are expected to be bound by the
     * time this runs.
     */
    @Override
    public void initViews() {
        //默认隐藏该布局
        linearRecycler.setVisibility(View.GONE);
        //显示动画
        showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.00f, Animation.RELATIVE_TO_SELF, 0.00f,
                Animation.RELATIVE_TO_SELF, -1.00f, Animation.RELATIVE_TO_SELF, 0.00f);
        // The show animation slides the option panel from one full panel height above its place
        // down to its place in 200 ms, so it appears to drop out of the tab bar.
        showAnimation.setDuration(200);
        //隐藏动画
        hideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.00f, Animation.RELATIVE_TO_SELF, 0.00f,
                Animation.RELATIVE_TO_SELF, 0.00f, Animation.RELATIVE_TO_SELF, -1.00f);
        // The hide animation is the reverse, from its place up by one panel height, also 200 ms.
        // Visibility is set to GONE right after it starts, in every caller.
        hideAnimation.setDuration(200);
        //title标题
        GridLayoutManager titleManager = new GridLayoutManager(getActivity(), 3);
        recyclerTitleFragment.setLayoutManager(titleManager);
        titleAdapter = new CasePlanTitleAdpter(getActivity());
        recyclerTitleFragment.setAdapter(titleAdapter);
        titleList = new ArrayList<>();
        List<String> titleName = new ArrayList<>();
        // The tab labels also serve as match keys: the style and house placeholder beans made in
        // loadCategoryList carry the same names as the tabs at positions 1 and 2, so those beans
        // are highlighted while no filter is chosen.
        titleName.add("最新");
        titleName.add("风格");
        titleName.add("户型");
        for (int i = 0; i < titleName.size(); i++) {
            CeshiTitle bean = new CeshiTitle();
            bean.setName(titleName.get(i));
            // Flag 1 is the closed look of a tab; the handlers switch a tab to 2 while its option
            // panel is open and back to 1 when it closes.
            bean.setFlag(1);
            titleList.add(bean);
        }
        titleAdapter.addItems(titleList);
        titleAdapter.setOnItemClickListener(titleClickListener);
        //日记列表
        LinearLayoutManager recommedManager = new LinearLayoutManager(getActivity());
        recommedManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerCaseList.setLayoutManager(recommedManager);
        caseListAdapter = new DecorateDiaryTabLayoutRecommedAdpter(getActivity());
        recyclerCaseList.setAdapter(caseListAdapter);
        // Opens the detail screen for the tapped diary, passing only its id; the position indexes
        // the adapter's current items, which include every loaded page.
        caseListAdapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View v) {
                //跳转到里面的详情
                Map<String, Object> map = new HashMap<>();
                map.put("id", caseListAdapter.getItems().get(position).getId());
                ToastUtils.openActivity(getActivity(), DiaryDetailActivity.class, map);
            }
        });


        //筛选详情列表
        GridLayoutManager screeningManager = new GridLayoutManager(getActivity(), 3);
        recyclerCaseScreening.setLayoutManager(screeningManager);
        screeningAdapter = new SelectPopAdpter(getActivity());
        recyclerCaseScreening.setAdapter(screeningAdapter);
        screeningAdapter.setOnItemClickListener(screeningClickListener);

        //实现springview刷新控件
        springViewCasePlan.setHeader(new com.liaoinstan.springview.container.DefaultHeader(getContext()));
        springViewCasePlan.setFooter(new DefaultFooter(getContext()));
        // FOLLOW type makes the header and footer move together with the list content while
        // pulling.
        springViewCasePlan.setType(SpringView.Type.FOLLOW);
        springViewCasePlan.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新的操作
                if (isNetworkAvailable()) {
                    // A refresh always asks for page 1 with the current filters; loadDiaryList
                    // clears the list only when that page actually returns data.
                    loadDiaryList(1, styleTypeId, houseTypeId);
                } else {
                    // The null check covers the case where the view was unbound before this
                    // callback ran; ButterKnife's unbind sets bound fields to null.
                    if (springViewCasePlan != null) {
                        springViewCasePlan.onFinishFreshAndLoad();
                    }
                    ToastUtils.showToast(getActivity(), "当前无网络连接");
                }
            }

            @Override
            public void onLoadmore() {
                //上拉加载的操作
                if (isNetworkAvailable()) {
                    // Pages hold 10 items, so a count that is a multiple of 10 may have another
                    // page. For example, 20 items request page 20/10+1 = 3, while 23 items mean
                    // the last page was short and nothing more is fetched. An empty list (0 items)
                    // requests page 1.
                    if (caseListAdapter.getItems().size() % 10 == 0) {
                        loadDiaryList(caseListAdapter.getItems().size() / 10 + 1, styleTypeId, houseTypeId);
                    } else {
                        if (springViewCasePlan != null) {
                            springViewCasePlan.onFinishFreshAndLoad();
                        }
                        ToastUtils.showToast(getActivity(), "没有更多该分类数据啦");
                    }
                } else {
                    if (springViewCasePlan != null) {
                        springViewCasePlan.onFinishFreshAndLoad();
                    }
                    ToastUtils.showToast(getActivity(), "当前无网络连接");
                }
            }
        });

    }

    /**
     * The diary request, the sort options and the two category requests are independent. Until
     * each category response arrives, its list is empty and opening that tab shows an empty grid.
     */
    @Override
    public void initData() {
        //加载日记列表的数据
        loadDiaryList(1, styleTypeId, houseTypeId);
        //在前端写死排序属性的数据
        List<String> sortTypeName = new ArrayList<>();
        // The ids "1" and "2" must match the values the sort tab handler compares sortId against;
        // sortId starts as "1", so the first option starts selected.
        sortTypeName.add("最新");
        sortTypeName.add("最热");
        for (int i = 0; i < sortTypeName.size(); i++) {
            TypeListData.DataBean bean = new TypeListData.DataBean();
            if (i == 0) {
                bean.setName(sortTypeName.get(i));
                bean.setId("1");
                bean.setFlag(true);
            } else {
                bean.setName(sortTypeName.get(i));
                bean.setId("2");
                bean.setFlag(false);
            }
            sortTypes.add(bean);
        }
        //加载分类风格和户型的数据
        loadCategoryList("style_type");
        // Each call fills its own list asynchronously; arrival order does not matter because
        // loadCategoryList branches on the code it was called with.
        loadCategoryList("house_type");
    }


    //标题的点击事件
    private BaseItemClickAdapter.OnItemClickListener2 titleClickListener = new BaseItemClickAdapter.OnItemClickListener2() {
        // Three cases: no tab open (open the tapped one), the open tab tapped again (close it), or
        // another tab tapped (close the current one, then open the new one). Opening fills
        // screeningAdapter and sets screeningLevel to 1, 2 or 3 for the sort, style or house tab.
        @Override
        public void onItemClick(int position, View v) {
            //如果一个title未选中
            if (selectedTitleIndex == -1) {
                // The index is recorded before the panel is filled; the option handler and the
                // blank-area handler read it to know which tab to reset.
                selectedTitleIndex = position;
                titleAdapter.getItems().get(position).setFlag(2);
                titleAdapter.notifyDataSetChanged();
                switch (position) {
                    case 0:
                        //如果点击的是排序的title
                        screeningAdapter.clear();
                        screeningAdapter.addItems(sortTypes);
                        // Re-marks which of the two sort beans is selected from sortId, since the
                        // same bean objects are reused each time the sort tab opens.
                        if (sortId.equals("1")) {
                            screeningAdapter.getItems().get(1).setFlag(false);
                            screeningAdapter.getItems().get(0).setFlag(true);
                            screeningAdapter.notifyDataSetChanged();
                        } else if (sortId.equals("2")) {
                            screeningAdapter.getItems().get(1).setFlag(true);
                            screeningAdapter.getItems().get(0).setFlag(false);
                            screeningAdapter.notifyDataSetChanged();
                        }
                        screeningLevel = 1;
                        break;
                    case 1:
                        //如果点击的是风格
                        List<TypeListData.DataBean> styleShowList = new ArrayList<>();
                        // The new list holds the same bean objects as styleTypeList, so the flags
                        // set in the loop also stay on styleTypeList itself.
                        styleShowList.clear();
                        styleShowList.addAll(styleTypeList);
                        for (int i = 0; i < styleShowList.size(); i++) {
                            // The highlighted style is found by name, not id. The tab at position
                            // 1 shows either "风格" (matching the placeholder bean, id -111) or the
                            // name of the last chosen style. Two styles with the same name would
                            // both be highlighted.
                            if (!styleShowList.get(i).getName().equals(titleAdapter.getItems().get(1).getName())) {
                                styleShowList.get(i).setFlag(false);
                            } else {
                                styleShowList.get(i).setFlag(true);
                            }
                        }
                        screeningAdapter.clear();
                        screeningAdapter.addItems(styleShowList);
                        screeningLevel = 2;
                        break;
                    case 2:
                        //如果点击的是户型
                        List<TypeListData.DataBean> houseShowList = new ArrayList<>();
                        houseShowList.clear();
                        houseShowList.addAll(houseTypeList);
                        for (int i = 0; i < houseShowList.size(); i++) {
                            if (!houseShowList.get(i).getName().equals(titleAdapter.getItems().get(2).getName())) {
                                houseShowList.get(i).setFlag(false);
                            } else {
                                houseShowList.get(i).setFlag(true);
                            }
                        }
                        screeningAdapter.clear();
                        screeningAdapter.addItems(houseShowList);
                        screeningLevel = 3;
                        break;
                }
                // The animation is started before the view becomes visible; both happen in the
                // same frame, so the panel slides in from above.
                linearScreening.startAnimation(showAnimation);
                linearScreening.setVisibility(View.VISIBLE);
            } else {
                //如果已经选中了一个了
                if (selectedTitleIndex == position) {
                    //点击的是同一个
                    titleAdapter.getItems().get(position).setFlag(1);
                    titleAdapter.notifyDataSetChanged();
                    // Tapping the open tab again only closes it; the filter ids and the list are
                    // left unchanged.
                    linearScreening.startAnimation(hideAnimation);
                    linearScreening.setVisibility(View.GONE);
                    selectedTitleIndex = -1;
                } else {
                    //点击的不是同一个
                    linearScreening.startAnimation(hideAnimation);
                    linearScreening.setVisibility(View.GONE);
                    // selectedTitleIndex still holds the old tab here, so its highlight is cleared
                    // before the index moves to the new position.
                    titleAdapter.getItems().get(selectedTitleIndex).setFlag(1);
                    titleAdapter.getItems().get(position).setFlag(2);
                    titleAdapter.notifyDataSetChanged();
                    selectedTitleIndex = position;
                    // The same filling logic as the first-open branch, so the panel contents and
                    // screeningLevel always match the tab that is now open.
                    switch (position) {
                        case 0:
                            //如果点击的是排序的title
                            screeningAdapter.clear();
                            screeningAdapter.addItems(sortTypes);
                            if (sortId.equals("1")) {
                                screeningAdapter.getItems().get(1).setFlag(false);
                                screeningAdapter.getItems().get(0).setFlag(true);
                                screeningAdapter.notifyDataSetChanged();
                            } else if (sortId.equals("2")) {
                                screeningAdapter.getItems().get(1).setFlag(true);
                                screeningAdapter.getItems().get(0).setFlag(false);
                                screeningAdapter.notifyDataSetChanged();
                            }
                            screeningLevel = 1;
                            break;
                        case 1:
                            //如果点击的是风格
                            List<TypeListData.DataBean> styleShowList = new ArrayList<>();
                            styleShowList.clear();
                            styleShowList.addAll(styleTypeList);
                            for (int i = 0; i < styleShowList.size(); i++) {
                                if (!styleShowList.get(i).getName().equals(titleAdapter.getItems().get(1).getName())) {
                                    styleShowList.get(i).setFlag(false);
                                } else {
                                    styleShowList.get(i).setFlag(true);
                                }
                            }
                            screeningAdapter.clear();
                            screeningAdapter.addItems(styleShowList);
                            screeningLevel = 2;
                            break;
                        case 2:
                            //如果点击的是户型
                            List<TypeListData.DataBean> houseShowList = new ArrayList<>();
                            houseShowList.clear();
                            houseShowList.addAll(houseTypeList);
                            for (int i = 0; i < houseShowList.size(); i++) {
                                if (!houseShowList.get(i).getName().equals(titleAdapter.getItems().get(2).getName())) {
                                    houseShowList.get(i).setFlag(false);
                                } else {
                                    houseShowList.get(i).setFlag(true);
                                }
                            }
                            screeningAdapter.clear();
                            screeningAdapter.addItems(houseShowList);
                            screeningLevel = 3;
                            break;
                    }
                    linearScreening.startAnimation(showAnimation);
                    linearScreening.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    //筛选列表的点击事件
    private BaseItemClickAdapter.OnItemClickListener2 screeningClickListener = new BaseItemClickAdapter.OnItemClickListener2() {
        @Override
        public void onItemClick(int position, View v) {
            //如果点击的本来就被选中的属性
            if (screeningAdapter.getItems().get(position).isFlag()) {
                //就只要隐藏列表显示恢复到刚刚title展开的位置就行了
                linearScreening.startAnimation(hideAnimation);
                linearScreening.setVisibility(View.GONE);
                // Choosing the option that is already selected only closes the panel and clears
                // the tab highlight, without reloading the list.
                titleAdapter.getItems().get(selectedTitleIndex).setFlag(1);
                titleAdapter.notifyDataSetChanged();
                selectedTitleIndex = -1;
            } else {
                //如果点击的本来没有被选中的属性
                //根据当前筛选进行到的级别来设置相关属性，例如标题显示的内容等
                switch (screeningLevel) {
                    // screeningLevel says which list the panel holds, so it decides which tab
                    // label and which id field the tapped option updates.
                    case 1:
                        //如果当前是进行到了排序的属性
                        //设置title的显示内容
                        titleAdapter.getItems().get(0).setName(screeningAdapter.getItems().get(position).getName());
                        //设置排序方式的id
                        sortId = screeningAdapter.getItems().get(position).getId();
                        break;
                    // Choosing the "风格" placeholder sets styleTypeId back to -111 and its name
                    // back onto the tab, which removes the style filter from the next request.
                    case 2:
                        //如果当前是进行到了风格的属性
                        //设置title的显示内容
                        titleAdapter.getItems().get(1).setName(screeningAdapter.getItems().get(position).getName());
                        //设置风格的id
                        styleTypeId = screeningAdapter.getItems().get(position).getId();
                        break;
                    // The same as the style case, using position 2 and houseTypeId; the "户型"
                    // placeholder clears the filter.
                    case 3:
                        //如果当前是进行到了户型
                        //设置title的显示内容
                        titleAdapter.getItems().get(2).setName(screeningAdapter.getItems().get(position).getName());
                        //设置户型的id
                        houseTypeId = screeningAdapter.getItems().get(position).getId();
                        break;
                }
                //移除列表以及全部标题背景色的改变
                linearScreening.startAnimation(hideAnimation);
                linearScreening.setVisibility(View.GONE);
                // The tab is reset and selectedTitleIndex set to -1 before reloading, so the next
                // tab tap takes the open-first branch.
                titleAdapter.getItems().get(selectedTitleIndex).setFlag(1);
                titleAdapter.notifyDataSetChanged();
                selectedTitleIndex = -1;
                //当前筛选的级别清零
                screeningLevel = 0;
                //设置列表的内容刷新为当前列表
                //清空原有的ITEM
                caseListAdapter.clear();
                //加载当前列表新的数据
                loadDiaryList(1, styleTypeId, houseTypeId);
            }
        }
    };


    //获取日记列表
    private void loadDiaryList(final int page, String styleId, String houseId) {
        //请求网络访问相关数据
        Map<String, String> paramsDecor = new HashMap<>();
        //风格id
        if (!styleId.equals("-111")) {
            // The value -111 marks an unselected filter, so that key is left out of the request
            // entirely rather than sent. sortId is read from the field rather than passed in, so
            // the current sort order always applies.
            paramsDecor.put("style_type", styleId);
        }
        //户型id
        if (!houseId.equals("-111")) {
            paramsDecor.put("house_type", houseId);
        }
        //flag，日记列表传2
        paramsDecor.put("flag", "2");
        //page
        paramsDecor.put("page", page + "");
        //排序方式的ID
        paramsDecor.put("sort", sortId);

        // "diary"/"lists" is the endpoint pair passed to BaseNetWork; all filters and the page
        // number travel in paramsDecor.
        new BaseNetWork(getActivity()).request("diary", "lists", paramsDecor, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String success) {
                Log.e("DecorateDiaryTabLayoutR", "装修列表数据" + success);
                // The refresh and load-more spinner stops on every response, even when no data
                // comes back.
                if (springViewCasePlan != null) {
                    springViewCasePlan.onFinishFreshAndLoad();
                }
                // Parsed with fastjson into DecorateDiaryListData; getData() holds this page's
                // diaries.
                DecorateDiaryListData decorateListData = JSON.parseObject(success, DecorateDiaryListData.class);
                // An empty page leaves the list as it is. After a filter change, the list was
                // already cleared in the option handler, so it stays empty apart from the toast.
                if (decorateListData.getData() == null || decorateListData.getData().size() < 1) {
                    ToastUtils.showToastLong(getActivity(), "抱歉，没有该分类更多的数据了");
                } else {
                    // Page 1 replaces the list, which covers both pull-to-refresh and the first
                    // load. Later pages append, which keeps the size-based page arithmetic in
                    // onLoadmore consistent.
                    if (page == 1) {
                        //第一页时先清空
                        caseListAdapter.clear();
                    }
                    caseListAdapter.addItems(decorateListData.getData());
                }
            }
        });
    }

    //获取数据分类系列(户型和风格的数据)
    private void loadCategoryList(final String categoryCode) {
        // categoryCode is either "style_type" or "house_type"; it is sent as the request code and
        // also chooses which list the response fills.
        Map<String, String> params = new HashMap<>();
        params.put("code", categoryCode);
        new BaseNetWork(getActivity()).request("com", "category", params, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String success) {
                Log.e("DecorateDiaryTabLayoutR", "返回日记" + categoryCode + "分类数据列表" + success);
                TypeListData typeListData = JSON.parseObject(success, TypeListData.class);
                // On an empty response the existing list is kept; not even the placeholder is
                // added.
                if (typeListData.getData() == null || typeListData.getData().size() < 1) {
                    ToastUtils.showToast(getActivity(), "没有分类数据");
                    return;
                }
                // Each list is cleared and rebuilt, so a repeated response does not duplicate
                // entries.
                if (categoryCode.equals("house_type")) {
                    houseTypeList.clear();
                    //户型
                    TypeListData.DataBean bean = new TypeListData.DataBean();
                    // The placeholder bean comes first, with id -111 and a name equal to the tab
                    // label. Selecting it clears that filter, and its name lets the tab handler
                    // highlight it while nothing is chosen.
                    bean.setFlag(true);
                    bean.setName("户型");
                    bean.setId("-111");
                    houseTypeList.add(bean);
                    houseTypeList.addAll(typeListData.getData());
                } else if (categoryCode.equals("style_type")) {
                    styleTypeList.clear();
                    //风格类型
                    TypeListData.DataBean bean = new TypeListData.DataBean();
                    bean.setFlag(true);
                    bean.setName("风格");
                    bean.setId("-111");
                    styleTypeList.add(bean);
                    styleTypeList.addAll(typeListData.getData());
                }
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate2 = super.onCreateView(inflater, container, savedInstanceState);
        // unbinder5 keeps the binding so onDestroyView can release it; the fields stay bound to
        // this view until then.
        unbinder5 = ButterKnife.bind(this, inflate2);
        return inflate2;
    }

    /**
     * Unbinding after the base teardown sets the bound view fields to null, which is why the
     * network callbacks check springViewCasePlan for null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder5.unbind();
    }

    /**
     * linear_blank is the area around the open option panel; tapping it closes the panel without
     * changing any filter.
     */
    @OnClick({R.id.linear_blank})
    public void onViewClicked(View view) {
        // The switch has a single case because only linear_blank is registered in @OnClick.
        switch (view.getId()) {
            //点击空白的位置
            case R.id.linear_blank:
                //把选中的属性关闭
                titleAdapter.getItems().get(selectedTitleIndex).setFlag(1);
                // The panel is hidden directly without the hide animation, unlike the other close
                // paths. selectedTitleIndex is then reset so the next tab tap opens a panel again.
                titleAdapter.notifyDataSetChanged();
                //把覆盖下方的筛选隐藏
                linearScreening.setVisibility(View.GONE);
                //把当前选中的属性恢复原先未被选中的状态
                selectedTitleIndex = -1;
                //把筛选的状态恢复
                screeningLevel = 0;
                break;
        }
    }
}

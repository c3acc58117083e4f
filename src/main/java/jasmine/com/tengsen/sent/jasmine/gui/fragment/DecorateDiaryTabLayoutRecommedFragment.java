/*
 * Shows a paged list of decoration diaries under a three-tab filter bar: sort, style and house
 * type. Tapping a tab opens a dropdown grid of options. Picking an option renames that tab, stores
 * the option's id in sortId, styleId or houseTypeId, clears the list and reloads page 1. Style and
 * house-type options come from the network in initData, and each list starts with a placeholder
 * whose id "-111" means "no filter". selectedTabIndex is -1 while the dropdown is closed, and
 * screeningType records which option list the dropdown holds.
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
import com.liaoinstan.springview.container.DefaultHeader;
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
 * description:装修日记Tab：推荐片段
 */
public class DecorateDiaryTabLayoutRecommedFragment extends BaseFragment {
    @BindView(R.id.recycler_title_fragment)
    RecyclerView recyclerTitleFragment;
    @BindView(R.id.linear_screening)
    LinearLayout linearScreening;
    @BindView(R.id.recycler_case_list)
    RecyclerView recyclerCaseList;
    @BindView(R.id.spring_view_case_plan)
    SpringView springViewCasePlan;
    /**
     * Container that initViews hides immediately.
     */
    @BindView(R.id.linear_recycler)
    LinearLayout linearRecycler;
    /**
     * Area that closes the dropdown when tapped, handled by onViewClicked.
     */
    @BindView(R.id.linear_blank)
    LinearLayout linearBlank;
    @BindView(R.id.recycler_case_screening)
    RecyclerView recyclerCaseScreening;
    /**
     * Kept from onCreateView so that onDestroyView can release the bindings.
     */
    Unbinder unbinder6;

    private CasePlanTitleAdpter titleAdapter;//标题适配器
    private List<CeshiTitle> titles;//标题集合
    private DecorateDiaryTabLayoutRecommedAdpter diaryAdapter;//日记适配器
    private Animation hideAnimation;//下拉菜单隐藏动画
    private Animation showAnimation; //下拉菜单显示动画
    /**
     * -1 means the dropdown is closed; otherwise it is the index (0 to 2) of the highlighted tab
     * whose options are showing.
     */
    private int selectedTabIndex = -1;//选中标题编号
    private SelectPopAdpter screeningAdapter;//帅选适配器
    private List<TypeListData.DataBean> sortOptions = new ArrayList<>();//排序数据集合
    /**
     * Matches the ids built in initData: "1" for the first sort option and "2" for the second. It
     * is read directly from this field by loadDiaryList, not passed in.
     */
    private String sortId = "1";//排序编号
    /**
     * "-111" is the no-filter value: loadDiaryList leaves the parameter out of the request. It is
     * also the id of the placeholder option at the head of each option list, so picking the
     * placeholder clears the filter.
     */
    private String styleId = "-111";//风格编号
    private String houseTypeId = "-111";//户型编号
    private List<TypeListData.DataBean> styleOptions = new ArrayList<>();//风格数据集合
    private List<TypeListData.DataBean> houseTypeOptions = new ArrayList<>();//户型数据集合
    /**
     * 0 is set whenever the dropdown closes after a choice or a blank-area tap.
     */
    private int screeningType = 1;//筛选菜单列表类型标记：1---排序 2---风格 3---户型

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with a null parent, so the root's layout params are not resolved against the
        // container.
        return inflater.inflate(R.layout.fragment_decorate_diary_tab_recommend, null);
    }

    @Override
    public void initViews() {
        // The dropdown container starts hidden.
        linearRecycler.setVisibility(View.GONE);

        // Slides the dropdown in from one full height of itself above its place down to rest, over
        // 200 ms.
        showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f); // 位移由 x = 0 开始 x = 0 结束 y = -1 开始  y = 0 结束
        showAnimation.setDuration(200); // 设置动画时间

        // The reverse slide: from rest to one height above, also 200 ms.
        hideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f); // 位移由 x = 0 开始 x = 0 结束 y = 0 开始  y = -1 结束
        hideAnimation.setDuration(200); // 设置动画时间


        // Three columns hold the three tabs in one row.
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        recyclerTitleFragment.setLayoutManager(manager);
        titleAdapter = new CasePlanTitleAdpter(getActivity());
        recyclerTitleFragment.setAdapter(titleAdapter);
        titles = new ArrayList<>();
        List<String> caseTitles = new ArrayList<>();
        caseTitles.add("最新");
        caseTitles.add("风格");
        caseTitles.add("户型");
        // Every tab starts with flag 1, the unselected state; the click handler sets 2 for the
        // open tab.
        for (int i = 0; i < caseTitles.size(); i++) {
            CeshiTitle caseTitle = new CeshiTitle();
            caseTitle.setName(caseTitles.get(i));
            caseTitle.setFlag(1);
            titles.add(caseTitle);
        }
        titleAdapter.addItems(titles);
        titleAdapter.setOnItemClickListener(titleClickListener);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerCaseList.setLayoutManager(layoutManager);
        diaryAdapter = new DecorateDiaryTabLayoutRecommedAdpter(getActivity());
        recyclerCaseList.setAdapter(diaryAdapter);
        // Opens the detail screen for the tapped diary, passing its id under the key "id".
        diaryAdapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View view) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", diaryAdapter.getItems().get(position).getId());
                ToastUtils.startActivity(getActivity(), DiaryDetailActivity.class, map);
            }
        });

        // The dropdown grid, also three columns; its contents are swapped each time a tab opens.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerCaseScreening.setLayoutManager(gridLayoutManager);
        screeningAdapter = new SelectPopAdpter(getActivity());
        recyclerCaseScreening.setAdapter(screeningAdapter);
        screeningAdapter.setOnItemClickListener(screeningClickListener);

        springViewCasePlan.setHeader(new DefaultHeader(getContext()));
        springViewCasePlan.setFooter(new DefaultFooter(getContext()));
        springViewCasePlan.setType(SpringView.Type.FOLLOW);
        //设置上下拉监听
        springViewCasePlan.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {//刷新
                // A refresh always asks for page 1 with the current style and house-type filters,
                // and sortId is read from the field.
                if (isNetworkAvailable()) {
                    loadDiaryList(1, styleId, houseTypeId);
                } else {

                    // The null check covers a callback that arrives after the views were unbound.
                    if (springViewCasePlan != null) {
                        springViewCasePlan.onFinishFreshAndLoad();
                    }
                    ToastUtils.showToast(getActivity(), "当前无网络连接");
                }
            }

            @Override
            public void onLoadmore() {//加载更多
                if (isNetworkAvailable()) {
                    // Pages are taken to hold 10 items. A count that is an exact multiple of 10
                    // means another page may exist. For example, 20 items requests page 3
                    // (20/10+1), an empty list requests page 1, and 23 items shows the "no more"
                    // toast.
                    if (diaryAdapter.getItems().size() % 10 == 0) {
                        loadDiaryList(diaryAdapter.getItems().size() / 10 + 1, styleId, houseTypeId);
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

    @Override
    public void initData() {
        //装修日记列表
        loadDiaryList(1, styleId, houseTypeId);
        // Sort options are built locally with ids "1" and "2". Only the first is flagged, matching
        // the default sortId "1".
        List<String> sorts = new ArrayList<>();
        sorts.add("最新");
        sorts.add("最热");
        for (int i = 0; i < sorts.size(); i++) {
            TypeListData.DataBean data = new TypeListData.DataBean();
            if (i == 0) {
                data.setName(sorts.get(i));
                data.setId("1");
                data.setFlag(true);
            } else {

                data.setName(sorts.get(i));
                data.setId("2");
                data.setFlag(false);
            }
            sortOptions.add(data);
        }
        //获取装修风格数据
        loadCategory("style_type");
        //获取户型数据
        loadCategory("house_type");

    }

    //装修日记列表
    private void loadDiaryList(final int pageNum, String styleId, String houseTypeId) {
        // Builds the request parameters. The styleId and houseTypeId parameters shadow the fields
        // of the same name.
        Map<String, String> map = new HashMap<>();
        // A filter is sent only when it is not the "-111" no-filter value.
        if (!styleId.equals("-111")) {
            map.put("style_type", styleId);
        }

        if (!houseTypeId.equals("-111")) {
            map.put("house_type", houseTypeId);
        }

        // Every request carries flag "1", the page number and the current sort id.
        map.put("flag", "1");
        map.put("page", "" + pageNum);
        map.put("sort", sortId);

        new BaseNetWork(getActivity()).request("diary", "lists", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String data) {
                // Stops the refresh or load-more indicator as soon as any response arrives, with
                // or without items.
                if (springViewCasePlan != null) {
                    springViewCasePlan.onFinishFreshAndLoad();
                }
                Log.e("DecorateDiaryTabLayoutR", "装修列表数据" + data);
                DecorateDiaryListData diaryList = JSON.parseObject(data, DecorateDiaryListData.class);
                // An empty or missing data list only shows a message. Existing items stay, even
                // when page 1 was requested.
                if (diaryList.getData() == null || diaryList.getData().size() < 1) {

                    ToastUtils.showMessage(getActivity(), "抱歉，没有该分类更多的数据了");
                } else {
                    // Page 1 replaces the list; later pages are appended to it.
                    if (pageNum == 1) {
                        diaryAdapter.clear();
                    }

                    diaryAdapter.addItems(diaryList.getData());
                }
            }
        });
    }


    //获取风格数据、户型数据
    private void loadCategory(final String code) {
        // Sends one request per code; initData calls this for "style_type" and "house_type".
        Map<String, String> infoMap = new HashMap<>();
        infoMap.put("code", code);
        new BaseNetWork(getActivity()).request("com", "category", infoMap, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String data) {
                Log.e("DecorateDiaryTabLayoutR", "返回日记" + code + "分类数据列表" + data);
                TypeListData clData = JSON.parseObject(data, TypeListData.class);
                if (clData.getData() == null || clData.getData().size() < 1) {
                    ToastUtils.showToast(getActivity(), "没有分类数据");
                } else {
                    // The matching list is rebuilt on each response. A placeholder is inserted
                    // first, with flag true, id "-111", and the tab's default label as its name,
                    // so the untouched tab label matches it.
                    if (code.equals("house_type")) {
                        houseTypeOptions.clear();
                        TypeListData.DataBean houseTypes = new TypeListData.DataBean();
                        houseTypes.setFlag(true);
                        houseTypes.setName("户型");
                        houseTypes.setId("-111");
                        houseTypeOptions.add(houseTypes);
                        houseTypeOptions.addAll(clData.getData());

                    } else if (code.equals("style_type")) {
                        styleOptions.clear();
                        TypeListData.DataBean styles = new TypeListData.DataBean();
                        styles.setFlag(true);
                        styles.setName("风格");
                        styles.setId("-111");
                        styleOptions.add(styles);
                        styleOptions.addAll(clData.getData());
                    }
                }
            }
        });
    }



    /**标题点击监听器*/
    private BaseItemClickAdapter.OnItemClickListener2 titleClickListener = new BaseItemClickAdapter.OnItemClickListener2() {
        @Override
        public void onItemClick(int position, View view) {
            // Three cases: no tab open opens this one; tapping the open tab closes it; tapping a
            // different tab switches the dropdown to it.
            if (selectedTabIndex == -1) {//自己没有被选中
                selectedTabIndex = position;
                // Flag 2 marks the tab as highlighted.
                titleAdapter.getItems().get(position).setFlag(2);
                titleAdapter.notifyDataSetChanged();

                switch (position) {
                    case 0:
                        screeningAdapter.clear();
                        screeningAdapter.addItems(sortOptions);
                        // Brings the two sort options' flags in line with sortId, so the current
                        // sort shows as selected.
                        if (sortId.equals("1")) {
                            screeningAdapter.getItems().get(1).setFlag(false);
                            screeningAdapter.getItems().get(0).setFlag(true);
                            screeningAdapter.notifyDataSetChanged();
                        } else if (sortId.equals("2")) {
                            screeningAdapter.getItems().get(1).setFlag(true);
                            screeningAdapter.getItems().get(0).setFlag(false);
                            screeningAdapter.notifyDataSetChanged();
                        }
                        screeningType = 1;
                        break;

                    case 1:
                        // addAll copies references, so the flags set below change the DataBean
                        // objects held in styleOptions too.
                        List<TypeListData.DataBean> st = new ArrayList<>();
                        st.clear();
                        st.addAll(styleOptions);
                        for (int i = 0; i < st.size(); i++) {
                            // An option is marked selected when its name equals the tab's current
                            // label. That label is the last chosen option's name, or "风格" at
                            // first, which matches the placeholder.
                            if (st.get(i).getName().equals(titleAdapter.getItems().get(1).getName())) {
                                st.get(i).setFlag(true);
                            } else {
                                st.get(i).setFlag(false);
                            }
                        }
                        screeningAdapter.clear();
                        screeningAdapter.addItems(st);
                        screeningType = 2;
                        break;

                    case 2:
                        List<TypeListData.DataBean> ht = new ArrayList<>();
                        ht.clear();
                        ht.addAll(houseTypeOptions);
                        for (int i = 0; i < ht.size(); i++) {
                            if (ht.get(i).getName().equals(titleAdapter.getItems().get(2).getName())) {
                                ht.get(i).setFlag(true);
                            } else {
                                ht.get(i).setFlag(false);
                            }
                        }
                        screeningAdapter.clear();
                        screeningAdapter.addItems(ht);
                        screeningType = 3;
                        break;

                }
                // The animation starts on the container and then it is made visible, so it slides
                // into view.
                linearScreening.startAnimation(showAnimation);     // 开始动画
                linearScreening.setVisibility(View.VISIBLE);
            } else if (selectedTabIndex == position) {
                // Tapping the open tab again returns it to flag 1 and slides the dropdown away.
                titleAdapter.getItems().get(position).setFlag(1);
                titleAdapter.notifyDataSetChanged();

                linearScreening.startAnimation(hideAnimation);     // 开始动画
                linearScreening.setVisibility(View.GONE);
                selectedTabIndex = -1;

            } else {
                //隐藏前一个显示
                linearScreening.startAnimation(hideAnimation);     // 开始动画
                // Visibility is switched off and then back on below, so the dropdown replays the
                // slide-in with the new tab's options.
                linearScreening.setVisibility(View.GONE);
                //修改上次被选中状态
                titleAdapter.getItems().get(selectedTabIndex).setFlag(1);
                titleAdapter.getItems().get(position).setFlag(2);
                titleAdapter.notifyDataSetChanged();
                selectedTabIndex = position;
                // Fills the dropdown exactly as in the first branch, keyed by the new tab's
                // position.
                switch (position) {
                    case 0:
                        screeningAdapter.clear();
                        screeningAdapter.addItems(sortOptions);
                        if (sortId.equals("1")) {
                            screeningAdapter.getItems().get(1).setFlag(false);
                            screeningAdapter.getItems().get(0).setFlag(true);
                            screeningAdapter.notifyDataSetChanged();
                        } else if (sortId.equals("2")) {
                            screeningAdapter.getItems().get(1).setFlag(true);
                            screeningAdapter.getItems().get(0).setFlag(false);
                            screeningAdapter.notifyDataSetChanged();
                        }
                        screeningType = 1;
                        break;
                    case 1:
                        List<TypeListData.DataBean> st = new ArrayList<>();
                        st.clear();
                        st.addAll(styleOptions);
                        for (int i = 0; i < st.size(); i++) {
                            if (st.get(i).getName().equals(titleAdapter.getItems().get(1).getName())) {
                                st.get(i).setFlag(true);
                            } else {
                                st.get(i).setFlag(false);
                            }
                        }

                        screeningAdapter.clear();
                        screeningAdapter.addItems(st);
                        screeningType = 2;
                        break;
                    case 2:
                        List<TypeListData.DataBean> ht = new ArrayList<>();
                        ht.clear();
                        ht.addAll(houseTypeOptions);
                        for (int i = 0; i < ht.size(); i++) {
                            if (ht.get(i).getName().equals(titleAdapter.getItems().get(2).getName())) {
                                ht.get(i).setFlag(true);
                            } else {
                                ht.get(i).setFlag(false);
                            }
                        }
                        screeningAdapter.clear();
                        screeningAdapter.addItems(ht);
                        screeningType = 3;
                        break;
                }
                linearScreening.startAnimation(showAnimation);     // 开始动画
                linearScreening.setVisibility(View.VISIBLE);

            }

        }
    };

    /**筛选条件点击事件*/
    private BaseItemClickAdapter.OnItemClickListener2 screeningClickListener = new BaseItemClickAdapter.OnItemClickListener2() {
        @Override
        public void onItemClick(int position, View view) {
            // Tapping the option that is already selected only closes the dropdown and resets the
            // tab; no request is sent.
            if (screeningAdapter.getItems().get(position).isFlag()) {
                linearScreening.startAnimation(hideAnimation);     // 开始动画
                linearScreening.setVisibility(View.GONE);

                titleAdapter.getItems().get(selectedTabIndex).setFlag(1);
                titleAdapter.notifyDataSetChanged();
                selectedTabIndex = -1;
            } else {
                //隐藏列表，更改标题、状态，重置选中标签位置
                switch (screeningType) {
                    // Renames the tab after the chosen option and stores its id. For example,
                    // choosing the second sort option relabels tab 0 and sets sortId to "2".
                    case 1:
                        titleAdapter.getItems().get(0).setName(screeningAdapter.getItems().get(position).getName());
                        sortId = screeningAdapter.getItems().get(position).getId();
                        break;
                    case 2:
                        titleAdapter.getItems().get(1).setName(screeningAdapter.getItems().get(position).getName());
                        styleId = screeningAdapter.getItems().get(position).getId();
                        break;
                    case 3:
                        titleAdapter.getItems().get(2).setName(screeningAdapter.getItems().get(position).getName());
                        houseTypeId = screeningAdapter.getItems().get(position).getId();
                        break;

                }


                linearScreening.startAnimation(hideAnimation);     // 开始动画
                linearScreening.setVisibility(View.GONE);

                // Un-highlights the tab that was open and marks the dropdown closed.
                titleAdapter.getItems().get(selectedTabIndex).setFlag(1);
                titleAdapter.notifyDataSetChanged();
                selectedTabIndex = -1;
                screeningType = 0;

                //根据条件进行网络请求，重置选中菜单位置


                diaryAdapter.clear();
                // The list is cleared before the request, so stale results under the old filters
                // are gone even if the response is empty.
                loadDiaryList(1, styleId, houseTypeId);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds after the base class has produced the view, so the @BindView lookups run against
        // that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder6 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings after the superclass has torn down the view.
        unbinder6.unbind();
    }

    @OnClick(R.id.linear_blank)
    public void onViewClicked(View view) {
        // The handler is registered only for the blank area, which is the sole case.
        switch (view.getId()) {
            case R.id.linear_blank:
                //标题状态
                titleAdapter.getItems().get(selectedTabIndex).setFlag(1);
                titleAdapter.notifyDataSetChanged();
                //隐藏下拉查询列表
                linearScreening.setVisibility(View.GONE);
                //重置
                selectedTabIndex = -1;
                screeningType = 0;
                break;
        }
    }
}

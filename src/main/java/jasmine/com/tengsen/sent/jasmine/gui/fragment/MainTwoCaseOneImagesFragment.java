/*
 * Shows a two-column staggered grid of single-image cases, with two filter tabs, style and space,
 * that open a sliding option panel. initData first fills the grid and the option lists from
 * strings cached in BaseApplication.getPandaUtils(), then refreshes them from the network. It uses
 * the adapters built in initViews, so it has to run after initViews. Tapping a tab fills the panel
 * from styleList or spaceList. Picking an option stores its id in styleId or spaceId, renames the
 * tab and reloads page 1 through loadCaseList. Tapping an image passes the whole current grid to
 * ImagesLookActivity through the application object.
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
import jasmine.com.tengsen.sent.jasmine.entitydata.CaseListsImagesData;
import jasmine.com.tengsen.sent.jasmine.entitydata.CeshiTitle;
import jasmine.com.tengsen.sent.jasmine.entitydata.ImgesLookData;
import jasmine.com.tengsen.sent.jasmine.entitydata.TypeListData;
import jasmine.com.tengsen.sent.jasmine.gui.activity.ImagesLookActivity;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.CaseOneImagesAdpter;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.CasePlanTitleAdpter;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.SelectPopAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.SpacesItemDecoration;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 单图案例Fragment
 */
public class MainTwoCaseOneImagesFragment extends BaseFragment {
    @BindView(R.id.recycler_title_fragment)
    RecyclerView recyclerTitleFragment;
    /**
     * Tapping this area closes an open panel through onViewClicked.
     */
    @BindView(R.id.linear_blank)
    LinearLayout linearBlank;
    /**
     * Filter panel that slides in and out when a tab is tapped or an option is chosen.
     */
    @BindView(R.id.linear_screening)
    LinearLayout linearScreening;
    @BindView(R.id.linear_recycler)
    LinearLayout linearRecycler;
    @BindView(R.id.recycler_case_list)
    RecyclerView recyclerCaseList;
    @BindView(R.id.recycler_case_screening)
    RecyclerView recyclerCaseScreening;
    @BindView(R.id.spring_view_case_plan)
    SpringView springViewCasePlan;
    /**
     * Holds the ButterKnife binding made in onCreateView and is released in onDestroyView.
     */
    Unbinder unbinder11;
    private CasePlanTitleAdpter titleAdapter;
    private List<CeshiTitle> titleList;
    private CaseOneImagesAdpter caseAdapter;
    /**
     * Index of the tab whose panel is open, 0 for style and 1 for space, or -1 when the panel is
     * closed. The click handlers index titleAdapter with it.
     */
    private int selectedTitlePosition = -1;
    private Animation slideInAnimation;
    private Animation slideOutAnimation;
    private SelectPopAdpter selectPopAdapter;
    /**
     * "-111" means no filter on this axis. loadCaseList then leaves the parameter out, and the
     * no-filter option at the head of each option list carries this same id.
     */
    private String styleId = "-111";
    private String spaceId = "-111";
    /**
     * Options for each tab. Once loaded, entry 0 is a made-up no-filter item with id "-111",
     * followed by the server's categories.
     */
    private List<TypeListData.DataBean> styleList = new ArrayList<>();
    private List<TypeListData.DataBean> spaceList = new ArrayList<>();

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.case_plan_fragment, null);
    }

    @Override
    public void initViews() {
        //初始化动画
        slideInAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
        // Both animations move only vertically and are measured in the panel's own height.
        // Slide-in runs from -1 (one full height above) to 0, and slide-out runs from 0 to -1,
        // each over 200 ms.
        slideInAnimation.setDuration(200);
        slideOutAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        slideOutAnimation.setDuration(200);
        //初始化标题的RecyclerView
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // Two columns, so the two tabs, style and space, sit side by side.
        recyclerTitleFragment.setLayoutManager(gridLayoutManager);
        titleAdapter = new CasePlanTitleAdpter(getActivity());
        recyclerTitleFragment.setAdapter(titleAdapter);
        //初始化标题内容
        titleList = new ArrayList<>();
        List<String> titleNames = new ArrayList<>();
        titleNames.add("风格");
        titleNames.add("空间");
        for (int i = 0; i < titleNames.size(); i++) {
            CeshiTitle title = new CeshiTitle();
            title.setName(titleNames.get(i));
            // Flag 1 marks a closed tab. The click handlers switch the open tab to 2.
            title.setFlag(1);
            titleList.add(title);
        }
        titleAdapter.addItems(titleList);
        titleAdapter.setOnItemClickListener(titleClickListener);
        //初始化案例列表
        final StaggeredGridLayoutManager staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerCaseList.setLayoutManager(staggeredLayoutManager);
        caseAdapter = new CaseOneImagesAdpter(getActivity());
        recyclerCaseList.setAdapter(caseAdapter);
        //设置item之间的间隔
        SpacesItemDecoration decoration = new SpacesItemDecoration(15);
        recyclerCaseList.addItemDecoration(decoration);
        recyclerCaseList.setPadding(0, 0, 0, 0);
        recyclerCaseList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Makes the layout manager recompute which column each item belongs to whenever
                // scrolling starts or stops. GAP_HANDLING_NONE stops it from doing this on its
                // own.
                staggeredLayoutManager.invalidateSpanAssignments();
            }
        });
        caseAdapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View view) {
                //设置图集看大图bean
                ImgesLookData data = new ImgesLookData();
                data.setImages_title("");
                List<ImgesLookData.imagesBean> imagesBeanList = new ArrayList<>();
                // Every item in the grid goes into the viewer list in grid order, so the clicked
                // position indexes straight into it.
                for (int i = 0; i < caseAdapter.getItems().size(); i++) {
                    ImgesLookData.imagesBean imagesBean = new ImgesLookData.imagesBean();
                    imagesBean.setImages_title("");
                    // A path without "http" is treated as relative and joined to the API host. A
                    // full URL is kept as it is.
                    if (caseAdapter.getItems().get(i).getImage().contains("http")) {
                        imagesBean.setImages_url(caseAdapter.getItems().get(i).getImage());
                    } else {
                        imagesBean.setImages_url("http://api.example/" + caseAdapter.getItems().get(i).getImage());
                    }
                    imagesBeanList.add(imagesBean);
                }
                data.setImagesBeanList(imagesBeanList);
                // The image list travels through the application object rather than the intent.
                // Only the start position is passed as a parameter.
                BaseApplication.getInstance().setLookData(data);
                Map<String, String> paramsmap = new HashMap<>();
                paramsmap.put("position", "" + position);
                ToastUtils.startActivity(getActivity(), ImagesLookActivity.class, paramsmap);
            }
        });
        //初始化筛选列表
        GridLayoutManager girdLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerCaseScreening.setLayoutManager(girdLayoutManager);
        selectPopAdapter = new SelectPopAdpter(getActivity());
        recyclerCaseScreening.setAdapter(selectPopAdapter);
        selectPopAdapter.setOnItemClickListener(screeningClickListener);
        //刷新
        springViewCasePlan.setFooter(new DefaultFooter(getContext()));
        springViewCasePlan.setType(SpringView.Type.FOLLOW);
        springViewCasePlan.setListener(new SpringView.OnFreshListener() {
            // Pull-down refresh is left empty. Only loading more at the footer fetches data.
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadmore() {
                if (isNetworkAvailable()) {
                    // The next page is requested only when the item count is a positive multiple
                    // of 10, read as full pages so far. For example, 20 items gives page 20/10+1 =
                    // 3, while 25 or 0 items ends loading with the no-more toast.
                    if (caseAdapter.getItems() != null && caseAdapter.getItems().size() > 0 && caseAdapter.getItems().size() % 10 == 0) {
                        loadCaseList(((caseAdapter.getItems().size() / 10)) + 1);
                    } else {
                        // The null checks cover the bound view having been cleared once the view
                        // is destroyed.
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
        });
    }

    @Override
    public void initData() {
        // Shows the last cached unfiltered first page at once, if there is one, before the network
        // reply for page 1 arrives.
        if (BaseApplication.getPandaUtils().getString("one_images_net_work") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("one_images_net_work"))) {
            CaseListsImagesData listsImagesData = JSON.parseObject(BaseApplication.getPandaUtils().getString("one_images_net_work"), CaseListsImagesData.class);
            caseAdapter.clear();
            caseAdapter.addItems(listsImagesData.getData());
        }
        // Page 1 is requested whatever the cache held. A non-empty reply clears the grid before
        // adding, so cached items are not shown twice.
        loadCaseList(1);
        if (BaseApplication.getPandaUtils().getString("images_style_type") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("images_style_type"))) {
            TypeListData typeListData = JSON.parseObject(BaseApplication.getPandaUtils().getString("images_style_type"), TypeListData.class);
            styleList.clear();
            // Cached categories are restored with a leading no-filter entry whose id is "-111" and
            // whose name equals the tab's initial label. A panel opened before the network reply
            // therefore marks this entry.
            TypeListData.DataBean dataBean = new TypeListData.DataBean();
            dataBean.setFlag(true);
            dataBean.setName("风格");
            dataBean.setId("-111");
            styleList.add(dataBean);
            styleList.addAll(typeListData.getData());
        }
        if (BaseApplication.getPandaUtils().getString("images_space") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("images_space"))) {
            TypeListData typeListData = JSON.parseObject(BaseApplication.getPandaUtils().getString("images_space"), TypeListData.class);
            spaceList.clear();
            TypeListData.DataBean dataBean = new TypeListData.DataBean();
            dataBean.setFlag(true);
            dataBean.setName("空间");
            dataBean.setId("-111");
            spaceList.add(dataBean);
            spaceList.addAll(typeListData.getData());
        }
        // Both category lists are fetched again and replace the restored copies when the server
        // returns at least one entry.
        loadCategories("style_type");
        loadCategories("space");
    }

    /**
     * Handles three cases. With no panel open, it opens the tapped tab's panel. Tapping the open
     * tab closes it. Tapping the other tab closes the panel and reopens it for that tab.
     */
    private BaseItemClickAdapter.OnItemClickListener2 titleClickListener = new BaseItemClickAdapter.OnItemClickListener2() {
        @Override
        public void onItemClick(int position, View view) {
            if (selectedTitlePosition == -1) {
                selectedTitlePosition = position;
                // Flag 2 marks the open tab, and notifyDataSetChanged redraws both tabs.
                titleAdapter.getItems().get(position).setFlag(2);
                titleAdapter.notifyDataSetChanged();
                linearScreening.startAnimation(slideInAnimation);
                linearScreening.setVisibility(View.VISIBLE);
                switch (position) {
                    case 0:
                        // Clears every selection mark before the list is loaded into the panel
                        // adapter. The loop below then marks only the option whose name equals the
                        // tab's current label.
                        for (int i = 0; i < styleList.size(); i++) {
                            styleList.get(i).setFlag(false);
                        }
                        selectPopAdapter.clear();
                        selectPopAdapter.addItems(styleList);
                        for (int i = 0; i < selectPopAdapter.getItems().size(); i++) {
                            // After a choice the tab carries the chosen option's name, so
                            // reopening marks that option. For example, picking an option named A
                            // relabels tab 0 to A, and the next opening of tab 0 flags A.
                            if (selectPopAdapter.getItems().get(i).getName().equals(titleAdapter.getItems().get(0).getName())) {
                                selectPopAdapter.getItems().get(i).setFlag(true);
                                selectPopAdapter.notifyItemChanged(i);
                            }
                        }
                        break;
                    case 1:
                        for (int i = 0; i < spaceList.size(); i++) {
                            spaceList.get(i).setFlag(false);
                        }
                        selectPopAdapter.clear();
                        selectPopAdapter.addItems(spaceList);
                        for (int i = 0; i < selectPopAdapter.getItems().size(); i++) {
                            if (selectPopAdapter.getItems().get(i).getName().equals(titleAdapter.getItems().get(1).getName())) {
                                selectPopAdapter.getItems().get(i).setFlag(true);
                                selectPopAdapter.notifyItemChanged(i);
                            }
                        }
                        break;
                }
            } else {
                if (selectedTitlePosition == position) {
                    titleAdapter.getItems().get(position).setFlag(1);
                    titleAdapter.notifyDataSetChanged();
                    linearScreening.startAnimation(slideOutAnimation);
                    linearScreening.setVisibility(View.GONE);
                    selectedTitlePosition = -1;
                } else {
                    linearScreening.startAnimation(slideOutAnimation);
                    linearScreening.setVisibility(View.GONE);
                    titleAdapter.getItems().get(selectedTitlePosition).setFlag(1);
                    titleAdapter.getItems().get(position).setFlag(2);
                    titleAdapter.notifyDataSetChanged();
                    selectedTitlePosition = position;
                    linearScreening.startAnimation(slideInAnimation);
                    linearScreening.setVisibility(View.VISIBLE);
                    switch (position) {
                        case 0:
                            for (int i = 0; i < styleList.size(); i++) {
                                styleList.get(i).setFlag(false);
                            }
                            selectPopAdapter.clear();
                            selectPopAdapter.addItems(styleList);
                            for (int i = 0; i < selectPopAdapter.getItems().size(); i++) {
                                if (selectPopAdapter.getItems().get(i).getName().equals(titleAdapter.getItems().get(0).getName())) {
                                    selectPopAdapter.getItems().get(i).setFlag(true);
                                    selectPopAdapter.notifyItemChanged(i);
                                }
                            }
                            break;
                        case 1:
                            for (int i = 0; i < spaceList.size(); i++) {
                                spaceList.get(i).setFlag(false);
                            }
                            selectPopAdapter.clear();
                            selectPopAdapter.addItems(spaceList);
                            for (int i = 0; i < selectPopAdapter.getItems().size(); i++) {
                                if (selectPopAdapter.getItems().get(i).getName().equals(titleAdapter.getItems().get(1).getName())) {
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
     * Picking an option that is not already marked applies it. Picking the marked one only closes
     * the panel.
     */
    private BaseItemClickAdapter.OnItemClickListener2 screeningClickListener = new BaseItemClickAdapter.OnItemClickListener2() {
        @Override
        public void onItemClick(int position, View view) {
            if (!selectPopAdapter.getItems().get(position).isFlag()) {
                // selectedTitlePosition tells which filter the option belongs to, so it must still
                // be the open tab here. It is reset to -1 only after it has been used.
                switch (selectedTitlePosition) {
                    case 0:
                        styleId = selectPopAdapter.getItems().get(position).getId();
                        break;
                    case 1:
                        spaceId = selectPopAdapter.getItems().get(position).getId();
                        break;
                }
                titleAdapter.getItems().get(selectedTitlePosition).setFlag(1);
                // The tab label becomes the option's name, which the title handler later matches
                // to mark this option on reopening.
                titleAdapter.getItems().get(selectedTitlePosition).setName(selectPopAdapter.getItems().get(position).getName());
                titleAdapter.notifyDataSetChanged();
                linearScreening.startAnimation(slideOutAnimation);
                linearScreening.setVisibility(View.GONE);
                selectedTitlePosition = -1;
                // The grid is emptied before page 1 is requested, so the load-more page count
                // starts from zero for the new filter.
                caseAdapter.clear();
                loadCaseList(1);
            } else {
                titleAdapter.getItems().get(selectedTitlePosition).setFlag(1);
                titleAdapter.notifyDataSetChanged();
                linearScreening.startAnimation(slideOutAnimation);
                linearScreening.setVisibility(View.GONE);
                selectedTitlePosition = -1;
            }
        }
    };

    /**
     * 请求分类类型的公用方法
     *
     * @param value 分类代码
     */
    private void loadCategories(String value) {
        // Kept as a final local so the callback can tell which list the reply belongs to.
        final String code = value;
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        BaseNetWork baseNetWork = new BaseNetWork(getActivity());
        baseNetWork.request("com", "category", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                Log.e("zl", "返回问题分类数据列表" + code + ":" + result);
                TypeListData typeListData = JSON.parseObject(result, TypeListData.class);
                // A missing or empty data list leaves the current options untouched and only shows
                // a toast.
                if (typeListData.getData() != null && typeListData.getData().size() >= 1) {
                    switch (code) {
                        case "style_type":
                            styleList.clear();
                            // The rebuilt list starts with a flagged no-filter option with id
                            // "-111", so choosing it sets styleId back to no filter.
                            TypeListData.DataBean dataBean = new TypeListData.DataBean();
                            dataBean.setFlag(true);
                            dataBean.setName("不限");
                            dataBean.setId("-111");
                            styleList.add(dataBean);
                            styleList.addAll(typeListData.getData());
                            // The raw reply is cached under the key that initData reads to restore
                            // this list on the next start.
                            BaseApplication.getPandaUtils().putString("images_style_type", result);
                            break;
                        case "space":
                            spaceList.clear();
                            TypeListData.DataBean spaceBean = new TypeListData.DataBean();
                            spaceBean.setFlag(true);
                            spaceBean.setName("不限");
                            spaceBean.setId("-111");
                            spaceList.add(spaceBean);
                            BaseApplication.getPandaUtils().putString("images_space", result);
                            spaceList.addAll(typeListData.getData());
                            break;
                    }
                } else {
                    ToastUtils.showToast(getActivity(), "没有分类数据");
                }
            }
        });
    }

    /**
     * 请求单图案例的列表
     *
     * @param page 页数
     */
    public void loadCaseList(final int page) {
        // A filter still at "-111" is left out, so the request is unfiltered on that axis. Flag 3
        // and the page number are always sent.
        Map<String, String> map = new HashMap<>();
        if (!styleId.equals("-111")) {
            map.put("style", styleId);
        }
        if (!spaceId.equals("-111")) {
            map.put("space", spaceId);
        }
        map.put("flag", "3");
        map.put("page", "" + page);
        // The filter ids in force when the request is made are kept for the comparison in the
        // callback below.
        final String requestStyleId = styleId;
        final String requestSpaceId = spaceId;
        BaseNetWork baseNetWork = new BaseNetWork(getActivity());
        baseNetWork.request("case", "lists", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                Log.e("单图", result);
                // A response for filters that are no longer selected is ignored.
                if (!requestStyleId.equals(styleId) || !requestSpaceId.equals(spaceId)) {
                    return;
                }
                CaseListsImagesData imagesData = JSON.parseObject(result, CaseListsImagesData.class);
                if (springViewCasePlan != null) {
                    // The load state is finished before the message is checked, so a failed or
                    // empty reply still ends the footer's loading.
                    springViewCasePlan.onFinishFreshAndLoad();
                }
                // A reply whose msg is not "ok" changes nothing else.
                if (imagesData.getMsg().equals("ok")) {
                    if (imagesData.getData() != null && imagesData.getData().size() > 0) {
                        // Page 1 replaces the grid, while later pages append to it.
                        if (page == 1) {
                            caseAdapter.clear();
                        }
                        caseAdapter.addItems(imagesData.getData());
                        // Only the unfiltered first page is cached, which is what initData shows
                        // at start.
                        if (styleId.equals("-111") && spaceId.equals("-111") && page == 1) {
                            BaseApplication.getPandaUtils().putString("one_images_net_work", result);
                        }
                    } else {
                        // An empty page keeps the current items and only shows a message.
                        ToastUtils.showMessage(getActivity(), "该分类下没有更多的单图了哦");
                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound to the view returned by the base class. The binding is kept in
        // unbinder11 until onDestroyView.
        unbinder11 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder11.unbind();
    }

    @OnClick(R.id.linear_blank)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_blank:
                // Closes the panel like tapping the open tab does, but hides it without the
                // slide-out animation. It indexes titleAdapter with selectedTitlePosition, so it
                // expects a panel to be open.
                titleAdapter.getItems().get(selectedTitlePosition).setFlag(1);
                titleAdapter.notifyDataSetChanged();
                linearScreening.setVisibility(View.GONE);
                selectedTitlePosition = -1;
                break;
        }
    }
}

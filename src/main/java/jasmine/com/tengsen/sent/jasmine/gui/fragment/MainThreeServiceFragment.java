/*
 * Builds a home screen with eight service shortcuts, a recommendation list, a horizontal weekly
 * popular plan strip, two switchable child fragments and a "my house" summary. initViews fills the
 * lists, shows either the house summary or an add-house button depending on whether a login token
 * is stored, and attaches a scroll listener that fades in the top title bar. The weekly strip is
 * first filled from a cached JSON string, then replaced by a network result that also refreshes
 * that cache. Login and add-house screens are started for results; onActivityResult either reloads
 * the house summary or sets a flag that onResume uses to rerun initViews.
 */
package jasmine.com.tengsen.sent.jasmine.gui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;

import jasmine.com.tengsen.sent.jasmine.MainActivity;
import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.base.BaseFragment;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.HouseDefaultsData;
import jasmine.com.tengsen.sent.jasmine.entitydata.ThreeServiceTaskData;
import jasmine.com.tengsen.sent.jasmine.entitydata.WeekHotData;
import jasmine.com.tengsen.sent.jasmine.gui.activity.AddMyHouseActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.CaseDetailsActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.FurnitureCustomizationActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.HigherupsDesignActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.LoginActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.LookingDesignerActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.LookingMasterActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.RecommendSoftOutfitActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.ToAskQuestionOneActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.ToolZxofferActivity;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.PopularPlanThisWeekAdpter;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.ServiceTodayRemmAdpter;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.ThreeServiceTaskAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.EventLogger;
import jasmine.com.tengsen.sent.jasmine.uitls.HouseInspectionDialog;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;
import jasmine.com.tengsen.sent.jasmine.view.ObservableScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pandapia.com.tengsen.panda.sent.basic.CustomView.MyRecyclerView;

public class MainThreeServiceFragment extends BaseFragment {
    @BindView(R.id.recycler_three_service_task)
    RecyclerView recyclerThreeServiceTask;
    private ThreeServiceTaskAdpter threeServiceTaskAdapter;
    //存放任务数据 文字
    private List<ThreeServiceTaskData> threeServiceTasks;
    /**
     * Titles are matched to taskImages by index and to the cases of taskItemClickListener by
     * position, so reordering one array means reordering the other array and the switch cases too.
     */
    private String[] taskTitles = {"免费报价", "免费验房", "推荐软装", "家具定制", "大咖设计", "找设计", "找工长", "提问题"};
    //存放任务数据 图片
    private int[] taskImages = {R.mipmap.task_free_offer, R.mipmap.task_free_home_inspection,
            R.mipmap.task_recommend_soft_outfit, R.mipmap.task_furniture_customization,
            R.mipmap.task_higher_ups_design, R.mipmap.task_looking_for_design,
            R.mipmap.task_looking_for_master, R.mipmap.task_toask_questions};
    //本周热门方案
    private WeekHotData weekHotData;
    @BindView(R.id.recycler_today_recommend)
    MyRecyclerView recyclerTodayRecommend;
    //今日推荐adpter
    private ServiceTodayRemmAdpter serviceTodayAdapter;
    @BindView(R.id.recycler_popular_plan_this_week)
    RecyclerView recyclerPopularPlanThisWeek;
    @BindView(R.id.spring_view_three_service)
    SpringView springViewThreeService;
    //本周热门
    private PopularPlanThisWeekAdpter popularPlanAdapter;
    @BindView(R.id.images_top)
    ImageView imagesTop;
    @BindView(R.id.main_one_scroll_view)
    ObservableScrollView mainOneScrollView;
    @BindView(R.id.linear_top_title)
    LinearLayout linearTopTitle;
    @BindView(R.id.lin_show_my_house)
    LinearLayout linearLayoutShowMyHouse;
    @BindView(R.id.text_view_project)
    TextView textViewProject;
    @BindView(R.id.text_view_state)
    TextView textViewState;
    @BindView(R.id.linear_fragment_look_more)
    LinearLayout linearFragmentLookMore;
    @BindView(R.id.linear_view_star_designer)
    LinearLayout linearViewStarDesigner;
    @BindView(R.id.view_star_designer)
    View viewStarDesigner;
    @BindView(R.id.linear_view_star_master)
    LinearLayout linearViewStarMaster;
    @BindView(R.id.view_star_master)
    View viewStarMaster;
    @BindView(R.id.frame_layout_three)
    FrameLayout frameLayoutThree;
    @BindView(R.id.image_view_add_my_house)
    ImageView textAddMyHouse;
    /**
     * Holds the last parsed reply of loadHouseDefaults.
     */
    private HouseDefaultsData houseDefaultsData;
    /**
     * Measured height of the top image, 0 until the first layout pass; it is the scroll distance
     * over which the title bar fades from transparent to opaque.
     */
    private int imageTopHeight;

    private StarDesignerFragment starDesignerFragment; //明星设计
    private StarMasterFragment starMasterFragment;//明星工长
    /**
     * Created lazily in showStarTab, then reused for every tab switch.
     */
    private FragmentManager childFragmentManager;//fragment管理器

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the layout_ attributes of the root element are not
        // applied here.
        return inflater.inflate(R.layout.three_home_fragment, null);
    }

    /**
     * Runs again from onHiddenChanged and onResume, so each call rebuilds the adapters, sends the
     * network requests again and registers a new layout listener.
     */
    @Override
    public void initViews() {
        //统计事件
        EventLogger.logEvent(getActivity(), "2", "3");
        //三大服务列表
        setupLists();
        //加载我的房屋默认数据
        if (TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
            linearLayoutShowMyHouse.setVisibility(View.GONE);
            textAddMyHouse.setVisibility(View.VISIBLE);
        } else {
            loadHouseDefaults();
        }
        setupScrollListener();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible triggers a rebuild; hiding the fragment does nothing.
        if (!hidden) {
            initViews();
        }
    }

    private void setupScrollListener() {
        //监听滑动
        ViewTreeObserver vto = imagesTop.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself so the height is read once per registration; waiting
                // for the global layout pass is needed because getHeight returns 0 before the view
                // is measured.
                imagesTop.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                imageTopHeight = imagesTop.getHeight();
                mainOneScrollView.setScrollViewListener(new ObservableScrollView.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged(ObservableScrollView scrollView, int l, int t, int oldl, int oldt) {
                        // Example with imageTopHeight 600: t 0 or less hides the bar, t 150 gives
                        // alpha 0.25, t 600 gives 1 and t 900 takes the last branch with alpha 1.
                        // If the height were 0, any positive t goes to the last branch, so the
                        // division is never reached with a zero divisor.
                        if (t <= 0) {
                            linearTopTitle.setVisibility(View.GONE);
                            linearTopTitle.setAlpha(0);
                        } else if (t > 0 && t <= imageTopHeight) {
                            linearTopTitle.setVisibility(View.VISIBLE);
                            linearTopTitle.setAlpha((float) t * 1.0f / imageTopHeight);
                        } else {
                            linearTopTitle.setVisibility(View.VISIBLE);
                            linearTopTitle.setAlpha(1);
                        }
                    }
                });
            }
        });

    }

    private void setupLists() {
        //默认显示明星设计
        showStarTab(0);

        // Four columns, so the eight tasks are laid out as two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerThreeServiceTask.setLayoutManager(gridLayoutManager);
        threeServiceTaskAdapter = new ThreeServiceTaskAdpter(getActivity());
        recyclerThreeServiceTask.setAdapter(threeServiceTaskAdapter);
        threeServiceTasks = new ArrayList<>();
        // The inner loop only acts when j equals i, so each title gets the image at the same index
        // and items are added in title order, which keeps adapter positions aligned with the
        // switch in taskItemClickListener. A title with no image at its index is skipped.
        for (int i = 0; i < taskTitles.length; i++) {
            for (int j = 0; j < taskImages.length; j++) {
                if (i == j) {
                    ThreeServiceTaskData threeServiceTaskData = new ThreeServiceTaskData();
                    threeServiceTaskData.setName(taskTitles[i]);
                    threeServiceTaskData.setImages_url(taskImages[i]);
                    threeServiceTasks.add(threeServiceTaskData);
                }
            }
        }
        threeServiceTaskAdapter.addItems(threeServiceTasks);
        threeServiceTaskAdapter.setOnItemClickListener(taskItemClickListener);

        //今日推荐 RecyclerView
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerTodayRecommend.setLayoutManager(manager);
        serviceTodayAdapter = new ServiceTodayRemmAdpter(getActivity());
        recyclerTodayRecommend.setAdapter(serviceTodayAdapter);

        // Nine fixed image URL strings; the list is final so the load-more listener below can
        // append it again.
        final List imageUrls = new ArrayList<>();

        imageUrls.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1515063817227&di=5e43472614d181b0d83b83ab670fc1f3&imgtype=0&src=http%3A%2F%2Floftcn0413.qiniudn.com%2F20150925_1445052_019.jpg"
        );
        imageUrls.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1515063817226&di=fb074ca9825c9a61800a5057aa442498&imgtype=0&src=http%3A%2F%2Fimgsrc.baidu.com%2Fimgad%2Fpic%2Fitem%2F7e3e6709c93d70cfe0654634f3dcd100baa12b68.jpg");
        imageUrls.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1515063817226&di=1b9cd28448fcb6efe12cea77376a5213&imgtype=0&src=http%3A%2F%2Fwww.9ihome.com%2Finfo%2Fa9iHome%2FUploadFiles_6616%2F201607%2F20160704093736388.jpg");
        imageUrls.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1515063817226&di=705208b80ecc2efcabac0d7182d294bb&imgtype=0&src=http%3A%2F%2Fimgsrc.baidu.com%2Fimgad%2Fpic%2Fitem%2Fb64543a98226cffc0355528bb2014a90f603ea88.jpg");
        imageUrls.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1515063817225&di=f290071199d85ab957aa7f7140f20801&imgtype=0&src=http%3A%2F%2Fsmall.justeasy.cn%2Fuploads%2Fimage%2F20160417%2F1460884823154053.jpg");
        imageUrls.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1515063817225&di=bffd51cb73c3943269b894fa1acc0b50&imgtype=0&src=http%3A%2F%2Fwww.contemporist.com%2Fwp-content%2Fuploads%2F2013%2F07%2Fns_060713_06.jpg");
        imageUrls.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1515063817225&di=f546823529589269736d3917d977ac96&imgtype=0&src=http%3A%2F%2Fimgsrc.baidu.com%2Fimgad%2Fpic%2Fitem%2Fa5c27d1ed21b0ef4eab07567d6c451da81cb3eab.jpg");
        imageUrls.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1515063817224&di=5bbdd6b90d4999cd6020b511ee27791e&imgtype=0&src=http%3A%2F%2Fimgsrc.baidu.com%2Fimgad%2Fpic%2Fitem%2F0eb30f2442a7d933cea5094aa64bd11373f001fd.jpg");
        imageUrls.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1515063817223&di=84bafcab9362db9614773b4d9a20ff46&imgtype=0&src=http%3A%2F%2Fimgsrc.baidu.com%2Fimage%2Fc0%253Dshijue1%252C0%252C0%252C294%252C40%2Fsign%3D7fb7a02ee324b899ca31717b066f77e0%2Fa8014c086e061d955df4bd1671f40ad162d9ca6a.jpg");
        serviceTodayAdapter.addItems(imageUrls);
        // Clicks on recommendation items are received but do nothing.
        serviceTodayAdapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View view) {

            }
        });


        LinearLayoutManager mangerLinear = new LinearLayoutManager(getActivity());
        mangerLinear.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerPopularPlanThisWeek.setLayoutManager(mangerLinear);
        popularPlanAdapter = new PopularPlanThisWeekAdpter(getActivity());
        recyclerPopularPlanThisWeek.setAdapter(popularPlanAdapter);
        // The cached reply under "three_work_hot" is shown right away so the strip is filled
        // before loadWeekHot answers; a null or empty cache leaves the strip empty.
        if (BaseApplication.getPandaUtils().getString("three_work_hot") != null) {
            if (!TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("three_work_hot"))) {
                weekHotData = JSON.parseObject(BaseApplication.getPandaUtils().getString("three_work_hot"), WeekHotData.class);
                popularPlanAdapter.clear();
                popularPlanAdapter.addItems(weekHotData.getData());
            }
        }
        popularPlanAdapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View view) {
                Map map = new HashMap();
                // The position indexes the adapter's current items, which are DataBean entries
                // from either the cache or the network reply; their id is passed as the "id"
                // parameter.
                map.put("id", ((WeekHotData.DataBean) popularPlanAdapter.getItems().get(position)).getId());
                ToastUtils.startActivityWithParams(getActivity(), CaseDetailsActivity.class, map);
            }
        });
        //加载本周热门
        loadWeekHot();
        // 注册上拉下拉监听器
        springViewThreeService.setFooter(new DefaultFooter(getContext()));
        // Only a footer is set, so pulling up triggers onLoadmore while the refresh callback is
        // empty.
        springViewThreeService.setType(SpringView.Type.FOLLOW);

        springViewThreeService.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadmore() {
                // Each load-more appends the same nine URLs again, so the list grows by nine per
                // pull. The null check covers the case where the view fields were cleared by
                // unbind before this runs, and onFinishFreshAndLoad closes the footer.
                serviceTodayAdapter.addItems(imageUrls);
                if (springViewThreeService != null) {
                    springViewThreeService.onFinishFreshAndLoad();
                }
            }
        });
    }

    /**
     * Dispatches by adapter position, matching the taskTitles order. Positions 3 and 7 need a
     * stored login token and show the login dialog without one; position 1 opens a dialog and logs
     * no event; the others log an event and open an activity.
     */
    private BaseItemClickAdapter.OnItemClickListener2 taskItemClickListener = new BaseItemClickAdapter.OnItemClickListener2() {
        @Override
        public void onItemClick(int position, View view) {
            switch (position) {
                case 0:
                    //免费报价
                    EventLogger.logEvent(getActivity(),"3","5");
                    ToastUtils.startActivity(getActivity(), ToolZxofferActivity.class);
                    break;
                case 1:
                    //免费验房
                    new HouseInspectionDialog(getActivity()).show();
                    break;
                case 2:
                    //推荐软装
                    EventLogger.logEvent(getActivity(),"3","7");
                    ToastUtils.startActivity(getActivity(), RecommendSoftOutfitActivity.class);
                    break;
                case 3:
                    //家具定制
                    if (TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
                        showLoginDialog();
                    } else {
                        EventLogger.logEvent(getActivity(),"3","8");
                        ToastUtils.startActivity(getActivity(), FurnitureCustomizationActivity.class);
                    }
                    break;
                case 4:
                    //大咖设计
                    EventLogger.logEvent(getActivity(),"3","9");
                    ToastUtils.startActivity(getActivity(), HigherupsDesignActivity.class);
                    break;
                case 5:
                    //找设计
                    EventLogger.logEvent(getActivity(),"3","3");
                    ToastUtils.startActivity(getActivity(), LookingDesignerActivity.class);
                    break;
                case 6:
                    //找工长
                    EventLogger.logEvent(getActivity(),"3","10");
                    ToastUtils.startActivity(getActivity(), LookingMasterActivity.class);
                    break;
                case 7:
                    //提问题
                    if (TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
                        showLoginDialog();
                    } else {
                        EventLogger.logEvent(getActivity(),"3","11");
                        ToastUtils.startActivity(getActivity(), ToAskQuestionOneActivity.class);
                    }
                    break;
            }
        }
    };

    //加载我的房屋默认数据
    private void loadHouseDefaults() {
        HashMap<String, String> params = new HashMap<>();
        new BaseNetWork(getActivity()).requestWithToken("house", "defaults", params, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                Log.e("判断", result);
                houseDefaultsData = JSON.parseObject(result, HouseDefaultsData.class);
                if (houseDefaultsData.getMsg().equals("ok")) {
                    if (houseDefaultsData.getData() != null) {
                        linearLayoutShowMyHouse.setVisibility(View.VISIBLE);
                        textAddMyHouse.setVisibility(View.GONE);
                        textViewProject.setText(houseDefaultsData.getData().getProject());
                        textViewState.setText(houseDefaultsData.getData().getProgress());
                    } else {
                        linearLayoutShowMyHouse.setVisibility(View.GONE);
                        textAddMyHouse.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    //加载本周热门
    private void loadWeekHot() {
        HashMap map = new HashMap();
        new BaseNetWork(getActivity()).request("case", "hot", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                Log.e("本周热门", result);
                weekHotData = JSON.parseObject(result, WeekHotData.class);
                if (weekHotData.getMsg().equals("ok")) {
                    if (weekHotData.getData() != null && weekHotData.getData().size() > 0) {
                        popularPlanAdapter.clear();
                        popularPlanAdapter.addItems(weekHotData.getData());
                        BaseApplication.getPandaUtils().putString("three_work_hot", result);
                    } else {
                        linearFragmentLookMore.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @OnClick({R.id.image_view_add_my_house, R.id.linear_fragment_look_more,
            R.id.linear_view_star_designer, R.id.linear_view_star_master})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_view_add_my_house:
                // Adding a house needs a login; request code 51 is matched with result code 50 in
                // onActivityResult to reload the summary.
                if (TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
                    showLoginDialog();
                } else {
                    startActivityForResult(new Intent(getActivity(), AddMyHouseActivity.class), 51);
                }
                break;
            case R.id.linear_fragment_look_more:
                ((MainActivity) getActivity()).switchTab(1);
                break;
            case R.id.linear_view_star_designer:
                //点击明星设计
                showStarTab(0);
                break;
            case R.id.linear_view_star_master:
                //点击明星工长
                showStarTab(1);
                break;

        }
    }

    /**
     * A single transaction hides whichever child fragments already exist, adds the chosen one to
     * frame_layout_three on first use, shows it and moves the indicator line. Index 0 is the
     * designer tab and 1 the master tab; any other index hides both and commits without changing
     * the indicators.
     */
    private void showStarTab(int index) {
        if (childFragmentManager == null) {
            childFragmentManager = getChildFragmentManager();
        }
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        hideStarFragments(transaction);
        switch (index) {
            case 0:
                if (starDesignerFragment == null) {
                    starDesignerFragment = new StarDesignerFragment();
                    transaction.add(R.id.frame_layout_three, starDesignerFragment);
                }
                transaction.show(starDesignerFragment);
                viewStarDesigner.setVisibility(View.VISIBLE);
                viewStarMaster.setVisibility(View.INVISIBLE);
                break;
            case 1:
                if (starMasterFragment == null) {
                    starMasterFragment = new StarMasterFragment();
                    transaction.add(R.id.frame_layout_three, starMasterFragment);
                }
                transaction.show(starMasterFragment);
                viewStarDesigner.setVisibility(View.INVISIBLE);
                viewStarMaster.setVisibility(View.VISIBLE);
                break;
        }
        transaction.commit();
    }

    /**
     * Both checks are needed because each child is created only when its tab is first shown.
     */
    public void hideStarFragments(FragmentTransaction transaction) {
        if (starDesignerFragment != null) {
            transaction.hide(starDesignerFragment);
        }
        if (starMasterFragment != null) {
            transaction.hide(starMasterFragment);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding runs after the base class builds the view, so the BindView fields stay null
        // until this returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder8 = ButterKnife.bind(this, view);
        return view;
    }

    Unbinder unbinder8;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references; the unbinder is only set in onCreateView, so that
        // must have run first.
        unbinder8.unbind();
    }

    @Override
    public void initData() {

    }


    //显示登陆对话框
    public void showLoginDialog() {
        AlertView alertView = new AlertView(getActivity().getString(R.string.tips), getActivity().getString(R.string.no_login),
                getActivity().getString(R.string.cancel), new String[]{getActivity().getString(R.string.confirm)}, null,
                getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("islogin", "1");
                    startActivityForResult(intent, 30);
                }
            }
        });
        alertView.setCancelable(true).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                Log.e("cancle", "取消");
            }
        });
        alertView.show();
    }

    /**
     * Set to 1 after a login result and read in onResume, which sets it back to 0 and runs
     * initViews once.
     */
    private int loginSuccessFlag = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A login that returns 31 for request 30 only sets the flag; the refresh itself is
        // deferred to onResume.
        if (requestCode == 30 && resultCode == 31) {
            Log.e("sx", "isLoginflag");
            loginSuccessFlag = 1;
        } else if (requestCode == 51 && resultCode == 50) {
            //添加我的户型返回
            loadHouseDefaults();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //登陆成功,刷新数据
        if (loginSuccessFlag == 1) {
            loginSuccessFlag = 0;
            initViews();
        }

    }
}

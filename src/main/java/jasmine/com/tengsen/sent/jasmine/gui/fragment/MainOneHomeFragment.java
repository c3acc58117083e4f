/*
 * Builds a home screen from several sections: a banner carousel, one top ad image, three image
 * slots, a ViewPager of service-step tiles, and lists of recommended cases, hot questions and
 * diaries. initViews first draws sections from JSON strings cached under keys such as
 * main_one_banner in BaseApplication.getPandaUtils(). initData then sends one request per section.
 * Each callback parses its reply with fastjson, redraws only its own section and, when the reply
 * has items, writes the raw reply back under the same key so the next start can show it at once.
 * Pull-to-refresh reruns those loads. bannerDataList and imageDataList keep the latest banner and
 * slot items so that click handlers can look up the target url by position.
 */
package jasmine.com.tengsen.sent.jasmine.gui.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.liaoinstan.springview.widget.SpringView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import jasmine.com.tengsen.sent.jasmine.MainActivity;
import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.base.BaseFragment;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.MainHomeBannerData;
import jasmine.com.tengsen.sent.jasmine.entitydata.MainHomeDiaryHotData;
import jasmine.com.tengsen.sent.jasmine.entitydata.MainHomeQuestionData;
import jasmine.com.tengsen.sent.jasmine.entitydata.MainHomeRecommendData;
import jasmine.com.tengsen.sent.jasmine.entitydata.MainViewPagerData;
import jasmine.com.tengsen.sent.jasmine.entitydata.One_blockData;
import jasmine.com.tengsen.sent.jasmine.gui.activity.AnswerQuestionActionActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.CaseDetailsActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.DecorateDiaryListActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.DecorateStrategyActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.DiaryDetailActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.LookingDesignerActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.QuestionAnswerDetailActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.RecommendSoftOutfitActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.SearchPageActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.ToolZxofferActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.TurSessionActivity;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.MainDecorateDiaryAdpter;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.MainHotAnswerAdpter;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.MainRecommendationAdpter;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.MianViewPagerAdpter;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.ViewsOneAdpter;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.ViewsTwoAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.EventLogger;
import jasmine.com.tengsen.sent.jasmine.uitls.FrescoImageLoader;
import jasmine.com.tengsen.sent.jasmine.uitls.HouseInspectionDialog;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;
import jasmine.com.tengsen.sent.jasmine.view.CustomGridLayoutManager;
import jasmine.com.tengsen.sent.jasmine.view.CustomLinearLayoutManager;
import jasmine.com.tengsen.sent.jasmine.view.ObservableScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pandapia.com.tengsen.panda.sent.basic.CustomView.MyRecyclerView;

/**
 * 首页页面
 */

public class MainOneHomeFragment extends BaseFragment implements ViewPager.OnPageChangeListener,OnBannerListener {
    @BindView(R.id.banner_main_one_fragment)
    Banner bannerMainOneFragment;
    Unbinder unbinder7;
    @BindView(R.id.ed_main_search)
    EditText edMainSearch;
    @BindView(R.id.ed_main_search_so)
    EditText edMainSearchSo;
    @BindView(R.id.spring_view_one_fragment)
    SpringView springViewOneFragment;
    /**
     * Pages handed to the ViewPager adapter: either view1 alone, or view1 then view2.
     * handleViewPageData clears and rebuilds this list on every ok reply.
     */
    private List<View> pageViews;
    private MianViewPagerAdpter viewPagerAdapter;//滑动的图片集合
    /**
     * One dot per page. handleViewPageData recreates the array, sized to pageViews, each time it
     * sets a new pager adapter, and onPageSelected swaps the dot images.
     */
    private ImageView pageIndicators[];//下面指示的小圆点
    /**
     * Dot view ids in page order: entry 0 marks the first page and entry 1 the second.
     * handleViewPageData reads the first pageViews.size() entries. onPageSelected walks the full
     * length.
     */
    private int dotViewIds[] = {R.id.iv2, R.id.iv3};
    @BindView(R.id.images_free_design)
    SimpleDraweeView imagesFreeDesign;
    @BindView(R.id.images_free_design_one)
    ImageView imagesFreeDesignOne;
    @BindView(R.id.images_professional_recommendations)
    SimpleDraweeView imagesProfessionalRecommendations;
    @BindView(R.id.images_professional_recommendations_one)
    ImageView imagesProfessionalRecommendationsOne;
    @BindView(R.id.images_quantity_booking_room)
    SimpleDraweeView imagesQuantityBookingRoom;
    @BindView(R.id.images_quantity_booking_room_one)
    ImageView imagesQuantityBookingRoomOne;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.linear_amount_of_free_room)
    LinearLayout linearAmountOfFreeRoom;
    @BindView(R.id.linear_choose_design)
    LinearLayout linearChooseDesign;
    @BindView(R.id.linear_decorate_diary)
    LinearLayout linearDecorateDiary;
    @BindView(R.id.linear_decorate_diary_more)
    RelativeLayout linearDecorateDiaryMore;
    @BindView(R.id.linear_decorate_process_round)
    LinearLayout linearDecorateProcessRound;
    @BindView(R.id.linear_decorate_strategy)
    LinearLayout linearDecorateStrategy;
    @BindView(R.id.linear_free_offer)
    LinearLayout linearFreeOffer;
    @BindView(R.id.linear_popular_answers_more)
    RelativeLayout linearPopularAnswersMore;
    @BindView(R.id.linear_recommendation_more)
    RelativeLayout linearRecommendationMore;
    @BindView(R.id.linear_search_image_text)
    LinearLayout linearSearchImageText;
    @BindView(R.id.linear_search_image_text_so)
    LinearLayout linearSearchImageTextSo;
    @BindView(R.id.linear_see_case)
    LinearLayout linearSeeCase;
    @BindView(R.id.linear_top_title)
    LinearLayout linearTopTitle;
    @BindView(R.id.main_one_scroll_view)
    ObservableScrollView mainOneScrollView;
    @BindView(R.id.view_pager_decorate_process)
    ViewPager viewPagerDecorateProcess;
    @BindView(R.id.recycler_recommend_action)
    RecyclerView recyclerRecommendAction;
    @BindView(R.id.recycler_popular_answers)
    RecyclerView recyclerPopularAnswers;
    @BindView(R.id.recycler_decorate_diary_list)
    MyRecyclerView recyclerDecorateDiaryList;
    @BindView(R.id.simple_main_home_advertising)
    SimpleDraweeView simpleMainHomeAdvertising;
    private LayoutInflater inflater;
    private MainViewsOneHolder viewsOneHolder;
    private MainViewsTwoHolder viewsTwoHolder;
    private MainRecommendationAdpter recommendAdapter;//推荐案例
    private MainHotAnswerAdpter hotAnswerAdapter;//热门问答
    private ViewsOneAdpter viewsOneAdapter;
    private ViewsTwoAdpter viewsTwoAdapter;
    private MainDecorateDiaryAdpter diaryAdapter;//热门日志
    //轮播数据
    private List<MainHomeBannerData.DataBean> bannerDataList = new ArrayList<>();
    /**
     * Block 4 items in slot order. Index 0 feeds the booking room slot, 1 the free design slot and
     * 2 the professional recommendations slot. onViewClicked reads the urls for indices 1 and 2
     * from here.
     */
    private List<MainHomeBannerData.DataBean> imageDataList = new ArrayList<>();
    /**
     * Banner height in pixels, read once after the banner's first layout. Scroll offsets from 0 up
     * to this height fade the top title bar in.
     */
    private int bannerHeight;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The event is logged before the view exists, so it fires each time the view is created,
        // including recreation after onDestroyView.
        EventLogger.onEvent(getActivity(), "2", "1");
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must use the view that super returned, and it must happen before any bound field
        // is touched. The Unbinder is kept so onDestroyView can release the fields.
        unbinder7 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on the bound fields are null. Requests still in flight may call back later,
        // which is why several callbacks check a field before using it.
        unbinder7.unbind();
    }
    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the container's layout params are not
        // applied to the root view.
        return inflater.inflate(R.layout.one_home_fragment, null);
    }
    /**
     * A height read before layout would be 0. This method therefore waits for the banner's first
     * global layout, records its measured height, and only then installs the scroll listener that
     * maps scroll y to the title bar's alpha.
     */
    private void initBannerScrollListener() {
        bannerMainOneFragment.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //禁止继续监听，否则会重复执行
                        bannerMainOneFragment.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        //获取Banner高度
                        bannerHeight = bannerMainOneFragment.getHeight();
                        // The listener is attached inside the layout callback, so every scroll
                        // event sees the bannerHeight measured above rather than the field's
                        // initial 0.
                        mainOneScrollView.setScrollViewListener(new ObservableScrollView.OnScrollChangedListener() {
                            @Override
                            public void onScrollChanged(ObservableScrollView view, int x, int y,
                                          int oldX, int oldY) {
                            // Worked example with bannerHeight 400: y 0 hides the bar. y 100 shows
                            // it at alpha 0.25. y 400 shows it at alpha 1.0. Any y beyond 400
                            // keeps it fully opaque.
                            if(y<=0){
                                //标题顶部设置透明
                                linearTopTitle.setVisibility(View.GONE);
                                linearTopTitle.setAlpha(0);
                            }else if(y>0&&y<=bannerHeight){
                                //透明的越来越明显
                                linearTopTitle.setVisibility(View.VISIBLE);
                                // Multiplying by (float)1 makes the division floating-point.
                                // Integer division would give 0 for every y below bannerHeight, so
                                // the bar would stay invisible until the very end of the banner.
                                linearTopTitle.setAlpha((float)1*y/bannerHeight);
                            }else{
                                linearTopTitle.setVisibility(View.VISIBLE);
                                linearTopTitle.setAlpha(1);
                            }
                            }
                        });
                    }
                });
    }
    /**
     * Requests block 5. When msg is ok and the list has at least one item, it opens
     * HouseInspectionDialog through showBlock with the first item only. A missing or empty list
     * shows nothing.
     */
    private void loadHouseInspection(){
        Map<String, String> map2 = new HashMap<>();
        map2.put("block_id", "5");
        new BaseNetWork(getActivity()).request("com", "block", map2, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                One_blockData hd = JSON.parseObject(result, One_blockData.class);
                if (hd.getMsg().equals("ok")) {
                     if (hd.getData()!=null && hd.getData().size() > 0){
                         new HouseInspectionDialog(getActivity()).showBlock(hd.getData().get(0));
                     }
                }
            }
        });
    }

    @Override
    public void initViews() {
        // inflater must be set before initViewPagers runs, because that method inflates both pager
        // pages with it.
        inflater = LayoutInflater.from(getActivity());
        // pageViews must exist before any handleViewPageData call, cached or from the network,
        // because that method clears and refills it.
        pageViews = new ArrayList<View>();
        //加载弹出框
        loadHouseInspection();
        //初始化滑动监听
        initBannerScrollListener();
        //初始化ViewPagers
        initViewPagers();
        //基础图片轮播
        if (BaseApplication.getPandaUtils().getString("main_one_banner") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("main_one_banner"))) {
            // Cached banner JSON is handled like a fresh loadBanner reply. bannerDataList is
            // refilled first so that OnBannerClick positions line up with the images passed to
            // initBanner.
            MainHomeBannerData banner = JSON.parseObject(BaseApplication.getPandaUtils().getString("main_one_banner"), MainHomeBannerData.class);
            bannerDataList.clear();
            bannerDataList.addAll(banner.getData());
            if (banner.getData().size() >= 1) {
                initBanner(banner.getData());
            }
        }
        //推荐案例
        CustomGridLayoutManager recommendManager = new CustomGridLayoutManager(getActivity(), 2);
        // Two columns, with the grid's own scrolling turned off so the outer scroll view moves the
        // whole page, including this list.
        recyclerRecommendAction.setLayoutManager(recommendManager);
        recommendManager.setScrollEnabled(false);
        recommendAdapter = new MainRecommendationAdpter(getActivity());
        recyclerRecommendAction.setAdapter(recommendAdapter);
        if (BaseApplication.getPandaUtils().getString("main_one_recommend") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("main_one_recommend"))) {
            MainHomeRecommendData recommendData = JSON.parseObject(BaseApplication.getPandaUtils().getString("main_one_recommend"), MainHomeRecommendData.class);
            // The adapter was just created, so cached items go in without a clear.
            // loadRecommendCases clears before adding because it runs on an adapter that may
            // already hold items.
            recommendAdapter.addItems(recommendData.getData());
        }
        recommendAdapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View view) {
                Map<String, Object> extras = new HashMap<>();
                // position indexes the adapter's current items, so the id comes from whichever
                // list, cached or fresh, was loaded last.
                extras.put("id", recommendAdapter.getItems().get(position).getId());
                ToastUtils.startActivity(getActivity(), CaseDetailsActivity.class, extras);
            }
        });
        ///热门问答
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setScrollEnabled(false);//禁止列表自身滑动
        recyclerPopularAnswers.setLayoutManager(linearLayoutManager);
        hotAnswerAdapter = new MainHotAnswerAdpter(getActivity());
        recyclerPopularAnswers.setAdapter(hotAnswerAdapter);
        if (BaseApplication.getPandaUtils().getString("main_one_question") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("main_one_question"))) {
            MainHomeQuestionData homeQuestionData = JSON.parseObject(BaseApplication.getPandaUtils().getString("main_one_question"), MainHomeQuestionData.class);
            hotAnswerAdapter.addItems(homeQuestionData.getData());
        }
        hotAnswerAdapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View view) {
                Map<String, Object> extras = new HashMap<>();
                // Same lookup as the recommend list: the adapter's current item at the clicked
                // position supplies the id passed to the detail screen.
                extras.put("id", hotAnswerAdapter.getItems().get(position).getId());
                ToastUtils.startActivity(getActivity(), QuestionAnswerDetailActivity.class, extras);
            }
        });
        //装修日志
        CustomLinearLayoutManager linearLayoutManager2 = new CustomLinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager2.setScrollEnabled(false);//禁止列表自身滑动
        recyclerDecorateDiaryList.setLayoutManager(linearLayoutManager2);
        diaryAdapter = new MainDecorateDiaryAdpter(getActivity());
        recyclerDecorateDiaryList.setAdapter(diaryAdapter);
        if (BaseApplication.getPandaUtils().getString("main_one_diary") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("main_one_diary"))) {
            MainHomeDiaryHotData diaryHotData = JSON.parseObject(BaseApplication.getPandaUtils().getString("main_one_diary"), MainHomeDiaryHotData.class);
            // Clearing the new adapter keeps the same clear-then-add order that loadDiaries uses
            // on refresh.
            diaryAdapter.clear();
            diaryAdapter.addItems(diaryHotData.getData());
        }
        diaryAdapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View view) {
                Map<String, Object> extras = new HashMap<>();
                // The diary id comes from the adapter item at the clicked position, as in the
                // other two lists.
                extras.put("id", diaryAdapter.getItems().get(position).getId());
                ToastUtils.startActivity(getActivity(), DiaryDetailActivity.class, extras);
            }
        });
        //顶部广告栏信息
        if (BaseApplication.getPandaUtils().getString("main_one_images") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("main_one_images"))) {
            // The top ad becomes visible only when cached data exists. Otherwise it keeps its
            // layout visibility until loadTopAd replies.
            simpleMainHomeAdvertising.setVisibility(View.VISIBLE);
            MainHomeBannerData top = JSON.parseObject(BaseApplication.getPandaUtils().getString("main_one_images"), MainHomeBannerData.class);
            // Images whose path lacks http are treated as relative and get the image host
            // prepended. For example, path a/b.jpg becomes the host plus a/b.jpg. A full http or
            // https url passes through unchanged, because contains matches anywhere in the string.
            if (top.getData().get(0).getImage().contains("http")) {
                simpleMainHomeAdvertising.setImageURI(top.getData().get(0).getImage());
            } else {
                simpleMainHomeAdvertising.setImageURI("http://img.example/" + top.getData().get(0).getImage());
            }
            // This listener captures the cached top. A later loadTopAd reply with items replaces
            // it with a listener holding the newer data.
            simpleMainHomeAdvertising.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    EventLogger.onEvent(getActivity(), "4", "5");
                    Map<String, Object> extrasData = new HashMap<>();
                    extrasData.put("intentUrl", top.getData().get(0).getUrl());
                    extrasData.put("flag","0");
                    ToastUtils.startActivity(getActivity(), TurSessionActivity.class,extrasData);
                }
            });
        }
        if (BaseApplication.getPandaUtils().getString("main_two_images") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("main_two_images"))) {
            //加载对应的图片
            MainHomeBannerData imageData = JSON.parseObject(BaseApplication.getPandaUtils().getString("main_two_images"), MainHomeBannerData.class);
            // imageDataList is filled from the cache here so that slot clicks in onViewClicked can
            // open their urls before the network reply arrives.
            imageDataList.clear();
            imageDataList.addAll(imageData.getData());
            // The three slot blocks follow one rule. A slot shows its server image only when both
            // image and url are non-empty; otherwise it shows its local fallback ImageView. If the
            // list is too short, get throws, and this catch changes nothing, so that slot keeps
            // whatever visibility it already had.
            try {
            if (imageData.getData().get(0)!=null) {
                // Example: an item with image x.jpg but an empty url counts as missing, so the
                // slot shows the local view instead.
                if (imageData.getData().get(0).getImage() != null && !TextUtils.isEmpty(imageData.getData().get(0).getImage()) && imageData.getData().get(0).getUrl() != null && !TextUtils.isEmpty(imageData.getData().get(0).getUrl())) {
                    imagesQuantityBookingRoom.setVisibility(View.VISIBLE);
                    imagesQuantityBookingRoomOne.setVisibility(View.GONE);
                    //如果是本地图片，则需要显示相应的资源地址
                    if (imageData.getData().get(0).getImage().contains("http")) {
                        imagesQuantityBookingRoom.setImageURI(imageData.getData().get(0).getImage());
                    } else {
                        imagesQuantityBookingRoom.setImageURI("http://img.example/" + imageData.getData().get(0).getImage());
                    }
                } else {
                    imagesQuantityBookingRoom.setVisibility(View.GONE);
                    imagesQuantityBookingRoomOne.setVisibility(View.VISIBLE);
                }
            }else{
                    imagesQuantityBookingRoom.setVisibility(View.GONE);
                    imagesQuantityBookingRoomOne.setVisibility(View.VISIBLE);
               }
           }catch (Exception e){

            }
            try {
                // The second slot follows the same rule as the first, using index 1.
                if (imageData.getData().get(1)!=null) {
                    if (imageData.getData().get(1).getImage() != null && !TextUtils.isEmpty(imageData.getData().get(1).getImage()) && imageData.getData().get(1).getUrl() != null && !TextUtils.isEmpty(imageData.getData().get(1).getUrl())) {
                        imagesFreeDesign.setVisibility(View.VISIBLE);
                        imagesFreeDesignOne.setVisibility(View.GONE);
                        //如果是本地图片，则需要显示相应的资源地址
                        if (imageData.getData().get(1).getImage().contains("http")) {
                            imagesFreeDesign.setImageURI(imageData.getData().get(1).getImage());
                        } else {
                            imagesFreeDesign.setImageURI("http://img.example/" + imageData.getData().get(1).getImage());
                        }
                    } else {
                        imagesFreeDesign.setVisibility(View.GONE);
                        imagesFreeDesignOne.setVisibility(View.VISIBLE);
                    }
                }else{
                    imagesFreeDesign.setVisibility(View.GONE);
                    imagesFreeDesignOne.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){

            }
            try {
                // The third slot follows the same rule, using index 2.
                if (imageData.getData().get(2)!=null) {
                    if (imageData.getData().get(2).getImage() != null && !TextUtils.isEmpty(imageData.getData().get(2).getImage()) && imageData.getData().get(2).getUrl() != null && !TextUtils.isEmpty(imageData.getData().get(2).getUrl())) {
                        imagesProfessionalRecommendations.setVisibility(View.VISIBLE);
                        imagesProfessionalRecommendationsOne.setVisibility(View.GONE);
                        //如果是本地图片，则需要显示相应的资源地址
                        if (imageData.getData().get(2).getImage().contains("http")) {
                            imagesProfessionalRecommendations.setImageURI(imageData.getData().get(2).getImage());
                        } else {
                            imagesProfessionalRecommendations.setImageURI("http://img.example/" + imageData.getData().get(2).getImage());
                        }
                    } else {
                        imagesProfessionalRecommendations.setVisibility(View.GONE);
                        imagesProfessionalRecommendationsOne.setVisibility(View.VISIBLE);
                    }
                }else{
                    imagesProfessionalRecommendations.setVisibility(View.GONE);
                    imagesProfessionalRecommendationsOne.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){

            }
        } else {
            //如果没有对应的数据,加载本地图片；
            imagesQuantityBookingRoomOne.setVisibility(View.VISIBLE);
            // With no cached slot data, all three slots show their local images. Clicks on those
            // views go to fixed screens in onViewClicked.
            imagesQuantityBookingRoom.setVisibility(View.GONE);
            imagesFreeDesignOne.setVisibility(View.VISIBLE);
            imagesFreeDesign.setVisibility(View.GONE);
            imagesProfessionalRecommendationsOne.setVisibility(View.VISIBLE);
            imagesProfessionalRecommendations.setVisibility(View.GONE);
        }
    }
    /**
     * Starts one request per section. Each reply updates only its own section, in whatever order
     * the replies arrive, and then sets up pull-to-refresh.
     */
    @Override
    public void initData() {
        //广告轮播图片
        this.loadBanner();
        //加载顶部广告图片
        loadTopAd();
        //推荐案例
        this.loadRecommendCases();
        //热门回答
        this.loadHotQuestions();
        //装修日志
        this.loadDiaries();
        //二次图片请求加载
        loadTwoImageAds();
        //下拉刷新
        springViewOneFragment.setHeader(new com.liaoinstan.springview.container.DefaultHeader(getContext()));
        springViewOneFragment.setType(SpringView.Type.FOLLOW);
        springViewOneFragment.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // With network available, the same six loads run again. loadBanner, loadTopAd,
                // loadRecommendCases, loadHotQuestions and loadDiaries each call
                // onFinishFreshAndLoad, so the header stops as soon as the first of those replies
                // arrives.
                if (isNetworkAvailable()) {
                    loadBanner();
                    //加载顶部广告图片
                    loadTopAd();
                    //推荐案例
                    loadRecommendCases();
                    //热门回答
                    loadHotQuestions();
                    //装修日志
                    loadDiaries();
                    //二次图片请求加载
                    loadTwoImageAds();
                } else {
                    // Without network no request is sent and no callback would stop the header, so
                    // it is stopped here right away.
                    if (springViewOneFragment != null) {
                        springViewOneFragment.onFinishFreshAndLoad();
                        ToastUtils.showToast(getActivity(), "当前网络连接失败，请检查网络状态");
                    }
                }
            }

            @Override
            public void onLoadmore() {
            }
        });
    }

    /**
     * 广告轮播图片加载
     */
    private void loadBanner() {
        // Block 1 holds the carousel items. A reply with items replaces bannerDataList, restarts
        // the banner and overwrites the cache. An empty or missing list keeps the old banner and
        // the old cache.
        Map<String, String> map = new HashMap<>();
        map.put("block_id", "1");
        new BaseNetWork(getActivity()).request("com", "block", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                // The refresh is stopped before parsing, so the header stops even if the reply
                // cannot be parsed.
                if (springViewOneFragment != null) {
                    springViewOneFragment.onFinishFreshAndLoad();
                }
                Log.e("MainOneHomeFragment", "首页轮播数据返回" + result);
                MainHomeBannerData mainHomeBannerData = JSON.parseObject(result, MainHomeBannerData.class);
                if (mainHomeBannerData.getData() != null && mainHomeBannerData.getData().size() > 0) {
                    bannerDataList.clear();
                    bannerDataList.addAll(mainHomeBannerData.getData());
                    if (mainHomeBannerData.getData().size() >= 1) {
                        initBanner(mainHomeBannerData.getData());
                        BaseApplication.getPandaUtils().putString("main_one_banner", result);
                    }
                }
            }
        });
    }

    /**
     * 加载Banner下的三个图片信息
     */
    private void loadTwoImageAds() {
        // Block 4 feeds the three image slots below the banner. Unlike the cached path in
        // initViews, each slot's catch here switches that slot to its local image. This load does
        // not stop the pull-to-refresh header.
        Map<String, String> map2 = new HashMap<>();
        map2.put("block_id", "4");
        new BaseNetWork(getActivity()).request("com", "block", map2, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                Log.e("MainOneHomeFragment", "上面3个广告的位置:" + result);
                MainHomeBannerData imageData = JSON.parseObject(result, MainHomeBannerData.class);
                if (imageData.getData() != null && imageData.getData().size() >= 1) {
                    // The cache is written before the slots are drawn, so the next initViews draws
                    // the same layout from the same reply.
                    BaseApplication.getPandaUtils().putString("main_two_images",result);
                    imageDataList.clear();
                    imageDataList.addAll(imageData.getData());
                    // Each of the three slots has its own try. If the list is shorter than three,
                    // get() throws for the missing index and only that slot falls back to its
                    // local image.
                    try {
                    // Example with two items: slots 0 and 1 are drawn from data, get(2) throws
                    // IndexOutOfBoundsException, and slot 2 shows its local image.
                    if (imageData.getData().get(0)!=null) {
                        if (imageData.getData().get(0).getImage() != null && !TextUtils.isEmpty(imageData.getData().get(0).getImage()) && imageData.getData().get(0).getUrl() != null && !TextUtils.isEmpty(imageData.getData().get(0).getUrl())) {
                            imagesQuantityBookingRoom.setVisibility(View.VISIBLE);
                            imagesQuantityBookingRoomOne.setVisibility(View.GONE);
                            //如果是本地图片，则需要显示相应的资源地址
                            if (imageData.getData().get(0).getImage().contains("http")) {
                                imagesQuantityBookingRoom.setImageURI(imageData.getData().get(0).getImage());
                            } else {
                                imagesQuantityBookingRoom.setImageURI("http://img.example/" + imageData.getData().get(0).getImage());
                            }
                        } else {
                            imagesQuantityBookingRoom.setVisibility(View.GONE);
                            imagesQuantityBookingRoomOne.setVisibility(View.VISIBLE);
                        }
                    }else{
                            imagesQuantityBookingRoom.setVisibility(View.GONE);
                            imagesQuantityBookingRoomOne.setVisibility(View.VISIBLE);
                        }
                      }catch (Exception e){
                        imagesQuantityBookingRoom.setVisibility(View.GONE);
                        imagesQuantityBookingRoomOne.setVisibility(View.VISIBLE);
                    }
                        try {
                            if (imageData.getData().get(1)!=null) {
                                if (imageData.getData().get(1).getImage() != null && !TextUtils.isEmpty(imageData.getData().get(1).getImage()) && imageData.getData().get(1).getUrl() != null && !TextUtils.isEmpty(imageData.getData().get(1).getUrl())) {
                                    imagesFreeDesign.setVisibility(View.VISIBLE);
                                    imagesFreeDesignOne.setVisibility(View.GONE);
                                    //如果是本地图片，则需要显示相应的资源地址
                                    if (imageData.getData().get(1).getImage().contains("http")) {
                                        imagesFreeDesign.setImageURI(imageData.getData().get(1).getImage());
                                    } else {
                                        imagesFreeDesign.setImageURI("http://img.example/" + imageData.getData().get(1).getImage());
                                    }
                                } else {
                                    imagesFreeDesign.setVisibility(View.GONE);
                                    imagesFreeDesignOne.setVisibility(View.VISIBLE);
                                }
                            }else{
                                imagesFreeDesign.setVisibility(View.GONE);
                                imagesFreeDesignOne.setVisibility(View.VISIBLE);
                            }
                        }catch (Exception e){
                            imagesFreeDesign.setVisibility(View.GONE);
                            imagesFreeDesignOne.setVisibility(View.VISIBLE);
                        }
                          try {if (imageData.getData().get(2)!=null) {
                            if (imageData.getData().get(2).getImage() != null && !TextUtils.isEmpty(imageData.getData().get(2).getImage()) && imageData.getData().get(2).getUrl() != null && !TextUtils.isEmpty(imageData.getData().get(2).getUrl())) {
                                imagesProfessionalRecommendations.setVisibility(View.VISIBLE);
                                imagesProfessionalRecommendationsOne.setVisibility(View.GONE);
                                //如果是本地图片，则需要显示相应的资源地址
                                if (imageData.getData().get(2).getImage().contains("http")) {
                                    imagesProfessionalRecommendations.setImageURI(imageData.getData().get(2).getImage());
                                } else {
                                    imagesProfessionalRecommendations.setImageURI("http://img.example/" + imageData.getData().get(2).getImage());
                                }
                            } else {
                                imagesProfessionalRecommendations.setVisibility(View.GONE);
                                imagesProfessionalRecommendationsOne.setVisibility(View.VISIBLE);
                            }
                        }else{
                            imagesProfessionalRecommendations.setVisibility(View.GONE);
                            imagesProfessionalRecommendationsOne.setVisibility(View.VISIBLE);
                           }
                      }catch (Exception e){
                        imagesProfessionalRecommendations.setVisibility(View.GONE);
                        imagesProfessionalRecommendationsOne.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
    }

    /**
     * 加载顶部广告信息
     */
    private void loadTopAd(){
        // Block 2 sets the single ad image and its click target. A reply with items shows the ad
        // and overwrites the cache. An empty or missing list hides the ad but leaves the old
        // cache, so the next initViews still shows the previous ad.
        Map<String, String> map2 = new HashMap<>();
        map2.put("block_id", "2");
        new BaseNetWork(getActivity()).request("com", "block", map2, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                Log.e("MainOneHomeFragment", "装修攻略上方广告位" + result);
                if (springViewOneFragment != null) {
                    springViewOneFragment.onFinishFreshAndLoad();
                }
                // Returns if onDestroyView already cleared the bound views. The refresh stop above
                // has already run by then.
                if (simpleMainHomeAdvertising == null) {
                    return;
                }
                MainHomeBannerData top = JSON.parseObject(result, MainHomeBannerData.class);
                if (top.getData() != null && top.getData().size() >= 1) {
                    simpleMainHomeAdvertising.setVisibility(View.VISIBLE);
                    BaseApplication.getPandaUtils().putString("main_one_images",result);
                    if (top.getData().get(0).getImage().contains("http")) {
                        simpleMainHomeAdvertising.setImageURI(top.getData().get(0).getImage());
                    } else {
                        simpleMainHomeAdvertising.setImageURI("http://img.example/" + top.getData().get(0).getImage());
                    }
                    // Each reply with items installs a new listener that captures its own top, so
                    // a click always opens the url from the latest reply.
                    simpleMainHomeAdvertising.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            EventLogger.onEvent(getActivity(), "4", "5");
                            Map<String, Object> extrasData = new HashMap<>();
                            extrasData.put("intentUrl", top.getData().get(0).getUrl());
                            extrasData.put("flag","0");
                            ToastUtils.startActivity(getActivity(), TurSessionActivity.class,extrasData);
                        }
                    });
                    } else {
                        simpleMainHomeAdvertising.setVisibility(View.GONE);
                    }
                }
        });
    }
    /***推荐案例***/
    private void loadRecommendCases() {
        HashMap<String, String> map = new HashMap<>();
        // No parameters are sent. The module and action names alone select the recommended cases.
        new BaseNetWork(getActivity()).request("case", "recommend", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                Log.e("MainOneHomeFragment", "首页推荐案例返回数据" + result);
                if (springViewOneFragment != null) {
                    springViewOneFragment.onFinishFreshAndLoad();
                }
                //如果刷新成功，则清除数据重新加载；
                MainHomeRecommendData mainHomeRecommendData = JSON.parseObject(result, MainHomeRecommendData.class);
                // An empty or missing list leaves the current items and the cache untouched, so a
                // bad reply never blanks the section.
                if (mainHomeRecommendData.getData() != null && mainHomeRecommendData.getData().size() >= 1) {
                    BaseApplication.getPandaUtils().putString("main_one_recommend", result);
                    // Clearing before adding is needed because each refresh reuses the same
                    // adapter. Without it the list would grow by a full copy every time.
                    recommendAdapter.clear();
                    recommendAdapter.addItems(mainHomeRecommendData.getData());
                }
            }
        });
    }
    /*热门回答*/
    private void loadHotQuestions() {
        HashMap<String, String> map = new HashMap<>();
        new BaseNetWork(getActivity()).request("question", "hot", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                Log.e("MainOneHomeFragment", "首页热门回答返回数据" + result);
                if (springViewOneFragment != null) {
                    springViewOneFragment.onFinishFreshAndLoad();
                }
                MainHomeQuestionData mainHomeQuestionData = JSON.parseObject(result, MainHomeQuestionData.class);
                // Same rule as recommended cases: only a reply with items replaces the list and
                // the cache.
                if (mainHomeQuestionData.getData() != null && mainHomeQuestionData.getData().size() >= 1) {
                    BaseApplication.getPandaUtils().putString("main_one_question", result);
                    hotAnswerAdapter.clear();
                    hotAnswerAdapter.addItems(mainHomeQuestionData.getData());
                }
            }
        });
    }

    /**
     * 装修日志
     */
    private void loadDiaries() {
        HashMap<String, String> map = new HashMap<>();
        new BaseNetWork(getActivity()).request("diary", "hot", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                Log.e("MainOneHomeFragment", "首页装修日记返回数据" + result);
                MainHomeDiaryHotData mainHomeDiaryData = JSON.parseObject(result, MainHomeDiaryHotData.class);
                if (springViewOneFragment != null) {
                    springViewOneFragment.onFinishFreshAndLoad();
                }
                // Unlike the recommend and question loads, the diary load also requires msg to
                // equal ok before it replaces the list and the cache.
                if (mainHomeDiaryData.getMsg().equals("ok") && mainHomeDiaryData.getData() != null && mainHomeDiaryData.getData().size() >= 1) {
                    BaseApplication.getPandaUtils().putString("main_one_diary", result);
                    diaryAdapter.clear();
                    diaryAdapter.addItems(mainHomeDiaryData.getData());
                }
            }
        });
    }

    /**
     * Builds the url list in item order, so carousel position i matches bannerDataList index i in
     * OnBannerClick. It then configures and starts the carousel, and is called again whenever new
     * banner data arrives.
     */
    private void initBanner(List<MainHomeBannerData.DataBean> bannerListData) {
        List<String> listData = new ArrayList<>();
        for (int i = 0; i < bannerListData.size(); i++) {
            if (bannerListData.get(i).getImage().contains("http")) {
                listData.add(bannerListData.get(i).getImage());
            } else {
                listData.add("http://img.example/" + bannerListData.get(i).getImage());
            }
        }
        bannerMainOneFragment.setBannerStyle(com.youth.banner.BannerConfig.CIRCLE_INDICATOR);
        bannerMainOneFragment.setImageLoader(new FrescoImageLoader());
        bannerMainOneFragment.setImages(listData);
        bannerMainOneFragment.setBannerAnimation(com.youth.banner.Transformer.Default);
        // The carousel advances every 3000 ms, which is three seconds per image.
        bannerMainOneFragment.setDelayTime(3000);
        bannerMainOneFragment.setIndicatorGravity(com.youth.banner.BannerConfig.CENTER);
        bannerMainOneFragment.start();
        bannerMainOneFragment.isAutoPlay(true);
        // The fragment itself receives carousel clicks through OnBannerClick.
        bannerMainOneFragment.setOnBannerListener(this);
    }

    //轮播条的item点击事件
    @Override
    public void OnBannerClick(int position) {
        //申明一个点击事件
        EventLogger.onEvent(getActivity(), "4", "1");
        // A banner without a url is not clickable. Only the click event above is logged.
        if (bannerDataList.get(position).getUrl() != null && !TextUtils.isEmpty(bannerDataList.get(position).getUrl())) {
            Map<String, Object>extraBanner = new HashMap<>();
            extraBanner.put("flag","0");
            extraBanner.put("intentUrl", bannerDataList.get(position).getUrl());
            ToastUtils.startActivity(getActivity(), TurSessionActivity.class,extraBanner);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape sets the fullscreen window flag. Portrait clears that flag.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //全屏幕显示
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //非全屏幕显示
            WindowManager.LayoutParams attrs = getActivity().getWindow().getAttributes();
            // AND with the inverted flag clears only the fullscreen bit and keeps every other
            // window flag as it was.
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getActivity().getWindow().setAttributes(attrs);
        }
    }


    @OnClick({R.id.images_quantity_booking_room_one, R.id.images_free_design_one, R.id.images_professional_recommendations_one, R.id.linear_amount_of_free_room, R.id.linear_free_offer, R.id.linear_choose_design, R.id.linear_decorate_diary, R.id.linear_see_case, R.id.linear_popular_answers_more, R.id.linear_decorate_diary_more,R.id.linear_search_image_text_so, R.id.linear_search_image_text,R.id.images_quantity_booking_room,R.id.images_free_design,R.id.images_professional_recommendations})
    public void onViewClicked(View view) {
        // The local fallback views open fixed screens. The server-image views for free design and
        // professional recommendations open the url of their imageDataList entry. The booking room
        // view opens the same dialog whether it shows a server image or a local one.
        switch (view.getId()) {
            case R.id.linear_amount_of_free_room://1-装修攻略
                EventLogger.onEvent(getActivity(), "3", "1");
                ToastUtils.startActivity(getActivity(), DecorateStrategyActivity.class);
                break;
            case R.id.linear_see_case:
                EventLogger.onEvent(getActivity(), "3", "4");
                //碎片切换
                ((MainActivity) getActivity()).switchTab(1);
                break;
            case R.id.linear_free_offer://2-零幅报价
                EventLogger.onEvent(getActivity(),"3", "5");
                ToastUtils.startActivity(getActivity(), ToolZxofferActivity.class);
                break;
            case R.id.linear_choose_design://3-免费找设计师
                EventLogger.onEvent(getActivity(),"3", "3");
                ToastUtils.startActivity(getActivity(), LookingDesignerActivity.class);
                break;
            case R.id.linear_decorate_diary://4-装修日志
                EventLogger.onEvent(getActivity(), "3", "2");
                ToastUtils.startActivity(getActivity(), DecorateDiaryListActivity.class);
                break;
            case R.id.linear_popular_answers_more:
                ToastUtils.startActivity(getActivity(), AnswerQuestionActionActivity.class);
                break;
            case R.id.linear_decorate_diary_more:
                ToastUtils.startActivity(getActivity(), DecorateDiaryListActivity.class);
                break;
            case R.id.linear_search_image_text_so:
                ToastUtils.startActivity(getActivity(), SearchPageActivity.class);
                break;
            case R.id.linear_search_image_text:
                ToastUtils.startActivity(getActivity(), SearchPageActivity.class);
                break;
            case R.id.images_professional_recommendations_one:
                EventLogger.onEvent(getActivity(), "3", "7");//购买推荐找软装单独埋点
                ToastUtils.startActivity(getActivity(), RecommendSoftOutfitActivity.class);
                break;
            case R.id.images_free_design_one:
                EventLogger.onEvent(getActivity(), "3", "3");//免费找设计师
                ToastUtils.startActivity(getActivity(), LookingDesignerActivity.class);
                break;
            case R.id.images_quantity_booking_room_one:
                EventLogger.onEvent(getActivity(), "3", "6");//预订量房
                new HouseInspectionDialog(getActivity()).show();
                break;
            case R.id.images_quantity_booking_room:
                EventLogger.onEvent(getActivity(), "3", "6");//预订量房
                new HouseInspectionDialog(getActivity()).show();
                break;
            case R.id.images_free_design:
                // Size, image and url are checked again at click time, so the click does nothing
                // when the slot has no usable url. For example, with a list of size 1, size > 1
                // fails and nothing happens.
                if (imageDataList != null && imageDataList.size() > 1 && imageDataList.get(1) != null && imageDataList.get(1).getImage() != null && imageDataList.get(1).getUrl() != null && !TextUtils.isEmpty(imageDataList.get(1).getImage()) && !TextUtils.isEmpty(imageDataList.get(1).getUrl())) {
                    EventLogger.onEvent(getActivity(), "4", "3");
                    //如果数据也存在
                    Map<String, Object> extraImage = new HashMap<>();
                    extraImage.put("intentUrl",imageDataList.get(1).getUrl());
                    extraImage.put("flag","0");
                    ToastUtils.startActivity(getActivity(),TurSessionActivity.class,extraImage);
                }
                break;
            case R.id.images_professional_recommendations:
                // Same check as the free design slot, but for index 2, so the list needs at least
                // three items.
                if (imageDataList!= null && imageDataList.size()>2 && imageDataList.get(2)!=null && imageDataList.get(2).getImage()!=null && imageDataList.get(2).getUrl()!=null&&!TextUtils.isEmpty(imageDataList.get(2).getImage())&& !TextUtils.isEmpty(imageDataList.get(2).getUrl())) {
                    EventLogger.onEvent(getActivity(), "4", "4");
                    //如果数据也存在
                    Map<String, Object> extraImage = new HashMap<>();
                    extraImage.put("intentUrl",imageDataList.get(2).getUrl());
                    extraImage.put("flag","0");
                    ToastUtils.startActivity(getActivity(),TurSessionActivity.class,extraImage);
                }

                break;
        }
    }
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }
    @Override
    public void onPageSelected(int arg0) {
        // The dot whose index equals the selected page gets round, and every other dot gets
        // round_nor. For example, selecting page 1 gives dot 0 round_nor and dot 1 round.
        for (int i = 0; i < dotViewIds.length; i++) {
            if (arg0 == i) {
                pageIndicators[i].setImageResource(R.drawable.round);
            } else {
                pageIndicators[i].setImageResource(R.drawable.round_nor);
            }
        }
    }
    @Override
    public void onPageScrollStateChanged(int arg0) {
    }
    /**
     * 初始化ViewPager的两页
     */
    private void initViewPagers() {
        // Both pages are inflated once and reused on every update. handleViewPageData only decides
        // whether view2 is attached to the pager.
        View view1 = inflater.inflate(R.layout.main_views_one, null);
        View view2 = inflater.inflate(R.layout.main_views_two,null);
        // The holders bind the RecyclerView inside each page, so recyclerViewsOne and
        // recyclerViewsTwo are usable right after these lines.
        viewsOneHolder = new MainViewsOneHolder(view1);
        viewsTwoHolder = new MainViewsTwoHolder(view2);
        // Five columns with scrolling disabled. Together with the split in handleViewPageData, the
        // first five items fill one row of the first page.
        CustomGridLayoutManager viewsOneManager = new CustomGridLayoutManager(getActivity(), 5);
        viewsOneManager.setScrollEnabled(false);
        viewsOneHolder.recyclerViewsOne.setLayoutManager(viewsOneManager);
        viewsOneAdapter = new ViewsOneAdpter(getActivity());
        viewsOneHolder.recyclerViewsOne.setAdapter(viewsOneAdapter);
        viewsOneAdapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View view) {
                Map<String, Object> extra = new HashMap<>();
                // A relative item url gets the image host prepended, by the same contains-http
                // rule used for images, before it is passed as intentUrl.
                String setUrl = viewsOneAdapter.getItems().get(position).getUrl().contains("http")?viewsOneAdapter.getItems().get(position).getUrl():"http://img.example/" + viewsOneAdapter.getItems().get(position).getUrl();
                extra.put("intentUrl", setUrl);
                extra.put("flag", "0");
                ToastUtils.startActivity(getActivity(), TurSessionActivity.class, extra);
            }
        });
        CustomGridLayoutManager viewsTwoManager = new CustomGridLayoutManager(getActivity(), 5);
        viewsTwoManager.setScrollEnabled(false);
        viewsTwoHolder.recyclerViewsTwo.setLayoutManager(viewsTwoManager);
        viewsTwoAdapter = new ViewsTwoAdpter(getActivity());
        viewsTwoHolder.recyclerViewsTwo.setAdapter(viewsTwoAdapter);
        viewsTwoAdapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View view) {
                Map<String, Object> extra = new HashMap<>();
                // Same url rule as the first page, applied to the second page's items.
                String setUrl =viewsTwoAdapter.getItems().get(position).getUrl().contains("http")?viewsTwoAdapter.getItems().get(position).getUrl() : "http://img.example/" + viewsTwoAdapter.getItems().get(position).getUrl();
                extra.put("intentUrl", setUrl);
                extra.put("flag", "0");
                ToastUtils.startActivity(getActivity(), TurSessionActivity.class, extra);
            }
        });
        //加载缓存的服务流程数据
        if (BaseApplication.getPandaUtils().getString("main_one_view_page") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("main_one_view_page"))) {
            String e = BaseApplication.getPandaUtils().getString("main_one_view_page");
            // Cached data is drawn with id 1, so handleViewPageData does not write it back to the
            // cache.
            handleViewPageData(e, view1, view2, 1);
        }
        //进行数据的加载
        Map<String, String> map2 = new HashMap<>();
        map2.put("block_id", "3");
        new BaseNetWork(getActivity()).request("com", "block", map2, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                Log.e("MainOneHomeFragment", "返回的服务流程信息" + result);
                // Skips the reply once the view is unbound or the fragment has no activity,
                // because handleViewPageData uses the pager and getActivity().findViewById.
                if (viewPagerDecorateProcess == null || getActivity() == null) {
                    return;
                }
                // id 2 marks network data, which handleViewPageData caches when it has items.
                handleViewPageData(result, view1, view2, 2);
            }
        });
        // The fragment listens to page changes so onPageSelected can update the dots.
        viewPagerDecorateProcess.setOnPageChangeListener(this);
    }
    /***
     * 处理服务流程数据，id为2时缓存返回结果
     */
    private void handleViewPageData(String result, View view1, View view2, int id) {
        // A reply whose msg is not ok leaves the pager as it was. An ok reply first empties
        // pageViews, and it stores the result in the cache only for id 2 and only when there are
        // items.
        MainViewPagerData mainViewPagerData = JSON.parseObject(result, MainViewPagerData.class);
        if (mainViewPagerData.getMsg().equals("ok")) {
            pageViews.clear();
            if (mainViewPagerData.getData() != null && mainViewPagerData.getData().size() >= 1) {
                //设置viewPage滚动数据；
                if (id == 2) {
                    BaseApplication.getPandaUtils().putString("main_one_view_page", result);
                }
                // Worked example with 8 items: indices 0 to 4 go to page one, 5 to 7 go to page
                // two, and the dots are shown. With 4 items there is one page, and the dots are
                // made INVISIBLE, so they keep their space.
                if (mainViewPagerData.getData().size() >= 6) {
                    pageViews.add(view1);
                    pageViews.add(view2);
                    linearDecorateProcessRound.setVisibility(View.VISIBLE);
                    List<MainViewPagerData.DataBean> firstData = new ArrayList<>();
                    List<MainViewPagerData.DataBean> secondData = new ArrayList<>();
                    //把数据分成两份，下标小于等于4的放进一个list，下标大于4的放进另一个list
                    for (int y = 0; y < mainViewPagerData.getData().size(); y++) {
                        if (y <= 4) {
                            firstData.add(mainViewPagerData.getData().get(y));
                        } else {
                            secondData.add(mainViewPagerData.getData().get(y));
                        }
                    }
                    viewsOneAdapter.clear();
                    viewsOneAdapter.addItems(firstData);
                    viewsTwoAdapter.clear();
                    viewsTwoAdapter.addItems(secondData);

                } else {
                    pageViews.add(view1);
                    linearDecorateProcessRound.setVisibility(View.INVISIBLE);
                    viewsOneAdapter.clear();
                    viewsOneAdapter.addItems(mainViewPagerData.getData());
                }
                // A new adapter is set each time, so the pager picks up the rebuilt page list.
                viewPagerAdapter = new MianViewPagerAdpter(getActivity(), pageViews);
                viewPagerDecorateProcess.setAdapter(viewPagerAdapter);
                // The dots are looked up in the activity's view tree by dotViewIds. For example,
                // two pages read iv2 and iv3, while one page reads only iv2.
                pageIndicators = new ImageView[pageViews.size()];
                for (int i = 0; i < pageViews.size(); i++) {
                    pageIndicators[i] = (ImageView) getActivity().findViewById(dotViewIds[i]);
                }
            }
        }
    }
    /**
     * Holds the RecyclerView of the first pager page. initViewPagers reads it right after
     * construction, so binding in the constructor must succeed first.
     */
    static class MainViewsOneHolder {
        @BindView(R.id.recycler_views_one)
        RecyclerView recyclerViewsOne;

        MainViewsOneHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the RecyclerView of the second pager page, bound in the constructor the same way as
     * the first page.
     */
    static class MainViewsTwoHolder {
        @BindView(R.id.recycler_views_two)
        RecyclerView recyclerViewsTwo;

        MainViewsTwoHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows recommended soft-furnishing items grouped by category. initData sets up a three-column
 * category grid and a two-column staggered content list, then calls loadCategories. On success
 * that selects the first category and requests its page 1 through loadSoftOutfits. Tapping a
 * category swaps the highlight, stores its id in typeId and reloads page 1. Pull-up load-more
 * works out the next page from how many items are already shown. Tapping a content item copies
 * that item's images into a shared gallery object and opens the image viewer.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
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
import jasmine.com.tengsen.sent.jasmine.base.BaseActivityStack;
import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.ImgesLookData;
import jasmine.com.tengsen.sent.jasmine.entitydata.SoftOutFitData;
import jasmine.com.tengsen.sent.jasmine.entitydata.TypeListData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.RecommendSoftOutfitContentAdpter;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.RecommendSoftOutfitTopTitleAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 推荐软装
 */
public class RecommendSoftOutfitActivity extends BaseActivity {

    @BindView(R.id.linear_left_main_finsh)
    LinearLayout linearLeftMainFinsh;
    @BindView(R.id.text_default_main_title)
    TextView textDefaultMainTitle;
    @BindView(R.id.text_right_state)
    TextView textRightState;
    @BindView(R.id.linear_main_title_right_set)
    LinearLayout linearMainTitleRightSet;
    @BindView(R.id.recycler_recommend_soft_outfit_top_title)
    RecyclerView recyclerRecommendSoftOutfitTopTitle;
    @BindView(R.id.recycler_recommend_soft_outfit_content)
    RecyclerView recyclerRecommendSoftOutfitContent;
    @BindView(R.id.spring_recommend_soft_outfit)
    SpringView springRecommendSoftOutfit;


    /**
     * Holds the category list; exactly one entry carries the flag that marks it as highlighted.
     */
    private RecommendSoftOutfitTopTitleAdpter topTitleAdapter;
    /**
     * Holds the content items of the current category, with page 1 replacing the list and later
     * pages appended.
     */
    private RecommendSoftOutfitContentAdpter contentAdapter;
    /**
     * Keeps the most recently parsed content response; it is overwritten on every page request.
     */
    private SoftOutFitData softOutFitData;
    /**
     * Id of the selected category, which load-more reuses when it requests further pages.
     */
    private String typeId;

    @Override
    protected void initData() {
        ButterKnife.bind(this);

        textDefaultMainTitle.setText("推荐软装");
        linearMainTitleRightSet.setVisibility(View.INVISIBLE);

        //Top标题
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerRecommendSoftOutfitTopTitle.setLayoutManager(manager);
        topTitleAdapter = new RecommendSoftOutfitTopTitleAdpter(this);
        recyclerRecommendSoftOutfitTopTitle.setAdapter(topTitleAdapter);
        topTitleAdapter.setOnItemClickListener(topTitleClickListener);
        //瀑布流布局
        StaggeredGridLayoutManager staggeredManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, the staggered layout does not rearrange spans on its own. The
        // scroll listener below forces that rearrangement whenever scrolling starts or stops.
        staggeredManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerRecommendSoftOutfitContent.setLayoutManager(staggeredManager);
        contentAdapter = new RecommendSoftOutfitContentAdpter(this);
        recyclerRecommendSoftOutfitContent.setAdapter(contentAdapter);
        recyclerRecommendSoftOutfitContent.setPadding(0, 0, 0, 0);

        recyclerRecommendSoftOutfitContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                staggeredManager.invalidateSpanAssignments();
            }
        });

        //瀑布流子条目点击事件  跳转到浏览页面
        contentAdapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View view) {
                //图片加标题浏览
                ImgesLookData data = new ImgesLookData();

                // Logs the header title, which becomes the gallery's overall title on the next
                // line.
                Log.e("xxx", textDefaultMainTitle.getText().toString());

                data.setImages_title(textDefaultMainTitle.getText().toString());

                List<ImgesLookData.imagesBean> list = new ArrayList<>();

                //一个Item 多少条数据  图片视图集合
                for (int j = 0; j < contentAdapter.getItems().get(position).getContent().size(); j++) {
                    ImgesLookData.imagesBean bean = new ImgesLookData.imagesBean();
                    bean.setImages_title(contentAdapter.getItems().get(position).getContent().get(j).getSummary());

                    //如果图片的网址没带外网域名 就自动补全
                    String img = contentAdapter.getItems().get(position).getContent().get(j).getImg();
                    // Relative image paths are prefixed with a fixed base address. Any value that
                    // already contains "http" is used unchanged.
                    if (!img.contains("http")) {
                        //拼接图片的完整地址
                        img = "http://api.example/" + contentAdapter.getItems().get(position).getContent().get(j).getImg();
                    }
                    bean.setImages_url(img);

                    list.add(bean);
                }

                // The finished gallery is stored on the application object rather than passed in
                // the intent, so ImagesLookActivity must read it from there.
                data.setImagesBeanList(list);

                //缓存
                BaseApplication.getInstance().setLookData(data);
                //进入图片加标题浏览页面
                ToastUtils.startActivity(RecommendSoftOutfitActivity.this, ImagesLookActivity.class);
            }
        });
        //添加加载更多Footer
        springRecommendSoftOutfit.setFooter(new DefaultFooter(this));
        // FOLLOW makes the footer move with the list while it is pulled up.
        springRecommendSoftOutfit.setType(SpringView.Type.FOLLOW);
        //添加回弹View监听
        springRecommendSoftOutfit.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadmore() {
                // Every branch either starts a request or calls onFinishFreshAndLoad, so the
                // footer never stays in its loading state.
                if (isNetworkAvailable()) {

                    if (contentAdapter.getItems() != null && contentAdapter.getItems().size() >= 1) {

                        // Pages hold 10 items, so a count that is a multiple of 10 means the last
                        // page was full. For example, 20 items gives page 20 / 10 + 1 = 3, while
                        // 23 items means the last page was short and nothing more is requested.
                        if (contentAdapter.getItems().size() % 10 == 0) {
                            loadSoftOutfits(typeId, (contentAdapter.getItems().size() / 10) + 1);
                        } else {
                            if (springRecommendSoftOutfit != null) {
                                springRecommendSoftOutfit.onFinishFreshAndLoad();
                                ToastUtils.showToast(RecommendSoftOutfitActivity.this, getString(R.string.no_more_info));
                            }
                        }
                    } else {
                        if (springRecommendSoftOutfit != null) {
                            springRecommendSoftOutfit.onFinishFreshAndLoad();
                            ToastUtils.showToast(RecommendSoftOutfitActivity.this, getString(R.string.no_more_info));
                        }
                    }
                } else {
                    if (springRecommendSoftOutfit != null) {
                        springRecommendSoftOutfit.onFinishFreshAndLoad();
                        ToastUtils.showToast(RecommendSoftOutfitActivity.this, getString(R.string.no_net_msg));
                    }
                }
            }

        });

        //请求顶部标题的数据
        loadCategories("softoutfit");
    }

    /**
     * 请求顶部标题的数据
     *
     * @param code 分类代码
     */
    private void loadCategories(final String code) {
        Map<String, String> map = new HashMap<>();
        map.put("code", code);

        // Asks the "com" module's category action for the categories under the given code and
        // delivers the raw JSON string to the callback.
        new BaseNetWork(this).request("com", "category", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                Log.e("DecorateDiaryTabLayoutR", "返回" + code + "分类数据列表" + result);

                TypeListData data = JSON.parseObject(result, TypeListData.class);

                if (data.getData() != null && data.getData().size() >= 1) {
                    // The items must be added before getItems().get(0) is used below. This relies
                    // on the adapter being empty, which holds because initData calls this method
                    // only once.
                    topTitleAdapter.addItems(data.getData());

                    //默认请求第一个分类的数据
                    loadSoftOutfits(data.getData().get(0).getId(), 1);

                    // Marks the first category as highlighted to match the data requested for it
                    // just above.
                    topTitleAdapter.getItems().get(0).setFlag(true);
                    topTitleAdapter.notifyItemChanged(0);

                    typeId = data.getData().get(0).getId();
                } else {
                    ToastUtils.showMessage(RecommendSoftOutfitActivity.this, "没有查询到相应的分类数据哦");
                    // Without any category the page has nothing to show, so it closes itself.
                    finish();
                }
            }
        });
    }

    /**
     * 请求软装 数据
     *
     * @param type 标题类型
     * @param page 页
     */
    private void loadSoftOutfits(final String type, final int page) {
        // The page number is sent as text because the request map carries string values.
        Map map = new HashMap();
        map.put("type", type);
        map.put("page", page + "");
        new BaseNetWork(this).request("softoutfit", "lists", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {

                Log.e("软装", result);

                // The loading footer is stopped before the response is checked, so it also stops
                // when the response reports an error or carries no items.
                if (springRecommendSoftOutfit != null) {
                    springRecommendSoftOutfit.onFinishFreshAndLoad();
                }

                softOutFitData = JSON.parseObject(result, SoftOutFitData.class);

                // Only a message of exactly "ok" is handled; any other message leaves the list
                // untouched and shows nothing.
                if (softOutFitData.getMsg().equals("ok")) {
                    if (softOutFitData.getData() != null && softOutFitData.getData().size() >= 1) {
                        // Page 1 replaces whatever is shown, which is how switching category or
                        // the first load starts from an empty list.
                        if (page == 1) {
                            contentAdapter.clear();
                        }
                        contentAdapter.addItems(softOutFitData.getData());
                    } else {
                        // An empty page also happens when load-more asks past a final page that
                        // held exactly 10 items.
                        ToastUtils.showMessage(RecommendSoftOutfitActivity.this, "当前分类下没有数据了");
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_soft_outfit;
    }

    @OnClick({R.id.linear_left_main_finsh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_left_main_finsh://关闭本页面
                // The activity is removed from the app's activity stack before it finishes, so the
                // stack no longer holds it.
                BaseActivityStack.getInstance().removeActivity((Activity) this);
                finish();
                break;
        }
    }

    //顶部标题的子条目点击事件
    private BaseItemClickAdapter.OnItemClickListener2 topTitleClickListener = new BaseItemClickAdapter.OnItemClickListener2() {
        @Override
        public void onItemClick(int position, View view) {

            //已经为高亮 无需操作
            if (!topTitleAdapter.getItems().get(position).isFlag()) {
                for (int j = 0; j < topTitleAdapter.getItems().size(); j++) {
                    if (j != position) {
                        topTitleAdapter.getItems().get(j).setFlag(false);
                    }
                }
                topTitleAdapter.getItems().get(position).setFlag(true);
                // A full refresh is used because the previously highlighted entry could be
                // anywhere in the list.
                topTitleAdapter.notifyDataSetChanged();

                typeId = topTitleAdapter.getItems().get(position).getId();
                // Clearing at once hides the old category's items while the new request is
                // pending. Until that response arrives, load-more sees an empty list and reports
                // no more data.
                contentAdapter.clear();
                loadSoftOutfits(topTitleAdapter.getItems().get(position).getId(), 1);
            }
        }
    };

}

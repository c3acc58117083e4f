/*
 * Shows a paged list of designers fetched from the "designer"/"lists" request, narrowed by a
 * chosen style, a chosen sort order and an optional search keyword. One drop-down panel holding a
 * 3-column grid serves both the style and the sort choices; screeningMode records which of the two
 * is open (0 none, 1 style, 2 sort), and the tab handlers and the grid's click listener switch
 * between these states. Style options arrive from the "com"/"category" request, while sort options
 * are built locally. Picking a new option or submitting a search resets page to 1, clears the list
 * and calls loadDesigners again, while load-more raises page and appends.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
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
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.entitydata.DesignerListData;
import jasmine.com.tengsen.sent.jasmine.entitydata.TypeListData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.LookingDesignerAdpter;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.SelectPopDesignerAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LookingDesignerActivity extends BaseActivity {

    @BindView(R.id.linear_left_main_finsh)
    LinearLayout linearLeftMainFinsh;
    @BindView(R.id.recycler_looking_designer)
    RecyclerView recyclerLookingDesigner;
    @BindView(R.id.spring_looking_designer)
    SpringView springLookingDesigner;
    @BindView(R.id.images_looking_designer_style)
    ImageView imagesLookingDesignerStyle;
    @BindView(R.id.text_looking_designer_style)
    TextView textLookingDesignerStyle;
    @BindView(R.id.linear_looking_designer_style)
    LinearLayout linearLookingDesignerStyle;
    @BindView(R.id.images_looking_designer_sorting)
    ImageView imagesLookingDesignerSorting;
    @BindView(R.id.text_looking_designer_sorting)
    TextView textLookingDesignerSorting;
    @BindView(R.id.linear_looking_designer_sorting)
    LinearLayout linearLookingDesignerSorting;
    @BindView(R.id.linear_blank)
    LinearLayout linearBlank;
    @BindView(R.id.ed_search_top)
    EditText edSearchTop;
    @BindView(R.id.recycler_case_screening)
    RecyclerView recyclerCaseScreening;
    @BindView(R.id.linear_screening)
    LinearLayout linearScreening;
    /**
     * Holds the designer rows; loadDesigners appends each non-empty response to it and the
     * load-more check reads its size.
     */
    private LookingDesignerAdpter designerAdapter;
    /**
     * 1-based page number sent as "page"; reset to 1 by every search or filter change and raised
     * by one on each accepted load-more.
     */
    private int page = 1;
    /**
     * Last parsed list response, overwritten by every loadDesigners callback.
     */
    private DesignerListData designerList;
    /**
     * Sent as "style_type"; "0" is the id given to the placeholder option that loadStyleTypes puts
     * first, so the default asks for no particular style.
     */
    private String styleId = "0";
    /**
     * Sent as "sort"; holds the id of a sort option, which initSortOptions sets to its index, so
     * "0" is the first entry "排序".
     */
    private String sortId = "0";
    /**
     * "1" makes loadDesigners add the keyword parameter; set on a search with text and put back to
     * "0" once the search box is emptied.
     */
    private String searchFlag = "0";
    /**
     * Keyword captured when a search was submitted, not the live text of the box.
     */
    private String searchKeyword = "";
    /**
     * Shared by the style and sort panels; its items are swapped each time one of them opens.
     */
    private SelectPopDesignerAdpter filterAdapter;
    /**
     * Both animations are built once in initData and replayed on every open and close of
     * linearScreening.
     */
    private Animation slideInAnimation;
    private Animation slideOutAnimation;
    /**
     * Style options with the placeholder at index 0; each item's flag marks the current choice and
     * is copied back from the adapter after a selection.
     */
    private List<TypeListData.DataBean> styleItems = new ArrayList<>();
    /**
     * Sort options built by initSortOptions, with their flags kept in step with the grid the same
     * way as styleItems.
     */
    private List<TypeListData.DataBean> sortItems = new ArrayList<>();
    private List<String> sortOptions;
    //0:为默认， 1：为风格 ，2：为排序
    private int screeningMode = 0;
    /**
     * Name of the chosen style, matched against option names to re-mark the selected chip whenever
     * the style panel opens.
     */
    private String selectedStyleName = "风格";
    /**
     * Starts as "默认", which equals none of the sortOptions labels, so on first open the selected
     * mark comes only from the flag initSortOptions puts on "排序".
     */
    private String selectedSortName = "默认";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_looking_designer;
    }

    @Override
    protected void initData() {
        // Must run before any bound view below is touched, or those fields are still null.
        ButterKnife.bind(this);

        // Moves the panel from one own height above its place down to it (Y from -1.0 to 0.0 of
        // its size) over 200 ms; slideOutAnimation runs the reverse.
        slideInAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        slideInAnimation.setDuration(200);

        slideOutAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f);
        slideOutAnimation.setDuration(200);

        // First request: page 1, style and sort "0", and no keyword.
        loadDesigners();

        // Fills styleItems asynchronously; until the reply arrives the style panel opens with an
        // empty grid.
        loadStyleTypes("style_type");

        initSortOptions();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerLookingDesigner.setLayoutManager(linearLayoutManager);
        designerAdapter = new LookingDesignerAdpter(this);
        recyclerLookingDesigner.setAdapter(designerAdapter);
        // Only a footer is set and onRefresh is empty, so pulling down does not reload; only
        // load-more at the bottom does anything.
        springLookingDesigner.setFooter(new DefaultFooter(this));
        springLookingDesigner.setType(SpringView.Type.FOLLOW);
        springLookingDesigner.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadmore() {
                if (isNetworkAvailable()) {
                    // A size that is a multiple of 10 is taken to mean the last page came back
                    // full, so for example 20 rows asks for page 3 while 17 rows ends with the
                    // no-more toast.
                    if (designerAdapter.getItems() != null && designerAdapter.getItems().size() % 10 == 0) {
                        page++;
                        loadDesigners();
                    } else {
                        // Whether more is requested or not, the footer's loading state has to be
                        // ended here or it stays shown.
                        if (springLookingDesigner != null) {
                            springLookingDesigner.onFinishFreshAndLoad();
                            ToastUtils.showToast(LookingDesignerActivity.this, getString(R.string.no_more_info));
                        }
                    }
                } else {
                    // Without a network no request is made; the footer is stopped and a toast
                    // explains why.
                    if (springLookingDesigner != null) {
                        springLookingDesigner.onFinishFreshAndLoad();
                        ToastUtils.showToast(LookingDesignerActivity.this, getString(R.string.no_net_msg));
                    }
                }
            }
        });

        // Option chips are laid out three to a row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerCaseScreening.setLayoutManager(manager);
        filterAdapter = new SelectPopDesignerAdpter(this);
        recyclerCaseScreening.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(filterItemClickListener);

        edSearchTop.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the box only drops the keyword from later requests; the list itself is
                // not reloaded until the next search or filter change.
                if (TextUtils.isEmpty(editable.toString())) {
                    searchFlag = "0";
                }
            }
        });

        edSearchTop.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search key is handled; any other action returns false so the default
                // editor handling still runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) edSearchTop.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(LookingDesignerActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // Paging is reset and the list cleared first so the new results replace the
                    // old ones instead of being appended.
                    page = 1;
                    designerAdapter.clear();
                    // With empty text the flag is already "0" from afterTextChanged, so this loads
                    // the unfiltered-by-keyword list with the current style and sort.
                    if (TextUtils.isEmpty(edSearchTop.getText().toString())) {
                        loadDesigners();
                    } else {
                        // Flag and keyword are saved here so that later load-more pages send the
                        // same keyword.
                        searchFlag = "1";
                        searchKeyword = edSearchTop.getText().toString();
                        loadDesigners();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 初始化排序筛选项
     */
    private void initSortOptions() {
        // Each option gets its index as its id ("0" to "3"), which is the value later sent as
        // sort; only index 0 starts flagged, so "排序" shows as selected at first.
        sortOptions = new ArrayList<>();
        sortOptions.add("排序");
        sortOptions.add("收藏最多");
        sortOptions.add("成交最多");
        sortOptions.add("评分高");
        for (int i = 0; i < sortOptions.size(); i++) {
            TypeListData.DataBean resource = new TypeListData.DataBean();
            resource.setId("" + i);
            resource.setName(sortOptions.get(i));
            if (i == 0) {
                resource.setFlag(true);
            }
            sortItems.add(resource);
        }
    }

    /**
     * 加载设计师列表
     */
    private void loadDesigners() {
        // Every request carries the current page, style id and sort id; the keyword is added only
        // while searchFlag is "1".
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("style_type", styleId);
        map.put("sort", sortId);
        if (searchFlag.equals("1")) {
            // The keyword is the text saved when search was last submitted, so a paging request
            // sends the same keyword as the first page.
            map.put("keyword", searchKeyword);
        }
        Log.e("netmap", map.toString());
        BaseNetWork baseNetWork = new BaseNetWork(LookingDesignerActivity.this);
        // The reply is handled in the callback, so the fields read above are those at the time of
        // the call, not at the time of the reply.
        baseNetWork.request("designer", "lists", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                Log.e("设计师列表", result);
                // The footer's loading state is ended before parsing, for every reply.
                if (springLookingDesigner != null) {
                    springLookingDesigner.onFinishFreshAndLoad();
                }
                designerList = JSON.parseObject(result, DesignerListData.class);
                // Rows are used only when msg is "ok"; any other reply changes nothing on screen.
                if (designerList.getMsg().equals("ok")) {
                    if (designerList.getData() != null && designerList.getData().size() >= 1) {
                        // A page-1 reply clears the list again before adding, so rows added
                        // between the caller's clear and this reply do not stay on top of the new
                        // results.
                        if (page == 1) {
                            designerAdapter.clear();
                        }
                        designerAdapter.addItems(designerList.getData());
                    } else {
                        // An empty page leaves the current rows in place and only shows an error
                        // toast.
                        ToastUtils.showError(LookingDesignerActivity.this, "该分类下没有内容了");
                    }
                }
            }
        });
    }

    /**
     * Drives the panel state: the style and sort tabs each open their panel, close it when it is
     * already theirs, or switch it over when the other one is open; the blank area closes it.
     */
    @OnClick({R.id.linear_left_main_finsh, R.id.linear_looking_designer_style, R.id.linear_looking_designer_sorting, R.id.linear_blank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_left_main_finsh:
                finish();
                break;
            case R.id.linear_looking_designer_style:
                // Closed: open the style panel and highlight the style tab.
                if (screeningMode == 0) {
                    screeningMode = 1;
                    imagesLookingDesignerStyle.setBackgroundResource(R.mipmap.style_fragment_nor);
                    textLookingDesignerStyle.setTextColor(getResources().getColor(R.color.color_font_75));
                    linearScreening.startAnimation(slideInAnimation);
                    linearScreening.setVisibility(View.VISIBLE);

                    // The adapter gets a new list holding the same option objects, so flags set
                    // through the adapter also change the entries in styleItems.
                    filterAdapter.clear();
                    filterAdapter.setItems(new ArrayList<>(styleItems));
                    //遍历
                    for (int i = 0; i < filterAdapter.getItems().size(); i++) {
                        // Re-marks the option whose name matches the last choice; this relies on
                        // names being distinct among the options.
                        if (filterAdapter.getItems().get(i).getName().equals(selectedStyleName)) {
                            filterAdapter.getItems().get(i).setFlag(true);
                            filterAdapter.notifyItemChanged(i);
                        }
                    }
                } else if (screeningMode == 1) {
                    screeningMode = 0;
                    linearScreening.startAnimation(slideOutAnimation);
                    linearScreening.setVisibility(View.GONE);
                    //点击注册风格 选项
                    imagesLookingDesignerStyle.setBackgroundResource(R.mipmap.style_fragment);
                    textLookingDesignerStyle.setTextColor(getResources().getColor(R.color.color_font_77));
                } else if (screeningMode == 2) {
                    //还原排序选项的图标状态
                    imagesLookingDesignerSorting.setBackgroundResource(R.mipmap.style_fragment);
                    textLookingDesignerSorting.setTextColor(getResources().getColor(R.color.color_font_77));
                    linearScreening.startAnimation(slideOutAnimation);
                    linearScreening.setVisibility(View.GONE);
                    screeningMode = 1;
                    // This in-animation replaces the out-animation started just above, so the
                    // panel visibly slides in again with its new contents.
                    linearScreening.startAnimation(slideInAnimation);
                    linearScreening.setVisibility(View.VISIBLE);
                    filterAdapter.clear();
                    filterAdapter.setItems(new ArrayList<>(styleItems));
                    //遍历
                    for (int i = 0; i < filterAdapter.getItems().size(); i++) {
                        if (filterAdapter.getItems().get(i).getName().equals(selectedStyleName)) {
                            filterAdapter.getItems().get(i).setFlag(true);
                            filterAdapter.notifyItemChanged(i);
                        }
                    }
                    //点击其他选项 风格选项的图标状态改变
                    imagesLookingDesignerStyle.setBackgroundResource(R.mipmap.style_fragment_nor);
                    textLookingDesignerStyle.setTextColor(getResources().getColor(R.color.color_font_75));
                }
                break;
            case R.id.linear_looking_designer_sorting:
                // Closed: open the sort panel filled from sortItems and highlight the sort tab,
                // leaving the style tab as it is.
                if (screeningMode == 0) {
                    screeningMode = 2;
                    linearScreening.startAnimation(slideInAnimation);
                    linearScreening.setVisibility(View.VISIBLE);

                    filterAdapter.clear();
                    filterAdapter.setItems(new ArrayList<>(sortItems));
                    for (int i = 0; i < filterAdapter.getItems().size(); i++) {
                        if (filterAdapter.getItems().get(i).getName().equals(selectedSortName)) {
                            filterAdapter.getItems().get(i).setFlag(true);
                            filterAdapter.notifyItemChanged(i);
                        }
                    }

                    imagesLookingDesignerSorting.setBackgroundResource(R.mipmap.style_fragment_nor);
                    textLookingDesignerSorting.setTextColor(getResources().getColor(R.color.color_font_75));

                } else if (screeningMode == 1) {
                    //点击注册风格 选项
                    imagesLookingDesignerStyle.setBackgroundResource(R.mipmap.style_fragment);
                    textLookingDesignerStyle.setTextColor(getResources().getColor(R.color.color_font_77));
                    linearScreening.startAnimation(slideOutAnimation);
                    linearScreening.setVisibility(View.GONE);
                    screeningMode = 2;
                    linearScreening.startAnimation(slideInAnimation);
                    linearScreening.setVisibility(View.VISIBLE);
                    filterAdapter.clear();
                    filterAdapter.setItems(new ArrayList<>(sortItems));
                    //遍历
                    for (int i = 0; i < filterAdapter.getItems().size(); i++) {
                        if (filterAdapter.getItems().get(i).getName().equals(selectedSortName)) {
                            filterAdapter.getItems().get(i).setFlag(true);
                            filterAdapter.notifyItemChanged(i);
                        }
                    }

                    //点击注册排序选项
                    imagesLookingDesignerSorting.setBackgroundResource(R.mipmap.style_fragment_nor);
                    textLookingDesignerSorting.setTextColor(getResources().getColor(R.color.color_font_75));
                } else if (screeningMode == 2) {
                    // Sort panel already open: close it and reset the sort tab.
                    screeningMode = 0;
                    linearScreening.startAnimation(slideOutAnimation);
                    linearScreening.setVisibility(View.GONE);
                    //点击排序选项
                    imagesLookingDesignerSorting.setBackgroundResource(R.mipmap.style_fragment);
                    textLookingDesignerSorting.setTextColor(getResources().getColor(R.color.color_font_77));
                }
                break;
            case R.id.linear_blank:
                // Tapping outside the panel closes it and resets both tabs whatever mode was open.
                screeningMode = 0;
                linearScreening.startAnimation(slideOutAnimation);
                linearScreening.setVisibility(View.GONE);
                imagesLookingDesignerStyle.setBackgroundResource(R.mipmap.style_fragment);
                textLookingDesignerStyle.setTextColor(getResources().getColor(R.color.color_font_77));
                imagesLookingDesignerSorting.setBackgroundResource(R.mipmap.style_fragment);
                textLookingDesignerSorting.setTextColor(getResources().getColor(R.color.color_font_77));
                break;
        }
    }

    /**
     * 加载风格分类列表
     *
     * @param code
     */
    private void loadStyleTypes(String code) {
        // Requests the category list for the given code; the reply only changes styleItems, not
        // the grid that is on screen.
        Map<String, String> map = new HashMap();
        map.put("code", code);
        BaseNetWork baseNetWork = new BaseNetWork(LookingDesignerActivity.this);
        baseNetWork.request("com", "category", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                Log.e("DecorateDiaryTabLayoutR", "返回" + code + "分类数据列表" + result);
                TypeListData typeList = JSON.parseObject(result, TypeListData.class);
                // An empty or missing list leaves the previous options untouched.
                if (typeList.getData() != null && typeList.getData().size() >= 1) {
                    styleItems.clear();
                    // Placeholder with id "0" is put first and flagged, so choosing it sets
                    // styleId back to "0" and it starts as the selected option.
                    TypeListData.DataBean topItem = new TypeListData.DataBean();
                    topItem.setId("0");
                    topItem.setName("风格");
                    topItem.setFlag(true);
                    styleItems.add(topItem);
                    styleItems.addAll(typeList.getData());
                }
            }
        });
    }

    /**
     * 各种弹出框的点击事件
     */
    private BaseItemClickAdapter.OnItemClickListener2 filterItemClickListener = new BaseItemClickAdapter.OnItemClickListener2() {
        @Override
        public void onItemClick(int position, View v) {
            // Style panel: tapping the option that is already flagged just closes the panel
            // without a reload.
            if (screeningMode == 1) {
                if (filterAdapter.getItems().get(position).isFlag()) {
                    screeningMode = 0;
                    linearScreening.startAnimation(slideOutAnimation);
                    linearScreening.setVisibility(View.GONE);
                    //中点击的风格选择的图标状态改变
                    imagesLookingDesignerStyle.setBackgroundResource(R.mipmap.style_fragment);
                    textLookingDesignerStyle.setTextColor(getResources().getColor(R.color.color_font_77));
                } else {
                    // All flags are cleared before the tapped one is set, so exactly one option
                    // stays marked.
                    for (int i = 0; i < filterAdapter.getItems().size(); i++) {
                        if (filterAdapter.getItems().get(i).isFlag()) {
                            filterAdapter.getItems().get(i).setFlag(false);
                        }
                    }
                    filterAdapter.getItems().get(position).setFlag(true);
                    filterAdapter.notifyDataSetChanged();
                    // Id and name are read from the tapped option; the name is what later re-marks
                    // it when the panel opens.
                    styleId = filterAdapter.getItems().get(position).getId();
                    selectedStyleName = filterAdapter.getItems().get(position).getName();
                    // The adapter's items, now carrying the new flags, replace styleItems so the
                    // choice survives the next open.
                    styleItems.clear();
                    styleItems.addAll(filterAdapter.getItems());
                    screeningMode = 0;
                    linearScreening.startAnimation(slideOutAnimation);
                    linearScreening.setVisibility(View.GONE);
                    //点击注册风格 选项
                    imagesLookingDesignerStyle.setBackgroundResource(R.mipmap.style_fragment);
                    // The tab label shows the chosen style name in place of the default.
                    textLookingDesignerStyle.setText(selectedStyleName);
                    textLookingDesignerStyle.setTextColor(getResources().getColor(R.color.color_font_77));

                    //刷新的是 设计师列表
                    designerAdapter.clear();
                    page = 1;
                    loadDesigners();
                }
            } else if (screeningMode == 2) {
                // Sort panel: same rules as the style branch, writing sortId, selectedSortName and
                // sortItems instead.
                if (filterAdapter.getItems().get(position).isFlag()) {
                    screeningMode = 0;
                    linearScreening.startAnimation(slideOutAnimation);
                    linearScreening.setVisibility(View.GONE);

                    imagesLookingDesignerSorting.setBackgroundResource(R.mipmap.style_fragment);
                    textLookingDesignerSorting.setTextColor(getResources().getColor(R.color.color_font_77));
                } else {
                    for (int i = 0; i < filterAdapter.getItems().size(); i++) {
                        if (filterAdapter.getItems().get(i).isFlag()) {
                            filterAdapter.getItems().get(i).setFlag(false);
                        }
                    }
                    filterAdapter.getItems().get(position).setFlag(true);
                    filterAdapter.notifyDataSetChanged();
                    // Copying back keeps the new flags for the next time the sort panel opens.
                    sortItems.clear();
                    sortItems.addAll(filterAdapter.getItems());
                    sortId = filterAdapter.getItems().get(position).getId();
                    selectedSortName = filterAdapter.getItems().get(position).getName();
                    screeningMode = 0;
                    linearScreening.startAnimation(slideOutAnimation);
                    linearScreening.setVisibility(View.GONE);

                    imagesLookingDesignerSorting.setBackgroundResource(R.mipmap.style_fragment);
                    textLookingDesignerSorting.setText(selectedSortName);
                    textLookingDesignerSorting.setTextColor(getResources().getColor(R.color.color_font_77));

                    // A new sort order starts over from page 1 with an empty list.
                    designerAdapter.clear();
                    page = 1;
                    loadDesigners();
                }
            }
        }
    };
}

/*
 * Shows a paged list of decoration strategy articles for one of three decoration stages,
 * optionally narrowed by a search keyword. Every load goes through loadStrategies, which builds
 * its request from the shared fields decorationState, searchMode, keyword and pageNumber. The
 * search box, the footer load-more, the stage popup and refreshByState each set those fields first
 * and then call it. A response for page 1 replaces the list and later pages append to it. The
 * stage popup is rebuilt on each opening, and menuState together with popupWindow decides whether
 * a tap on the stage button closes it or opens a new one.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.StrategyListsData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.DecorateStrategyContentRecyAdpter;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.DecorateStrategyTopRecyAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;
import pandapia.com.tengsen.panda.sent.basic.utils.DisplayUtils;

import java.util.HashMap;
import java.util.Map;

public class DecorateStrategyActivity extends BaseActivity {

    @BindView(R.id.linear_left_finsh)
    LinearLayout linearLeftFinsh;
    @BindView(R.id.ed_search_top)
    EditText edSearchTop;
    @BindView(R.id.text_right_state)
    TextView textRightState;
    @BindView(R.id.linear_right_state)
    LinearLayout linearRightState;
    @BindView(R.id.recycler_decorate_strategy_top)
    RecyclerView recyclerDecorateStrategyTop;
    @BindView(R.id.recycler_decorate_strategy_content)
    RecyclerView recyclerDecorateStrategyContent;
    @BindView(R.id.spring_decorate_strategy)
    SpringView springDecorateStrategy;

    private DecorateStrategyTopRecyAdpter topAdapter;
    /**
     * Holds the displayed articles; its item count drives the load-more decision and item clicks
     * read ids from it.
     */
    private DecorateStrategyContentRecyAdpter contentAdapter;

    //装修阶段 1-装修前准备  2-装修进行中  3-装修快结束
    private int decorationState = 1;
    //0 是正常模式 ，1-是搜索模式
    private int searchMode = 0;
    /**
     * Sent as "page"; set to 1 by initData, a new search and refreshByState, and raised by one on
     * each accepted load-more.
     */
    private int pageNumber;
    /**
     * Sent only while searchMode is 1; it is overwritten on every search action, even an empty
     * one.
     */
    private String keyword;
    //1-消失状态  2-显示状态
    private int menuState = 1;

    //阶段选择弹窗及其选项
    private RelativeLayout layoutOne,layoutTwo, layoutThree;
    private TextView textViewOne, textViewTwo,textViewThree;
    /**
     * Null until the first showStateMenu call, then replaced by a new PopupWindow on every
     * opening.
     */
    private PopupWindow popupWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_decorate_strategy;
    }

    @Override
    protected void initData() {
        // Binding fills the @BindView fields that everything below dereferences, so it must run
        // first.
        ButterKnife.bind(this);
        pageNumber = 1;

        edSearchTop.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled here; returning false for other
                // actions leaves them to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) edSearchTop.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // An empty query stores an empty keyword but skips the reload, so the current
                    // list and searchMode stay as they were.
                    setKeyword(edSearchTop.getText().toString());
                    if (!TextUtils.isEmpty(edSearchTop.getText().toString())) {
                        // Clearing first removes the old rows while page 1 of the results is
                        // fetched; with searchMode set to 1, loadStrategies adds the keyword to
                        // the request.
                        contentAdapter.clear();
                        searchMode = 1;
                        pageNumber = 1; // a new search starts at its first page
                        loadStrategies();
                    }
                    return true;
                }
                return false;
            }
        });

        //内容
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerDecorateStrategyContent.setLayoutManager(manager);
        contentAdapter = new DecorateStrategyContentRecyAdpter(this);
        recyclerDecorateStrategyContent.setAdapter(contentAdapter);
        contentAdapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View itemView) {
                Map<String, Object> map = new HashMap<>();
                // Reads the tapped item from the adapter by position and passes its id under the
                // key "id" to ToastUtils.startActivity together with the detail activity class.
                map.put("id", contentAdapter.getItems().get(position).getId());
                ToastUtils.startActivity(DecorateStrategyActivity.this, IndexArticleDetailActivity.class, map);
            }
        });

        /*
         * 刷新加载
         */
        springDecorateStrategy.setFooter(new DefaultFooter(this));
        //设置回弹类型
        springDecorateStrategy.setType(SpringView.Type.FOLLOW);
        // Only load-more reacts; onRefresh is left empty, so pulling the list does not reload it.
        springDecorateStrategy.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadmore() {
                // Without a network the footer is closed at once and a no-network toast is shown;
                // pageNumber is left unchanged.
                if (isNetworkAvailable()) {
                    // The next page is requested only when the list holds a nonzero multiple of 10
                    // items. With 20 items pageNumber is raised and a load starts; with 15 or 0
                    // items the footer closes with a "no more" toast.
                    if (contentAdapter.getItems() != null && contentAdapter.getItems().size() >= 1 && contentAdapter.getItems().size() % 10 == 0) {
                        pageNumber = pageNumber + 1;
                        if (TextUtils.isEmpty(edSearchTop.getText().toString())) {
                            loadStrategies();
                        } else {
                            loadStrategies();
                        }
                    } else {
                        // No request is made on this path, so the footer has to be closed here
                        // instead of in the load callback.
                        if (springDecorateStrategy != null) {
                            springDecorateStrategy.onFinishFreshAndLoad();
                            ToastUtils.showToast(DecorateStrategyActivity.this, getString(R.string.no_more_info));
                        }
                    }
                } else {
                    if (springDecorateStrategy != null) {
                        springDecorateStrategy.onFinishFreshAndLoad();
                        ToastUtils.showToast(DecorateStrategyActivity.this, getString(R.string.no_net_msg));
                    }
                }
            }
        });
        // First load: search mode off, stage 1, page 1.
        loadStrategies();
    }

    //按装修阶段加载攻略列表，搜索模式下带上关键字
    private void loadStrategies() {
        // Every parameter is a string: the stage goes in "flag", the page in "page", and "keyword"
        // is added only in search mode. For example, a search on stage 2, second page, sends
        // flag=2, page=2 and the keyword.
        Map<String, String> map = new HashMap<>();
        if (searchMode == 1) {
            map.put("keyword", keyword);
        }
        map.put("flag", decorationState + "");
        map.put("page", pageNumber + "");
        Log.e("xxx", map.toString());
        BaseNetWork baseNetWork = new BaseNetWork(this);
        baseNetWork.request("strategy", "lists", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                Log.e("DecorateStrategyActivit", "返回数据" + result);
                // The footer is closed before parsing, so it stops whether or not the response
                // carries items.
                if (springDecorateStrategy != null) {
                    springDecorateStrategy.onFinishFreshAndLoad();
                }
                StrategyListsData strategyListsData = JSON.parseObject(result, StrategyListsData.class);
                // The list changes only when msg is "ok"; any other msg leaves it as it is and
                // shows no toast.
                if (strategyListsData.getMsg().equals("ok")) {
                    if (strategyListsData.getData() != null && strategyListsData.getData().size() > 0) {
                        // A first-page response replaces the list, which also drops rows left over
                        // from an earlier stage or search; later pages append.
                        if (pageNumber == 1) {
                            contentAdapter.clear();
                        }
                        contentAdapter.addItems(strategyListsData.getData());
                    } else {
                        // An empty first page does not clear the list, so earlier rows remain
                        // unless the caller cleared them first, as the search action and the stage
                        // rows do.
                        if (pageNumber == 1) {
                            ToastUtils.showToast(DecorateStrategyActivity.this, "没有该类型数据了");
                        } else {
                            ToastUtils.showToast(DecorateStrategyActivity.this, "没有更多该类型数据了");
                        }
                    }
                }
            }
        });
    }

    private void setKeyword(String string) {
        keyword = string;
    }

    /**
     * Reached through the generated binding for the back area and the stage button.
     */
    @OnClick({R.id.linear_left_finsh, R.id.linear_right_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_left_finsh:
                BaseActivityStack.getInstance().removeActivity(this);
                this.finish();
                break;
            case R.id.linear_right_state:
                // menuState is tested first, so popupWindow, which is still null before the first
                // opening, is not dereferenced. If the popup was closed by an outside touch,
                // menuState stays 2 but isShowing is false, so a new popup opens.
                if (menuState == 2 && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    menuState = 1;
                }else {
                    //点击显示popup ；
                    showStateMenu();
                }
                break;
        }
    }

    /**
     * Builds a fresh popup on every call, as wide as the stage button.
     */
    private void showStateMenu() {
        menuState = 2;
        int width = linearRightState.getWidth();
        DisplayUtils displayUtils = DisplayUtils.getInstance(this);
        int heightZ = displayUtils.dp2px(20);
        // The vertical offset is the button's height plus 20 dp converted to pixels, measured from
        // the window's top.
        int height = linearRightState.getHeight() + heightZ;
        View view = LayoutInflater.from(this).inflate(R.layout.activity_strategy_list_statelog, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The root view and the popup both take the button's width, and their height wraps the
        // three rows.
        popupWindow = new PopupWindow(view, width, LinearLayout.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_font_75)));
        popupWindow.setFocusable(false);
        // The popup is not focusable but is outside-touchable and has a background, so a tap
        // outside closes it and the popup does not take focus from the activity.
        popupWindow.setOutsideTouchable(true);

        // The rows are looked up on the newly inflated layout and kept in fields for
        // bindMenuItemClicks.
        layoutOne = view.findViewById(R.id.relative_layout_list_one);
        layoutTwo = view.findViewById(R.id.relative_layout_list_two);
        layoutThree = view.findViewById(R.id.relative_layout_list_three);
        textViewOne = view.findViewById(R.id.text_view_list_one);
        textViewTwo = view.findViewById(R.id.text_view_list_two);
        textViewThree = view.findViewById(R.id.text_view_list_three);
        //按当前阶段加载对应内容
        refreshByState();
        // refreshByState has already reloaded page 1 for the labelled stage, keeping search mode
        // and the keyword. The popup is then placed at the window's top-right, shifted down by
        // height.
        popupWindow.showAtLocation(linearRightState, Gravity.TOP | Gravity.RIGHT, 0, height);
        //为 view 中各个 item 设置点击事件
        bindMenuItemClicks( popupWindow);
    }

    /**
     * All three rows do the same thing: copy their text to the stage button, clear the list and
     * the search box, leave search mode, then let refreshByState map the new label to a stage and
     * load page 1.
     */
    private void bindMenuItemClicks( PopupWindow popup) {

        layoutOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // refreshByState compares this label with the stage strings, so a load happens
                // only if the row text matches one of those resources.
                textRightState.setText(textViewOne.getText());
                //不是搜索模式时要清除页面
                contentAdapter.clear();
                edSearchTop.setText("");
                searchMode = 0;

                refreshByState();
                // menuState is left at 2; on the next tap of the button isShowing is false, so a
                // new popup opens.
                popup.dismiss();
            }
        });
        layoutTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textRightState.setText(textViewTwo.getText());
                //不是搜索模式时要清除页面
                contentAdapter.clear();
                edSearchTop.setText("");
                searchMode = 0;

                refreshByState();
                popup.dismiss();
            }
        });
        layoutThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textRightState.setText(textViewThree.getText());
                //不是搜索模式时要清除页面
                contentAdapter.clear();
                edSearchTop.setText("");
                searchMode = 0;

                refreshByState();
                popup.dismiss();
            }
        });

    }


    /**
     * Picks the stage by comparing the button's current text with the three stage strings. Text
     * that matches none of them leaves decorationState unchanged and loads nothing, although
     * pageNumber is still reset to 1.
     */
    private void refreshByState() {
        pageNumber = 1;
        //分装修状态
        if (textRightState.getText().equals(getString(R.string.decoration_before))) {
            decorationState = 1;
            loadStrategies();
        }else if (textRightState.getText().equals(getString(R.string.decoration_start))) {
            decorationState = 2;
            loadStrategies();
        }else if (textRightState.getText().equals(getString(R.string.decoration_later))) {
            decorationState = 3;
            loadStrategies();
        }
    }
}

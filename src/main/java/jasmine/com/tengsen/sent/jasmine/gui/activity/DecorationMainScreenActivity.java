/*
 * Shows one contract's main-material list or budget list, chosen by the "type" extra, and lets the
 * user move on to sign it. initData reads the "type" and "contractno" extras, sets up the list,
 * creates one adapter and starts one network load. The load's callback fills that adapter,
 * switches between the has-data and no-data panels and attaches the click handler to
 * btnDecoration. Pressing the button saves scrollView as an image and opens
 * HandwrittenSignatureActivity with request code 1001. onActivityResult closes this screen with
 * result 1010 when that screen answers 1008 or 1010.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.entitydata.BudgetListData;
import jasmine.com.tengsen.sent.jasmine.entitydata.DecorationMainData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.BudgetListAdapter;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.DecorationMainRecyclerAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.ScreenshotSaver;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;
import jasmine.com.tengsen.sent.jasmine.view.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pandapia.com.tengsen.panda.sent.basic.CustomView.MyRecyclerView;

/**
 * 主材单 , 预算单 查看
 */

public class DecorationMainScreenActivity extends BaseActivity {


    @BindView(R.id.linear_left_main_finsh)
    LinearLayout linearLeftMainFinsh;
    @BindView(R.id.text_default_main_title)
    TextView textDefaultMainTitle;
    @BindView(R.id.text_right_state)
    TextView textRightState;
    @BindView(R.id.linear_main_title_right_set)
    LinearLayout linearMainTitleRightSet;
    @BindView(R.id.recycler_decorate_diary_list)
    MyRecyclerView recyclerDecorateDiaryList;
    @BindView(R.id.btn_decoration)
    Button btnDecoration;
    @BindView(R.id.lin_has_data)
    LinearLayout linHasData;
    @BindView(R.id.lin_no_data)
    LinearLayout linNoData;
    @BindView(R.id.lin_totle_price)
    LinearLayout linTotlePrice;
    @BindView(R.id.text_view_total_money)
    TextView textViewTotalMoney;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Read from the "contractno" extra; it is sent as the request parameter and passed on as the
     * "id" extra to the signature screen.
     */
    private String contractNo;
    /**
     * Only the exact value "budget" selects budget mode; any other non-null value selects
     * main-material mode.
     */
    private String pageType;
    /**
     * Only one of the two adapters is created, matching pageType; the other stays null for the
     * life of the screen.
     */
    private DecorationMainRecyclerAdpter mainMaterialAdapter;
    private BudgetListAdapter budgetAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_decoration_main_child;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        pageType = getIntent().getStringExtra("type");
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        // Scrolling is switched off on the list's custom layout manager; scrollView is the view
        // that the later screenshot captures.
        linearLayoutManager.setScrollEnabled(false);
        linearLayoutManager.setOrientation(LinearLayout.VERTICAL);
        recyclerDecorateDiaryList.setLayoutManager(linearLayoutManager);
        linearMainTitleRightSet.setVisibility(View.INVISIBLE);
        contractNo = getIntent().getStringExtra("contractno");
        // Budget mode also shows the total-price row, which is hidden in main-material mode.
        if (pageType.equals("budget")) {//预算单
            linTotlePrice.setVisibility(View.VISIBLE);
            textDefaultMainTitle.setText("预算单");
            budgetAdapter = new BudgetListAdapter(DecorationMainScreenActivity.this, 2);
            recyclerDecorateDiaryList.setAdapter(budgetAdapter);
            loadBudget();
        } else {//主材单
            linTotlePrice.setVisibility(View.GONE);
            textDefaultMainTitle.setText("主材单");
            mainMaterialAdapter = new DecorationMainRecyclerAdpter(this, 0);
            recyclerDecorateDiaryList.setAdapter(mainMaterialAdapter);
            loadMainMaterial();
        }


    }

    /**
     * 加载主材单
     */
    private void loadMainMaterial() {
        Map<String, String> params = new HashMap<>();
        params.put("contractno", contractNo);
        // Token-authenticated request to "tool"/"mainMaterial"; the callback receives the raw JSON
        // string, which fastjson maps onto DecorationMainData.
        new BaseNetWork(DecorationMainScreenActivity.this).requestWithToken("tool", "mainMaterial", params, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String results) {
                Log.e("DecorationMainActivity", "主材单返回数据" + results);
                DecorationMainData mainListData = JSON.parseObject(results, DecorationMainData.class);
                // Rows are shown only when data is present and its list has at least one entry;
                // for example, an empty list switches to the no-data panel and leaves the button
                // untouched.
                if (mainListData.getData() != null && mainListData.getData().getList().size() >= 1) {
                    linHasData.setVisibility(View.VISIBLE);
                    linNoData.setVisibility(View.INVISIBLE);
                    List<DecorationMainData.DataBean.ListBeanX> mainList = new ArrayList<>();
                    // Each entry is marked misopen = true as it is copied into the new list,
                    // before the adapter receives it.
                    for (int i = 0; i < mainListData.getData().getList().size(); i++) {
                        DecorationMainData.DataBean.ListBeanX listBeanX = mainListData.getData().getList().get(i);
                        listBeanX.setMisopen(true);
                        mainList.add(listBeanX);
                    }
                    mainMaterialAdapter.setItems(mainList);
                    // An is_affirm of 1 greys the button, labels it "已签字" and makes it
                    // unclickable; any other value makes the button visible.
                    if (mainListData.getData().getIs_affirm() == 1) {
                        btnDecoration.setBackgroundColor(getResources().getColor(R.color.color_font_c8));
                        btnDecoration.setText("已签字");
                        btnDecoration.setClickable(false);
                    } else {
                        btnDecoration.setVisibility(View.VISIBLE);
                    }
                    // The listener is attached whether or not the list is already signed.
                    btnDecoration.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            ToastUtils.showToast(DecorationMainScreenActivity.this, "正在保存截图.....");
                            // Invalidates scrollView so it redraws before being captured.
                            scrollView.invalidate();
                            ScreenshotSaver saver = new ScreenshotSaver(DecorationMainScreenActivity.this);
                            // The returned image path is logged and handed to the signature screen
                            // as "screen_images".
                            String path = saver.saveScrollViewAsImage(scrollView);
                            Log.e("DecorationMainActivity", "返回的图片地址:" + path);
                            Intent intent = new Intent(DecorationMainScreenActivity.this, HandwrittenSignatureActivity.class);
                            intent.putExtra("id", contractNo);
                            // Flag "2" marks a main-material signature; the budget handler sends
                            // "1" instead.
                            intent.putExtra("flag", "2");
                            intent.putExtra("screen_images", path);
                            // Request code 1001 is the one that onActivityResult checks.
                            DecorationMainScreenActivity.this.startActivityForResult(intent, 1001);


                        }
                    });
                    // setOnClickListener makes a view clickable again, so a signed list has
                    // clickability cleared once more after the listener is attached.
                    if (mainListData.getData().getIs_affirm() == 1) {
                        btnDecoration.setClickable(false);
                    }
                } else {
                    linHasData.setVisibility(View.INVISIBLE);
                    linNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 加载预算单
     */
    private void loadBudget() {
        Map<String, String> params = new HashMap<>();
        params.put("contractno", contractNo);
        new BaseNetWork(DecorationMainScreenActivity.this).requestWithToken("tool", "preItems", params, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String results) {

                BudgetListData budgetListData = JSON.parseObject(results, BudgetListData.class);
                // Budget mode needs msg "ok" and non-null data; unlike the main-material check, an
                // empty item list still shows the has-data panel.
                if (budgetListData.getMsg().equals("ok") && budgetListData.getData() != null) {
                    linHasData.setVisibility(View.VISIBLE);
                    linNoData.setVisibility(View.INVISIBLE);
                    // The money value is shown exactly as the server returned it.
                    textViewTotalMoney.setText(budgetListData.getData().getMoney());
                    budgetAdapter.setItems(budgetListData.getData().getList());
                    // When is_affirm is 1 the button's visibility is left unchanged; the listener
                    // below is attached either way.
                    if (budgetListData.getData().getIs_affirm() != 1) {
                        btnDecoration.setVisibility(View.VISIBLE);
                    }
                    btnDecoration.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            ToastUtils.showToast(DecorationMainScreenActivity.this, "正在保存截图.....");
                            scrollView.invalidate();
                            ScreenshotSaver saver = new ScreenshotSaver(DecorationMainScreenActivity.this);
                            String path = saver.saveScrollViewAsImage(scrollView);
                            Log.e("DecorationMainActivity", "返回的图片地址:" + path);
                            Intent intent = new Intent(DecorationMainScreenActivity.this, HandwrittenSignatureActivity.class);
                            intent.putExtra("id", contractNo);
                            intent.putExtra("flag", "1");
                            intent.putExtra("screen_images", path);
                            DecorationMainScreenActivity.this.startActivityForResult(intent, 1001);


                        }
                    });
                } else {
                    linHasData.setVisibility(View.INVISIBLE);
                    linNoData.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001 with result 1008 or 1010 closes the screen, and both results are
        // passed back as 1010; any other result leaves the screen open.
        if (requestCode == 1001) {
            if (resultCode == 1008 || resultCode == 1010) {
                btnDecoration.setVisibility(View.GONE);
                setResult(1010);
                finish();
            }
        }

    }

    /**
     * Tapping the back control simply closes the screen.
     */
    @OnClick(R.id.linear_left_main_finsh)
    public void onViewClicked() {
        finish();
    }
}

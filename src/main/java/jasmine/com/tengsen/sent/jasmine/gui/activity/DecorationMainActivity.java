/*
 * Shows either a budget list or a main-materials list for one contract, chosen by the "type"
 * intent extra, and handles signing for it. initData sets up a list that does not scroll by
 * itself, installs the matching adapter and calls loadBudget or loadMainMaterial with the
 * contractno extra. Each loader fills the adapter, stores the signature image URL in
 * detailImageUrl and sets btnDecoration's label from is_affirm. A click then either previews the
 * stored signature through showSign or opens DecorationMainScreenActivity for a result. When
 * request 1001 comes back with result 1010, the list is rebuilt and loaded again.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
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
import jasmine.com.tengsen.sent.jasmine.uitls.ImagePreviewDialog;
import jasmine.com.tengsen.sent.jasmine.view.CustomLinearLayoutManager;

import java.util.HashMap;
import java.util.Map;

import pandapia.com.tengsen.panda.sent.basic.CustomView.MyRecyclerView;

public class DecorationMainActivity extends BaseActivity {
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
    private DecorationMainRecyclerAdpter mainMaterialAdapter;  //主材清单
    private BudgetListAdapter budgetAdapter; //预算清单
    private String contractNo;
    private String detailImageUrl;//保存签字图片地址
    private String type;//区分是哪个接口传过来的参数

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
        // type must be non-null. The value "budget" picks the budget branch and any other value
        // picks the main-material branch, here and again in onActivityResult.
        type = this.getIntent().getStringExtra("type");//得到的是哪个接口传过来的数据
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false); //设置不能滑动
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerDecorateDiaryList.setLayoutManager(linearLayoutManager);
        //先隐藏
        linearMainTitleRightSet.setVisibility(View.INVISIBLE);
        // contractNo is the only request parameter for both loaders, and it is passed on to the
        // signing screen.
        contractNo = getIntent().getStringExtra("contractno");
        btnDecoration.setText("确认签字"); //默认是确认签字
        if (type.equals("budget")) {
            //显示总和的讲金额布局
            linTotlePrice.setVisibility(View.VISIBLE);
            textDefaultMainTitle.setText("预算清单");
            budgetAdapter = new BudgetListAdapter(this, 1);
            recyclerDecorateDiaryList.setAdapter(budgetAdapter);
            loadBudget();
        } else {
            //隐藏总和的讲金额布局
            linTotlePrice.setVisibility(View.GONE);
            textDefaultMainTitle.setText("装修主材");
            mainMaterialAdapter = new DecorationMainRecyclerAdpter(this, 1);
            recyclerDecorateDiaryList.setAdapter(mainMaterialAdapter);
            loadMainMaterial();
        }
    }

    private void loadMainMaterial() {
        Map<String, String> map = new HashMap<>();
        map.put("contractno", contractNo);
        new BaseNetWork(this).requestWithToken("tool", "mainMaterial", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                Log.e("DecorationMainActivity", "主材单返回数据" + result);
                DecorationMainData decorationMainData = JSON.parseObject(result, DecorationMainData.class);
                // Only the presence of data is checked here, while loadBudget also requires msg
                // "ok".
                if (decorationMainData.getData() != null) {
                    //保存确认签字的图片
                    detailImageUrl = decorationMainData.getData().getDetail_img();
                    linHasData.setVisibility(View.VISIBLE);
                    linNoData.setVisibility(View.INVISIBLE);
                    // Items are appended, so loading twice into the same adapter would repeat
                    // them; onActivityResult builds a new adapter before reloading for this
                    // reason.
                    mainMaterialAdapter.addItems(decorationMainData.getData().getList());
                    //默认是确认签字
                    if (decorationMainData.getData().getIs_affirm() == 1) {
                        //已经签字的
                        btnDecoration.setText("查看签字");
                    } else {
                        //默认是确认签字
                        btnDecoration.setText("确认签字");
                    }

                    /****
                     * 如果有数据才会有确认签字的点击事件
                     * *****/
                    btnDecoration.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The button's label is the only record of the signed state. The label
                            // set when is_affirm is 1 previews the signature, and any other label
                            // opens the signing screen, so changing either label string without
                            // updating this comparison breaks the branch.
                            if (btnDecoration.getText().equals("查看签字")) {
                                /****
                                 * 先判断用户有没有签字，如果有就显示不让用户在签了
                                 * 反之如果有提示需要确认签字页面
                                 *****/
                                //查看签字,显示用户签字
                                showSign();
                            } else {
                                //跳转确认签字
                                Intent vIntent = new Intent(DecorationMainActivity.this, DecorationMainScreenActivity.class);
                                // The signing screen gets the same contract number and type as
                                // this list.
                                vIntent.putExtra("contractno", contractNo);
                                vIntent.putExtra("type", type);
                                // Request code 1001 is what onActivityResult matches to trigger a
                                // reload.
                                startActivityForResult(vIntent, 1001);//跳转到签字页面,通过这个请求码返回
                            }
                        }
                    });

                } else {
                    // This path installs no click listener, so the button gets no handler from
                    // this load.
                    linHasData.setVisibility(View.INVISIBLE);
                    linNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void showSign() {
        Log.e("showSign", "???");
        // A null or empty URL, meaning the last response had no signature image, makes the click
        // do nothing.
        if (!TextUtils.isEmpty(detailImageUrl)) {
            //调用弹出图片窗口
            Log.e("showSign", detailImageUrl);
            ImagePreviewDialog imagePreviewDialog = new ImagePreviewDialog(this);
            imagePreviewDialog.show(detailImageUrl, "", "");
        }
    }


    /***
     * 预算的数据，主要参数是contractno = 合同id
     *
     **/
    private void loadBudget() {
        Map<String, String> map = new HashMap<>();
        map.put("contractno", contractNo);
        new BaseNetWork(this).requestWithToken("tool", "preItems", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                Log.e("预算", result);
                BudgetListData budgetListData = JSON.parseObject(result, BudgetListData.class);
                // Both msg "ok" and data are required; otherwise the totals row is hidden along
                // with the list.
                if (budgetListData.getMsg().equals("ok") && budgetListData.getData() != null) {
                    detailImageUrl = budgetListData.getData().getDetail_img();
                    //保存签字图片的URL
                    linHasData.setVisibility(View.VISIBLE);
                    linNoData.setVisibility(View.INVISIBLE);
                    // The money string is shown exactly as returned, with no formatting.
                    textViewTotalMoney.setText(budgetListData.getData().getMoney());
                    budgetAdapter.addItems(budgetListData.getData().getList());

                    /*****默认是确认签字 *****/
                    if (budgetListData.getData().getIs_affirm() == 1) {
                        //已经签字的
                        btnDecoration.setText("查看签字");
                    } else {
                        //默认是确认签字
                        btnDecoration.setText("确认签字");
                        // Only the unsigned case forces the button visible; in the signed case its
                        // visibility is left as it was.
                        btnDecoration.setVisibility(View.VISIBLE);
                    }

                    /****
                     * 如果有数据才会有确认签字的点击事件
                     * *****/
                    btnDecoration.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (btnDecoration.getText().equals("查看签字")) {
                                /****
                                 * 先判断用户有没有签字，如果有就显示不让用户在签了
                                 * 反之如果有提示需要确认签字页面
                                 *****/
                                //查看签字,显示用户签字
                                showSign();
                            } else {
                                //确认签字
                                Intent vIntent = new Intent(DecorationMainActivity.this, DecorationMainScreenActivity.class);
                                vIntent.putExtra("contractno", contractNo);
                                vIntent.putExtra("type", type);
                                startActivityForResult(vIntent, 1001);//跳转到签字页面,通过这个请求码返回
                            }
                        }
                    });

                } else {
                    linTotlePrice.setVisibility(View.GONE);
                    linHasData.setVisibility(View.INVISIBLE);
                    linNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request or result code leaves the current list untouched.
        if (requestCode == 1001 && resultCode == 1010) {
            //更新数据
            if (type.equals("budget")) {
                //显示总和的讲金额布局
                linTotlePrice.setVisibility(View.VISIBLE);
                textDefaultMainTitle.setText("预算清单");
                // A new adapter replaces the old one because the loaders append items, and reusing
                // the old adapter would show each row twice.
                budgetAdapter = new BudgetListAdapter(this, 1);
                recyclerDecorateDiaryList.setAdapter(budgetAdapter);
                loadBudget();
            } else {
                //隐藏总和的讲金额布局
                linTotlePrice.setVisibility(View.GONE);
                textDefaultMainTitle.setText("装修主材");
                mainMaterialAdapter = new DecorationMainRecyclerAdpter(this, 1);
                recyclerDecorateDiaryList.setAdapter(mainMaterialAdapter);
                loadMainMaterial();
            }
        }
    }

    @OnClick(R.id.linear_left_main_finsh)
    public void onViewClicked() {
        finish();
    }
}

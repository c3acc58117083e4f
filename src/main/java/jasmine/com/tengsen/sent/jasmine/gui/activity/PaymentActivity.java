/*
 * Shows the payment items of one contract, whose number comes from the "contractno" intent extra,
 * as a vertical list with the summed price below it. Every onResume runs initPayItems. It sets the
 * titles, requests the items from the "tool"/"payItems" endpoint and installs a fresh
 * PaymentAdpter. The asynchronous reply then fills that adapter and the total. Tapping an item
 * acts on its status: status 0 opens PayPhaseActivity with the item's details, while statuses 1
 * and 2 only show a toast. The title bar's back and right buttons close the screen or open
 * AboutPaymentActivity.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.PaymentData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.PaymentAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentActivity extends BaseActivity {

    @BindView(R.id.linear_left_main_finsh)
    LinearLayout linearLeftMainFinsh;
    @BindView(R.id.text_default_main_title)
    TextView textDefaultMainTitle;
    @BindView(R.id.text_right_state)
    TextView textRightState;
    @BindView(R.id.linear_main_title_right_set)
    LinearLayout linearMainTitleRightSet;
    @BindView(R.id.linear_contract_amount)
    LinearLayout linearContractAmount;
    @BindView(R.id.recycler_contract_amount_list)
    RecyclerView recyclerContractAmountList;
    @BindView(R.id.text_view_total_money)
    TextView textViewTotalMoney;

    /**
     * Replaced by a new instance on every onResume. The reply callback and the click listener read
     * this field when they run, so they reach whichever adapter is current at that moment.
     */
    private PaymentAdpter adapter;
    /**
     * Counts the pay item requests sent so far. Each request keeps its own number, so that only
     * the reply to the most recent request is applied.
     */
    private int payItemsRequest;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
    }

    /**
     * Sets up the titles and the pay item list, and loads the pay items.
     */
    private void initPayItems() {
        // initPayItems runs on every onResume, so these lines and everything below repeat
        // each time the screen returns to the front.
        textDefaultMainTitle.setText("支付款项");
        textRightState.setText("支付说明");

        loadPayItems(getIntent().getStringExtra("contractno"));

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerContractAmountList.setLayoutManager(mLayoutManager);
        adapter = new PaymentAdpter(this);
        recyclerContractAmountList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View view) {
                // The tapped item's status picks the action. Any value other than 0, 1 or 2 does
                // nothing.
                switch (adapter.getItems().get(position).getStatus()) {
                    case 0:
                        Map<String, Object> stringObjectMap = new HashMap<>();
                        String payItemType = adapter.getItems().get(position).getItem_type();
                        // Builds the percent label from the item's percent: a percent of 0.3 gives
                        // "(合同总金额*0.3)". On the next line, a need_pay of 1500 gives "￥1500".
                        String payPercent = "(合同总金额*" + adapter.getItems().get(position).getPercent() + ")";
                        String payNeed = "￥" + adapter.getItems().get(position).getNeed_pay();
                        stringObjectMap.put("payItemType", payItemType);
                        stringObjectMap.put("payPercent", payPercent);
                        stringObjectMap.put("payNeed", payNeed);
                        stringObjectMap.put("id", adapter.getItems().get(position).getId());
                        stringObjectMap.put("sortNum", adapter.getItems().get(position).getSort_num());
                        // The map's keys are payItemType, payPercent, payNeed, id and sortNum.
                        // PayPhaseActivity is opened only for status 0.
                        ToastUtils.openActivityWithExtras(PaymentActivity.this, PayPhaseActivity.class, stringObjectMap);
                        break;
                    case 1:
                        ToastUtils.showToast(PaymentActivity.this, "付款正在确认中.....");
                        break;
                    case 2:
                        ToastUtils.showToast(PaymentActivity.this, "您已经支付完成了哦");
                        break;
                }
            }
        });
    }

    private void loadPayItems(String contractType) {
        Map<String, String> stringStringMap = new HashMap<>();
        // Pre-increments, so the first request gets 1. The callback compares this copy with the
        // field. Example: after two quick resumes, requests 1 and 2 are in flight; a late reply to
        // request 1 returns early because the field already holds 2.
        final int request = ++payItemsRequest;
        stringStringMap.put("contractno", contractType);
        Log.e("contractno", contractType);
        new BaseNetWork(this).requestWithToken("tool", "payItems", stringStringMap, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String json) {
                Log.e("payItem", json);
                if (request != payItemsRequest) {
                    return;
                }
                PaymentData paymentData = JSON.parseObject(json, PaymentData.class);
                // Any msg other than "ok" leaves the list and the total unchanged.
                if (paymentData.getMsg().equals("ok")) {
                    adapter.addItems(paymentData.getData());
                    // Sums item_price over all returned items. For example, prices 100 and 250
                    // show "￥350", and an empty list shows "￥0".
                    int total=0;
                    List<PaymentData.DataBean> data = paymentData.getData();
                    for (int i = 0; i < data.size(); i++) {
                        total+=data.get(i).getItem_price();
                    }
                    textViewTotalMoney.setText("￥"+total);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * linear_contract_amount is listed here so that taps on it reach this method, where its case
     * does nothing.
     */
    @OnClick({R.id.linear_left_main_finsh, R.id.linear_main_title_right_set, R.id.linear_contract_amount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_left_main_finsh:
                finish();
                break;
            case R.id.linear_contract_amount:
                break;
            case R.id.linear_main_title_right_set:
                ToastUtils.openActivity(PaymentActivity.this, AboutPaymentActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the titles, the adapter and the item list each time the activity comes to the
        // front, so returning from PayPhaseActivity requests the list again.
        initPayItems();
    }
}

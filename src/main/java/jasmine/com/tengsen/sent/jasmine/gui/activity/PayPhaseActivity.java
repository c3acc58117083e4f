/*
 * Shows one payment installment and submits it. initData copies the payItemType, payPercent and
 * payNeed extras into the three labels. The pay button calls pay, which sends the intent's id to
 * the tool/doPay request. The screen closes itself after a reply whose msg is ok; any other reply
 * leaves it open with no message.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.entitydata.CheckToken;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 分期付款：显示本期款项，提交付款后等待确认
 */
public class PayPhaseActivity extends BaseActivity {
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.text_pay_item_type)
    TextView textPayItemType;
    @BindView(R.id.text_pay_percent)
    TextView textPayPercent;
    @BindView(R.id.text_pay_need)
    TextView textPayNeed;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_phase;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        textViewTitle.setText(R.string.pay_phase);
        // A missing extra comes back as null and leaves its label empty; the texts are shown as
        // sent, with no formatting.
        textPayItemType.setText(getIntent().getStringExtra("payItemType"));
        textPayPercent.setText(getIntent().getStringExtra("payPercent"));
        textPayNeed.setText(getIntent().getStringExtra("payNeed"));
    }

    private void pay() {
        Map<String, String> map = new HashMap<>();
        // The id extra is read at click time rather than stored in initData, so the value is
        // whatever the launching intent carried.
        map.put("id", getIntent().getStringExtra("id"));
        new BaseNetWork(this).requestWithToken("tool", "doPay", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String data) {
                // Only a msg equal to ok counts as success, and the toast and finish happen only
                // then.
                if (JSON.parseObject(data, CheckToken.class).getMsg().equals("ok")) {
                    ToastUtils.showToast(PayPhaseActivity.this, R.string.pay_submitted);
                    finish();
                }
            }
        });
    }

    @OnClick({R.id.relative_layout_back, R.id.button_pay_phase})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_back:
                finish();
                break;
            case R.id.button_pay_phase:
                pay();
                break;
        }
    }
}

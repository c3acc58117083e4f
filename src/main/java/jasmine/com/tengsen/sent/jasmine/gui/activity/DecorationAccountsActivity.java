/*
 * A form screen for adding a bookkeeping entry made of an amount and a summary. A text watcher
 * rewrites the amount field as the user types, limiting it to two decimals and normalising leading
 * zeros and a leading point. Tapping the title-right area checks that the amount is not empty,
 * posts money and summary to the "my"/"doBook" endpoint through BaseNetWork.requestWithToken, and
 * then shows a toast and closes the screen from the callback.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class DecorationAccountsActivity extends BaseActivity {

    @BindView(R.id.text_view_title_right)
    TextView getTextViewTitleRight;
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.edit_text_money)
    EditText editTextMoney;
    @BindView(R.id.edit_text_summary)
    EditText editTextSummary;

    //保留两位小数
    private final static int DECIMAL_DIGITS = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_decoration_accounts;
    }

    @Override
    protected void initData() {

        ButterKnife.bind(this);
        textViewTitle.setText(getString(R.string.new_keep_accounts));
        getTextViewTitleRight.setText("提交");
        initMoneyInput();
    }


    private void initMoneyInput() {
        //给输入框设置保留两位小数
        editTextMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trims extra decimals. "12.345" has 6 - 1 - 2 = 3 digits after the point, more
                // than 2, so it becomes subSequence(0, 5) = "12.34" with the cursor at the end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > DECIMAL_DIGITS) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                        // Calling setText inside the watcher runs onTextChanged again on the new
                        // text; each rewrite produces text the checks accept, so that nested pass
                        // changes nothing further.
                        editTextMoney.setText(s);
                        editTextMoney.setSelection(s.length());
                    }
                }
                // Applies only when the whole trimmed text is a single ".", which becomes "0."
                // with the cursor after the point.
                if (s.toString().trim().substring(0).equals(".")) {
                    //如果第一个数字为. ,在前面自动补0；
                    s = "0" + s;
                    editTextMoney.setText(s);
                    editTextMoney.setSelection(2);
                }

                // A leading zero may only be followed by the point: "05" is cut back to "0" with
                // the cursor at 1, while "0.5" passes unchanged.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editTextMoney.setText(s.subSequence(0, 1));
                        editTextMoney.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @OnClick({R.id.relative_layout_back, R.id.relative_layout_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_back:
                DecorationAccountsActivity.this.finish();
                break;
            case R.id.relative_layout_title_right:
                //提交数据接口
                String userMoney = editTextMoney.getText().toString();
                String userSummary = editTextSummary.getText().toString();
                // Only the amount is required; the summary is sent as typed, even when empty.
                if (TextUtils.isEmpty(userMoney)) {
                    ToastUtils.showToast(this, "花费金额不能为空");
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("money", userMoney);
                    map.put("summary", userSummary);
                    BaseNetWork baseNetWork = new BaseNetWork(DecorationAccountsActivity.this);
                    // The callback does not read result; once it runs, the success toast is shown
                    // and the form closes.
                    baseNetWork.requestWithToken("my", "doBook", map, 1, new BaseNetWork.DataCallback() {
                        @Override
                        public void onResult(String result) {
                            ToastUtils.showToast(DecorationAccountsActivity.this, "新建记账成功");
                            DecorationAccountsActivity.this.finish();
                        }
                    });
                }
                break;
        }
    }
}

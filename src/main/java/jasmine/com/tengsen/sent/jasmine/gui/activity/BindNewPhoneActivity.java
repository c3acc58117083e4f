/*
 * Screen that takes a new phone number and a code. initData binds the views and sets a fixed
 * title, and onViewClicked handles the back, code and submit taps. A code tap starts a 60-second
 * CodeCountDownTimer, which writes the remaining seconds on the code button and keeps it
 * unclickable until the timer finishes. Submit only checks that both fields are non-empty and then
 * closes the screen. onDestroy cancels any running timer so its callbacks stop touching the views.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

public class BindNewPhoneActivity extends BaseActivity {

    @BindView(R.id.linear_left_main_finsh)
    LinearLayout linearLeftMainFinsh;
    @BindView(R.id.text_default_main_title)
    TextView textDefaultMainTitle;
    @BindView(R.id.text_right_state)
    TextView textRightState;
    @BindView(R.id.linear_main_title_right_set)
    LinearLayout linearMainTitleRightSet;
    @BindView(R.id.ed_input_new_phone)
    EditText edInputNewPhone;
    @BindView(R.id.ed_input_code)
    EditText edInputCode;
    @BindView(R.id.btn_have_code)
    Button btnHaveCode;
    @BindView(R.id.btn_commint)
    Button btnCommint;

    /**
     * The most recently started countdown. It is replaced on each code tap and cancelled in
     * onDestroy.
     */
    private CodeCountDownTimer codeTimer;
    private String newPhone, inputCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_new_phone;
    }

    @Override
    protected void initData() {
        // Must run before any view field is used. The fields are found in the layout that
        // getLayoutId supplies.
        ButterKnife.bind(this);
        textDefaultMainTitle.setText("绑定新手机号");
        // INVISIBLE hides the right title area but keeps its space in the title bar.
        linearMainTitleRightSet.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.linear_left_main_finsh, R.id.btn_have_code, R.id.btn_commint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_left_main_finsh:
                finish();
                break;
            case R.id.btn_have_code:
                // 60000 ms in total with 1000 ms ticks, so the label updates about once per
                // second. onTick makes the button unclickable while the countdown runs.
                codeTimer = new CodeCountDownTimer(60000, 1000);
                codeTimer.start();
                break;
            case R.id.btn_commint:
                newPhone = edInputNewPhone.getText().toString();
                inputCode = edInputCode.getText().toString();
                // The phone is checked before the code, so when both are empty only the phone
                // prompt appears.
                if (TextUtils.isEmpty(newPhone)) {
                    ToastUtils.showMessage(this, "请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(inputCode)) {
                    ToastUtils.showMessage(this, "请输入验证码");
                    return;
                }
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Null when the code button was never tapped.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        super.onDestroy();
    }

    class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // On finish the button shows the resend label and accepts taps again.
            btnHaveCode.setText(R.string.to_resend);
            btnHaveCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btnHaveCode.setClickable(false);
            // Integer division truncates. For example, 59,400 ms left gives 59, which is shown
            // with the seconds suffix.
            long millis = millisUntilFinished / 1000;
            btnHaveCode.setText(millis + "秒");
        }
    }
}

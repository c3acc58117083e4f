/*
 * Screen for changing the bound phone number: it sets the title, hides the right-hand title
 * action, and reacts to three clicks. The get-code button starts a 60-second ResendCodeTimer that
 * relabels and disables the button while counting and re-enables it at the end. The next button
 * only checks that some code was typed, then opens BindNewPhoneActivity and closes this screen. No
 * code is sent or verified in this class; the timer is the only state kept between clicks, and
 * onDestroy cancels it.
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

/**
 * 修改手机号码
 */

public class UpdateBindPhoneActivity extends BaseActivity {
    @BindView(R.id.linear_left_main_finsh)
    LinearLayout linearLeftMainFinsh;
    @BindView(R.id.text_default_main_title)
    TextView textDefaultMainTitle;
    @BindView(R.id.text_right_state)
    TextView textRightState;
    @BindView(R.id.linear_main_title_right_set)
    LinearLayout linearMainTitleRightSet;
    @BindView(R.id.text_update_phone_content)
    TextView textUpdatePhoneContent;
    @BindView(R.id.ed_input_code)
    EditText edInputCode;
    @BindView(R.id.btn_have_code)
    Button btnHaveCode;
    @BindView(R.id.btn_next)
    Button btnNext;
    //验证码
    private String inputCode;
    //计时器
    private  ResendCodeTimer codeTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_bind_phone;
    }

    @Override
    protected void initData() {
        // Binding must come before the title lines below, since the view fields stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this);
        textDefaultMainTitle.setText("修改手机号");
        // INVISIBLE, unlike GONE, keeps the view's space in the title bar layout.
        linearMainTitleRightSet.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.linear_left_main_finsh, R.id.btn_have_code, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_left_main_finsh:
                finish();
                break;
            case R.id.btn_have_code:
                //获取验证码点击事件
                codeTimer = new ResendCodeTimer(60000, 1000);
                codeTimer.start();
                break;
            case R.id.btn_next:
                inputCode = edInputCode.getText().toString();
                // Only emptiness is checked, so any non-empty text, even a single space, moves on
                // to the next screen.
                if (TextUtils.isEmpty(inputCode)) {
                    ToastUtils.showToast(this, "请输入验证码");
                }else {
                    ToastUtils.startActivity(this, BindNewPhoneActivity.class);
                    finish();
                }
                break;
        }
    }
    @Override
    protected void onDestroy() {
        // Cancelling stops timer callbacks from touching btnHaveCode after the activity is gone;
        // null means the get-code button was never pressed.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        super.onDestroy();
    }

    class ResendCodeTimer extends CountDownTimer {
        /**
         * @param millisInFuture    总的时间
         * @param countDownInterval 时间间隔
         */
        public ResendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Once the countdown ends, the button gets its resend label and accepts clicks again.
            btnHaveCode.setText(R.string.to_resend);
            btnHaveCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btnHaveCode.setClickable(false);
            // Integer division floors the seconds: with 59,400 ms left the label reads 59秒.
            btnHaveCode.setText(millisUntilFinished / 1000 + "秒");
        }
    }
}

/*
 * First step of changing the account's phone number: it checks that the user can receive an SMS
 * code on the current number. initData reads the stored "old_phone" value and shows it masked.
 * Tapping get-code sends the number to the com/sms endpoint. A successful reply stores the
 * returned code and starts ResendTimer, which disables the button and counts down for 60 seconds.
 * Next step compares the typed text with the stored code on the device and, on a match, closes
 * this screen and opens BindNewPhoneNumberActivity.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.entitydata.RegisterData;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改手机号码
 */

public class ChangePhoneNumberActivity extends BaseActivity {
    @BindView(R.id.text_view_title)
    TextView textViewTitle;//标题
    @BindView(R.id.text_view_verification_phone_number)
    TextView textViewVerPhoneNumber;//验证手机号码
    @BindView(R.id.text_view_get_verification_code)
    TextView textViewVerification;//获取验证码
    @BindView(R.id.edit_text_note_verify)
    EditText editTextNoteVerify;//输入短信验证码
    ResendTimer resendTimer;//重发验证码计时器
    /**
     * verificationCode stays null until the server returns one, and the next-step check relies on
     * that.
     */
    private String verificationCode, phoneNumber;//验证码、手机号码

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone_number;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);

        textViewTitle.setText(R.string.change_phone_number);
        // The stored number must be non-null and at least three characters long: StringBuilder
        // throws on null, and replace throws when its start index is past the length.
        phoneNumber = BaseApplication.getPandaUtils().getString("old_phone");//获取手机号码
        StringBuilder stringBuilder = new StringBuilder(phoneNumber);
        // Indices 3 to 6 become four asterisks, so 12345678901 turns into 123****8901; for a
        // string shorter than 7, everything from index 3 is replaced.
        stringBuilder.replace(3, 7, "****");
        String verficationPhoneNumber = String.format(getString(R.string.verification_phone_number), stringBuilder);
        textViewVerPhoneNumber.setText(verficationPhoneNumber);
    }

    @OnClick({R.id.relative_layout_back, R.id.text_view_get_verification_code, R.id.text_view_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_back:
                finish();
                break;
            case R.id.text_view_get_verification_code:
                sendVerificationCode();//获取验证码
                break;
            case R.id.text_view_next_step:
                String noteNumber = editTextNoteVerify.getText().toString();
                // An empty code means no send has succeeded yet, so the user is asked for a code
                // rather than told it is wrong.
                if (TextUtils.isEmpty(verificationCode)) {
                    ToastUtils.showToast(this, R.string.please_input_code);
                } else if (!noteNumber.equals(verificationCode)) {
                    ToastUtils.showToast(this, R.string.input_code_error);
                } else {
                    // Finishing first keeps this screen off the back stack, so backing out of the
                    // next screen does not return here.
                    finish();
                    ToastUtils.jumpToActivity(this, BindNewPhoneNumberActivity.class);
                }
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendVerificationCode() {
        Map<String, String> param = new HashMap<>();
        param.put("phone", phoneNumber);
        param.put("flag", "2");
        new BaseNetWork(this).request("com", "sms", param, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String data) {
                Log.e("验证码", "验证码数据:" + data);
                RegisterData result = JSON.parseObject(data, RegisterData.class);
                // Only an "ok" reply that has a data object starts the countdown and stores a
                // code; any other reply leaves the button and the code unchanged.
                if (result.getMsg().equals("ok") && result.getData() != null) {
                    // 60 000 ms in total with 1 000 ms ticks gives roughly one tick per second for
                    // a minute before onFinish.
                    resendTimer = new ResendTimer(60 * 1000, 1000);
                    resendTimer.start();
                    verificationCode = result.getData().getCode();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer keeps ticks from updating views of a destroyed activity.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
    }

    class ResendTimer extends CountDownTimer {

        public ResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enables the button so a new code can be requested.
            textViewVerification.setText(R.string.to_resend);
            textViewVerification.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Disabling clicks on every tick keeps the get-code button inert for the whole
            // countdown.
            textViewVerification.setClickable(false);
            // Integer division drops the fraction, so 42 700 ms left shows 42秒.
            textViewVerification.setText((millisUntilFinished / 1000) + "秒");
        }
    }
}

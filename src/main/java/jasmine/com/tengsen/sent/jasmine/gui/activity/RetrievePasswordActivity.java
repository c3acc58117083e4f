/*
 * Resets a forgotten password with the same code-then-check flow as sign-up. A code request with
 * flag 2 stores the phone and code the server returns and starts a 60-second lock on the code
 * button. resetPassword() posts only when the typed phone and code match those values, the
 * password has 6 to 16 characters, and the confirmation field repeats it exactly. An "ok" reply
 * shows a success toast and closes the screen, and no login follows. verifiedPhone and
 * expectedCode are written only by a successful code request.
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
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.entitydata.CheckToken;
import jasmine.com.tengsen.sent.jasmine.entitydata.RegisterData;
import jasmine.com.tengsen.sent.jasmine.uitls.PhoneUtils;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 找回密码界面
 */
public class RetrievePasswordActivity extends BaseActivity {

    //登陆手机号
    private String phone;
    //登陆密码
    private String password;
    //验证码
    private String verifyCode;
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.edit_text_phone_number)
    EditText editTextPhone;
    @BindView(R.id.edit_text_password)
    EditText editTextPassword;
    @BindView(R.id.edit_text_note_verify)
    EditText editTextNoteVerify;
    @BindView(R.id.text_view_get_verify)
    TextView textViewGetVerify;
    @BindView(R.id.edit_text_notarize_password)
    TextView textViewNotarizePassword;
    /**
     * Replaced by each successful code request and cancelled in onDestroy.
     */
    private RetrievePasswordCountDownTimer countDownTimer; //找回密码验证码倒计时
    //已验证的手机号
    private String verifiedPhone;
    //预期验证码
    private String expectedCode;

    @Override
    protected void initData() {
        // Binding must come before the title update, which reads a bound field.
        ButterKnife.bind(this);

        textViewTitle.setText(R.string.retrieve_password);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_retrieve_password;
    }

    @Override
    protected void onDestroy() {
        // Stops ticks from touching this screen's views after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        // An empty phone, and then a phone that PhoneUtils rejects, each end with a toast and send
        // no request.
        phone = editTextPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(this, getString(R.string.input_phone));
        } else if (PhoneUtils.isInvalidPhone(phone)) {
            ToastUtils.showToast(this, getString(R.string.res_have_ed_phone));
        } else {
            final Map<String, String> map = new HashMap<>();
            map.put("phone", phone);
            // Flag 2 marks this as the password reset request; sign-up sends 1 to the same
            // endpoint.
            map.put("flag", "2");

            new BaseNetWork(RetrievePasswordActivity.this).request("com", "sms", map, 1, new BaseNetWork.DataCallback() {
                @Override
                public void onResult(String data) {
                    RegisterData registerData = JSON.parseObject(data, RegisterData.class);
                    // 响应中含验证码，只记录结果状态
                    Log.e("验证码", "验证码数据:" + registerData.getMsg());
                    // Only an "ok" reply that has data starts the lock and records the server's
                    // phone and code for resetPassword() to compare against.
                    if (registerData.getMsg().equals("ok") && registerData.getData() != null) {
                        countDownTimer = new RetrievePasswordCountDownTimer(60000, 1000);
                        countDownTimer.start();
                        verifiedPhone = registerData.getData().getPhone();
                        expectedCode = registerData.getData().getCode();
                    }
                }
            });
        }
    }

    /**
     * 重置密码
     */
    private void resetPassword() {
        phone = editTextPhone.getText().toString();

        password = editTextPassword.getText().toString();
        verifyCode = editTextNoteVerify.getText().toString();
        // The checks stop at the first failure: empty fields, then phone format, then the code
        // must equal expectedCode, then the phone must equal the verified one, then the length
        // must be 6 to 16 inclusive. expectedCode is null until a code request succeeds, so the
        // code check fails before then.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(this, R.string.input_phone);
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(this, R.string.please_input_password);
        } else if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showToast(this, R.string.please_input_code);
        } else if (PhoneUtils.isInvalidPhone(phone)) {
            ToastUtils.showToast(this, R.string.input_phone_error);
        } else if (!verifyCode.equals(expectedCode)) {
            ToastUtils.showToast(this, R.string.input_code_error);
        } else if (!phone.equals(verifiedPhone)) {
            ToastUtils.showToast(this, R.string.input_phone_error);
        } else if (password.length() < 6 || password.length() > 16) {
            ToastUtils.showToast(this, R.string.input_password_error);
        } else {
            // The confirmation is checked last, only after every other rule has passed. A mismatch
            // shows password_error and sends nothing.
            if (!textViewNotarizePassword.getText().toString().equals(password)) {
                ToastUtils.showToast(this, R.string.password_error);
            } else {
                final Map<String, String> map = new HashMap<>();
                map.put("phone", phone);
                map.put("pwd", password);

                new BaseNetWork(RetrievePasswordActivity.this).request("user", "resetPwd", map, 1, new BaseNetWork.DataCallback() {
                    @Override
                    public void onResult(String data) {
                        Log.e("重置密码", "重置密码数据:" + data);

                        CheckToken checkToken = JSON.parseObject(data, CheckToken.class);
                        // Only an "ok" reply closes the screen. Any other reply is logged, and the
                        // screen stays open without a toast.
                        if (checkToken.getMsg().equals("ok")) {
                            ToastUtils.showToast(RetrievePasswordActivity.this, R.string.retrieve_password_success);
                            finish();
                        }
                    }
                });
            }

        }
    }

    @OnClick({R.id.relative_layout_back, R.id.text_view_get_verify, R.id.text_view_retrieve_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back closes the screen without a reset.
            case R.id.relative_layout_back: {
                finish();
                break;
            }
            case R.id.text_view_get_verify: {
                sendVerifyCode();
                break;
            }
            case R.id.text_view_retrieve_password: {
                resetPassword();
                break;
            }
        }
    }

    /* 找回密码倒计时类 */
    class RetrievePasswordCountDownTimer extends CountDownTimer {

        public RetrievePasswordCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown is over, the code button shows the resend text and accepts taps
            // again.
            textViewGetVerify.setText(R.string.to_resend);
            textViewGetVerify.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            textViewGetVerify.setClickable(false);
            // Whole seconds left, truncated: 42900 ms shows as "42秒".
            textViewGetVerify.setText(millisUntilFinished / 1000 + "秒");
        }
    }
}

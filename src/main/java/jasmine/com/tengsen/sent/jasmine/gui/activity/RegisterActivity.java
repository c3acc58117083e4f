/*
 * Drives user sign-up. The user first asks for an SMS code, and the server reply carries the phone
 * and code it issued. register() then compares the typed phone and code against those values
 * before posting the new account. A successful registration goes straight into login(), which
 * reuses the phone and password that register() stored, saves the returned id and token to app
 * storage and closes the screen. verifiedPhone and expectedCode are set only by a successful code
 * request, so registration cannot pass until one has completed, and a 60-second countdown locks
 * the code button between requests.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.entitydata.CheckToken;
import jasmine.com.tengsen.sent.jasmine.entitydata.LoginData;
import jasmine.com.tengsen.sent.jasmine.entitydata.RegisterData;
import jasmine.com.tengsen.sent.jasmine.uitls.PhoneUtils;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;
import pandapia.com.tengsen.panda.sent.basic.utils.AppConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户注册界面
 */
public class RegisterActivity extends BaseActivity {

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
    @BindView(R.id.text_view_login)
    TextView textViewLogin;
    /**
     * Replaced by each successful code request, and cancelled and cleared in onDestroy so that no
     * tick reaches the views of a destroyed screen.
     */
    private RegisterCountDownTimer countDownTimer; //注册验证码倒计时
    //已验证的手机号
    private String verifiedPhone;
    //预期验证码
    private String expectedCode;
    @BindView(R.id.relative_layout_back)
    RelativeLayout relativeLayoutBack;
    @BindView(R.id.text_view_title_right)
    TextView textViewTitleRight;
    @BindView(R.id.relative_layout_title_right)
    RelativeLayout relativeLayoutTitleRight;

    @BindView(R.id.text_view_immediate_login)
    LinearLayout textViewImmediate_login;

    @Override
    protected void initData() {
        // Fills the @BindView fields. textViewTitle must be bound before the next line, or it
        // would still be null there.
        ButterKnife.bind(this);

        textViewTitle.setText(R.string.register);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void onDestroy() {
        // A countdown that is still running would keep calling onTick on this screen's views after
        // the screen is gone, so it is stopped here.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }


    /**
     * 构建前后两段不同字体样式的字符串
     */
    private SpannableString buildStyledText(String text) {
        // The text is split at its first comma: characters before it get style0, characters after
        // it get style1, and the comma itself stays unstyled. For "ab,cde" the comma is at index
        // 2, so style0 covers 0..2 and style1 covers 3..6. The text must contain a comma, because
        // indexOf otherwise returns -1 and setSpan rejects a negative span end.
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new TextAppearanceSpan(this, R.style.style0), 0, text.indexOf(","),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new TextAppearanceSpan(this, R.style.style1), text.indexOf(",") + 1,
                text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        // The checks run in order and stop at the first failure, which only shows a toast: first
        // an empty phone, then a phone that PhoneUtils rejects. Only a phone that passes both is
        // sent.
        phone = editTextPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(this, getString(R.string.input_phone));
        } else if (PhoneUtils.isInvalidPhone(phone)) {
            ToastUtils.showToast(this, getString(R.string.res_have_ed_phone));
        } else {
            final Map<String, String> map = new HashMap<>();
            map.put("phone", phone);
            // Flag 1 marks this as the sign-up code request; the password reset screen sends 2 to
            // the same endpoint.
            map.put("flag", "1");

            new BaseNetWork(RegisterActivity.this).request("com", "sms", map, 1, new BaseNetWork.DataCallback() {
                @Override
                public void onResult(String data) {
                    RegisterData registerData = JSON.parseObject(data, RegisterData.class);
                    // 响应中含验证码，只记录结果状态
                    Log.e("验证码", "验证码数据:" + registerData.getMsg());
                    // Only an "ok" reply that has data starts the countdown and records the phone
                    // and code. Any other reply leaves the button usable and keeps the earlier
                    // values.
                    if (registerData.getMsg().equals("ok") && registerData.getData() != null) {
                        // 60000 ms in total with 1000 ms ticks, so the button stays locked for
                        // about 60 seconds and shows the seconds left.
                        countDownTimer = new RegisterCountDownTimer(60000, 1000);
                        countDownTimer.start();
                        // The phone returned by the server, not the typed one, is what register()
                        // later requires the input to match.
                        verifiedPhone = registerData.getData().getPhone();
                        expectedCode = registerData.getData().getCode();
                    }
                }
            });
        }
    }

    /**
     * 注册
     */
    private void register() {
        // Reads all three inputs into fields so that login() can reuse the phone and password
        // after the server accepts the account.
        phone = editTextPhone.getText().toString();

        password = editTextPassword.getText().toString();
        verifyCode = editTextNoteVerify.getText().toString();
        // The checks stop at the first failure, which shows its toast: empty fields, then phone
        // format, code match, phone match and length. Until a code request succeeds, expectedCode
        // is null, so no typed code equals it and input_code_error is shown.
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
            // Disabled while the request is in flight so that a second tap cannot send another
            // registration. It is enabled again only when the server reports an error.
            textViewLogin.setClickable(false);
            final Map<String, String> map = new HashMap<>();
            map.put("phone", phone);
            map.put("pwd", password);

            new BaseNetWork(RegisterActivity.this).request("user", "register", map, 1, new BaseNetWork.DataCallback() {
                @Override
                public void onResult(String data) {
                    Log.e("注册", "注册数据:" + data);

                    CheckToken checkToken = JSON.parseObject(data, CheckToken.class);
                    // On "ok", registration is followed at once by login with the same
                    // credentials; otherwise the server's message is shown as the toast.
                    if (checkToken.getMsg().equals("ok")) {
                        ToastUtils.showToast(RegisterActivity.this, R.string.register_success);
                        login();
                    } else {
                        ToastUtils.showToast(RegisterActivity.this, checkToken.getMsg());
                        textViewLogin.setClickable(true);
                    }
                }
            });

        }
    }

    /**
     * Logs in with the phone and password that register() stored, so it must only run after
     * register() has filled them.
     */
    private void login() {
        String regId = BaseApplication.getPandaUtils().get(AppConstants.KEY_JPUSH_REG_ID);

        final Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("pwd", password);
        map.put("device_type", "1");
        // A missing or empty push registration id is sent as "0", so the parameter is always
        // present.
        map.put("jpush_reg_id", TextUtils.isEmpty(regId) ? "0" : regId);

        new BaseNetWork(this).request("user", "login", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String data) {
                LoginData loginData = JSON.parseObject(data, LoginData.class);
                // 响应中含登录令牌，只记录结果状态
                Log.e("登录", "登录" + loginData.getMsg());
                // Only an "ok" reply that has data saves the session and closes the screen. Any
                // other reply leaves the screen open with no toast.
                if (loginData.getMsg().equals("ok")) {
                    if (loginData.getData() != null) {
                        // login_id and login_token hold the session. old_phone keeps the phone
                        // that was used, and login_res is set to "1" after the success toast.
                        BaseApplication.getPandaUtils().put("login_id", loginData.getData().getId());
                        BaseApplication.getPandaUtils().put("login_token", loginData.getData().getToken());
                        BaseApplication.getPandaUtils().put("old_phone", phone);
                        ToastUtils.showToast(RegisterActivity.this, R.string.login_success);
                        BaseApplication.getPandaUtils().put("login_res", "1");
                        finish();
                    }
                }
            }
        });
    }

    @OnClick({R.id.relative_layout_back,R.id.text_view_get_verify, R.id.text_view_immediate_login, R.id.text_view_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the back button and the immediate-login link simply close this screen.
            case R.id.relative_layout_back: {
                finish();
                break;
            }
            case R.id.text_view_immediate_login: {
                finish();
                break;
            }
            case R.id.text_view_get_verify: {
                sendVerifyCode();
                break;
            }
            case R.id.text_view_login: {
                register();
                break;
            }
        }
    }

    /* 注册倒计时类 */
    class RegisterCountDownTimer extends CountDownTimer {

        public RegisterCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button shows the resend text and accepts taps again.
            textViewGetVerify.setText(R.string.to_resend);
            textViewGetVerify.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            textViewGetVerify.setClickable(false);
            // Integer division truncates the remaining time: 59400 ms left shows as "59秒".
            textViewGetVerify.setText(millisUntilFinished / 1000 + "秒");
        }
    }

}

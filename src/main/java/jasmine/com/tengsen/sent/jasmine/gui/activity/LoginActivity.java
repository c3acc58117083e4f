/*
 * Login screen that signs a user in either with a phone number and password or through WeChat,
 * Weibo or QQ, sending the credentials to the server through BaseNetWork. Both paths parse the
 * JSON reply into LoginData. When the message is "ok", they store the returned user id and token
 * via getPandaUtils and close the screen. Phone login also saves the phone number so that initData
 * can pre-fill it next time, and it returns result 31 when the caller passed the "islogin" extra.
 * onResume also closes the screen when a stored "login_res" flag equals "1", rewriting the flag to
 * "2" first.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.umeng.socialize.UMShareAPI;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.entitydata.LoginData;
import jasmine.com.tengsen.sent.jasmine.uitls.PhoneUtils;
import jasmine.com.tengsen.sent.jasmine.uitls.ShareLogin;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import pandapia.com.tengsen.panda.sent.basic.utils.AppConstants;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.edit_text_phone_number)
    EditText editTextPhone;
    @BindView(R.id.edit_text_password)
    EditText editTextPassword;
    @BindView(R.id.text_view_login)
    TextView textLogin;
    @BindView(R.id.layout_login_wechat)
    LinearLayout linWechat;
    @BindView(R.id.layout_login_weibo)
    LinearLayout linWeibo;
    @BindView(R.id.layout_login_qq)
    LinearLayout linQQ;
    /**
     * Read from the inputs on each login attempt; phoneNumber is also saved as old_phone after a
     * successful login.
     */
    private String phoneNumber, password;
    /**
     * Value of the "islogin" extra. When it is non-empty, a successful phone login or a login_res
     * flag of "1" sets result code 31 before finishing.
     */
    private String loginRequired;
    /**
     * Created once in initData and reused by all three social buttons; each press creates a new
     * LoginListener inner instance bound to it.
     */
    public ShareLogin socialLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        // Null when the starter supplied no such extra, which TextUtils.isEmpty later treats the
        // same as an empty string.
        loginRequired = getIntent().getStringExtra("islogin");
        textViewTitle.setText(R.string.login);
        if (socialLogin == null) {
            socialLogin = new ShareLogin(this);
        }
        // Pre-fills the number saved by the last successful phone login, so the user only has to
        // retype the password.
        String phone = BaseApplication.getPandaUtils().getString("old_phone");
        if (!TextUtils.isEmpty(phone)) {
            editTextPhone.setText(phone);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result to the Umeng SDK, which needs them to complete the
        // authorization screens it launched from here.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 手机号与密码登录
     */
    private void loginWithPhone() {

        phoneNumber = editTextPhone.getText().toString();
        password = editTextPassword.getText().toString();

        // Checks run in order and stop at the first failure. A request is sent only when both
        // fields are filled and the phone number is valid.
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showToast(this, getString(R.string.input_phone));
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(this, getString(R.string.please_input_password));
        } else if (PhoneUtils.isInvalidPhone(phoneNumber)) {
            ToastUtils.showToast(this, getString(R.string.res_have_ed_phone));
        } else {
            // Request parameters: device_type is "1" on this path, and the push registration id is
            // always "0" here.
            Map<String, String> map = new HashMap<>();
            map.put("phone", phoneNumber);
            map.put("pwd", password);
            map.put("device_type", "1");
            map.put("jpush_reg_id", "0");
            // The fourth argument is 1 here and 2 for the social request; its meaning lies inside
            // BaseNetWork.
            new BaseNetWork(this).request("user", "login", map, 1, new BaseNetWork.DataCallback() {
                @Override
                public void onResult(String result) {
                    Log.e("登录", "登录");

                    // fastjson maps the reply string directly onto LoginData.
                    LoginData loginData = JSON.parseObject(result, LoginData.class);
                    // Success needs both msg "ok" and a data object. Any other reply is ignored
                    // without a message, leaving the screen open for another try.
                    if (loginData.getMsg().equals("ok") && loginData.getData() != null) {
                        BaseApplication.getPandaUtils().putString("login_id", loginData.getData().getId());
                        BaseApplication.getPandaUtils().putString("login_token", loginData.getData().getToken());
                        // Saved only after success, so a mistyped number never replaces the last
                        // one that worked.
                        BaseApplication.getPandaUtils().putString("old_phone", phoneNumber);
                        ToastUtils.showToast(LoginActivity.this, R.string.login_success);
                        if (!TextUtils.isEmpty(loginRequired)) {
                            setResult(31);
                        }
                        finish();
                    }
                }
            });
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The null and empty checks guard the equals call, so only the exact stored value "1"
        // passes.
        if (BaseApplication.getPandaUtils().getString("login_res") != null &&
                !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_res"))
                && BaseApplication.getPandaUtils().getString("login_res").equals("1")) {
            // Rewriting the flag to "2" consumes it, so a later resume of this screen does not
            // finish again on the same stored value.
            BaseApplication.getPandaUtils().putString("login_res", "2");
            if (!TextUtils.isEmpty(loginRequired)) {
                setResult(31);
            }
            finish();
        }

    }

    /**
     * One handler serves seven views: the binding sends every click here, and the view id selects
     * the action.
     */
    @OnClick({R.id.relative_layout_back, R.id.text_view_login, R.id.text_view_lose_password, R.id.text_view_immediate_register, R.id.layout_login_wechat, R.id.layout_login_weibo, R.id.layout_login_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.text_view_immediate_register://注册
                ToastUtils.jumpTo(LoginActivity.this, RegisterActivity.class);
                break;
            case R.id.relative_layout_back://退出
                finish();
                break;
            case R.id.text_view_lose_password://找回密码
                ToastUtils.jumpTo(LoginActivity.this, RetrievePasswordActivity.class);
                break;
            case R.id.text_view_login://登录
                loginWithPhone();
                break;
            case R.id.layout_login_wechat://微信登录
                // Each listener only forwards the provider's user info map to loginWithThirdParty,
                // so all three providers share one server request.
                socialLogin.loginWeixin(socialLogin.new LoginListener() {
                    @Override
                    public void onUserInfo(Map<String, String> info) {
                        Log.e("LoginActivity", "微信回调数据" + info);
                        loginWithThirdParty(info);
                    }
                });
                break;
            case R.id.layout_login_weibo://微博登录
                socialLogin.loginWeibo(socialLogin.new LoginListener() {
                    @Override
                    public void onUserInfo(Map<String, String> info) {
                        Log.e("LoginActivity", "微博回调数据" + info);
                        loginWithThirdParty(info);
                    }
                });
                break;
            case R.id.layout_login_qq://QQ登录
                socialLogin.loginQq(socialLogin.new LoginListener() {
                    @Override
                    public void onUserInfo(Map<String, String> info) {
                        Log.e("LoginActivity", "QQ回调数据" + info);
                        loginWithThirdParty(info);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Sends the social-login user info to the server's user/auth request and locks the login
     * controls until the server answers.
     */
    private void loginWithThirdParty(Map<String, String> info) {
        ToastUtils.showLoadingToast(LoginActivity.this, "请稍后，正在登录中......");
        String pushId = BaseApplication.getPandaUtils().getString(AppConstants.PUSH_ID_KEY);
        textLogin.setText("登录中.....");
        // Disabling the login text and all three social areas blocks a second request while this
        // one is pending. Only the failure branches enable them again, since success finishes the
        // activity.
        textLogin.setClickable(false);
        linQQ.setClickable(false);
        linWechat.setClickable(false);
        linWeibo.setClickable(false);
        // The fixed keys are written into the provider's map itself, overwriting any entries with
        // the same names.
        info.put("flag", "1");
        info.put("login_id", "0");
        // A null or empty push id is sent as "0", the same value the phone login always sends.
        info.put("jpush_reg_id", TextUtils.isEmpty(pushId) ? "0" : pushId);
        info.put("device_type", "2");
        Log.e("xxx", info.toString());
        new BaseNetWork(this).request("user", "auth", info, 2,
                new BaseNetWork.DataCallback() {
                    @Override
                    public void onResult(String result) {
                        Log.e("LoginActivity", "三方登录返回");
                        LoginData loginData = JSON.parseObject(result, LoginData.class);

                        // Unlike phone login, success here needs only msg "ok". It does not save
                        // old_phone and finishes without setting result 31.
                        if (loginData.getMsg().equals("ok")) {
                            ToastUtils.showToast(LoginActivity.this, "登录成功,请稍后正在跳转中.......");
                            BaseApplication.getPandaUtils().putString("login_id", loginData.getData().getId());
                            BaseApplication.getPandaUtils().putString("login_token", loginData.getData().getToken());
                            finish();
                        } else if (loginData.getMsg().equals("account_forbidden")) {
                            // In both failure branches the server's raw msg text is shown, and the
                            // button text and clickability are restored.
                            ToastUtils.showToast(LoginActivity.this, loginData.getMsg());
                            textLogin.setText(R.string.login);
                            textLogin.setClickable(true);
                            linQQ.setClickable(true);
                            linWechat.setClickable(true);
                            linWeibo.setClickable(true);
                        } else {
                            ToastUtils.showToast(LoginActivity.this, loginData.getMsg());
                            textLogin.setText(R.string.login);
                            textLogin.setClickable(true);
                            linQQ.setClickable(true);
                            linWechat.setClickable(true);
                            linWeibo.setClickable(true);
                        }

                    }
                });

    }
}

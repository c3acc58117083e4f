/*
 * Binds a phone number to the signed-in account. Tapping "get code" validates the typed number and
 * posts it to "com"/"sms" with flag "1". On "ok" with data, it stores the returned phone and code
 * and starts a 60-second countdown on the get-code text. Commit checks all fields locally,
 * including that the typed code and number equal those stored values. It then posts phone and
 * password to "my"/"binding". Success saves the phone under "old_phone" and closes the screen. The
 * timer is cancelled in onDestroy.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.os.CountDownTimer;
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

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.entitydata.CheckToken;
import jasmine.com.tengsen.sent.jasmine.entitydata.RegisterData;
import jasmine.com.tengsen.sent.jasmine.uitls.PhoneUtils;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class AccountSetPhoneBindingAcitvity extends BaseActivity {
    @BindView(R.id.edit_text_phone_number)
    EditText editPhone;//电话号码
    @BindView(R.id.edit_text_note_verify)
    EditText editVerify;//验证码
    @BindView(R.id.text_view_get_verification_code)
    TextView textViewGetVerify;//获取验证码
    @BindView(R.id.edit_text_password)
    EditText editPassword;//密码
    @BindView(R.id.linear_layout_password)
    LinearLayout linPassword;//密码布局
    @BindView(R.id.text_view_title)
    TextView textTitle;//标题

    /**
     * Replaced on each successful code request; the old timer is cancelled first so two timers
     * never write to the get-code text at once.
     */
    private VerifyCodeTimer countDownTimer;
    /**
     * First set to the typed number when a code is requested, then overwritten with the phone
     * returned by the server. bindPhone sends this value, not the text field.
     */
    private String phoneNumber;//手机号
    /**
     * Stays null until a successful SMS reply, so committing before that always fails the code
     * check, because equals(null) is false.
     */
    private String verifyCode;//验证码

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_new_phone_number;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        // The password row is made visible because commit refuses to proceed without a password.
        linPassword.setVisibility(View.VISIBLE);
        textTitle.setText("手机绑定");
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching views after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.relative_layout_back, R.id.text_view_get_verification_code, R.id.text_view_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_back:
                finish();
                break;
            case R.id.text_view_commit:
                String editNumber = editPhone.getText().toString();
                String editCode = editVerify.getText().toString();
                String editPass = editPassword.getText().toString();

                // The checks run in this order, and the first failure shows its toast: empty
                // phone, empty password, empty code, phone format, code match, number match,
                // password length. Changing the number after requesting a code passes the code
                // check but fails the number check.
                if (TextUtils.isEmpty(editNumber)) {
                    ToastUtils.showToast(this, R.string.input_phone);
                } else if (TextUtils.isEmpty(editPass)) {
                    ToastUtils.showToast(this, R.string.please_input_password);
                } else if (TextUtils.isEmpty(editCode)) {
                    ToastUtils.showToast(this, R.string.please_input_code);
                } else if (!PhoneUtils.checkPhone(editNumber)) {
                    ToastUtils.showToast(this, R.string.input_phone_error);
                } else if (!editCode.equals(verifyCode)) {
                    ToastUtils.showToast(this, R.string.input_code_error);
                } else if (!editNumber.equals(phoneNumber)) {
                    ToastUtils.showToast(this, R.string.input_phone_error);
                } else if (editPass.length() <6 || editPass.length() >16) {
                    ToastUtils.showToast(this, R.string.input_password_error);
                } else {
                    bindPhone();
                }
                break;
            case R.id.text_view_get_verification_code:
                requestVerifyCode();
                break;
        }
    }

    //手机绑定
    private void bindPhone() {
        Map<String, String> logins = new HashMap<>();
        logins.put("phone", phoneNumber);
        // The password is read again from the field; it equals the value validated in
        // onViewClicked because nothing changes in between.
        logins.put("pwd", editPassword.getText().toString());
        new BaseNetWork(AccountSetPhoneBindingAcitvity.this).requestWithToken("my", "binding",
                logins, 1, new BaseNetWork.DataCallback() {
                    @Override
                    public void onResult(String result) {
                        CheckToken mCheckToken = JSON.parseObject(result, CheckToken.class);
                        if (mCheckToken.getMsg().equals("ok")) {
                            // The bound number is saved under "old_phone" only after an "ok"
                            // reply.
                            BaseApplication.getPandaUtils().putString("old_phone", phoneNumber);
                            ToastUtils.showToast(AccountSetPhoneBindingAcitvity.this,
                                AccountSetPhoneBindingAcitvity.this.getString(R.string.binding_success));
                            finish();
                        }
                    }
                });
    }

    private void requestVerifyCode() {
        // Assigned before validation, so an invalid or failed request still replaces the number
        // that commit compares against.
        phoneNumber = editPhone.getText().toString();//获取电话号码
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showToast(AccountSetPhoneBindingAcitvity.this, getString(R.string.input_phone));
        } else if (!PhoneUtils.checkPhone(phoneNumber)) {
            ToastUtils.showToast(AccountSetPhoneBindingAcitvity.this,
                AccountSetPhoneBindingAcitvity.this.getString(R.string.res_have_ed_phone));
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("phone", phoneNumber);
            map.put("flag", "1");
            new BaseNetWork(this).request("com", "sms", map, 1, new BaseNetWork.DataCallback() {
                @Override public void onResult(String response) {
                    Log.e("验证码", "验证码数据:" + response);
                    RegisterData mRegisterData = JSON.parseObject(response, RegisterData.class);
                    // Both a msg of "ok" and non-null data are required; otherwise no timer starts
                    // and the stored code stays as it was.
                    if (mRegisterData.getMsg().equals("ok") && mRegisterData.getData() != null) {
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        // 60 * 1000 = 60000 ms in total, ticking every 1000 ms.
                        countDownTimer = new VerifyCodeTimer(60 * 1000, 1000);
                        countDownTimer.start();

                        phoneNumber = mRegisterData.getData().getPhone();
                        verifyCode = mRegisterData.getData().getCode();
                    }
                }
            });
        }
    }

    /**
     * 自定义倒计时类
     * 继承CountDownTimer ,需要实现他的两个方法 onTick（）和onFinish（）
     * 这两个方法一个是定时间隔返回剩余时间，一个是倒计时结束
     */
    class VerifyCodeTimer extends CountDownTimer {
        /**
         * @param millisInFuture 倒计时的总时间，单位是毫秒
         * @param countDownInterval 倒计时的间隔，单位是毫秒
         */
        public VerifyCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override public void onFinish() {
            // When the countdown ends, the resend text appears and the view becomes tappable
            // again.
            textViewGetVerify.setText(R.string.to_resend);
            textViewGetVerify.setClickable(true);
        }

        @Override public void onTick(long millisUntilFinished) {
            // Tapping is disabled on every tick, and the label shows whole seconds by integer
            // division, so 59500 ms left displays "59秒".
            textViewGetVerify.setClickable(false);
            textViewGetVerify.setText((millisUntilFinished / 1000) + "秒");
        }
    }
}

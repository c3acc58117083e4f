/*
 * Binds a new phone number to the signed-in account in two network steps. Tapping the code link
 * checks the phone and requests an SMS code. A successful reply starts a 60-second countdown and
 * stores the phone and code the server returned in expectedPhone and expectedCode. Submit then
 * requires the typed phone and code to equal those stored values, plus a 6–16 character password
 * when no "old_phone" is saved, and sends the binding request with the token. On success the
 * number is saved as "old_phone" and the screen closes one second later.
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
import java.util.Timer;
import java.util.TimerTask;

public class BindNewPhoneNumberActivity extends BaseActivity {

    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.linear_layout_password)
    LinearLayout linearLayoutPassword;
    @BindView(R.id.edit_text_password)
    EditText editTextPassword;
    @BindView(R.id.edit_text_phone_number)
    EditText editTextPhone;
    @BindView(R.id.edit_text_note_verify)
    EditText editTextVerify;
    @BindView(R.id.text_view_get_verification_code)
    TextView textViewGetVerificationCode;

    private String phone;
    private String verifyCode;
    /**
     * Set only by a successful code request and null until then, so submitting before requesting a
     * code fails the phone comparison.
     */
    private String expectedPhone;
    private String expectedCode;
    /**
     * Null until the first successful code request, and cancelled in onDestroy.
     */
    VerifyCodeCountDownTimer codeTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_new_phone_number;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        textViewTitle.setText(getString(R.string.bind_new_phone_number));
        // When no "old_phone" value is stored, the password row is shown, and commitBind then
        // demands a password.
        if(TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("old_phone"))){
            linearLayoutPassword.setVisibility(View.VISIBLE);
        }
    }

    private void sendVerifyCode() {
        phone = editTextPhone.getText().toString();
        // An empty phone is rejected first, then the format is checked through PhoneUtils. Only a
        // phone that passes both reaches the request.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(this, getString(R.string.input_phone));
        } else if (PhoneUtils.isInvalidPhone(phone)){
            ToastUtils.showToast(this, getString(R.string.res_have_ed_phone));
        }else {
            Map<String, String> params = new HashMap<>();
            params.put("phone", phone);
            params.put("flag", "1");
            // The countdown starts only inside a successful reply, so after a failed request the
            // link stays clickable and can be retried.
            new BaseNetWork(this).request("com", "sms", params, 1,
                    new BaseNetWork.DataCallback() {
                        @Override
                        public void onResult(String result) {
                            Log.e("绑定新手机验证码","data"+result);
                            RegisterData data = JSON.parseObject(result, RegisterData.class);
                            // Both "ok" and non-null data are required, because the expected phone
                            // and code below are read from data.
                            if (data.getMsg().equals("ok")&&data.getData() != null){
                                codeTimer = new VerifyCodeCountDownTimer(60000, 1000);
                                codeTimer.start();
                                // These server values are what commitBind compares the typed phone
                                // and code against.
                                expectedPhone = data.getData().getPhone();
                                expectedCode = data.getData().getCode();
                            }

                        }
                    });
        }
    }

    class VerifyCodeCountDownTimer extends CountDownTimer {

        public VerifyCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            textViewGetVerificationCode.setText(R.string.to_resend);
            textViewGetVerificationCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            textViewGetVerificationCode.setClickable(false);
            // Integer division truncates. For example, 59,400 ms left shows as 59 followed by the
            // seconds suffix.
            long millis = millisUntilFinished / 1000;
            textViewGetVerificationCode.setText(millis + "秒");
        }
    }

    @OnClick({R.id.relative_layout_back, R.id.text_view_get_verification_code, R.id.text_view_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_back:
                finish();
                break;
            case R.id.text_view_get_verification_code:
                sendVerifyCode();
                break;
            case R.id.text_view_commit:
                commitBind();
                break;
        }
    }

    /**
     * Checks run in order: empty phone, empty code, phone format, match with the requested phone,
     * then match with the received code. The first failure shows its toast and stops.
     */
    private void commitBind() {
        phone = editTextPhone.getText().toString();
        verifyCode = editTextVerify.getText().toString();
        if(TextUtils.isEmpty(phone)){
            ToastUtils.showToast(this,R.string.input_phone);
        }else if(TextUtils.isEmpty(verifyCode)){
            ToastUtils.showToast(this,R.string.please_input_code);
        }else if(PhoneUtils.isInvalidPhone(phone)){
            ToastUtils.showToast(this,R.string.input_phone_error);
        }else if(!phone.equals(expectedPhone)){
            ToastUtils.showToast(this,R.string.input_phone_error);
        }else if(!verifyCode.equals(expectedCode)){
            ToastUtils.showToast(this,R.string.input_code_error);
        }else {
            Map<String,String> params = new HashMap<>();
            params.put("phone",phone);
            // The password is checked only after all phone and code checks pass, so password
            // errors appear last.
            if(TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("old_phone"))){
                String password = editTextPassword.getText().toString();
                if(TextUtils.isEmpty(password)) {
                    ToastUtils.showToast(this, R.string.please_input_password);
                    return;
                }else if(password.length()>=6&&password.length()<=16){
                    params.put("pwd",password);
                }else{
                    ToastUtils.showToast(this,R.string.input_password_error);
                    return;
                }
            }
            // Sent with the token. The reply is parsed as CheckToken, and only an "ok" message is
            // acted on.
            new BaseNetWork(this).requestWithToken("my","binding",params,
                    1, new BaseNetWork.DataCallback() {
                        @Override
                        public void onResult(String result) {
                            CheckToken token = JSON.parseObject(result,CheckToken.class);
                            if(token.getMsg().equals("ok")){
                                // Saving the phone here means a later visit finds "old_phone" set
                                // and keeps the password row hidden.
                                BaseApplication.getPandaUtils().putString("old_phone",phone);
                                ToastUtils.showToast(BindNewPhoneNumberActivity.this,R.string.bind_new_phone);
                                // The one-second delay leaves the success toast visible before the
                                // screen closes.
                                finishAfterDelay();
                            }
                        }
                    });
        }

    }

    private void finishAfterDelay() {
        // The task runs once after 1 * 1000 ms, that is one second. Cancelling inside the task
        // stops the Timer so its thread does not stay alive.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                BindNewPhoneNumberActivity.this.finish();
            }
        },1 * 1000);
    }

    @Override
    protected void onDestroy() {
        // Null when no code request has succeeded.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        super.onDestroy();
    }
}

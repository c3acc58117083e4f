/*
 * Lets the signed-in user change their password. On commit it reads the old, new and confirmation
 * fields. It requires the new and confirmation values to match and the new one to be 6 to 16
 * characters long. It then posts old_pwd and new_pwd to "my"/"setPwd" and closes the screen on an
 * "ok" reply.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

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
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 更改密码界面
 */
public class AccountSetPasswordActivity extends BaseActivity {

    /**
     * Filled in by ButterKnife.bind in initData; these fields stay null before that call.
     */
    @BindView(R.id.edit_text_old_password)
    EditText editTextOldPassword;
    @BindView(R.id.edit_text_new_password)
    EditText editTextNewPassword;
    @BindView(R.id.edit_text_notarize_new_password)
    EditText editTextNotarizeNewPassword;
    @BindView(R.id.text_view_title)
    TextView textViewTitle;


    @Override protected int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    protected void initData() {
        // Binding comes first because the title view is used on the next line.
        ButterKnife.bind(this);
        textViewTitle.setText(getString(R.string.change_password));
    }

    @OnClick({R.id.relative_layout_back, R.id.text_view_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_back:
                finish();
                break;
            case R.id.text_view_commit:
                // The old password is sent exactly as typed; no length or emptiness check is
                // applied to it.
                String oldPassword = editTextOldPassword.getText().toString();
                String newPassword = editTextNewPassword.getText().toString();
                String newPassword2 = editTextNotarizeNewPassword.getText().toString();
                // The match check runs before the length check. "abc"/"abd" shows password_error,
                // while "abc"/"abc" passes this check and then fails the length check with
                // input_new_password_error.
                if (!newPassword.equals(newPassword2)) {
                    ToastUtils.showToast(this, R.string.password_error);
                } else if (newPassword.length()>= 6 && newPassword.length() <= 16) {
                    Map<String, String> pwd = new HashMap<>();
                    pwd.put("old_pwd", oldPassword);
                    pwd.put("new_pwd", newPassword);
                    new BaseNetWork(AccountSetPasswordActivity.this).requestWithToken(
                            "my", "setPwd", pwd, 1,
                            new BaseNetWork.DataCallback() {

                                @Override public void onResult(String response) {
                                    CheckToken mCheckToken = JSON.parseObject(response, CheckToken.class);
                                    // Any msg other than "ok" leaves the screen open and shows no
                                    // toast from this callback.
                                    if (mCheckToken.getMsg().equals("ok")) {
                                        ToastUtils.showToast(AccountSetPasswordActivity.this, R.string.change_password_success);
                                        finish();
                                    }
                                }
                            });
                } else {
                    ToastUtils.showToast(this, R.string.input_new_password_error);
                }
        }
    }
}

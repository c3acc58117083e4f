/*
 * Menu screen: initData binds the views and sets the title, and onViewClicked maps each tapped row
 * to another activity or closes the screen. The change-phone row reads the stored old_phone value
 * from BaseApplication's store. When that value is missing, it sends the user to the phone-binding
 * screen instead.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

/**
 * 账户与安全：修改密码、绑定手机号、第三方账号绑定、更换手机号
 */
public class AccountSafetyActivity extends BaseActivity {
    @BindView(R.id.text_view_title)
    TextView textViewTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_safety;
    }

    @Override
    protected void initData() {
        // Binding must run before the title is set, or textViewTitle would still be null.
        ButterKnife.bind(this);
        textViewTitle.setText(R.string.account_safety);
    }

    @OnClick({R.id.relative_layout_back, R.id.text_account_set_password, R.id.text_account_bind_phone,
            R.id.text_account_bind_other, R.id.text_account_change_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_back:
                finish();
                break;
            case R.id.text_account_set_password:
                ToastUtils.startActivity(this, AccountSetPasswordActivity.class);
                break;
            case R.id.text_account_bind_phone:
                ToastUtils.startActivity(this, AccountSetPhoneBindingAcitvity.class);
                break;
            case R.id.text_account_bind_other:
                ToastUtils.startActivity(this, AccountSetOtherBindingActivity.class);
                break;
            case R.id.text_account_change_phone:
                // 没有已知的手机号时先去绑定手机号
                if (TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("old_phone"))) {
                    ToastUtils.startActivity(this, AccountSetPhoneBindingAcitvity.class);
                } else {
                    ToastUtils.startActivity(this, ChangePhoneNumberActivity.class);
                }
                break;
        }
    }
}

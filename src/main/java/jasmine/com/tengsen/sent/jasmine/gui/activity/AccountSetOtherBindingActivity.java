/*
 * Shows which third-party accounts (QQ, Weibo, WeChat) are linked to the signed-in account and
 * lets the user link more. On start, initData binds the views and requests the binding list; each
 * entry whose state is 1 turns its button into the greyed, unclickable "bound" look. Tapping a
 * platform button starts that platform's login through ShareLogin. Its user-info map is enriched
 * and posted to "user"/"auth", and an "ok" reply applies the same bound look. Results from the
 * third-party login screens come back through onActivityResult, which hands them to UMShareAPI.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import jasmine.com.tengsen.sent.jasmine.entitydata.MyBindingListData;
import jasmine.com.tengsen.sent.jasmine.uitls.ShareLogin;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import pandapia.com.tengsen.panda.sent.basic.utils.AppConstants;

/**
 * Buttons only ever move into the bound look here; nothing in this class restores the original
 * background, text or clickability.
 */
public class AccountSetOtherBindingActivity extends BaseActivity {

    @BindView(R.id.button_qq)
    Button buttonQQ;
    @BindView(R.id.button_weibo)
    Button buttonWeibo;
    @BindView(R.id.button_wechat)
    Button buttonWechat;
    @BindView(R.id.text_view_title)
    TextView textTitle;

    /**
     * Holds the most recently parsed binding-list response; it is assigned and read only inside
     * the request callback.
     */
    private MyBindingListData bindingList;

    /**
     * Created once in initData with this activity; every LoginListener below is built with
     * shareHelper.new, so each listener belongs to this helper instance.
     */
    public ShareLogin shareHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_set_other_binding;
    }

    @Override
    protected void initData() {
        // Binding must happen before textTitle is used and before any callback touches the three
        // buttons, which are null until then.
        ButterKnife.bind(this);
        textTitle.setText(R.string.other_binding);
        shareHelper = new ShareLogin(AccountSetOtherBindingActivity.this);
        // Called after the helper is created, so the helper exists before the user can trigger a
        // login.
        loadBindingList();
    }

    //请求绑定状态
    private void loadBindingList() {
        // The map stays empty: the "my"/"bindingList" call sends no parameters of its own.
        Map<String, String> logins = new HashMap<>();
        new BaseNetWork(AccountSetOtherBindingActivity.this).requestWithToken("my", "bindingList",
                logins, 1, new BaseNetWork.DataCallback() {
                            @Override public void onResult(String response) {
                                Log.e("xxx", response);
                                bindingList = JSON.parseObject(response, MyBindingListData.class);
                                // Each entry is handed to updateBindingState. Entries with an
                                // unknown type or a state other than 1 change nothing, so
                                // {type:"wx",state:1} greys the WeChat button while
                                // {type:"qq",state:0} leaves QQ tappable.
                                for (MyBindingListData.DataBean data : bindingList.getData()) {
                                    String type = data.getType();
                                    int state = data.getState();
                                    updateBindingState(type, state);
                                }
                            }
                        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Umeng SDK gets the activity result so it can finish the platform login it started
        // and deliver onUserInfo to the listeners below.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles the three platform buttons and the back view. Each platform button passes its own
     * platform key ("qq", "wechat", "weibo") on to bindThirdPartyAccount, which uses that key to
     * pick the button to update.
     */
    @OnClick({R.id.relative_layout_back, R.id.button_qq, R.id.button_weibo, R.id.button_wechat}) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_qq:
                shareHelper.loginQq(shareHelper.new LoginListener() {
                    @Override
                    public void onUserInfo(Map<String, String> map) {
                        Log.e("LoginActivity", "QQ回调数据" + map);
                        bindThirdPartyAccount(map, "qq");
                    }
                });
                break;
            case R.id.button_wechat:
                shareHelper.loginWeixin(shareHelper.new LoginListener() {
                    @Override
                    public void onUserInfo(Map<String, String> map) {
                        Log.e("LoginActivity", "微信回调数据" + map);
                        bindThirdPartyAccount(map, "wechat");
                    }
                });
                break;
            case R.id.button_weibo:
                shareHelper.loginWeibo(shareHelper.new LoginListener() {
                    @Override
                    public void onUserInfo(Map<String, String> map) {
                        Log.e("LoginActivity", "微博回调数据" + map);
                        bindThirdPartyAccount(map, "weibo");
                    }
                });
                break;
            case R.id.relative_layout_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Adds fields directly to the map received from the platform login, then posts it with request
     * rather than requestWithToken. platform is final because the response callback reads it to
     * choose the button.
     */
    private void bindThirdPartyAccount(Map<String, String> map, final String platform) {
        ToastUtils.showLoadingToast(AccountSetOtherBindingActivity.this, "请稍后，正在登录中......");
        // The stored push registration id is read from shared preferences. If it is empty or
        // missing, "0" is sent instead, so a stored "" becomes "0".
        String jPushRegId = BaseApplication.getPandaUtils().getSpString(AppConstants.JPUSH_REG_ID_KEY);

        map.put("flag", "2");
        // login_id comes from shared preferences, so the bind request carries the currently stored
        // login id alongside the platform's user data.
        map.put("login_id", BaseApplication.getPandaUtils().getSpString("login_id"));
        map.put("jpush_reg_id", TextUtils.isEmpty(jPushRegId) ? "0" : jPushRegId);
        map.put("device_type", "2");
        Log.e("绑定", map.toString());
        new BaseNetWork(AccountSetOtherBindingActivity.this).request("user", "auth", map,
                1, new BaseNetWork.DataCallback() {

                    @Override
                    public void onResult(String result) {
                        LoginData mLoginData = JSON.parseObject(result, LoginData.class);
                        // Only a msg of exactly "ok" shows the success toast and updates a button;
                        // any other msg leaves the screen as it was.
                        if (mLoginData.getMsg().equals("ok")) {
                            ToastUtils.showToast(AccountSetOtherBindingActivity.this, "绑定成功!");
                            // The keys compared here are "qq", "weibo" and "wechat", the ones
                            // passed from onViewClicked. A key matching none of them would still
                            // show the toast but change no button.
                            if (platform.equals("qq")) {
                                buttonQQ.setBackgroundResource(R.drawable.content_unbinding_button);
                                buttonQQ.setTextColor(ContextCompat.getColor(AccountSetOtherBindingActivity.this,
                                        R.color.color_font_99));
                                buttonQQ.setText(R.string.is_binding);
                                buttonQQ.setClickable(false);
                            } else if (platform.equals("weibo")) {
                                buttonWeibo.setBackgroundResource(R.drawable.content_unbinding_button);
                                buttonWeibo.setTextColor(ContextCompat.getColor(AccountSetOtherBindingActivity.this,
                                        R.color.color_font_99));
                                buttonWeibo.setText(R.string.is_binding);
                                buttonWeibo.setClickable(false);
                            } else if (platform.equals("wechat")) {
                                buttonWechat.setBackgroundResource(R.drawable.content_unbinding_button);
                                buttonWechat.setTextColor(ContextCompat.getColor(AccountSetOtherBindingActivity.this,
                                        R.color.color_font_99));
                                buttonWechat.setText(R.string.is_binding);
                                buttonWechat.setClickable(false);
                            }
                        }
                    }
                });
    }

    /**
     * Maps the server's type codes "qq", "wb" and "wx" onto the three buttons. These codes differ
     * from the keys bindThirdPartyAccount compares. Only state 1 changes a button, and a button is
     * never re-enabled.
     */
    private void updateBindingState(String type, int state) {
        if (type.equals("qq")) {
            if (state == 1) {
                buttonQQ.setBackgroundResource(R.drawable.content_unbinding_button);
                buttonQQ.setTextColor(
                    ContextCompat.getColor(AccountSetOtherBindingActivity.this, R.color.color_font_99));
                buttonQQ.setText(R.string.is_binding);
                buttonQQ.setClickable(false);
            }
        } else if (type.equals("wb")) {
            if (state == 1) {
                buttonWeibo.setBackgroundResource(R.drawable.content_unbinding_button);
                buttonWeibo.setTextColor(
                    ContextCompat.getColor(AccountSetOtherBindingActivity.this, R.color.color_font_99));
                buttonWeibo.setText(R.string.is_binding);
                buttonWeibo.setClickable(false);
            }
        } else if (type.equals("wx")) {
            if (state == 1) {
                buttonWechat.setBackgroundResource(R.drawable.content_unbinding_button);
                buttonWechat.setTextColor(
                    ContextCompat.getColor(AccountSetOtherBindingActivity.this, R.color.color_font_99));
                buttonWechat.setText(R.string.is_binding);
                buttonWechat.setClickable(false);
            }
        }
    }
}

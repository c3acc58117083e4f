/*
 * Implements the settings screen: rows open other activities, share the app, clear the cache or
 * log out. On start, initData shows the current cache size and requests share data from the
 * "user"/"share" endpoint; that response fills the share fields and builds the ShareHelper that
 * the share popup needs. Tapping the share row opens a SharePopupWindow whose item types are
 * mapped to ShareHelper channels. Logout is a two-step flow: the quit row shows a confirm
 * AlertView, and its item callback calls "user"/"logout", wipes stored preferences except two
 * keys, and finishes the screen after a one-second delay.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.entitydata.CheckToken;
import jasmine.com.tengsen.sent.jasmine.entitydata.UserShareData;
import jasmine.com.tengsen.sent.jasmine.uitls.CacheUtils;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;
import jasmine.com.tengsen.sent.jasmine.view.SharePopupWindow;
import jasmine.com.tengsen.sent.jasmine.view.ShareHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The class is both the item-click and the dismiss listener of its own logout AlertView, so
 * confirm taps come back to onItemClick below.
 */
public class MySettingActivity extends BaseActivity implements OnDismissListener, OnItemClickListener{

    /**
     * These view fields are filled by ButterKnife.bind and must not be touched before binding has
     * run.
     */
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.relative_layout_back)
    RelativeLayout relativeLayoutBack;
    @BindView(R.id.text_view_title_right)
    TextView textViewTitleRight;
    @BindView(R.id.relative_layout_title_right)
    RelativeLayout relativeLayoutTitleRight;
    @BindView(R.id.relative_layout_access_and_safety)
    RelativeLayout relativeLayoutAccessAndSafety;
    @BindView(R.id.relative_layout_share_friend)
    RelativeLayout relativeLayoutShareFriend;
    @BindView(R.id.relative_layout_grade)
    RelativeLayout relativeLayoutGrade;
    @BindView(R.id.relative_layout_suggest)
    RelativeLayout relativeLayoutSuggest;
    @BindView(R.id.relative_layout_current_version)
    RelativeLayout relativeLayoutCurrentVersion;
    @BindView(R.id.relative_layout_terms_of_service)
    RelativeLayout relativeLayoutTermsOfService;
    @BindView(R.id.relative_layout_about_us)
    RelativeLayout relativeLayoutAboutUs;
    @BindView(R.id.text_huncun_size)
    TextView textHuncunSize;
    @BindView(R.id.relative_layout_clear_cache)
    RelativeLayout relativeLayoutClearCache;
    @BindView(R.id.relative_layout_quit_login)
    RelativeLayout relativeLayoutQuitLogin;
    @BindView(R.id.linear_layout_setting)
    LinearLayout linearLayoutSetting;

    /**
     * Built once in initData and reused each time the quit row is tapped.
     */
    private AlertView alertDialog; // 弹出框
    private SharePopupWindow sharePopup;
    /**
     * Stays null until a share response with msg "ok" arrives, so the share popup ignores taps
     * until then.
     */
    private ShareHelper shareDialog;

    /**
     * Filled only by loadShareData; if the response carries no data object they keep their earlier
     * values, null at first.
     */
    private String shareTitle;
    private String shareImage;
    private String shareDesc;
    private String shareUrl;

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        textViewTitle.setText("设置");
        // The others array holds one entry (confirm), so onItemClick sees position 0 for confirm;
        // setCancelable(true) lets a tap outside close the dialog without a choice.
        alertDialog = new AlertView(getString(R.string.tips), getString(R.string.is_tui), getString(R.string.cancel), new String[]{getString(R.string.confirm)}, null, this, AlertView.Style.Alert, this).setCancelable(true).setOnDismissListener(this);
        loadShareData();
        //获取缓存
        try {
            // getCacheSize can throw; the catch keeps the screen usable and leaves the size label
            // unchanged.
            String result = CacheUtils.getCacheSize(this);
            Log.e("MySettingActivity", "缓存大小:" + result);
            textHuncunSize.setText(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an empty parameter map, then on an "ok" reply copies title, image, description and URL
     * into the fields and builds shareDialog from them.
     */
    private void loadShareData(){
        BaseNetWork network = new BaseNetWork(MySettingActivity.this);
        Map<String, String> params = new HashMap<>();
        network.request("user", "share", params, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String results) {
                UserShareData userShareData = JSON.parseObject(results, UserShareData.class);
                if (userShareData.getMsg().equals("ok")) {
                    if (userShareData.getData() != null) {
                        shareTitle = userShareData.getData().getTitle();
                        String image = userShareData.getData().getImg();
                        // An image value that already contains "http" is used as it is; any other
                        // value, for example "img/a.png", is treated as a relative path and
                        // appended to the fixed host prefix.
                        if (image.contains("http")) {
                            shareImage = image;
                        } else {
                            shareImage = "http://api.example/" + image;
                        }
                        shareDesc = userShareData.getData().getDesc();
                        shareUrl = userShareData.getData().getUrl();
                    }

                    // Built inside the "ok" branch even when data is null, so the helper may hold
                    // null share fields.
                    shareDialog = new ShareHelper(MySettingActivity.this, shareTitle, shareImage, shareDesc, shareUrl);
                }
            }
        });
    }

    /**
     * Creates a new popup on every call, replacing any earlier sharePopup reference, and shows it
     * centred at the bottom of the linear_layout_setting root.
     */
    private void showSharePopup(List<Integer> data) {
        sharePopup = new SharePopupWindow(this, data);
        // 显示窗口
        sharePopup.showAtLocation((View) findViewById(R.id.linear_layout_setting), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // 监听事件
        sharePopup.setOnShareItemClickListener(new SharePopupWindow.OnShareItemClickListener() {
            @Override
            public void onShareItemClick(int type, int position) {
                // Tapping before the share data has loaded, or after a non-"ok" reply, does
                // nothing.
                if (shareDialog == null) {
                    return;
                }
                // Popup types map to ShareHelper channels as 1→3, 2→4, 3→1, 4→2 and 5→5; every
                // branch shows the same success toast and closes the popup on success.
                switch (type) {
                    case 1:
                        shareDialog.shareByChannel(3, Objects.requireNonNull(shareDialog).new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showMessage(MySettingActivity.this, MySettingActivity.this.getString(R.string.invite_sucess));
                                sharePopup.dismiss();
                            }
                        });
                        break;
                    case 2:
                        shareDialog.shareByChannel(4, Objects.requireNonNull(shareDialog).new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showMessage(MySettingActivity.this, MySettingActivity.this.getString(R.string.invite_sucess));
                                sharePopup.dismiss();
                            }
                        });
                        break;
                    case 3:
                        shareDialog.shareByChannel(1, Objects.requireNonNull(shareDialog).new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showMessage(MySettingActivity.this, MySettingActivity.this.getString(R.string.invite_sucess));
                                sharePopup.dismiss();
                            }
                        });
                        break;
                    case 4:
                        shareDialog.shareByChannel(2, Objects.requireNonNull(shareDialog).new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showMessage(MySettingActivity.this, MySettingActivity.this.getString(R.string.invite_sucess));
                                sharePopup.dismiss();
                            }
                        });
                        break;
                    case 5:
                        shareDialog.shareByChannel(5, Objects.requireNonNull(shareDialog).new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showMessage(MySettingActivity.this, MySettingActivity.this.getString(R.string.invite_sucess));
                                sharePopup.dismiss();
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * Single handler for all ten clickable rows; the ids listed here must match the cases in the
     * switch.
     */
    @OnClick({R.id.relative_layout_back, R.id.relative_layout_access_and_safety, R.id.relative_layout_share_friend, R.id.relative_layout_grade, R.id.relative_layout_suggest, R.id.relative_layout_current_version, R.id.relative_layout_terms_of_service, R.id.relative_layout_about_us, R.id.relative_layout_clear_cache, R.id.relative_layout_quit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_back:
                finish();
                break;
            case R.id.relative_layout_access_and_safety://账户与安全
                startActivity(new Intent(this, AccountSafetyActivity.class));
                break;
            case R.id.relative_layout_share_friend://分享好友
                // Items 1 to 5 are the popup types that onShareItemClick maps to channels; an item
                // added here without a matching case would be shown but do nothing.
                List<Integer> data = new ArrayList<>();
                data.add(1);
                data.add(2);
                data.add(3);
                data.add(4);
                data.add(5);
                showSharePopup(data);
                break;
            case R.id.relative_layout_grade://评分
                // The grade row only shows a toast and opens nothing.
                Toast.makeText(this, "给我们打分", Toast.LENGTH_SHORT).show();
                break;
            case R.id.relative_layout_suggest://直接反馈
                ToastUtils.openActivity(this, DirectFeedbackActivity.class);
                break;
            case R.id.relative_layout_current_version://当前版本
                ToastUtils.openActivity(this, CurrentVersionActivity.class);
                break;
            case R.id.relative_layout_terms_of_service://服务条款
                ToastUtils.openActivity(this, TermsServiceActivity.class);
                break;
            case R.id.relative_layout_about_us://关于我们
                ToastUtils.openActivity(this, AboutUsActivity.class);
                break;
            case R.id.relative_layout_clear_cache://清除缓存
                // After clearing, the size is read again and logged, but the label is set to the
                // fixed text "0.00MB", not to the value that was read.
                CacheUtils.clearCache(this);
                ToastUtils.showMessage(this, "清除缓存成功");
                try {
                    String resultClear = CacheUtils.getCacheSize(this);
                    Log.e("MySettingActivity", "缓存大小:" + resultClear);
                    textHuncunSize.setText("0.00MB");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.relative_layout_quit_login://退出登录
                // Logout itself happens only when the user confirms, in onItemClick.
                alertDialog.show();
                break;
        }
    }

    /**
     * Required by OnDismissListener; closing the dialog has no further effect.
     */
    @Override
    public void onDismiss(Object o) {

    }
    /**
     * Handles the logout confirm dialog; the params map stays empty because the logout call sends
     * only the token that requestWithToken adds.
     */
    @Override
    public void onItemClick(Object o, int position) {
        Map<String, String> params = new HashMap<>();
        Log.e("退出登录", "success：" + position);
        // Only position 0, the confirm entry, logs out; any other position just logs the value.
        if (position == 0) {
            BaseNetWork network = new BaseNetWork(this);
            network.requestWithToken("user", "logout", params, 1, new BaseNetWork.DataCallback() {
                @Override
                public void onResult(String results) {
                    CheckToken checkToken = JSON.parseObject(results, CheckToken.class);
                    // On any reply other than "ok", stored preferences are left as they are and
                    // the screen stays open.
                    if (checkToken.getMsg().equals("ok")) {
                        // keep these two values across the logout wipe
                        String record = BaseApplication.getPandaUtils().getString("record_date");
                        String old_phone = BaseApplication.getPandaUtils().getString("old_phone");
                        BaseApplication.getPandaUtils().clear();
                        // Empty saved values are not written back, so a key that was missing
                        // before the wipe stays missing.
                        if (!TextUtils.isEmpty(record)) {
                            BaseApplication.getPandaUtils().putString("record_date", record);
                        }
                        if (!TextUtils.isEmpty(old_phone)) {
                            BaseApplication.getPandaUtils().putString("old_phone", old_phone);
                        }
                        // The toast is shown right away; the screen closes one second later in
                        // logoutAndFinish.
                        ToastUtils.showToast(MySettingActivity.this, R.string.quit_login_success);
                        logoutAndFinish();
                    }
                }
            });
        }
    }

    /**
     * Runs on a Timer thread after 1000 ms: it writes "is_one" = "2" after the preference wipe, so
     * that value survives, then finishes the activity and cancels the timer so its thread ends.
     */
    private void logoutAndFinish() {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                BaseApplication.getPandaUtils().putString("is_one", "2");
                MySettingActivity.this.finish();
                timer.cancel();
            }
        }, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views again after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout that supplies every id bound above.
        return R.layout.activity_my_setting;
    }
}

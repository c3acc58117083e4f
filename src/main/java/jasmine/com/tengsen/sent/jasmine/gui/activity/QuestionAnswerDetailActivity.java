/*
 * Shows one question-and-answer page, whose id comes from the "id" intent extra, in a
 * TurbolinksView, and lets the user collect or share it. On each onResume a new
 * TurbolinksWebAdapter loads the page's URL. It reports the collect state back through a listener,
 * which stores it in collectState and sets the icon. Tapping collect needs a login token and sends
 * the current state to the "com"/"doCollect" endpoint; requestCollect flips the state and icon
 * when the reply's msg is "ok". Sharing runs the page's getShareConfig() script, builds a
 * ShareHelper from the returned JSON and opens a popup whose entries each pick a share channel.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.basecamp.turbolinks.TurbolinksView;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.entitydata.CheckToken;
import jasmine.com.tengsen.sent.jasmine.entitydata.JsonShareData;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;
import jasmine.com.tengsen.sent.jasmine.uitls.WebUrls;
import jasmine.com.tengsen.sent.jasmine.view.SharePopupWindow;
import jasmine.com.tengsen.sent.jasmine.view.ShareHelper;
import jasmine.com.tengsen.sent.jasmine.view.TurbolinksWebAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionAnswerDetailActivity extends BaseActivity {

    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.image_view_is_collect)
    ImageView imageViewCollect;
    @BindView(R.id.posts_details_tur)
    TurbolinksView postsDetailsTur;

    /**
     * Rebuilt on every showShareDialog call. Its item listener dismisses it after a share
     * succeeds.
     */
    private SharePopupWindow sharePopup;
    /**
     * Holds "1" or "2", either as reported by the page or as flipped by requestCollect. It is null
     * until the page reports, and while it is null tapping collect sends nothing.
     */
    private String collectState;
    /**
     * Created from the first share config that parses; later configs are not applied to it.
     */
    private ShareHelper shareHelper;
    /**
     * Replaced on every onResume; the share click uses the current instance's WebView.
     */
    private TurbolinksWebAdapter webPageHelper;
    /**
     * The page id from the intent. An empty id makes the collect tap do nothing.
     */
    String itemId;

    @Override
    protected int getLayoutId() {
        return R.layout.posts_details_tur;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        itemId = getIntent().getStringExtra("id");
    }

    @OnClick({R.id.relative_layout_back, R.id.lin_is_collect, R.id.lin_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_back:
                finish();
                break;
            case R.id.lin_is_collect:
                // An empty login_token means nobody is logged in, so a dialog offers the login
                // screen and no request is sent.
                if (TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
                    showLoginAlert();
                    return;
                }
                if (!TextUtils.isEmpty(itemId)) {
                    Map<String, String> stringStringMap = new HashMap<>();
                    stringStringMap.put("id", itemId);
                    // Sends the current state, not the target one. The reply handler derives the
                    // new state from this same map entry.
                    stringStringMap.put("state", collectState);
                    stringStringMap.put("flag", "6");
                    Log.e("iscollect", stringStringMap.toString());
                    // A state other than "1" or "2" sends nothing.
                    if (!TextUtils.isEmpty(collectState)) {
                        if (collectState.equals("1")) {
                            // The icon and state flip when the server answers "ok".
                            //取消收藏
                            requestCollect(stringStringMap, "取消收藏成功");
                        } else if (collectState.equals("2")) {
                            //收藏
                            requestCollect(stringStringMap, "收藏成功");
                        }
                    }
                }
                break;
            case R.id.lin_share:
                // evaluateJavascript is available from KitKat (API 19) on, and it hands the
                // script's result to the callback.
                if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT) {
                    webPageHelper.getWebView().evaluateJavascript("javascript:getShareConfig()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String shareJsonData) {
                            onShareConfig(shareJsonData);
                        }

                        public void onShareConfig(String resValue) {
                            Log.e("问答详情", "获取的js返回数据：" + resValue);
                            // resValue is the script's result as JSON, and the parsed object may
                            // be null.
                            JsonShareData jsonShareData = JSON.parseObject(resValue, JsonShareData.class);
                            // Returns only when there is neither a parsed config nor an earlier
                            // helper. If an earlier helper exists, the popup opens with it even
                            // when this config did not parse.
                            if (jsonShareData == null && shareHelper == null) {
                                return;
                            }
                            if (shareHelper == null) {
                                shareHelper = new ShareHelper(QuestionAnswerDetailActivity.this,
                                        jsonShareData.getTitle(),
                                        jsonShareData.getImg(),
                                        jsonShareData.getDesc(),
                                        jsonShareData.getUrl()
                                );
                            }
                            showShareDialog();
                        }
                    });
                } else {
                    // Before KitKat the script is run through loadUrl, which gives no value back
                    // here, so this path opens no popup from this method.
                    webPageHelper.getWebView().loadUrl("javascript:getShareConfig()");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page URL is built from itemId, so initData must have read the id before the first
        // onResume.
        webPageHelper = new TurbolinksWebAdapter(postsDetailsTur, WebUrls.getInstance().getQuestionAnswerUrl(itemId), this, textViewTitle, 1);
        webPageHelper.initWebView();
        // The page reports the collect state through this listener. "1" shows btn_collect and "2"
        // shows btn_collect_nor. Any other value is still stored but leaves the icon unchanged.
        webPageHelper.setCollectListener(new TurbolinksWebAdapter.CollectListener() {
            @Override
            public void onCollectStatus(String isCollect) {
                collectState = isCollect;
                if (collectState.equals("1")) {
                    imageViewCollect.setImageResource(R.mipmap.btn_collect);
                } else if (collectState.equals("2")) {
                    imageViewCollect.setImageResource(R.mipmap.btn_collect_nor);
                }
            }
        });
    }

    /**
     * Sends the collect request. Only when the reply's msg is "ok" the state and icon flip and the
     * given message is shown.
     */
    public void requestCollect(final Map<String, String> stringStringMap, String str) {
        new BaseNetWork(this).requestWithToken("com", "doCollect", stringStringMap, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String json) {
                CheckToken checkToken = JSON.parseObject(json, CheckToken.class);
                // Any other msg leaves the state, the icon and the message untouched.
                if (checkToken.getMsg().equals("ok")) {
                    // The new state is the opposite of the one sent. Sending "1" gives "2" and the
                    // btn_collect_nor icon; sending "2" gives "1" and btn_collect.
                    collectState = stringStringMap.get("state").equals("1") ? "2" : "1";
                    imageViewCollect.setImageResource(collectState.equals("1") ? R.mipmap.btn_collect : R.mipmap.btn_collect_nor);
                    ToastUtils.showMessage(QuestionAnswerDetailActivity.this, str);
                }
            }
        });
    }

    /**
     * Asks the user to log in.
     */
    public void showLoginAlert() {
        // Only position 0 opens LoginActivity; any other position does nothing here, and
        // dismissing the dialog only logs.
        new AlertView(getString(R.string.tips), getString(R.string.no_login), getString(R.string.cancel), new String[]{getString(R.string.confirm)}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    ToastUtils.openActivity(QuestionAnswerDetailActivity.this, LoginActivity.class);
                }
            }
        }).setCancelable(true).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                Log.e("cancle", "取消");
            }
        }).show();
    }

    /*分享操作*/
    private void showShareDialog() {
        // Entries 1 to 5 are the share options shown in the popup; the listener below maps each
        // position to a share channel number.
        List<Integer> list = new ArrayList<>();
        list.add(1);
        list.add(2);
        list.add(3);
        list.add(4);
        list.add(5);
        sharePopup = new SharePopupWindow(QuestionAnswerDetailActivity.this, list);
        sharePopup.showAtLocation((View) QuestionAnswerDetailActivity.this.findViewById(R.id.posts_details_tur), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        sharePopup.setOnShareItemClickListener(new SharePopupWindow.OnShareItemClickListener() {
            @Override
            public void onShareItemClick(int position, int id) {
                // Positions map to channels as follows: 1 to 3, 2 to 4, 3 to 1, 4 to 2 and 5 to 5.
                // Every case shows the same toast and dismisses the popup on success.
                switch (position) {
                    case 1:
                        // shareHelper is set at this point, because showShareDialog is called only
                        // from onShareConfig after the helper exists.
                        shareHelper.shareByChannel(3, shareHelper.new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showToast(QuestionAnswerDetailActivity.this, getString(R.string.invite_sucess));
                                sharePopup.dismiss();//分享完成，取消分享弹窗
                            }
                        });
                        break;
                    case 2:
                        shareHelper.shareByChannel(4, shareHelper.new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showToast(QuestionAnswerDetailActivity.this, getString(R.string.invite_sucess));
                                sharePopup.dismiss();//分享完成，取消分享弹窗
                            }
                        });
                        break;
                    case 3:
                        shareHelper.shareByChannel(1, shareHelper.new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showToast(QuestionAnswerDetailActivity.this, getString(R.string.invite_sucess));
                                sharePopup.dismiss();//分享完成，取消分享弹窗
                            }
                        });
                        break;
                    case 4:
                        shareHelper.shareByChannel(2, shareHelper.new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showToast(QuestionAnswerDetailActivity.this, getString(R.string.invite_sucess));
                                sharePopup.dismiss();//分享完成，取消分享弹窗
                            }
                        });
                        break;
                    case 5:
                        shareHelper.shareByChannel(5, shareHelper.new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showToast(QuestionAnswerDetailActivity.this, getString(R.string.invite_sucess));
                                sharePopup.dismiss();//分享完成，取消分享弹窗
                            }
                        });
                        break;
                    default:
                        break;
                }

            }
        });
    }


}

/*
 * Shows an article's detail page in a TurbolinksView and adds share and favourite buttons to its
 * title bar. initData reads the article id from the intent, loads the article's URL through
 * TurbolinksWebAdapter and listens for the page's favourite status, "1" or "2". onResume calls
 * initData again, so the page and listener are set up anew on each resume. Sharing asks the page's
 * getShareConfig() script for JSON, builds a ShareHelper from it and shows a popup whose items map
 * to share channels; a successful share runs the page's doShare(). Favouriting needs a login token
 * and posts the current state to the server, flipping collectState and the icon when the reply is
 * "ok".
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import java.util.Objects;

/**
 *  首页详情
 */
public class IndexArticleDetailActivity extends BaseActivity{

    @BindView(R.id.posts_details_tur)
    TurbolinksView postsDetailsTur;
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.lin_title_right)
    LinearLayout Lin_title_right;
    @BindView(R.id.image_view_is_collect)
    ImageView imageViewCollect;
   @BindView(R.id.lin_is_collect)
   LinearLayout linearLayoutCollect;
    /**
     * "1" means favourited (filled icon) and "2" means not; null until the page reports it, and
     * the favourite button does nothing while it is null or empty.
     */
    private String collectState;//收藏状态
    private String articleId;//资讯文章ID

    private int pendingCount = 0;
    /**
     * A new popup is made each time showSharePopup runs; the channel callbacks dismiss whichever
     * one is current.
     */
    private SharePopupWindow sharePopup;
    /**
     * Built from the first share config received and reused for every later share, so a config
     * returned later does not replace it.
     */
    private ShareHelper shareHelper;

    /**
     * Recreated on each initData call; the share and favourite actions use its WebView to run
     * scripts in the page.
     */
    private TurbolinksWebAdapter webPageLoader;

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        Lin_title_right.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
         articleId= intent.getStringExtra("id");   //取出资讯对应的文章ID
        Log.e("测试id",articleId);
        // Builds the article URL from the id through WebUrls and loads it into the TurbolinksView.
        webPageLoader = new TurbolinksWebAdapter(postsDetailsTur, WebUrls.getInstance().getArticleDetailUrl(articleId), this, textViewTitle, 1);
        webPageLoader.initWebView();
        /**
         * 是否收藏状态回调
         */
        webPageLoader.setCollectListener(new TurbolinksWebAdapter.CollectListener() {
            @Override
            public void onCollectStatus(String status) {
                collectState = status;
                if (collectState.equals("1")) {
                    imageViewCollect.setImageResource(R.mipmap.ic_is_collect);
                } else if (collectState.equals("2")) {
                    imageViewCollect.setImageResource(R.mipmap.btn_collect_nor);
                }

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Running initData on every resume reloads the page and its favourite status each time the
        // activity returns to the front, e.g. after the login screen opened from showLoginAlert.
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.posts_details_tur;
    }

    @OnClick({R.id.relative_layout_back, R.id.lin_share,R.id.lin_is_collect})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.relative_layout_back:
                finish();
                break;
            case R.id.lin_share:
            // evaluateJavascript, which hands back the script's result, exists only from KitKat
            // on; older devices run the script through loadUrl, get no config back and show no
            // popup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webPageLoader.getWebView().evaluateJavascript("javascript:getShareConfig()", new ValueCallback() {
                    @Override
                    public void onReceiveValue(Object value) {
                        handleShareConfig((String) value);
                    }
                    public void handleShareConfig(String shareJson) {
                        Log.e("文章详情", "获取的js返回数据：" + shareJson);
                        JsonShareData jsonShareData = JSON.parseObject(shareJson, JsonShareData.class);
                        // Returns only when both are null. A null config with an existing helper
                        // reuses the old helper, and a config with no helper builds one; either
                        // way the popup then opens.
                        if (jsonShareData == null && shareHelper == null) {
                            return;
                        }

                        if (shareHelper == null) {
                            shareHelper = new ShareHelper(IndexArticleDetailActivity.this,
                                    jsonShareData.getTitle(),
                                    jsonShareData.getImg(),
                                    jsonShareData.getDesc(),
                                    jsonShareData.getUrl());
                        }
                        showSharePopup();
                    }
                });
            } else {
                webPageLoader.getWebView().loadUrl("javascript:getShareConfig()");
            }
            break;
            case R.id.lin_is_collect://是否收藏
                // An empty or missing login_token counts as not logged in, and the alert offers
                // the login screen.
                if (TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))){
                    showLoginAlert();
                }else {
                    // Ignored until both the article id and the page's status are known.
                    if (!TextUtils.isEmpty(articleId) && !TextUtils.isEmpty(collectState)) {
                        Map<String, String> map = new HashMap<>();
                        map.put("id", articleId);
                        // The map carries the state before the tap. The icon changes when the
                        // server answers "ok".
                        map.put("state", collectState);
                        map.put("flag", "8");
                        Log.e("iscollect", map.toString());
                        // The toast matches the action: a current state of "1" means this tap
                        // removes the favourite, "2" means it adds one.
                        if (collectState.equals("1")) {
                            collectArticle(map,"取消收藏成功");
                        } else if (collectState.equals("2")) {
                            collectArticle(map,"收藏成功");
                        }
                    }
                }
                break;
        }
    }

    /**
     * Alert with a cancel button and one confirm entry; in its item callback position 0 is the
     * first entry of the others array, confirm, which opens LoginActivity.
     */
    public void showLoginAlert() {
        AlertView mAlertView = new AlertView(getString(R.string.tips), getString(R.string.no_login), getString(R.string.cancel), new String[]{getString(R.string.confirm)}, null, IndexArticleDetailActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    ToastUtils.startActivity(IndexArticleDetailActivity.this, LoginActivity.class);
                }
            }
        });
        mAlertView.setCancelable(true).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                Log.e("cancle", "取消");
            }
        }).show();

    }

    /**
     * Offers popup items 1 to 5 and maps each to a different ShareHelper channel: 1 to 3, 2 to 4,
     * 3 to 1, 4 to 2 and 5 to 5. Each success runs doShare in the page, shows a toast and
     * dismisses the popup.
     */
    private void showSharePopup() {
        List<Integer> shareChannelList = new ArrayList<>();
        shareChannelList.add(1);
        shareChannelList.add(2);
        shareChannelList.add(3);
        shareChannelList.add(4);
        shareChannelList.add(5);
        sharePopup = new SharePopupWindow(this, shareChannelList);
        // The popup is anchored to the TurbolinksView, at the bottom centre of the window.
        sharePopup.showAtLocation((View) this.findViewById(R.id.posts_details_tur), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        sharePopup.setOnShareItemClickListener(new SharePopupWindow.OnShareItemClickListener() {
            @Override
            public void onShareItemClick(int channel, int clickNum) {
                // popup item number -> share helper channel
                switch (channel) {
                    case 1:
                        shareHelper.shareByChannel(3, Objects.requireNonNull(shareHelper).new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                triggerJsShare();
                                ToastUtils.showSuccessToast(IndexArticleDetailActivity.this, getString(R.string.invite_sucess));
                                sharePopup.dismiss();
                            }
                        });

                        break;
                    case 2:
                        shareHelper.shareByChannel(4, Objects.requireNonNull(shareHelper).new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                triggerJsShare();
                                ToastUtils.showSuccessToast(IndexArticleDetailActivity.this, getString(R.string.invite_sucess));
                                sharePopup.dismiss();
                            }
                        });


                        break;
                    case 3:
                        shareHelper.shareByChannel(1, Objects.requireNonNull(shareHelper).new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                triggerJsShare();
                                ToastUtils.showSuccessToast(IndexArticleDetailActivity.this, getString(R.string.invite_sucess));
                                sharePopup.dismiss();
                            }
                        });

                        break;
                    case 4:
                        shareHelper.shareByChannel(2, Objects.requireNonNull(shareHelper).new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                triggerJsShare();
                                ToastUtils.showSuccessToast(IndexArticleDetailActivity.this, getString(R.string.invite_sucess));
                                sharePopup.dismiss();
                            }
                        });

                        break;
                    case 5:
                        shareHelper.shareByChannel(5, Objects.requireNonNull(shareHelper).new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                triggerJsShare();
                                ToastUtils.showSuccessToast(IndexArticleDetailActivity.this, getString(R.string.invite_sucess));
                                sharePopup.dismiss();
                            }
                        });

                        break;

                }
            }
        });
    }

    /**
     *  收藏
     */
    private void collectArticle(Map<String, String> map,String successToast) {
        // The map built in onViewClicked carries id, the state before the tap, and flag.
        Log.e("文章详情",map.toString());
        BaseNetWork baseNet = new BaseNetWork(this);
        // The toast is shown, and the state and icon flip, when the reply's msg is "ok".
        baseNet.requestWithToken("com", "doCollect", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String data) {
                // Parses the reply into CheckToken; any msg other than "ok" leaves the state, the
                // icon and the toast untouched.
                CheckToken checkToken = JSON.parseObject(data, CheckToken.class);
                if (checkToken.getMsg().equals("ok")){
                    // The new state comes from the state that was sent, not from the field: sent
                    // "1" gives "2" and sent "2" gives "1", so the result follows the request even
                    // if collectState changed meanwhile.
                    collectState = map.get("state").equals("1") ? "2" : "1";
                    imageViewCollect.setImageResource(collectState.equals("1") ? R.mipmap.ic_is_collect : R.mipmap.btn_collect_nor);
                    ToastUtils.showToast(IndexArticleDetailActivity.this,successToast);
                }
            }
        });
    }

    /**
     * Tells the page a share succeeded by running its doShare() script; on KitKat and later the
     * returned value goes to onShareDone, which does nothing with it.
     */
    private void triggerJsShare() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webPageLoader.getWebView().evaluateJavascript("javascript:doShare()", new ValueCallback() {
                @Override
                public void onReceiveValue(Object value) {
                    onShareDone((String) value);
                }

                public void onShareDone(String shareJson) {

                }
            });
        } else {
            webPageLoader.getWebView().loadUrl("javascript:doShare()");
        }

    }
}

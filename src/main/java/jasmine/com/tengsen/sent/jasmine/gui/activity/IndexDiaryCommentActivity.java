/*
 * Shows a diary entry and its comments as a web page in a TurbolinksView, with a native title bar
 * offering back, share and collect actions. initData takes the diary id from the intent, builds
 * the page URL and has TurbolinksWebAdapter load it, and onResume repeats that setup. Sharing asks
 * the page for its share config through the JavaScript function getShareConfig(), parses the reply
 * into JsonShareData and builds a ShareHelper from it. It then opens a SharePopupWindow, and each
 * item picked there is turned into a channel code for ShareHelper.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.os.Build;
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

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.entitydata.JsonShareData;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;
import jasmine.com.tengsen.sent.jasmine.uitls.WebUrls;
import jasmine.com.tengsen.sent.jasmine.view.SharePopupWindow;
import jasmine.com.tengsen.sent.jasmine.view.ShareHelper;
import jasmine.com.tengsen.sent.jasmine.view.TurbolinksWebAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 日记内容详情及评论
 */
public class IndexDiaryCommentActivity extends BaseActivity {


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
    //标记是否收藏
    private int collectState = 0;

    private TurbolinksWebAdapter turbolinksController;
    //分享方法
    private ShareHelper shareHelper;
    private SharePopupWindow sharePopup;

    @Override
    protected int getLayoutId() {
        return R.layout.posts_details_tur;
    }

    @Override
    protected void initData() {
        // Runs again on every resume, so fields and click handlers are bound again and a new
        // adapter replaces the previous one.
        ButterKnife.bind(this);
        Lin_title_right.setVisibility(View.VISIBLE);
        // While this layout is GONE it gets no taps, so the collect case in onViewClicked is not
        // reached.
        linearLayoutCollect.setVisibility(View.GONE);

        String diary_id = getIntent().getStringExtra("id");

        turbolinksController = new TurbolinksWebAdapter(postsDetailsTur, WebUrls.getInstance().getDiaryCommentUrl(diary_id), this, textViewTitle, 0);
        //加载H5 页面
        turbolinksController.initWebView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enters initData, which rebuilds the adapter and reloads the page each time the
        // activity returns to the foreground.
        initData();
    }

    @OnClick({R.id.relative_layout_back, R.id.lin_share, R.id.lin_is_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_back:
                finish();
                break;
            case R.id.lin_share:
                // evaluateJavascript exists from API 19, and it is the only route here that hands
                // the script's result back to Java.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    turbolinksController.getWebView().evaluateJavascript("javascript:getShareConfig()", new ValueCallback() {
                        @Override
                        public void onReceiveValue(Object o) {
                            handleShareConfig((String) o);
                        }

                        public void handleShareConfig(String shareConfig) {

                            Log.e("日记内容详情及评论", "获取的js返回数据：" + shareConfig);

                            JsonShareData jsonShareData = JSON.parseObject(shareConfig, JsonShareData.class);
                            // Returns only when nothing parsed and no helper exists yet; if the
                            // parse gives null but a helper was built on an earlier tap, the popup
                            // still opens with that helper.
                            if (jsonShareData == null && shareHelper == null)
                                return;


                            // Built once per activity instance, from the first config that parses;
                            // configs from later taps are logged but not applied.
                            if (shareHelper == null)
                                shareHelper = new ShareHelper(IndexDiaryCommentActivity.this, jsonShareData.getTitle(), jsonShareData.getImg(), jsonShareData.getDesc(), jsonShareData.getUrl());

                            showSharePopup();


                        }
                    });
                } else {
                    // A javascript: URL runs getShareConfig() without returning its value, so on
                    // these versions this tap never reaches the popup.
                    turbolinksController.getWebView().loadUrl("javascript:getShareConfig()");
                }

                break;
            case R.id.lin_is_collect:
                // Flips the state: 0 shows ic_is_collect and becomes 1, and 1 shows
                // btn_collect_nor and becomes 0.
                if (collectState == 0) {
                    imageViewCollect.setImageResource(R.mipmap.ic_is_collect);
                    collectState = 1;

                } else if (collectState == 1) {
                    imageViewCollect.setImageResource(R.mipmap.btn_collect_nor);
                    collectState = 0;
                }
                break;


        }
    }


    /**
     * A new popup is built on each call and shown at the bottom centre of the web view;
     * shareHelper is non-null here because handleShareConfig either created it or returned first.
     */
    private void showSharePopup() {

        List<Integer> list = new ArrayList<>();
        list.add(1);
        list.add(2);
        list.add(3);
        list.add(4);
        list.add(5);

        sharePopup = new SharePopupWindow(IndexDiaryCommentActivity.this, list);
        sharePopup.showAtLocation((View) findViewById(R.id.posts_details_tur),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        sharePopup.setOnShareItemClickListener(new SharePopupWindow.OnShareItemClickListener() {
            @Override
            public void onShareItemClick(int m, int position) {
                // popup item order differs from the share channel codes
                switch (m) {
                    // Popup value m maps to channel codes as 1 to 3, 2 to 4, 3 to 1, 4 to 2 and 5
                    // to 5; for example, m = 3 shares through channel 1.
                    case 1:
                        // ShareCallback is an inner class of ShareHelper, hence the
                        // shareHelper.new form; only success is handled, so the toast and the
                        // dismissal happen only when a share reports success.
                        shareHelper.shareByChannel(3, shareHelper.new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showToast(IndexDiaryCommentActivity.this, getString(R.string.invite_sucess));
                                sharePopup.dismiss();
                            }
                        });
                        break;

                    case 2:
                        shareHelper.shareByChannel(4, shareHelper.new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showToast(IndexDiaryCommentActivity.this, getString(R.string.invite_sucess));
                                sharePopup.dismiss();
                            }
                        });
                        break;


                    case 3:
                        shareHelper.shareByChannel(1, shareHelper.new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showToast(IndexDiaryCommentActivity.this, getString(R.string.invite_sucess));
                                sharePopup.dismiss();
                            }
                        });
                        break;
                    case 4:
                        shareHelper.shareByChannel(2, shareHelper.new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showToast(IndexDiaryCommentActivity.this, getString(R.string.invite_sucess));
                                sharePopup.dismiss();
                            }
                        });
                        break;

                    case 5:
                        shareHelper.shareByChannel(5, shareHelper.new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showToast(IndexDiaryCommentActivity.this, getString(R.string.invite_sucess));
                                sharePopup.dismiss();
                            }
                        });
                        break;


                }

            }
        });

    }
}

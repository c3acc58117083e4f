/*
 * Shows one case's detail page in a Turbolinks web view and lets the user share it through a
 * bottom popup. initData binds the views, hides the collect control and builds a
 * TurbolinksWebAdapter for the page URL of the "id" extra, and it runs again on every onResume.
 * Tapping share calls the page's getShareConfig() script. On KitKat and later the returned JSON is
 * parsed, a ShareHelper is built once from it and kept, and showSharePopup opens the popup.
 * Picking an item there passes a channel number to that ShareHelper, whose success callback shows
 * a toast and closes the popup.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.ValueCallback;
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
 * 作品详情
 */

public class CaseDetailsActivity extends BaseActivity {
    @BindView(R.id.posts_details_tur)
    TurbolinksView postsDetailsTur;
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.lin_is_collect)
    LinearLayout linearLayoutCollect;
    /**
     * Replaced by a fresh adapter each time initData runs.
     */
    private TurbolinksWebAdapter webPage; //加载网页帮助类
    /**
     * Built from the first share config that parses and never rebuilt, so configs returned by
     * later taps are ignored.
     */
    private ShareHelper shareHelper;    //分享工具类
    /**
     * Holds the most recently shown popup; the success callbacks dismiss whatever this field
     * refers to when they fire.
     */
    private SharePopupWindow sharePopupWindow;  //底部分享栏

    @Override
    protected int getLayoutId() {
        return R.layout.posts_details_tur;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        // The case id passed by the caller selects which detail page WebUrls builds.
        String caseId = getIntent().getStringExtra("id");
        // Collect is not offered here, so its control is hidden but keeps its space (INVISIBLE,
        // not GONE).
        linearLayoutCollect.setVisibility(View.INVISIBLE);
        webPage = new TurbolinksWebAdapter(postsDetailsTur, WebUrls.getInstance().getCaseDetailsUrl(caseId),
                this, textViewTitle, 0);
        // The share script is later evaluated against the web view of this adapter, so it must be
        // set up before share is tapped.
        webPage.initWebView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-running initData on each resume rebinds the views and replaces webPage, so the page
        // is set up again whenever the screen returns to the foreground.
        initData();
    }

    @OnClick({R.id.lin_share, R.id.relative_layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_back:
                finish();
                break;
            // evaluateJavascript hands the script's return value to onReceiveValue. The older
            // loadUrl branch runs the script, but no value comes back to this code, so that branch
            // never opens the popup.
            case R.id.lin_share:
                //跳转分享的js方法获取数据
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    //因为这个方法在 Android 4.4 版本才可使用，所以使用时需进行版本判断
                    webPage.getWebView().evaluateJavascript("javascript:getShareConfig()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            //此处为 js 返回的结果
                            parseShareConfig(value);
                        }

                        /**
                         * 解析分享配置
                         */
                        public void parseShareConfig(String data) {
                            Log.e("作品详情", "获取的js返回数据：" + data);
                            JsonShareData result = JSON.parseObject(data, JsonShareData.class);
                            // Leaves only when there is neither a parsed config nor a helper from
                            // an earlier tap; with an earlier helper the popup still opens using
                            // the old share data.
                            if (result == null && shareHelper == null) {
                                return;
                            }
                            // result is non-null here, because the previous check returned when
                            // both it and shareHelper were null.
                            if (shareHelper == null) {
                                //初始化分享工具类
                                shareHelper = new ShareHelper(CaseDetailsActivity.this, result.getTitle(),
                                        result.getImg(), result.getDesc(), result.getUrl());
                            }
                            //显示底部分享窗口
                            showSharePopup();
                        }
                    });
                } else {
                    //以前使用这种方法回调
                    webPage.getWebView().loadUrl("javascript:getShareConfig()");
                }
                break;
        }
    }

    /**
     * 分享
     */
    private void showSharePopup() {
        // Popup entries are identified by ids 1 to 5, which onShareItemClick below maps to
        // ShareHelper channel numbers.
        List<Integer> shareItem = new ArrayList<>();
        shareItem.add(1);
        shareItem.add(2);
        shareItem.add(3);
        shareItem.add(4);
        shareItem.add(5);
        // A new popup is created on every share tap and stored in the field that the success
        // callbacks dismiss.
        sharePopupWindow = new SharePopupWindow(this, shareItem);
        sharePopupWindow.showAtLocation((View) findViewById(R.id.posts_details_tur),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //窗口分享item点击事件
        sharePopupWindow.setOnShareItemClickListener(new SharePopupWindow.OnShareItemClickListener() {
            @Override
            public void onShareItemClick(int shareId, int position) {
                // Popup ids map to channels as 1 to 3, 2 to 4, 3 to 1, 4 to 2 and 5 to 5.
                // shareHelper is set here because showSharePopup is reached only after
                // parseShareConfig has created it.
                switch (shareId) {
                    case 1:
                        // The branches differ only in channel number; each success shows the same
                        // invite_sucess toast and closes the popup.
                        shareHelper.shareByChannel(3, shareHelper.new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showMessage(CaseDetailsActivity.this, getString(R.string.invite_sucess));
                                sharePopupWindow.dismiss();
                            }
                        });
                        break;
                    case 2:
                        shareHelper.shareByChannel(4, shareHelper.new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showMessage(CaseDetailsActivity.this, getString(R.string.invite_sucess));
                                sharePopupWindow.dismiss();
                            }
                        });
                        break;
                    case 3:
                        shareHelper.shareByChannel(1, shareHelper.new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showMessage(CaseDetailsActivity.this, getString(R.string.invite_sucess));
                                sharePopupWindow.dismiss();
                            }
                        });
                        break;
                    case 4:
                        shareHelper.shareByChannel(2, shareHelper.new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showMessage(CaseDetailsActivity.this, getString(R.string.invite_sucess));
                                sharePopupWindow.dismiss();
                            }
                        });
                        break;
                    case 5:
                        shareHelper.shareByChannel(5, shareHelper.new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showMessage(CaseDetailsActivity.this, getString(R.string.invite_sucess));
                                sharePopupWindow.dismiss();
                            }
                        });
                        break;
                }
            }
        });
    }
}

/*
 * Loads a web page in a Turbolinks view and lets the user share it. initData sets the title-bar
 * buttons from the "flag" extra and loads the "intentUrl" extra, or a fixed default address when
 * that extra is absent. A share tap runs the page's getShareConfig() script. Its answer builds a
 * ShareHelper, and showSharePopup then offers five entries, each mapped to a ShareHelper channel
 * number. The TurbolinksAdapter callbacks do nothing here.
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
import com.basecamp.turbolinks.TurbolinksAdapter;
import com.basecamp.turbolinks.TurbolinksView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.entitydata.JsonShareData;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;
import jasmine.com.tengsen.sent.jasmine.view.SharePopupWindow;
import jasmine.com.tengsen.sent.jasmine.view.ShareHelper;
import jasmine.com.tengsen.sent.jasmine.view.TurbolinksWebAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * turbolinks 加载h5页面
 */
public class TurSessionActivity extends BaseActivity implements TurbolinksAdapter {

    @BindView(R.id.posts_details_tur)
    TurbolinksView postsDetailsTur;
    private TurbolinksWebAdapter webController;
    @BindView(R.id.text_view_title)
    TextView textViewTitle;


    @BindView(R.id.lin_title_right)
    LinearLayout linearLayoutRight;
    @BindView(R.id.lin_is_collect)
    LinearLayout linearLayoutCollect;

    private String sessionUrl;
    /**
     * The last helper built from the page's share config; null until a config has been parsed.
     */
    private ShareHelper shareHelper;
    //分享窗口
    private SharePopupWindow sharePopup;

    @Override
    protected int getLayoutId() {
        return R.layout.posts_details_tur;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);

        // "0" hides the whole right group; "1" shows it but hides the collect entry. Any other
        // value keeps the layout's own visibility.
        String flag = getIntent().getStringExtra("flag");
        if (flag.equals("0")) {
            linearLayoutRight.setVisibility(View.INVISIBLE);
        } else if (flag.equals("1")) {
            linearLayoutRight.setVisibility(View.VISIBLE);
            linearLayoutCollect.setVisibility(View.INVISIBLE);
        }

        // Stored in sessionUrl and passed to the web adapter together with the title view.
        sessionUrl = getIntent().getStringExtra("intentUrl")!=null? getIntent().getStringExtra("intentUrl"):"http://home.example";
        webController = new TurbolinksWebAdapter(postsDetailsTur, sessionUrl, this, textViewTitle, 0);
        webController.initWebView();
    }

    /**
     * Each resume runs initData again, binding the views again and building a new web adapter for
     * sessionUrl.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @OnClick({R.id.relative_layout_back,R.id.lin_share})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.relative_layout_back:
                finish();
                break;
            case R.id.lin_share:
                // evaluateJavascript is available only from KitKat. Below that, the script runs
                // through loadUrl, which returns no value, so no share config is read and no popup
                // opens on those versions.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webController.getWebView().evaluateJavascript("javascript:getShareConfig()", new ValueCallback() {
                        @Override
                        public void onReceiveValue(Object value) {
                            // The value arrives as the script's result string, which
                            // handleShareConfig parses as JSON.
                            String status = (String) value;
                            handleShareConfig(status);
                        }

                        public void handleShareConfig(String status) {
                            Log.e("h5跳转h5", "获取的js返回数据：" + status);

                            JsonShareData jsonShareData = JSON.parseObject(status, JsonShareData.class);
                            // With no config now and no helper from before, nothing is shown; with
                            // only an earlier helper, the popup reuses it.
                            if (jsonShareData == null && shareHelper == null) {
                                return;
                            }

                            // Each config the page answers replaces the helper, so the share
                            // follows the page as it is now; without one, the last helper stays.
                            if (jsonShareData != null) {
                                shareHelper = new ShareHelper(TurSessionActivity.this, jsonShareData.getTitle(), jsonShareData.getImg(), jsonShareData.getDesc(), jsonShareData.getUrl());
                            }
                            showSharePopup();
                        }


                    });
                } else {
                    webController.getWebView().loadUrl("javascript:getShareConfig()");
                }

                break;
            default:break;
        }
    }

    /**
     * 显示分享窗口
     */
    private void showSharePopup() {
        // The popup gets five entries, numbered 1 to 5.
        final List<Integer> stringList = new ArrayList<>();
        stringList.add(1);
        stringList.add(2);
        stringList.add(3);
        stringList.add(4);
        stringList.add(5);

        sharePopup = new SharePopupWindow(this, stringList);
        // The popup is placed at the bottom center over the Turbolinks view.
        sharePopup.showAtLocation((View) findViewById(R.id.posts_details_tur),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        sharePopup.setOnShareItemClickListener(new SharePopupWindow.OnShareItemClickListener() {
            @Override
            public void onShareItemClick(int flag, int mode) {
                // Each popup entry maps to a ShareHelper channel: entry 1 uses channel 3, entry 2
                // uses 4, entry 3 uses 1, entry 4 uses 2 and entry 5 uses 5. Each success shows
                // the invite toast and closes the popup.
                switch (flag) {
                    case 1:
                        shareHelper.shareByChannel(3, Objects.requireNonNull(shareHelper).new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showTip(TurSessionActivity.this, getString(R.string.invite_sucess));
                                sharePopup.dismiss();
                            }
                        });
                        break;
                    case 2:
                        shareHelper.shareByChannel(4, Objects.requireNonNull(shareHelper).new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showTip(TurSessionActivity.this, getString(R.string.invite_sucess));
                                sharePopup.dismiss();
                            }
                        });
                        break;
                    case 3:
                        shareHelper.shareByChannel(1, Objects.requireNonNull(shareHelper).new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showTip(TurSessionActivity.this, getString(R.string.invite_sucess));
                                sharePopup.dismiss();
                            }
                        });
                        break;
                    case 4:
                        shareHelper.shareByChannel(2, Objects.requireNonNull(shareHelper).new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showTip(TurSessionActivity.this, getString(R.string.invite_sucess));
                                sharePopup.dismiss();
                            }
                        });
                        break;
                    case 5:
                        shareHelper.shareByChannel(5, Objects.requireNonNull(shareHelper).new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showTip(TurSessionActivity.this, getString(R.string.invite_sucess));
                                sharePopup.dismiss();
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Left empty: the activity takes no action on Turbolinks visits, page completion, invalidation
     * or errors.
     */
    @Override
    public void visitProposedToLocationWithAction(String location, String action) {

    }

    @Override
    public void visitCompleted() {

    }

    @Override
    public void pageInvalidated() {

    }

    @Override
    public void onPageFinished() {

    }

    @Override
    public void onReceivedError(int errorCode) {

    }

    @Override
    public void requestFailedWithStatusCode(int statusCode) {

    }
}

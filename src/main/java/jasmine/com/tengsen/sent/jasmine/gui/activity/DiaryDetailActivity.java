/*
 * Shows one diary entry as a web page inside a Turbolinks view and lets the user bookmark or share
 * it from the title bar. The diary id comes from the launching intent's "id" extra and builds the
 * page URL. The page's JavaScript reports the bookmark state through the controller's collect
 * listener, which stores it in collectState and sets the icon. A bookmark click needs both a login
 * token and that reported state; it posts the current state and flips it only on an "ok" reply. A
 * share click asks the page for getShareConfig(), builds the share helper from the answer and
 * opens a five-item popup whose items map to share channels.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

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

public class DiaryDetailActivity extends BaseActivity {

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
     * Replaced with a new instance on each initData call, so share and bookmark clicks talk to
     * whichever controller was built last.
     */
    private TurbolinksWebAdapter webController;
    /**
     * Recreated on every share, and kept in a field so each channel's success callback can dismiss
     * the popup that is currently shown.
     */
    private SharePopupWindow sharePopup;
    //日记ID
    String diaryId;
    //收藏的状态
    private String collectState;
    //分享
    private ShareHelper shareDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.posts_details_tur;
    }

    /**
     * Runs again from onResume, so each return to the screen rebinds the views, re-reads the
     * intent id and builds and initializes a fresh web controller with a fresh collect listener.
     */
    @Override
    protected void initData() {
        ButterKnife.bind(this);

        Lin_title_right.setVisibility(View.VISIBLE);
        //日记Id
        diaryId = getIntent().getStringExtra("id");
        Log.e("id", diaryId);

        // The URL is built from diaryId, and the title TextView is handed to the adapter along
        // with the activity.
        webController = new TurbolinksWebAdapter(postsDetailsTur,
                WebUrls.getInstance().getDiaryDetailUrl(diaryId),
                this, textViewTitle, 1);
        webController.initWebView();
        //是否收藏的js监听
        webController.setCollectListener(new TurbolinksWebAdapter.CollectListener() {
            @Override
            public void onCollectStatus(String collect_state) {
                // Stores the page's value so the next bookmark click sends it. "1" shows the
                // filled btn_collect icon and "2" the btn_collect_nor outline. Any other value is
                // still stored but leaves the icon unchanged, and a later click then sends no
                // request.
                collectState = collect_state;
                if (collectState.equals("1")){
                    imageViewCollect.setImageResource(R.mipmap.btn_collect);
                }else if (collectState.equals("2")){
                    imageViewCollect.setImageResource(R.mipmap.btn_collect_nor);
                }
            }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    /**
     * One handler serves the three click targets; the binding class attaches it to each of them
     * through debounced listeners.
     */
    @OnClick({R.id.relative_layout_back,R.id.lin_share,R.id.lin_is_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_back:
                finish();
                break;
            case R.id.lin_share:
                Log.e("日记详情", "xxxxxx");
                // On KitKat and later, the value returned by the page's getShareConfig() arrives
                // as a JSON string in parseShareConfig. The older loadUrl path runs the same
                // script but gets no value back, so that branch never opens the share popup
                // itself.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // 此 方 法 在 4.4 及 以 上 版 本 才 可 使 用
                    webController.getWebView().evaluateJavascript("javascript:getShareConfig()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            parseShareConfig(value);
                        }
                        // The helper is built only from the first config received, and later
                        // clicks reuse it even if the page returns different data. If parsing
                        // yields null but a helper already exists, the popup still opens with the
                        // earlier data. If both are null, nothing happens.
                        public void parseShareConfig(String jsonData) {
                            Log.e("日记详情", "获取的js返回数据：" + jsonData);
                            JsonShareData shareConfig = JSON.parseObject(jsonData, JsonShareData.class);
                            if (shareConfig == null && shareDialog == null) {
                                return;
                            }
                            if (shareDialog==null) {
                                shareDialog = new ShareHelper(DiaryDetailActivity.this,shareConfig.getTitle(),
                                        shareConfig.getImg(), shareConfig.getDesc(), shareConfig.getUrl());
                            }
                            showSharePopup();
                        }
                    });
                }else{
                    webController.getWebView().loadUrl("javascript:getShareConfig()");
                }
                break;
            case R.id.lin_is_collect:
                //先判断本地是否存在token,有token才执行以下操作
            if (TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
                // The prompt's confirm button opens LoginActivity; the bookmark action is not
                // retried after the user logs in.
                showLoginAlert();
            } else {
              // Both guards drop the click without any message. diaryId is empty when the intent
              // had no "id", and collectState stays empty until the page's JavaScript has reported
              // it.
              if(TextUtils.isEmpty(diaryId)) return;
              if (TextUtils.isEmpty(collectState)) return;
              //是用来收藏的网络请求数据
              Map<String,String> isCollectMap = new HashMap<>();
              // The map carries the current state rather than the desired one. Sending "1" pairs
              // with the "取消收藏成功" (un-bookmarked) toast and "2" with "收藏成功" (bookmarked); flag is
              // fixed at "7". A state other than "1" or "2" sends nothing.
              isCollectMap.put("id",diaryId);
              isCollectMap.put("state",collectState);
              isCollectMap.put("flag","7");
              Log.e("iscollect", isCollectMap.toString());
                // The icon and collectState change when the server answers "ok".
                if (collectState.equals("1")){
                    //执行点击完成后的网络请求方式
                    doCollect(isCollectMap,"取消收藏成功");
                }else if (collectState.equals("2")){
                    doCollect(isCollectMap,"收藏成功");
                }
            }
        }
    }

    //**** 收藏和取消收藏****
    public void doCollect(final Map<String,String>  isCollectMap, final String successToast) {
        // Posts the map through BaseNetWork.requestWithToken to "com"/"doCollect". On an "ok" msg
        // it flips the state that was sent: for example, a sent "1" becomes "2" with the outline
        // icon, and a sent "2" becomes "1" with the filled icon. It then shows successToast. Any
        // other reply leaves the state and the icon as they were.
        BaseNetWork baseNetWork = new BaseNetWork(this);
        baseNetWork.requestWithToken("com", "doCollect", isCollectMap, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String json) {
                CheckToken checkToken = JSON.parseObject(json, CheckToken.class);
                String msg = checkToken.getMsg();
                if (msg.equals("ok")) {
                    //请求成功后再设置点击之后的收藏状态和图标
                    collectState = isCollectMap.get("state").equals("1") ? "2" : "1";
                    imageViewCollect.setImageResource(collectState.equals("1") ? R.mipmap.btn_collect : R.mipmap.btn_collect_nor);
                    ToastUtils.showToast(DiaryDetailActivity.this,successToast);
                }
            }
        });
    }

    /**
     * 未登录时提示用户去登录
     */
    public void showLoginAlert() {
        new AlertView(getString(R.string.tips), getString(R.string.no_login), getString(R.string.cancel), new String[]{
                getString(R.string.confirm)}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Position 0 is the single confirm item, which opens LoginActivity; cancel or
                // dismissal only logs.
                if (position == 0) {
                    ToastUtils.jumpTo(DiaryDetailActivity.this, LoginActivity.class);
                }

            }
        }).setCancelable(true).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                Log.e("cancle", "取消");
            }
        }).show();
    }

    /**
     * Builds a new popup on every call with items 1 to 5 and anchors it to the bottom centre of
     * the Turbolinks view. Each item calls shareDialog with a different channel number: item 1
     * uses channel 3, item 2 uses 4, item 3 uses 1, item 4 uses 2, and item 5 uses 5. On success a
     * toast appears and the popup closes. parseShareConfig calls this only once shareDialog is
     * set.
     */
    private void showSharePopup() {
        List<Integer> shareItems = new ArrayList<>();
        shareItems.add(1);
        shareItems.add(2);
        shareItems.add(3);
        shareItems.add(4);
        shareItems.add(5);
        sharePopup = new SharePopupWindow(this, shareItems);
        sharePopup.showAtLocation((View) findViewById(R.id.posts_details_tur), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        sharePopup.setOnShareItemClickListener(new SharePopupWindow.OnShareItemClickListener() {
            @Override
            public void onShareItemClick(int shareItem, int position) {
                switch (shareItem){
                    // The popup's item number and the channel number differ here; item 1 passes
                    // channel 3 to shareByChannel.
                    case 1:shareDialog.shareByChannel(3,shareDialog.new ShareCallback(){
                            @Override
                            public void onShareSucceeded() {
                                //分享成功
                                ToastUtils.showSuccessToast(DiaryDetailActivity.this,getString(R.string.invite_sucess));
                                sharePopup.dismiss();
                            }
                        });break;
                    case 2:shareDialog.shareByChannel(4,shareDialog.new ShareCallback(){
                            @Override
                            public void onShareSucceeded() {
                                //分享成功
                                ToastUtils.showSuccessToast(DiaryDetailActivity.this,getString(R.string.invite_sucess));
                                sharePopup.dismiss();
                            }
                        });break;
                    case 3:shareDialog.shareByChannel(1,shareDialog.new ShareCallback(){
                            @Override
                            public void onShareSucceeded() {
                                //分享成功
                                ToastUtils.showSuccessToast(DiaryDetailActivity.this,getString(R.string.invite_sucess));
                                sharePopup.dismiss();
                            }
                        });break;
                    case 4:shareDialog.shareByChannel(2,shareDialog.new ShareCallback(){
                            @Override
                            public void onShareSucceeded() {
                                //分享成功
                                ToastUtils.showSuccessToast(DiaryDetailActivity.this,getString(R.string.invite_sucess));
                                sharePopup.dismiss();
                            }
                        });break;
                    case 5:
                        shareDialog.shareByChannel(5,shareDialog.new ShareCallback(){
                            @Override
                            public void onShareSucceeded() {
                                //分享成功
                                ToastUtils.showSuccessToast(DiaryDetailActivity.this,getString(R.string.invite_sucess));
                                sharePopup.dismiss();
                            }
                        });break;
                }
            }
        });
    }
}

/*
 * Shows one designer's profile screen. initData reads the designer id from the intent, then starts
 * two network requests: one for the designer's details and one for the first page of comments.
 * Each callback parses the raw string with fastjson and fills views. The callbacks store
 * designerInfo, collectState, commentsData and shareHelper in fields, which the single click
 * handler later reads to toggle the collect state, open the works or answers lists, page through
 * comments or share. Until the detail response arrives, share taps and taps on the works and
 * answers rows do nothing.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.base.BaseOneActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.entitydata.CheckToken;
import jasmine.com.tengsen.sent.jasmine.entitydata.DesignerCommentsData;
import jasmine.com.tengsen.sent.jasmine.entitydata.DesignerInfoData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.DesingerDetailsAnswerQuestionAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;
import jasmine.com.tengsen.sent.jasmine.uitls.ClickDebouncer;
import jasmine.com.tengsen.sent.jasmine.view.RatingBar;
import jasmine.com.tengsen.sent.jasmine.view.SharePopupWindow;
import jasmine.com.tengsen.sent.jasmine.view.ShareHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 找设计-设计师详情
 */
public class LookingDesignerDetailsActivity extends BaseOneActivity {

    /**
     * ButterKnife.bind(this) fills these fields from ids that must exist in the layout returned by
     * getLayoutId; a missing id fails at bind time.
     */
    @BindView(R.id.images_details_collect_state)
    ImageView imagesDetailsCollectState;
    @BindView(R.id.text_details_focus_num)
    TextView textDetailsFocusNum;
    @BindView(R.id.linear_details_collect)
    LinearLayout linearDetailsCollect;
    @BindView(R.id.rating_bar_star_date)
    RatingBar ratingBarStarDate;
    @BindView(R.id.rating_bar_service_quality)
    RatingBar ratingBarQuality;
    @BindView(R.id.rating_bar_service_attitude)
    RatingBar ratingBarAttitude;
    @BindView(R.id.text_details_work_num)
    TextView textDetailsWorkNum;
    @BindView(R.id.linear_details_construction_site)
    LinearLayout linearDetailsConstructionSite;
    @BindView(R.id.text_details_construction_site)
    TextView textDetailsConstructionSite;
    @BindView(R.id.linear_details_answer_question)
    LinearLayout linearDetailsAnswerQuestion;
    @BindView(R.id.text_details_answer_question)
    TextView textDetailsAnswerQuestion;
    @BindView(R.id.recycler_details_article)
    RecyclerView recyclerDetailsArticle;
    @BindView(R.id.text_details_top_title)
    TextView textDetailsTopTitle;
    @BindView(R.id.simple_star_head_img)
    SimpleDraweeView simpleStarHeadImg;
    @BindView(R.id.text_star_head_img_name)
    TextView textStarHeadImgName;
    @BindView(R.id.text_details_summary)
    TextView textDetailsSummary;
    @BindView(R.id.load_more)
    TextView loadMore;
    @BindView(R.id.text_details_article_num)
    TextView textDetailsArticleNum;
    /**
     * Sent as "id" in every request and passed on to each screen opened from here.
     */
    private String designerId;
    /**
     * Holds the server's is_collect value: "1" means collected (tap removes), "2" means not
     * collected (tap adds). It is flipped locally after a successful doCollect, so the next tap
     * sends the new state.
     */
    private String collectState;
    /**
     * Overwritten by every comments response; load_more reads it to decide whether another page
     * exists.
     */
    private DesignerCommentsData commentsData;
    /**
     * 1-based comments page, set to 1 in initData and advanced only by the load_more button.
     */
    private int page;
    private List<String> dataList;
    private DesingerDetailsAnswerQuestionAdpter answerAdapter;
    private DesignerInfoData designerInfo;
    private String productionText;//作品文本
    private String answerText;//问答文本
    /**
     * Built anew each time the share button is tapped.
     */
    private SharePopupWindow sharePopup;
    private ShareHelper shareHelper;//分享类

    @Override
    protected int getLayoutId() {
        return R.layout.activity_looking_designer_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        designerId = getIntent().getStringExtra("id");//从上一页面传过来的设计师Id
        //请求设计师详情
        loadDesignerInfo();
        //请求设计师评价列表
        page = 1;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerDetailsArticle.setFocusable(false);
        recyclerDetailsArticle.setLayoutManager(linearLayoutManager);
        // The adapter must exist before loadComments runs, because that callback clears and
        // appends to it.
        answerAdapter = new DesingerDetailsAnswerQuestionAdpter(this);
        recyclerDetailsArticle.setAdapter(answerAdapter);
        loadComments();
    }

    /**
     * 请求设计师详情
     */
    private void loadDesignerInfo() {
        // Always contains id. login_id is added only when a non-empty one is stored, so a request
        // made while logged out leaves the key out.
        Map<String, String> pansMap = new HashMap<>();
        pansMap.put("id", designerId);
        if (!TextUtils.isEmpty(BaseApplication.getPandaUtils().getValue("login_id"))) {
            pansMap.put("login_id", BaseApplication.getPandaUtils().getValue("login_id"));
        }
        //网络请求
        Log.e("login_id", pansMap.toString());
        // The callback gets the raw response. designerInfo is stored even when msg is not "ok",
        // but views, collectState and shareHelper are set only for an "ok" reply with non-null
        // data.
        new BaseNetWork(this).request("designer", "info", pansMap, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String msg) {
                Log.e("设计师详情", msg);
                designerInfo = JSON.parseObject(msg, DesignerInfoData.class);
                if (designerInfo.getMsg().equals("ok")) {
                    if (designerInfo.getData() != null) {
                        //设计师名称
                        textDetailsTopTitle.setText(designerInfo.getData().getRealname());
                        textStarHeadImgName.setText(designerInfo.getData().getRealname());
                        //设计师简介
                        textDetailsSummary.setText(designerInfo.getData().getSummary());
                        //设计师头像
                        simpleStarHeadImg.setImageURI("http://api.example/" + designerInfo.getData().getHeadimg());
                        //收藏的数量
                        textDetailsFocusNum.setText(designerInfo.getData().getCollected());
                        //已成交的数量
                        textDetailsWorkNum.setText(designerInfo.getData().getOrder());
                        //我的作品数量
                        productionText = designerInfo.getData().getProduction();
                        textDetailsConstructionSite.setText(productionText);
                        //问答text
                        answerText = designerInfo.getData().getAnswer();
                        textDetailsAnswerQuestion.setText(answerText);
                        //评价数量
                        textDetailsArticleNum.setText("（" + designerInfo.getData().getPl_count() + "条评价）");
                        //设计师评价星级
                        ratingBarStarDate.setClickable(false);
                        ratingBarStarDate.setStar(designerInfo.getData().getOntime_score());
                        ratingBarQuality.setClickable(false);
                        ratingBarQuality.setStar(designerInfo.getData().getQuality_score());
                        ratingBarAttitude.setClickable(false);
                        ratingBarAttitude.setStar(designerInfo.getData().getService_score());
                        //收藏状态
                        collectState = designerInfo.getData().getIs_collect();
                        // Any value other than "1" or "2" leaves the icon from the layout
                        // unchanged.
                        if (collectState.equals("1")) {
                            imagesDetailsCollectState.setImageResource(R.mipmap.ic_is_collect);
                        } else if (collectState.equals("2")) {
                            imagesDetailsCollectState.setImageResource(R.mipmap.is_details_collect);
                        }
                        // Built from share_config only here, so until a successful detail response
                        // arrives showSharePopup's item clicks return early.
                        shareHelper = new ShareHelper(LookingDesignerDetailsActivity.this, designerInfo.getData().getShare_config().getTitle(), designerInfo.getData().getShare_config().getImg(), designerInfo.getData().getShare_config().getDesc(),
                                designerInfo.getData().getShare_config().getUrl());
                    }
                }

            }
        });

    }

    /**
     * 请求设计师评价列表
     */
    private void loadComments() {
        // Sends the page as a decimal string plus the designer id; unlike the detail request, no
        // login id is sent.
        Map<String, String> pansMap = new HashMap<>();
        pansMap.put("page", page + "");
        pansMap.put("id", designerId);
        //网络请求
        new BaseNetWork(this).request("designer", "comments", pansMap, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String msg) {
                Log.e("设计师评价列表", msg);
                commentsData = JSON.parseObject(msg, DesignerCommentsData.class);
                // Page 1 with items clears the adapter first, so a reload replaces the list; later
                // pages append. An empty page 1 changes the footer text instead, while an empty
                // later page changes nothing.
                if (commentsData.getMsg().equals("ok")) {
                    if (commentsData.getData() != null && commentsData.getData().size() > 0) {
                        if (page == 1) {
                            answerAdapter.clear();
                        }
                        answerAdapter.addItems(commentsData.getData());
                    } else if (page == 1) {//如何首页有加载了，但是0条数据，就需要每次对底部文本进行重新加载设置
                        loadMore.setText("暂无评论");
                    }
                }
            }
        });
    }

    /**
     * One handler serves all seven ids; ButterKnife routes each click here and the switch picks
     * the action by view id.
     */
    @OnClick({R.id.linear_details_bottom_look_design, R.id.linear_details_collect, R.id.linear_details_construction_site, R.id.linear_details_answer_question, R.id.linear_details_top_left, R.id.linear_details_top_right, R.id.load_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_details_top_right://分享
                showSharePopup();
                break;
            case R.id.linear_details_top_left:
                finish();
                break;
            case R.id.linear_details_collect://收藏
                //判断是否登录
                if (TextUtils.isEmpty(BaseApplication.getPandaUtils().getValue("login_token"))) {
                    showLoginAlert();
                } else {
                    // The current collectState is sent as "state", so the server receives the
                    // state being left, not the one being entered.
                    Map<String, String> pansMap = new HashMap<>();
                    pansMap.put("id", designerId);
                    pansMap.put("state", collectState);
                    pansMap.put("flag", "1");
                    // Disables the collect row for a while so repeated taps don't send several
                    // doCollect requests during one call.
                    new ClickDebouncer(this, linearDetailsCollect).disableClickTemporarily();
                    //网络请求
                    new BaseNetWork(this).requestWithToken("com", "doCollect", pansMap, 1, new BaseNetWork.DataCallback() {
                        @Override
                        public void onResult(String msg) {
                            CheckToken checkToken = JSON.parseObject(msg, CheckToken.class);
                            // Icon, state and count change only on an "ok" reply; any other reply
                            // leaves the screen as it was.
                            if (checkToken.getMsg().equals("ok")) {
                                //设计师的取消收藏
                                if (collectState.equals("1")) {
                                    ToastUtils.showToast(LookingDesignerDetailsActivity.this, "取消收藏成功");
                                    collectState = "2";
                                    imagesDetailsCollectState.setImageResource(R.mipmap.is_details_collect);
                                    // The count is derived from the shown text: "15" becomes 14.
                                    // Empty text gives 0. Text that is not an integer makes
                                    // Integer.parseInt throw NumberFormatException.
                                    String nums = textDetailsFocusNum.getText().toString();
                                    int collecteds = 0;
                                    if (!TextUtils.isEmpty(nums)) {
                                        collecteds = Integer.parseInt(nums) - 1;
                                    }
                                    textDetailsFocusNum.setText(collecteds + "");
                                } else if (collectState.equals("2")) {//收藏
                                    ToastUtils.showToast(LookingDesignerDetailsActivity.this, "收藏成功");
                                    collectState = "1";
                                    imagesDetailsCollectState.setImageResource(R.mipmap.ic_is_collect);
                                    String nums = textDetailsFocusNum.getText().toString();
                                    // Same derivation upward: "15" becomes 16, and empty text
                                    // gives 0.
                                    int collecteds = 0;
                                    if (!TextUtils.isEmpty(nums)) {
                                        collecteds = Integer.parseInt(nums) + 1;
                                    }
                                    textDetailsFocusNum.setText(collecteds + "");
                                }
                            }
                        }
                    });
                }
                break;
            case R.id.linear_details_construction_site://工地文本点击事件（数据不为0时进入作品列表）
                // Acts only after a detail response with a non-empty production value. A value of
                // "0" shows a toast instead of navigating.
                if (designerInfo != null && designerInfo.getData() != null && designerInfo.getData().getProduction() != null && !TextUtils.isEmpty(designerInfo.getData().getProduction())) {
                    if (designerInfo.getData().getProduction().equals("0")) {
                        ToastUtils.showMessage(this, "设计师暂无作品哦!");
                    } else {
                        //跳转到设计师下的作品列表
                        Map<String, Object> pansMap = new HashMap<>();
                        pansMap.put("id", designerId);
                        // "total" carries the raw production text from the detail response into
                        // the works list screen.
                        pansMap.put("total", productionText);
                        ToastUtils.jumpToActivity(this, DesignerAllWorksActivity.class, pansMap);
                    }
                }

                break;
            case R.id.linear_details_answer_question://问答文本点击
                // Same guard as the works row, applied to the answer count. "0" only shows a
                // toast.
                if (designerInfo != null && designerInfo.getData() != null && designerInfo.getData().getAnswer() != null && !TextUtils.isEmpty(designerInfo.getData().getAnswer())) {
                    if (designerInfo.getData().getAnswer().equals("0")) {
                        ToastUtils.showMessage(this, "设计师暂无问答哦!");
                    } else {
                        //跳转到设计师问答列表
                        Map<String, Object> pansMap = new HashMap<>();
                        pansMap.put("id", designerId);
                        // The raw answer text is handed over as "total" together with the designer
                        // id.
                        pansMap.put("total", answerText);
                        ToastUtils.jumpToActivity(this, AnswerQuestionListActivity.class, pansMap);
                    }

                }
                break;

            case R.id.linear_details_bottom_look_design://找设计师
                //判断是否登录
                if (BaseApplication.getPandaUtils().getValue("login_token") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getValue("login_token"))) {
                    Map<String, Object> pandaMap = new HashMap<>();
                    pandaMap.put("id", designerId);
                    ToastUtils.jumpToActivity(this, HouseDetailsActivity.class, pandaMap);
                } else {
                    new BaseNetWork(LookingDesignerDetailsActivity.this).showLoginDialog();
                }
                break;

            case R.id.load_more://加载更多
                //判断是否连接网络
                if (isNetworkAvailable()) {
                    // No comments response has arrived yet, so there is nothing to page from and
                    // the tap is ignored.
                    if (commentsData == null) {
                        break;
                    }
                    // A full page has exactly 10 items. With 7 items on page 2, the tap shows the
                    // no-more toast. With exactly 10, page advances and the next page is fetched.
                    // If that next page is empty, nothing changes on screen, but commentsData now
                    // holds it, so the following tap shows the toast.
                    if (commentsData.getData() == null || commentsData.getData().size() != 10) {
                        ToastUtils.showToast(this, getString(R.string.no_more_info_comment));
                    } else {
                        page++;
                        loadComments();
                    }
                } else {
                    ToastUtils.showToast(this, getString(R.string.no_net_msg));
                }
                break;
        }
    }

    /**
     * Builds an AlertView with a cancel button and one other button, confirm.
     */
    public void showLoginAlert() {
        new AlertView(getString(R.string.tips), getString(R.string.no_login), getString(R.string.cancel), new String[]{getString(R.string.confirm)}, null, this, AlertView.Style.Alert, new OnItemClickListener() {

            @Override
            public void onItemClick(Object o, int position) {
                // Position 0 is the first entry of the other-buttons array, the confirm button. It
                // opens LoginActivity with islogin "1" and request code 30, so the result returns
                // to this activity under that code.
                switch (position) {
                    case 0:
                        Intent intent = new Intent(LookingDesignerDetailsActivity.this, LoginActivity.class);
                        intent.putExtra("islogin", "1");
                        startActivityForResult(intent, 30);
                        break;
                }
            }

        }).setCancelable(true).setOnDismissListener(new OnDismissListener() {
            // Dismissing only logs; the screen state is left unchanged.
            @Override
            public void onDismiss(Object o) {
                Log.e("cancle", "取消");

            }
        }).show();
    }

    /**
     * Holds four dialog views. The constructor binds them through ButterKnife, which uses the
     * generated LookingDesignerDetailsActivity$DialogHolder_ViewBinding.
     */
    static class DialogHolder {
        @BindView(R.id.dialog_title)
        TextView dialogTitle;
        @BindView(R.id.dialog_content)
        TextView dialogContent;
        @BindView(R.id.dialog_btn_cancel)
        Button dialogBtnCancel;
        @BindView(R.id.dialog_btn_confirm)
        Button dialogBtnConfirm;

        DialogHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private Dialog dialog;
    private DialogHolder dialogHolder;

    /**
     * 分享弹窗
     */
    private void showSharePopup() {
        // Passes the five media values 1 to 5 to SharePopupWindow, which receives them as its list
        // of media.
        List<Integer> sharamedias = new ArrayList<Integer>();
        sharamedias.add(1);
        sharamedias.add(2);
        sharamedias.add(3);
        sharamedias.add(4);
        sharamedias.add(5);

        sharePopup = new SharePopupWindow(this, sharamedias);
        // Anchored to the root view lin_designer_details at bottom center with no offset.
        sharePopup.showAtLocation((View) this.findViewById(R.id.lin_designer_details),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        sharePopup.setOnShareItemClickListener(new SharePopupWindow.OnShareItemClickListener() {
            @Override
            public void onShareItemClick(int position, int media) {
                // shareHelper exists only after a successful detail response, so taps made earlier
                // do nothing.
                if (shareHelper == null) {
                    return;
                }

                // Only the popup position selects the channel passed to shareByChannel: 1→3, 2→4,
                // 3→1, 4→2, 5→5. Each case overrides only onShareSucceeded, which shows a toast
                // and dismisses the popup.
                switch (position) {
                    case 1:
                        shareHelper.shareByChannel(3, shareHelper.new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {

                                ToastUtils.showMessage(LookingDesignerDetailsActivity.this,
                                        getString(R.string.invite_sucess));
                                sharePopup.dismiss();

                            }
                        });

                        break;
                    case 2:
                        shareHelper.shareByChannel(4, shareHelper.new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {

                                ToastUtils.showMessage(LookingDesignerDetailsActivity.this,
                                        getString(R.string.invite_sucess));
                                sharePopup.dismiss();

                            }
                        });

                        break;
                    case 3:
                        shareHelper.shareByChannel(1, shareHelper.new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {

                                ToastUtils.showMessage(LookingDesignerDetailsActivity.this,
                                        getString(R.string.invite_sucess));
                                sharePopup.dismiss();

                            }
                        });

                        break;
                    case 4:
                        shareHelper.shareByChannel(2, shareHelper.new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {

                                ToastUtils.showMessage(LookingDesignerDetailsActivity.this,
                                        getString(R.string.invite_sucess));
                                sharePopup.dismiss();

                            }
                        });

                        break;
                    case 5:
                        shareHelper.shareByChannel(5, shareHelper.new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {

                                ToastUtils.showMessage(LookingDesignerDetailsActivity.this,
                                        getString(R.string.invite_sucess));
                                sharePopup.dismiss();

                            }
                        });
                        break;
                    // Positions outside 1 to 5 do nothing and leave the popup open.
                    default:

                        break;
                }

            }
        });


    }

}

/*
 * Shows one foreman's profile with paged comments, a collect toggle and sharing. On setup it reads
 * the foreman id from the launching Intent and sends two requests, one for the profile and one for
 * the first comment page; their callbacks fill the bound views and the comment adapter. The
 * profile reply also fills fields that later clicks rely on: the site and answer counts,
 * collectState and the share helper, so those clicks do nothing until that reply has arrived. The
 * load-more view raises a 1-based page number, and each later page is appended to the adapter.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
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
import jasmine.com.tengsen.sent.jasmine.entitydata.ForemanInfoData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.MasterDetailsAnswerQuestionAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;
import jasmine.com.tengsen.sent.jasmine.uitls.ClickDebouncer;
import jasmine.com.tengsen.sent.jasmine.view.RatingBar;
import jasmine.com.tengsen.sent.jasmine.view.SharePopupWindow;
import jasmine.com.tengsen.sent.jasmine.view.ShareHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pandapia.com.tengsen.panda.sent.basic.CustomView.MyRecyclerView;

public class LookingMasterDetailsActivity extends BaseOneActivity {

    /**
     * Each view below is injected by ButterKnife from the layout returned by getLayoutId, so every
     * id listed here must exist in that layout for binding to succeed.
     */
    @BindView(R.id.images_share)
    ImageView imagesShare;
    @BindView(R.id.images_collect)
    ImageView imagesCollect;
    @BindView(R.id.simple_star_head_img)
    SimpleDraweeView simpleStarHeadImg;
    @BindView(R.id.text_star_head_img_name)
    TextView textStarHeadImgName;
    @BindView(R.id.rating_bar_star_date)
    RatingBar ratingBarStarDate;
    @BindView(R.id.rating_bar_service_quality)
    RatingBar ratingBarQuality;
    @BindView(R.id.rating_bar_service_attitude)
    RatingBar ratingBarAttitude;
    @BindView(R.id.text_details_construction_site)
    TextView textDetailsConstructionSite;
    @BindView(R.id.text_details_work_num)
    TextView textDetailsWorkNum;
    @BindView(R.id.text_details_answer_question)
    TextView textDetailsAnswerQuestion;
    @BindView(R.id.text_details_collect_state)
    TextView textDetailsCollectState;
    @BindView(R.id.text_details_summary)
    TextView textDetailsSummary;
    @BindView(R.id.recycler_details_article)
    MyRecyclerView recyclerDetailsArticle;
    @BindView(R.id.load_more)
    TextView loadMore;
    @BindView(R.id.linear_details_top_left)
    LinearLayout linearDetailsTopLeft;
    @BindView(R.id.text_details_top_title)
    TextView textDetailsTopTitle;
    @BindView(R.id.linear_details_top_right)
    LinearLayout linearDetailsTopRight;
    @BindView(R.id.linear_details_construction_site)
    LinearLayout linearDetailsConstructionSite;
    @BindView(R.id.linear_details_answer_question)
    LinearLayout linearDetailsAnswerQuestion;
    @BindView(R.id.linear_details_collect)
    LinearLayout linearDetailsCollect;
    @BindView(R.id.images_details_collect_state)
    ImageView imagesDetailsCollectState;
    @BindView(R.id.lin_master_details)
    LinearLayout linMasterDetails;
    @BindView(R.id.text_details_focus_num)
    TextView textDetailsFocusNum;
    @BindView(R.id.text_details_article_num)
    TextView textDetailsArticleNum;

    /**
     * 1-based number of the comment page last requested; initData sets it to 1 and only the
     * load-more click raises it.
     */
    private int pageNumber;
    //数据对象
    private DesignerCommentsData commentsData;
    private MasterDetailsAnswerQuestionAdpter commentAdapter;
    /**
     * Stays null until the profile reply is parsed, which is why the site and answer click
     * handlers check it before reading it.
     */
    private ForemanInfoData foremanInfo;
    /**
     * workSiteText and answerText keep the counts shown on screen so they can be passed on as the
     * "total" extra when opening the site and answer list screens.
     */
    private String foremanId,workSiteText,answerText;
    private List<String> stringList;
    /**
     * Replaced with a new popup on every share tap; the success callbacks dismiss whichever
     * instance is current.
     */
    private SharePopupWindow sharePopup;
    /**
     * Built only after a profile reply with msg "ok" and data; until then share item taps return
     * without doing anything.
     */
    private ShareHelper shareContent;
    /**
     * Mirrors is_collect from the profile reply and is flipped locally after each successful
     * toggle; "1" shows btn_collect and "2" shows btn_collect_nor.
     */
    private String collectState;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_looking_master_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        // Read first because both requests below send it as their "id" parameter.
        foremanId = getIntent().getStringExtra("id");
        loadForemanInfo(); //获取工长详情

        //初始化 MyRecyclerView Common
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerDetailsArticle.setFocusable(false);
        recyclerDetailsArticle.setLayoutManager(manager);
        commentAdapter = new MasterDetailsAnswerQuestionAdpter(this);
        recyclerDetailsArticle.setAdapter(commentAdapter);

        // Starting at page 1 makes the first reply clear the adapter, or show the "暂无评论"
        // placeholder if it is empty.
        pageNumber = 1;
        loadComments();

    }

    // 获取工长详情------------------------------------------------------
    private void loadForemanInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("id", foremanId);
        // login_id is added only when one is stored, so a request made without a login omits the
        // key entirely instead of sending an empty value.
        if(!(TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_id")))) {
            map.put("login_id", BaseApplication.getPandaUtils().getString("login_id"));
        }
        Log.e("login_id",map.toString());
        new BaseNetWork(this).request("foreman", "info", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String resultStr) {
                Log.e("工长详情",resultStr);
                foremanInfo = JSON.parseObject(resultStr, ForemanInfoData.class);
                // Views and dependent state are filled only for an "ok" reply that carries data;
                // any other reply leaves the screen blank and shareContent null.
                if (foremanInfo.getMsg().equals("ok") && foremanInfo.getData() != null) {
                    // headimg is appended to a fixed base URL, so the reply is expected to hold a
                    // path, not a full URL.
                    simpleStarHeadImg.setImageURI("http://api.example/" + foremanInfo.getData().getHeadimg());
                    textDetailsTopTitle.setText(foremanInfo.getData().getRealname());
                    textStarHeadImgName.setText(foremanInfo.getData().getRealname());
                    textDetailsSummary.setText(foremanInfo.getData().getSummary());
                    textDetailsFocusNum.setText(foremanInfo.getData().getCollected());
                    // The work-site count is kept in workSiteText and shown in two views; the
                    // construction-site click also tests the same value for "0".
                    workSiteText = foremanInfo.getData().getWork_site();
                    textDetailsWorkNum.setText(workSiteText);
                    textDetailsConstructionSite.setText(foremanInfo.getData().getWork_site());
                    answerText = foremanInfo.getData().getAnswer();
                    textDetailsAnswerQuestion.setText(answerText);
                    // Rating bars are made non-clickable so they only display the three scores
                    // from the reply.
                    ratingBarStarDate.setClickable(false);
                    ratingBarStarDate.setStar(foremanInfo.getData().getOntime_score());
                    ratingBarQuality.setClickable(false);
                    ratingBarQuality.setStar(foremanInfo.getData().getQuality_score());
                    ratingBarAttitude.setClickable(false);
                    ratingBarAttitude.setStar(foremanInfo.getData().getService_score());
                    // Any value other than "1" or "2" leaves the collect icon at its layout
                    // default.
                    collectState = foremanInfo.getData().getIs_collect();
                    // The comment count is wrapped as "(N条评价)", so 12 comments reads "(12条评价)".
                    textDetailsArticleNum.setText("(" + foremanInfo.getData().getPl_count() + "条评价)");
                    if (collectState.equals("1")) {
                        imagesCollect.setImageResource(R.mipmap.btn_collect);
                    } else if (collectState.equals("2")) {
                        imagesCollect.setImageResource(R.mipmap.btn_collect_nor);
                    }
                    // The share title, image, description and URL all come from share_config in
                    // the same reply.
                    shareContent = new ShareHelper(LookingMasterDetailsActivity.this,
                            foremanInfo.getData().getShare_config().getTitle(),
                            foremanInfo.getData().getShare_config().getImg(),
                            foremanInfo.getData().getShare_config().getDesc(),
                            foremanInfo.getData().getShare_config().getUrl());
                }
            }
        });
    }

    // 获取工长评论 -----------------------------------------------------
    private void loadComments() {
        Map<String, String> map = new HashMap<>();
        map.put("id", foremanId);
        // The page number is sent as a string because the request map holds only strings.
        map.put("page", pageNumber + "");

        new BaseNetWork(this).request("foreman", "comments", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String resultStr) {
                commentsData = JSON.parseObject(resultStr, DesignerCommentsData.class);
                if (commentsData.getMsg().equals("ok")) {
                    // An empty reply changes the placeholder text only on page 1; an empty later
                    // page leaves the list as it is.
                    if (commentsData.getData() == null || commentsData.getData().size() <= 0) {
                        if (pageNumber == 1) {
                            loadMore.setText("暂无评论");
                        }
                    } else {
                        // Page 1 replaces the adapter contents, while later pages are appended
                        // after the earlier ones.
                        if (pageNumber == 1) {
                            commentAdapter.clear();
                        }
                        commentAdapter.addItems(commentsData.getData());
                    }
                }
            }
        });
    }

    // 触发点击事件
    @OnClick({R.id.images_collect, R.id.linear_details_answer_question, R.id.linear_details_construction_site,
            R.id.linear_details_top_left, R.id.images_share, R.id.load_more})
    public void onViewClicked(View view) {
        // Each case matches one id registered in the @OnClick list above.
        switch (view.getId()) {
            case R.id.linear_details_construction_site:
                // If the profile has not loaded or has no site count, the tap is ignored; a count
                // of "0" gives a toast instead of opening the list.
                if (foremanInfo != null && foremanInfo.getData() != null && !TextUtils.isEmpty(foremanInfo.getData().getWork_site())) {
                    if (foremanInfo.getData().getWork_site().equals("0")) {
                        ToastUtils.showMessage(this, "工长暂未有工地信息哦！");
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", foremanId);
                        // The site count cached at load time goes along as "total" with the
                        // foreman id.
                        map.put("total", workSiteText);
                        ToastUtils.startActivity(LookingMasterDetailsActivity.this, ConstructionSiteActivity.class, map);
                    }
                }
                break;
            case R.id.linear_details_answer_question:
                // Same pattern as the site case: nothing before the profile loads, a toast for
                // "0", otherwise the answer list opens with the cached count.
                if (foremanInfo != null && foremanInfo.getData() != null && !TextUtils.isEmpty(foremanInfo.getData().getAnswer())) {
                    if (foremanInfo.getData().getAnswer().equals("0")) {
                        ToastUtils.showMessage(this, "工长暂未有问答信息哦！");
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", foremanId);
                        map.put("total", answerText);
                        ToastUtils.startActivity(LookingMasterDetailsActivity.this, AnswerQuestionListActivity.class, map);
                    }
                }
                break;
            case R.id.images_collect:
                // Collecting needs a stored login_token; without one, the login prompt is shown
                // and no request is sent.
                if(TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))){
                    showLoginAlert();
                }else {
                    Map<String, String> map = new HashMap<>();
                    map.put("id", foremanId);
                    // The current state is sent as it stands before toggling, with flag fixed at
                    // "2"; the local flip happens only after an "ok" reply.
                    map.put("state", collectState);
                    map.put("flag", "2");
                    // Clicks on the collect image are held off for a while so repeated taps do
                    // not send overlapping toggle requests.
                    new ClickDebouncer(this, imagesCollect).disableClickTemporarily();
                    new BaseNetWork(LookingMasterDetailsActivity.this).requestWithToken("com", "doCollect", map, 1, new BaseNetWork.DataCallback() {
                        @Override
                        public void onResult(String resultStr) {
                            CheckToken checkToken = JSON.parseObject(resultStr, CheckToken.class);
                            // On "ok" the state, icon and follower count flip together: for
                            // example, state "2" with "5" shown becomes state "1", btn_collect and
                            // "6", and state "1" with "6" goes back to "2" and "5".
                            if (checkToken.getMsg().equals("ok")) {
                                if (collectState.equals("1")) {
                                    ToastUtils.showToast(LookingMasterDetailsActivity.this, "取消收藏成功");
                                    collectState = "2";
                                    imagesCollect.setImageResource(R.mipmap.btn_collect_nor);
                                    Integer integer = Integer.parseInt(textDetailsFocusNum.getText().toString()) - 1;
                                    textDetailsFocusNum.setText(integer + "");
                                } else if (collectState.equals("2")) {
                                    ToastUtils.showToast(LookingMasterDetailsActivity.this, "收藏成功");
                                    collectState = "1";
                                    imagesCollect.setImageResource(R.mipmap.btn_collect);
                                    Integer integer = Integer.parseInt(textDetailsFocusNum.getText().toString()) + 1;
                                    textDetailsFocusNum.setText(integer + "");
                                }

                            }
                        }
                    });
                }
                break;
            case R.id.linear_details_top_left:
                finish();
                break;
            case R.id.images_share:
                showSharePopup();
                break;
            case R.id.load_more: //加载更多评论
                // Without a network no page is requested, and pageNumber stays unchanged.
                if (isNetworkAvailable()) //是否有网的判断
                {
                    // A full page is taken to be exactly 10 items, so only a last reply of 10 asks
                    // for the next page. For example, page 1 returns 10, so a tap loads page 2; if
                    // page 2 returns 4, the next tap shows the no-more toast.
                    if (commentsData != null && commentsData.getData() != null && commentsData.getData().size() == 10) {
                        pageNumber++;
                        loadComments();
                    } else {
                        ToastUtils.showToast(this, getString(R.string.no_more_info_comment));
                    }
                } else {
                    ToastUtils.showToast(this, getString(R.string.no_net_msg));
                }
                break;
        }
    }

    // 未登录提示
    public void showLoginAlert() {
        // The cancel label is passed on its own and confirm is the only entry in the other-buttons
        // array, so position 0 in the listener means confirm.
        new AlertView(getString(R.string.tips), getString(R.string.no_login),
                getString(R.string.cancel), new String[]{getString(R.string.confirm)}, null, this,
                AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    // Confirm opens LoginActivity for a result with request code 30 and the
                    // "islogin" extra set to "1".
                    Intent intent = new Intent(LookingMasterDetailsActivity.this, LoginActivity.class);
                    intent.putExtra("islogin", "1");
                    LookingMasterDetailsActivity.this.startActivityForResult(intent, 30);
                }
            }
        }).setCancelable(true).setOnDismissListener(new OnDismissListener() {
            // Dismissing the alert, by cancel or by touching outside it, only writes a log line.
            @Override
            public void onDismiss(Object o) {
                Log.e("cancle", "取消");
            }
        }).show();
    }

    // 分享----------------------------------------------------------------
    private void showSharePopup() {
        // The popup is always built with the five entries 1 through 5, which come back as
        // shareName in the click listener below.
        List<Integer> shareStringList = new ArrayList<>();
        shareStringList.add(1);
        shareStringList.add(2);
        shareStringList.add(3);
        shareStringList.add(4);
        shareStringList.add(5);
        sharePopup = new SharePopupWindow(this, shareStringList);
        // The popup is anchored to the root layout and shown at the bottom, centred horizontally.
        sharePopup.showAtLocation((View) findViewById(R.id.lin_master_details), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        sharePopup.setOnShareItemClickListener(new SharePopupWindow.OnShareItemClickListener() {
            @Override
            public void onShareItemClick(int shareName, int sharePosition) {
                // Share taps are ignored until a successful profile reply has created
                // shareContent.
                if (shareContent == null) {
                    return;
                }
                // Each popup entry is passed to shareByChannel as a different channel value (1→3,
                // 2→4, 3→1, 4→2, 5→5); every success callback shows the same invite toast and
                // closes the popup.
                switch (shareName) {
                    case 1:
                        shareContent.shareByChannel(3, shareContent.new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showMessage(LookingMasterDetailsActivity.this, getString(R.string.invite_sucess));
                                sharePopup.dismiss();
                            }
                        });
                        break;
                    case 2:
                        shareContent.shareByChannel(4, shareContent.new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showMessage(LookingMasterDetailsActivity.this, getString(R.string.invite_sucess));
                                sharePopup.dismiss();
                            }
                        });
                        break;
                    case 3:
                        shareContent.shareByChannel(1, shareContent.new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showMessage(LookingMasterDetailsActivity.this, getString(R.string.invite_sucess));
                                sharePopup.dismiss();
                            }
                        });
                        break;
                    case 4:
                        shareContent.shareByChannel(2, shareContent.new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showMessage(LookingMasterDetailsActivity.this, getString(R.string.invite_sucess));
                                sharePopup.dismiss();
                            }
                        });
                        break;
                    case 5:
                        shareContent.shareByChannel(5, shareContent.new ShareCallback() {
                            @Override
                            public void onShareSucceeded() {
                                ToastUtils.showMessage(LookingMasterDetailsActivity.this, getString(R.string.invite_sucess));
                                sharePopup.dismiss();
                            }
                        });
                        break;
                }
            }
        });
    }
}

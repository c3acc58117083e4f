/*
 * Shows the user's profile page. It switches between a login prompt and a profile header according
 * to the stored login token, reloads profile data on each resume while the network is available,
 * and sends taps on its menu entries to other screens. initData stores houseId, project and
 * diaryId from the profile response, and onViewClicked reads them later to choose a diary screen.
 * Before any successful load, houseId and project are null, so a diary tap opens the add-house
 * screen. Almost every menu entry first checks for a token and shows a login dialog instead of
 * navigating when there is none.
 */
package jasmine.com.tengsen.sent.jasmine.gui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.base.BaseFragment;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.entitydata.MyData;
import jasmine.com.tengsen.sent.jasmine.gui.activity.AddMyHouseActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.CuponActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.DecorationActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.EvaluateManagerActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.LoginActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.MyCollectActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.MyDiaryActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.MyDiaryNewActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.MyHouseActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.MyInformationActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.MyNoticeActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.MyOrderActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.MySettingActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.ShoppingTrolleyActivity;
import jasmine.com.tengsen.sent.jasmine.uitls.EventLogger;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;
import jasmine.com.tengsen.sent.jasmine.uitls.UrlUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Main_5_我的
 */
public class MainFiveMyFragment extends BaseFragment {
    @BindView(R.id.textview_head_title)
    TextView textViewHeadTitle;

    @BindView(R.id.relative_layout_click_login)
    RelativeLayout relativeLayoutClickLogin;

    @BindView(R.id.linear_layout_login)
    LinearLayout linearLayoutLogin;

    @BindView(R.id.text_view_nick_name)
    TextView textViewNickName;

    @BindView(R.id.simple_view_user_head_portrait)
    SimpleDraweeView headView;

    @BindView(R.id.image_view_has_msg)
    ImageView imageViewHasMsg;

    /**
     * These three are written only by the profile response in initData. onViewClicked uses houseId
     * and project to tell whether a house exists, and uses diaryId, where "0" means none, to pick
     * a diary screen.
     */
    private String houseId;
    private String project;
    private String diaryId;

    /**
     * Saved in createView so that showDecorationStageDialog can inflate its layout and take its
     * context from it. It is null until createView has run.
     */
    private LayoutInflater inflater;


    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        return inflater.inflate(R.layout.five_home_fragment, null);
    }

    @Override
    public void initViews() {
        EventLogger.logEvent(getActivity(), "2", "5");
    }

    @Override
    public void initData() {
        // The login widgets are updated before the token check, so a logged-out user still gets
        // the login prompt even though no request is sent.
        refreshLoginState();
        // Without a token no request is made, and houseId, project and diaryId keep whatever the
        // last successful response set.
        if (TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        BaseNetWork baseNetWork;
        baseNetWork = new BaseNetWork(getActivity());
        // Sends the "my", "index" request through BaseNetWork's token-carrying call with an empty
        // parameter map. The reply arrives in onResult as a JSON string and is parsed into MyData.
        baseNetWork.requestWithToken("my", "index", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                MyData myData = JSON.parseObject(result, MyData.class);
                // The screen and the stored ids change only when msg is "ok" and data is present.
                // Any other response leaves them as they were.
                if (myData.getMsg().equals("ok")) {
                    if (myData.getData() != null) {
                        Log.e("个人中心", "data" + result);
                        textViewNickName.setText(myData.getData().getNickname());
                        // When headimg is null the previous picture stays. Otherwise the path goes
                        // through UrlUtils.toAbsoluteUrl before the drawee view loads it.
                        if (myData.getData().getHeadimg() != null)
                            headView.setImageURI(UrlUtils.toAbsoluteUrl(myData.getData().getHeadimg()));
                        // Putting the constant first means a null has_msg hides the message dot
                        // instead of failing. Only the exact string "1" shows the dot.
                        if ("1".equals(myData.getData().getHas_msg())) {
                            imageViewHasMsg.setVisibility(View.VISIBLE);
                        } else imageViewHasMsg.setVisibility(View.GONE);
                        houseId = myData.getData().getHouse_id();
                        project = myData.getData().getProject();
                        // A missing diary id is stored as "0", which onViewClicked takes to mean
                        // that no diary exists yet.
                        if (myData.getData().getDiary_id() != null)
                            diaryId = myData.getData().getDiary_id();
                        else diaryId = "0";
                    }
                }
            }
        });
    }

    /**
     * The user counts as logged in when login_token is non-empty. Then the title and profile panel
     * show and the login prompt hides; an empty or absent token gives the reverse.
     */
    public void refreshLoginState() {
        if (!TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
            Log.e("xx", "login token present");
            textViewHeadTitle.setVisibility(View.VISIBLE);
            linearLayoutLogin.setVisibility(View.VISIBLE);
            relativeLayoutClickLogin.setVisibility(View.GONE);
        } else {
            textViewHeadTitle.setVisibility(View.GONE);
            linearLayoutLogin.setVisibility(View.GONE);
            relativeLayoutClickLogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks the user to log in. The cancel button closes the dialog, and the single confirm entry,
     * reported to the listener as position 0, opens LoginActivity.
     */
    public void showLoginDialog() {
        AlertView alertView = new AlertView(getActivity().getString(R.string.tips), getActivity().getString(R.string.no_login), getActivity().getString(R.string.cancel), new String[]{getActivity().getString(R.string.confirm)}, null, getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    ToastUtils.startActivity(getActivity(), LoginActivity.class);
                }
            }
        });
        // The dialog can be dismissed without a choice, and dismissing it only writes a log line.
        alertView.setCancelable(true).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                Log.e("cancle", "取消");
            }
        });
        alertView.show();
    }

    /**
     * Builds a dialog from the saved inflater's context and a freshly inflated layout. Both the
     * close icon and the OK area only dismiss it.
     */
    private void showDecorationStageDialog() {
        View view = inflater.inflate(R.layout.dialog_my_decoration_stage, null);
        Dialog dialogSelectMyDecorationStage = new Dialog(inflater.getContext(), R.style.DialogStyleMyDecorationStage);
        dialogSelectMyDecorationStage.setContentView(view);
        // MATCH_PARENT in both directions stretches the dialog window to fill the screen.
        dialogSelectMyDecorationStage.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialogSelectMyDecorationStage.show();

        ImageView imageViewClose = view.findViewById(R.id.imageview_close);
        RelativeLayout relativeLayoutOk = view.findViewById(R.id.relative_layout_ok);

        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogSelectMyDecorationStage.dismiss();
            }
        });

        relativeLayoutOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogSelectMyDecorationStage.dismiss();
            }
        });

        LinearLayout linearLayoutPrepare = view.findViewById(R.id.linear_layout_prepare);
        ImageView imageViewPrepareChecked = view.findViewById(R.id.image_view_prepare_is_checked);
        LinearLayout linearLayoutDemolition = view.findViewById(R.id.linear_layout_demolition);
        ImageView imageViewDemolitionChecked = view.findViewById(R.id.image_view_demolition_is_checked);
        LinearLayout linearLayoutWaterElectricity = view.findViewById(R.id.linear_layout_water_electricity);
        ImageView imageViewWaterElectricityChecked = view.findViewById(R.id.image_view_water_electricity_is_checked);
        LinearLayout linearLayoutSoil = view.findViewById(R.id.linear_layout_soil);
        ImageView imageViewSoilChecked = view.findViewById(R.id.image_view_soil_is_checked);
        LinearLayout linearLayoutOilPaint = view.findViewById(R.id.linear_layout_oil_paint);
        ImageView imageViewOilPaintChecked = view.findViewById(R.id.image_view_oil_paint_is_checked);
        LinearLayout linearLayoutCheckAccept = view.findViewById(R.id.linear_layout_check_accept);
        ImageView imageViewCheckAcceptChecked = view.findViewById(R.id.image_view_check_accept_is_checked);
        LinearLayout linearLayoutBuySoft = view.findViewById(R.id.linear_layout_buy_soft);
        ImageView imageViewBuySoftChecked = view.findViewById(R.id.image_view_buy_soft_is_checked);
        LinearLayout linearLayoutLiveHome = view.findViewById(R.id.linear_layout_live_home);
        ImageView imageViewLiveHomeChecked = view.findViewById(R.id.image_view_live_home_is_checked);
    }

    /**
     * The binding wires every listed id to this one method, which branches on the tapped view's
     * id. Except for the login button, each case returns early with the login dialog when no token
     * is stored, so a logged-out user is never taken to those screens.
     */
    @OnClick({R.id.bt_click_login, R.id.linear_layout_evaluate_manager, R.id.linear_layout_my_collect, R.id.textview_change_resource, R.id.relative_layout_setting, R.id.relative_layout_notice, R.id.linear_layout_my_house, R.id.linear_layout_my_diary, R.id.linear_layout_my_keep_accounts,
            R.id.linear_layout_my_cupon, R.id.linear_layout_my_order, R.id.linear_layout_my_shopping_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textview_change_resource:
                if (TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
                    showLoginDialog();
                    return;
                }
                ToastUtils.startActivity(getActivity(), MyInformationActivity.class);
                break;
            case R.id.relative_layout_setting:
                if (TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
                    showLoginDialog();
                    return;
                }
                ToastUtils.startActivity(getActivity(), MySettingActivity.class);
                break;
            case R.id.relative_layout_notice:
                if (TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
                    showLoginDialog();
                    return;
                }
                ToastUtils.startActivity(getActivity(), MyNoticeActivity.class);
                break;
            case R.id.bt_click_login:
                ToastUtils.startActivity(getActivity(), LoginActivity.class);
                break;
            case R.id.linear_layout_my_collect:
                if (TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
                    // 进行登录提醒
                    Log.e("log", "1");
                    showLoginDialog();
                    return;
                }
                Log.e("log", "2");
                ToastUtils.startActivity(getActivity(), MyCollectActivity.class);
                break;
            case R.id.linear_layout_my_keep_accounts:
                if (TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
                    showLoginDialog();
                    return;
                }
                ToastUtils.startActivity(getActivity(), DecorationActivity.class);
                break;
            case R.id.linear_layout_my_diary:
                if (TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
                    showLoginDialog();
                    return;
                }

                Log.e("five数据","HouseId:"+houseId+"---diaryId:"+diaryId);
                // With neither a house id nor a project, the user is sent to add a house first.
                // Otherwise a diaryId of "0" opens the new-diary screen, and any other id opens
                // the existing diary. Example: houseId "12" with diaryId "0" opens
                // MyDiaryNewActivity with type "new" and all three values, while diaryId "7" opens
                // MyDiaryActivity with only diaryId.
                if (TextUtils.isEmpty(houseId) && TextUtils.isEmpty(project)) {
                    ToastUtils.startActivity(getActivity(), AddMyHouseActivity.class);
                } else {
                    if(diaryId.equals("0")){
                        Map<String, Object> map = new HashMap<>();
                        map.put("type","new");
                        map.put("HouseId",houseId);
                        map.put("project",project);
                        map.put("diaryId",diaryId);
                        ToastUtils.startActivityWithExtras(getActivity(), MyDiaryNewActivity.class, map);
                        // Returning here, rather than breaking, skips the existing-diary launch
                        // below.
                        return;
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("diaryId",diaryId);
                    ToastUtils.startActivityWithExtras(getActivity(), MyDiaryActivity.class, map);


                }
                break;
            case R.id.linear_layout_my_house:
                if (TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
                    showLoginDialog();
                    return;
                }
                ToastUtils.startActivity(getActivity(), MyHouseActivity.class);
                break;
            case R.id.linear_layout_evaluate_manager:
                if (TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
                    showLoginDialog();
                    return;
                }
                // Passes the houseId from the last profile response under the key "HouseId".
                Map<String, Object> map = new HashMap<>();
                map.put("HouseId",houseId);
                ToastUtils.startActivityWithExtras(getActivity(), EvaluateManagerActivity.class,map);
                break;
            case R.id.linear_layout_my_cupon:
                if (TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
                    showLoginDialog();
                    return;
                }
                ToastUtils.startActivity(getActivity(), CuponActivity.class);
                break;
            case R.id.linear_layout_my_order:
                if (TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
                    showLoginDialog();
                    return;
                }
                ToastUtils.startActivity(getActivity(), MyOrderActivity.class);
                break;
            case R.id.linear_layout_my_shopping_car:
                if (TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
                    showLoginDialog();
                    return;
                }
                ToastUtils.startActivity(getActivity(), ShoppingTrolleyActivity.class);
                break;
            default:
                break;
        }
    }


    @Override
    public void onResume() {
        // Calling initData on every resume refreshes the login state and profile after returning
        // from any screen opened here, such as login. When isNetworkAvailable is false nothing is
        // refreshed, not even the login widgets, because refreshLoginState runs only inside
        // initData.
        super.onResume();

        Log.e("Main_5_MyFragment", "1111111111111111");
        if (isNetworkAvailable()) {
            initData();
        }
    }
}

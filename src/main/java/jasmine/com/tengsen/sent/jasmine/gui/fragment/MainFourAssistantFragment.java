/*
 * Drives the assistant tab of the home screen. A stored login token decides between two panels:
 * the current house, or a login/bind prompt. When logged in, the code fetches the default house
 * and saves its contract number in contractNo. It then fetches that contract's progress list into
 * a vertical list. A horizontal row of nine tiles, built from the parallel titles and icons
 * arrays, opens detail screens that all receive contractNo; while contractNo is empty, each tile
 * shows a notice dialog instead. initViews re-derives all of this when the fragment is shown again
 * and when the login or house-switch screens return result code 31.
 */
package jasmine.com.tengsen.sent.jasmine.gui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.base.BaseFragment;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.FourAssistandData;
import jasmine.com.tengsen.sent.jasmine.entitydata.HouseDefaultsData;
import jasmine.com.tengsen.sent.jasmine.entitydata.HouseProgressData;
import jasmine.com.tengsen.sent.jasmine.gui.activity.DecorationMainActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.DecorationPlusMinusActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.InitiateComplaintAdmstationActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.LoginActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.PaymentActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.QualityRecordActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.SignBlueprintActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.SiteAcceptanceReportActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.SwitchShowSiteActivity;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.AssistantRecyclerAdpter;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.AssistantTabAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.EventLogger;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The base class is expected to call createView, initViews and initData; the views below are
 * filled in by the ButterKnife bind call in onCreateView.
 */
public class MainFourAssistantFragment extends BaseFragment {

    @BindView(R.id.text_assistant_top_house)
    TextView textAssistantTopHouse;
    @BindView(R.id.text_assistant_top_house_stae)
    TextView textAssistantTopHouseStae;
    @BindView(R.id.text_view_change_my_house)
    TextView textViewChangeMyHouse;
    @BindView(R.id.lin_show_my_house)
    LinearLayout linShowMyHouse;
    @BindView(R.id.lin_add_my_house)
    LinearLayout linearlayoutAddMyHouse;
    @BindView(R.id.recycler_assistant_info)
    RecyclerView recycler_assistant_info;
    @BindView(R.id.main_view)
    LinearLayout mainView;
    @BindView(R.id.recycler_four_assistant)
    RecyclerView recyclerFourAssistant;
    @BindView(R.id.text_view_click_login)
    TextView textViewClickLogin;
    @BindView(R.id.text_view_content)
    TextView textViewContent;
    @BindView(R.id.lin_project)
    LinearLayout linProject;
    @BindView(R.id.lin_no_data)
    LinearLayout linNoData;
    /**
     * Set in onCreateView and released in onDestroyView; after release every bound view field is
     * null.
     */
    Unbinder unbinder;
    private AssistantTabAdpter tabAdapter;
    private AssistantRecyclerAdpter recyclerAdapter;
    private HouseDefaultsData houseDefaults;
    /**
     * An empty string means no contract is known yet; it is filled only by the default-house
     * response and read by every tile click.
     */
    String contractNo;
    /**
     * Matched to icons by index, and a tile's list position equals this index, which the switch in
     * itemClickListener relies on.
     */
    private String[] titles = {"签单图纸", "预算清单", "装修主材", "质检记录", "支付款项", "确认增减项", "八项验收", "装修投诉", "质保投诉"};
    private int[] icons = {R.mipmap.ic_sign_blueprint, R.mipmap.budget_list, R.mipmap.ic_assistant_decorate_main, R.mipmap.quality_record, R.mipmap.payment,
            R.mipmap.increase_or_decrease, R.mipmap.ic_check_and_accept, R.mipmap.initiate_complaint, R.mipmap.initiate_complaint};
    /**
     * One map is shared by all tile clicks, so each branch clears or replaces it before adding
     * keys; otherwise a "type" left from an earlier click would travel with the next launch.
     */
    private Map<String, Object> params = new HashMap<>();

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the caller attaches the returned view.
        View view = inflater.inflate(R.layout.four_home_fragment, null);
        return view;
    }

    @Override
    public void initViews() {
        // Cleared first so tiles show the notice, not a stale contract, until the defaults request
        // answers again.
        contractNo = "";
        // A missing or empty token counts as logged out.
        if (TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
            linShowMyHouse.setVisibility(View.GONE);
            linearlayoutAddMyHouse.setVisibility(View.VISIBLE);
        } else {
            linShowMyHouse.setVisibility(View.VISIBLE);
            linearlayoutAddMyHouse.setVisibility(View.GONE);
            // Asynchronous; contractNo stays empty until its callback runs.
            loadHouseDefaults();
        }

        // Managers and adapters are rebuilt on every call because initViews runs again on each
        // re-show and activity result.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_assistant_info.setLayoutManager(linearLayoutManager);
        tabAdapter = new AssistantTabAdpter(getActivity());
        recycler_assistant_info.setAdapter(tabAdapter);

        LinearLayoutManager manage = new LinearLayoutManager(getActivity());
        manage.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerFourAssistant.setLayoutManager(manage);
        recyclerAdapter = new AssistantRecyclerAdpter(getActivity());
        recyclerFourAssistant.setAdapter(recyclerAdapter);
        List<FourAssistandData> list = new ArrayList<>();
        // Only pairs with j == i are kept, so titles[j] is paired with icons[j]; with nine of each
        // this gives nine items in title order, and a shorter array would cap the count.
        for (int j = 0; j < titles.length; j++) {
            for (int i = 0; i < icons.length; i++) {
                if (j == i) {
                    FourAssistandData data = new FourAssistandData();
                    data.setName(titles[j]);
                    data.setName_id(icons[j]);
                    list.add(data);
                }
            }
        }
        recyclerAdapter.setItems(list);
        // The listener receives the list position, which is the index into titles.
        recyclerAdapter.setOnItemClickListener(itemClickListener);
    }

    /**
     * 获取默认房屋信息
     */
    private void loadHouseDefaults() {
        // A local map that hides the shared params field; it carries only this request's flag.
        Map<String, String> params = new HashMap<>();
        params.put("flag", "1");
        new BaseNetWork(getActivity()).requestWithToken("house", "defaults", params, 2, new BaseNetWork.DataCallback() {
            // The callback runs after the request finishes, possibly after the user has left this
            // screen.
            @Override
            public void onResult(String data) {
                Log.e("contracton", data);
                // A null view means onDestroyView has run and unbind has cleared the view fields,
                // so touching them would fail.
                if (getView() == null) {
                    return;
                }
                houseDefaults = JSON.parseObject(data, HouseDefaultsData.class);
                // If parsing yields null or msg is not "ok", nothing changes and the panels keep
                // the state initViews set.
                if (houseDefaults != null && "ok".equals(houseDefaults.getMsg())) {
                    if (houseDefaults != null && houseDefaults.getData() != null) {
                        textAssistantTopHouse.setText(houseDefaults.getData().getProject());
                        textAssistantTopHouseStae.setText("(" + houseDefaults.getData().getProgress() + ")");
                        // Saved before loadProgress because that request sends contractNo as its
                        // parameter.
                        contractNo = houseDefaults.getData().getContractno();
                        loadProgress();
                    } else {
                        //没有装修项目时的默认显示
                        linShowMyHouse.setVisibility(View.GONE);
                        // The same prompt panel used for logged-out users is reused, with its
                        // texts changed to a bind prompt.
                        linearlayoutAddMyHouse.setVisibility(View.VISIBLE);
                        textViewClickLogin.setText("点击绑定");
                        textViewContent.setText("绑定合同编号后查看装修进度");
                    }
                }
            }
        });
    }

    /**
     * 加载装修进度
     */
    private void loadProgress() {
        Map<String, String> params = new HashMap<>();
        // Sends the contract number saved by the defaults callback.
        params.put("contractno", contractNo);
        new BaseNetWork(getActivity()).requestWithToken("tool", "progress", params, 2, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String data) {
                Log.e("contractno", data);
                // Same destroyed-view guard as in loadHouseDefaults.
                if (getView() == null) {
                    return;
                }
                HouseProgressData houseProgressData = JSON.parseObject(data, HouseProgressData.class);
                if (houseProgressData != null && "ok".equals(houseProgressData.getMsg())) {
                    // A non-empty list shows the project panel; a null or empty list shows the
                    // no-data panel instead.
                    if (houseProgressData.getData() != null && houseProgressData.getData().size() > 0) {
                        linProject.setVisibility(View.VISIBLE);
                        linNoData.setVisibility(View.GONE);
                        tabAdapter.setItems(houseProgressData.getData());
                    } else {
                        linProject.setVisibility(View.GONE);
                        linNoData.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // Records a usage event; the two codes are passed through unchanged.
        EventLogger.record(getActivity(), "2", "4");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Bound to the view returned by the base class, so the bindings exist only while that view
        // lives.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the tab again re-reads the token and reloads the house, so a login done
        // elsewhere appears without recreating the fragment.
        if (!hidden) {
            initViews();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //登录成功和绑定我的项目之后返回的
        if (requestCode == 30 || requestCode == 32) {
            // Only result code 31 triggers a reload; any other result from these two screens
            // leaves the tab unchanged.
            if (resultCode == 31) {
                initViews();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and their click listeners; late network callbacks are stopped by
        // their getView checks.
        unbinder.unbind();
    }

    @OnClick({R.id.text_view_change_my_house, R.id.text_view_click_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_view_change_my_house:
                // When logged out, this click does nothing.
                if (!TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
                    Intent intent = new Intent(getActivity(), SwitchShowSiteActivity.class);
                    intent.putExtra("islogin", "1");
                    // The current contract is sent only when known, so the switch screen receives
                    // no "contractno" extra before the defaults load.
                    if (!TextUtils.isEmpty(contractNo)) {
                        intent.putExtra("contractno", contractNo);
                    }
                    startActivityForResult(intent, 32);
                }
                break;
            case R.id.text_view_click_login:
                // With no token it opens login under request code 30; with a token it opens the
                // house-switch screen under 32. onActivityResult handles both codes.
                if (TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
                    Intent login_intent = new Intent(getActivity(), LoginActivity.class);
                    login_intent.putExtra("islogin", "1");
                    startActivityForResult(login_intent, 30);
                } else {
                    //跳转到绑定我的房子
                    Intent intent = new Intent(getActivity(), SwitchShowSiteActivity.class);
                    intent.putExtra("islogin", "1");
                    startActivityForResult(intent, 32);
                }
                break;
        }
    }

    /**
     * 助手功能项点击事件
     */
    private BaseItemClickAdapter.OnItemClickListener2 itemClickListener = new BaseItemClickAdapter.OnItemClickListener2() {
        @Override
        public void onItemClick(int position, View view) {
            // The position is the index into titles, for example position 1 opens
            // DecorationMainActivity with type "budget" and position 2 opens the same activity
            // with type "main".
            switch (position) {
                case 0:
                    //跳转到签单图纸
                    if (TextUtils.isEmpty(contractNo)) {
                        showNotStartedAlert();
                    } else {
                        params.clear();
                        params.put("contractno", contractNo);
                        ToastUtils.startActivity(getActivity(), SignBlueprintActivity.class, params);
                    }
                    break;
                case 1:
                    //跳转到预算清单
                    if (TextUtils.isEmpty(contractNo)) {
                        showNotStartedAlert();
                    } else {
                        params.clear();
                        params.put("contractno", contractNo);
                        params.put("type", "budget");
                        ToastUtils.startActivity(getActivity(), DecorationMainActivity.class, params);
                    }
                    break;
                case 2:
                    //跳转到装修主材
                    if (TextUtils.isEmpty(contractNo)) {
                        showNotStartedAlert();
                    } else {
                        params.clear();
                        params.put("contractno", contractNo);
                        params.put("type", "main");
                        ToastUtils.startActivity(getActivity(), DecorationMainActivity.class, params);
                    }
                    break;
                case 3:
                    //跳转到质检记录
                    if (TextUtils.isEmpty(contractNo)) {
                        showNotStartedAlert();
                    } else {
                        params.clear();
                        params.put("contractno", contractNo);
                        ToastUtils.startActivity(getActivity(), QualityRecordActivity.class, params);
                    }
                    break;
                case 4:
                    //跳转到支付款项
                    if (TextUtils.isEmpty(contractNo)) {
                        showNotStartedAlert();
                    } else if (!TextUtils.isEmpty(contractNo)) {
                        // This case swaps in a new map rather than clearing the old one; later
                        // clicks then use this new map.
                        params = new HashMap<>();
                        params.put("contractno", contractNo);
                        ToastUtils.startActivity(getActivity(), PaymentActivity.class, params);
                    }
                    break;

                case 5:
                    //跳转到确认增减项
                    if (TextUtils.isEmpty(contractNo)) {
                        showNotStartedAlert();
                    } else {
                        params.clear();
                        params.put("contractno", contractNo);
                        ToastUtils.startActivity(getActivity(), DecorationPlusMinusActivity.class, params);
                    }
                    break;
                case 6:
                    //跳转到八项验收
                    if (TextUtils.isEmpty(contractNo)) {
                        showNotStartedAlert();
                    } else {
                        params.clear();
                        params.put("contractno", contractNo);
                        ToastUtils.startActivity(getActivity(), SiteAcceptanceReportActivity.class, params);
                    }
                    break;
                case 7:
                    //跳转到装修投诉
                    if (TextUtils.isEmpty(contractNo)) {
                        showNotStartedAlert();
                    } else {
                        params.clear();
                        params.put("contractno", contractNo);
                        // Cases 7 and 8 open the same complaint screen and differ only by type "1"
                        // versus "2".
                        params.put("type", "1");
                        ToastUtils.startActivity(getActivity(), InitiateComplaintAdmstationActivity.class, params);
                    }
                    break;
                case 8:
                    //跳转到质保投诉
                    if (TextUtils.isEmpty(contractNo)) {
                        showNotStartedAlert();
                    } else {
                        params.clear();
                        params.put("contractno", contractNo);
                        params.put("type", "2");
                        ToastUtils.startActivity(getActivity(), InitiateComplaintAdmstationActivity.class, params);
                    }
                    break;
            }
        }
    };

    /**
     * 判断未登录，跳转到登录页面
     */
    public void showLoginDialog() {
        // Builds a confirm/cancel dialog where position 0 opens login under request code 30, the
        // same path the login text uses; other positions do nothing and dismissal only logs.
        new AlertView(getActivity().getString(R.string.tips), getActivity().getString(R.string.no_login), getActivity().getString(R.string.cancel), new String[]

                {getActivity().getString(R.string.confirm)}, null, getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                switch (position) {
                    case 0:
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.putExtra("islogin", "1");
                        startActivityForResult(intent, 30);
                        break;
                    default:
                        break;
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
     * 未开始装修弹窗
     */
    private void showNotStartedAlert() {
        // Has one dismiss button and no extra buttons; its click and dismiss handlers do nothing,
        // so the dialog only informs.
        new AlertView("温馨提示", "开始装修后才可以使用哦", "我知道了", new String[]{}, null, getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {

            }
        }).setCancelable(true).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {

            }
        }).show();
    }
}

/*
 * Lists the user's houses page by page and sends a measure request for the first ticked house; an
 * "ok" reply opens a dialog whose confirm button closes the screen. loadHouses shares page and
 * houseData with the load-more listener, which asks for the next page only after a full page of
 * 10. The bottom bar shows either a go-measure row or an add-house row, depending on whether any
 * loaded house still has measure state "0". Houses are added through AddMyHouseActivity with id
 * "0", and the list reloads from page 1 on result 50 or on the next onResume.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.common.constants.ApiEndpoints;
import jasmine.com.tengsen.sent.jasmine.entitydata.CheckToken;
import jasmine.com.tengsen.sent.jasmine.entitydata.MyHouseData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.HouseInspectionAdapter;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseInspectionActivity extends BaseActivity {
    /**
     * Page number sent to the server, starting at 1. Load-more increments it, and both reload
     * paths reset it to 1.
     */
    private int page;

    @BindView(R.id.spring_view_house_content_list)
    SpringView springViewContentList;

    @BindView(R.id.text_view_title)
    TextView textViewTitle;

    @BindView(R.id.lin_no_measure_house)
    LinearLayout linearLayoutNoHouse;

    @BindView(R.id.lin_has_measure_house)
    LinearLayout linearLayoutHasHouse;

    @BindView(R.id.lin_go_home_measure)
    LinearLayout linearLayoutGoHomeMeasure;

    @BindView(R.id.lin_add_my_house)
    LinearLayout linearLayoutAddMyHouse;

    @BindView(R.id.recycler_view_house_content_list)
    RecyclerView recyclerViewContentList;

    private HouseInspectionAdapter houseAdapter;
    private MyHouseData houseData;

    /**
     * Recreated on each showMeasureDialog call; the confirm listener dismisses whichever dialog is
     * current.
     */
    private Dialog measureDialog;

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        page = 1;
        loadHouses();

        textViewTitle.setText("申请免费量房");
        houseAdapter = new HouseInspectionAdapter(this);
        recyclerViewContentList.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewContentList.setAdapter(houseAdapter);
        springViewContentList.setType(SpringView.Type.FOLLOW);
        //上拉刷新
        springViewContentList.setFooter(new DefaultFooter(this));
        springViewContentList.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onLoadmore() {
                if (isNetworkAvailable()) {
                    // Another page is requested only after a full page of 10. Anything shorter, or
                    // no reply yet, ends loading with a no-more toast.
                    if (houseData != null && houseData.getData() != null && houseData.getData().size() == 10) {
                        page++;
                        loadHouses();
                    } else {
                        if (springViewContentList != null) {
                            springViewContentList.onFinishFreshAndLoad();
                            ToastUtils.showToast(HouseInspectionActivity.this, getString(R.string.no_more_info));
                        }
                    }
                } else {
                    if (springViewContentList != null) {
                        springViewContentList.onFinishFreshAndLoad();
                        ToastUtils.showToast(HouseInspectionActivity.this, getString(R.string.no_net_msg));
                    }
                }
            }

            @Override
            public void onRefresh() {

            }
        });
    }

    private void loadHouses() {
        Map<String, String> params = new HashMap<>();
        // This screen asks for flag 2; HouseDetailsActivity sends 3 to the same endpoint.
        params.put("flag", "2");
        params.put("page", page + "");
        new BaseNetWork(this).requestWithToken("house", "lists", params, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                Log.e("免费验房", result);
                if (springViewContentList != null) {
                    springViewContentList.onFinishFreshAndLoad();
                }
                houseData = JSON.parseObject(result, MyHouseData.class);
                if (houseData.getMsg().equals("ok")) {
                    // Any non-empty page is appended and shows the filled layout, and page 1
                    // clears the list first. An empty page 1 shows the empty layout, while an
                    // empty later page only shows a toast.
                    if (houseData.getData() != null && houseData.getData().size() > 0) {
                        if (page == 1) {
                            houseAdapter.clear();
                        }
                        houseAdapter.addItems(houseData.getData());
                        linearLayoutNoHouse.setVisibility(View.GONE);
                        linearLayoutHasHouse.setVisibility(View.VISIBLE);
                        // Counts houses across all loaded pages whose measure_state is "0"; only
                        // the count matters. For example, states "1" and "0" give one match, so
                        // the go-measure row replaces the add-house row.
                        List<String> list = new ArrayList<>();
                        for (MyHouseData.DataBean dataBean : houseAdapter.getItems()) {
                            if (dataBean.getMeasure_state().equals("0")) {
                                list.add(dataBean.getMeasure_state());
                            }
                        }
                        if (list.size() > 0) {
                            linearLayoutGoHomeMeasure.setVisibility(View.VISIBLE);
                            linearLayoutAddMyHouse.setVisibility(View.GONE);
                        } else {
                            linearLayoutGoHomeMeasure.setVisibility(View.GONE);
                            linearLayoutAddMyHouse.setVisibility(View.VISIBLE);
                        }
                    } else if (page == 1) {
                        linearLayoutNoHouse.setVisibility(View.VISIBLE);
                        linearLayoutHasHouse.setVisibility(View.GONE);
                    } else {
                        ToastUtils.showMessage(HouseInspectionActivity.this, "没有更多的数据了");
                    }
                }
            }
        });
    }

    @OnClick({R.id.lin_add_my_house, R.id.lin_go_home_measure, R.id.relative_layout_back, R.id.text_view_add_house})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //去量房
            case R.id.lin_go_home_measure:
                // Only the first ticked house is sent, and the return skips the toast below. If no
                // house is ticked, the loop ends and the toast is shown.
                for (MyHouseData.DataBean dataBean : houseAdapter.getItems()) {
                    if (dataBean.getIs_select().equals("1")) {
                        Map<String, String> params = new HashMap<>();
                        params.put("id", dataBean.getId());
                        new BaseNetWork(this).requestWithToken(ApiEndpoints.house, ApiEndpoints.measure, params, 1, new BaseNetWork.DataCallback() {
                            @Override
                            public void onResult(String result) {
                                // Any msg other than "ok" leaves the screen unchanged and shows no
                                // message.
                                if (JSON.parseObject(result, CheckToken.class).getMsg().equals("ok")) {
                                    showMeasureDialog();
                                }
                            }
                        });
                        return;
                    }
                }
                ToastUtils.showToast(this, "请选择您的房屋");
                break;
            //添加我的房屋
            case R.id.lin_add_my_house:
                Intent addIntent = new Intent(this, AddMyHouseActivity.class);
                // Both add paths send id "0" to AddMyHouseActivity and use request code 51, which
                // onActivityResult matches.
                addIntent.putExtra("id", "0");
                startActivityForResult(addIntent, 51);
                break;
            case R.id.relative_layout_back:
                finish();
                break;
            case R.id.text_view_add_house:
                // Marks a reload for the next onResume, unless result 50 in onActivityResult has
                // already reloaded the list.
                needReload = 2;
                //添加房屋
                Intent addIntent1 = new Intent(this, AddMyHouseActivity.class);
                addIntent1.putExtra("id", "0");
                startActivityForResult(addIntent1, 51);
                break;
        }
    }

    /**
     * 2 means a reload is pending from text_view_add_house; 1 means nothing is pending.
     */
    private int needReload = 1;

    @Override
    protected void onResume() {
        super.onResume();
        // The page is reset to 1 before loading, so the reload clears the list and starts over.
        if (needReload == 2) {
            needReload = 1;
            page = 1;
            loadHouses();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 51 && resultCode == 50) {
            // onActivityResult runs before onResume, so clearing the flag here stops onResume from
            // loading the same list again.
            needReload = 1;
            page = 1;
            loadHouses();
        }
    }

    /**
     * Replaced on each showMeasureDialog call, together with the dialog it belongs to.
     */
    private DialogHolder dialogHolder;

    public void showMeasureDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_go_home_measure, null);
        dialogHolder = new DialogHolder(dialogView);
        measureDialog = new Dialog(this, R.style.MyUpdateDialog);
        measureDialog.setContentView(dialogView);
        // Outside taps do not close the dialog. Confirm dismisses it and also finishes the
        // activity.
        measureDialog.setCanceledOnTouchOutside(false);
        dialogHolder.buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                measureDialog.dismiss();
                HouseInspectionActivity.this.finish();
            }
        });
        measureDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_inspection;
    }

    /**
     * Holds the dialog's views; binding is done against the dialog view passed to the constructor,
     * not the activity window.
     */
    static class DialogHolder {
        @BindView(R.id.btn_confirm)
        Button buttonConfirm;

        DialogHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

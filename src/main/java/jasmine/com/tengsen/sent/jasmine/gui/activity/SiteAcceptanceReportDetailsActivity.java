/*
 * Shows one acceptance step of a contract and lets the user view or give a handwritten signature.
 * initData reads "contractno" and "stepname", requests "tool"/"inspectInfo" for them, and sets up
 * ReportDetailsAdpter on the list. The reply fills the list, step name, date and summary, stores
 * the signature image address and sets the button label from is_affirm. The label then decides
 * what a button tap does: preview the stored image, or save scrollView as an image and start
 * HandwrittenSignatureActivity with request code 1001. A result of 1002 from that screen runs
 * initData again.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.entitydata.InspectInfoData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.ReportDetailsAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.ImagePreviewDialog;
import jasmine.com.tengsen.sent.jasmine.uitls.ScreenshotSaver;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;
import jasmine.com.tengsen.sent.jasmine.view.CustomLinearLayoutManager;

import java.util.HashMap;
import java.util.Map;

import pandapia.com.tengsen.panda.sent.basic.CustomView.MyRecyclerView;

public class SiteAcceptanceReportDetailsActivity extends BaseActivity {

    @BindView(R.id.linear_left_main_finsh)
    LinearLayout linearLeftMainFinsh;
    @BindView(R.id.text_default_main_title)
    TextView textDefaultMainTitle;
    @BindView(R.id.text_right_state)
    TextView textRightState;
    @BindView(R.id.linear_main_title_right_set)
    LinearLayout linearMainTitleRightSet;
    @BindView(R.id.recycler_details_list)
    MyRecyclerView recyclerDetailsList;
    @BindView(R.id.btn_hand_sign)
    Button btnHandSign;
    @BindView(R.id.text_view_stepname)
    TextView textViewStepname;
    @BindView(R.id.text_view_over_date)
    TextView textViewOverDate;
    @BindView(R.id.text_top_details_content)
    TextView textViewDetailsContent;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    private ReportDetailsAdpter adapter;
    private String contractNo;
    private String stepName;
    /**
     * Set from detail_img in the reply and null until then; while it is null or empty, the preview
     * branch shows nothing.
     */
    private String detailImage;

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        textDefaultMainTitle.setText("隐蔽验收");
        linearMainTitleRightSet.setVisibility(View.INVISIBLE);
        Intent intent = getIntent();
        intent.getStringExtra("isFlag");

        contractNo = intent.getStringExtra("contractno");
        stepName = intent.getStringExtra("stepname");
        // The request sends contractNo and stepName, so both must be assigned before this call.
        loadInspectInfo();

        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setScrollEnabled(false);
        recyclerDetailsList.setLayoutManager(manager);
        adapter = new ReportDetailsAdpter(this);
        recyclerDetailsList.setAdapter(adapter);
    }

    private void loadInspectInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("contractno", contractNo);
        map.put("stepname", stepName);
        new BaseNetWork(this).requestWithToken("tool", "inspectInfo", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String jsonResult) {
                Log.e("step", jsonResult);
                // Only a msg of "ok" updates the screen. The step name gets a fixed suffix, so
                // "Waterproofing" is shown as "Waterproofing(合格)". Here is_affirm is compared as
                // an int: 1 selects "查看签字" and any other value selects "确认签字".
                InspectInfoData data = JSON.parseObject(jsonResult, InspectInfoData.class);
                if (data.getMsg().equals("ok")) {
                    detailImage = data.getData().getDetail_img();
                    adapter.addItems(data.getData().getStep_list());
                    textViewStepname.setText(data.getData().getStepname() + "(合格" + ")");
                    textViewOverDate.setText(data.getData().getOver_date());
                    textViewDetailsContent.setText(data.getData().getSummary());
                    if (data.getData().getIs_affirm() == 1) {
                        btnHandSign.setText("查看签字");
                    } else {
                        btnHandSign.setText("确认签字");
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1001, used by the signing launch below, combined with result 1002
        // reruns initData. That reloads the step, so the button label follows the new is_affirm
        // value.
        if (requestCode == 1001 && resultCode == 1002) {
            initData();
        }
    }

    /**
     * ButterKnife sends both the back area and the sign button here, and the view id picks the
     * branch.
     */
    @OnClick({R.id.linear_left_main_finsh, R.id.btn_hand_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_left_main_finsh:
                finish();
                break;
            case R.id.btn_hand_sign:

                // Branches on the label set in loadInspectInfo. Any other label, including the
                // one shown before the response arrives, takes the signing branch.
                if (btnHandSign.getText().equals("查看签字")) {
                    // The dialog is built on every tap but shown only when detailImage is
                    // non-empty.
                    ImagePreviewDialog dialog = new ImagePreviewDialog(SiteAcceptanceReportDetailsActivity.this);
                    if (!TextUtils.isEmpty(detailImage)) {
                        dialog.show(detailImage, "", "");
                    }

                } else {  // 确认签字
                    ToastUtils.showToast(SiteAcceptanceReportDetailsActivity.this,"正在保存截图.....");
                    scrollView.invalidate();
                    ScreenshotSaver saver = new ScreenshotSaver(this);
                    // The returned path is passed on as screen_images, so the image is saved
                    // before the intent is built.
                    String path = saver.saveScrollViewAsImage(scrollView) ;
                    Log.e("DecorationMainActivity" ,"返回的图片地址:" + path);

                    Intent intent = new Intent(SiteAcceptanceReportDetailsActivity.this, HandwrittenSignatureActivity.class);
                    intent.putExtra("id", contractNo);////// 合同id
                    intent.putExtra("stepname", stepName);   //////////// stepname的值
                    intent.putExtra("screen_images",path);
                    intent.putExtra("flag", "4");  ////// flag = 4  签收隐蔽验收
                    // 1001 is the request code that onActivityResult checks before reloading.
                    startActivityForResult(intent,1001);
                }

                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_site_acceptance_report_details;
    }
}

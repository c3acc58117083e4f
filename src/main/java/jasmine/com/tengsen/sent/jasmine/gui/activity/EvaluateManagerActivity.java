/*
 * Entry screen for rating the designer and the foreman assigned to one house. initData reads the
 * "HouseId" extra and, only when it is non-empty, requests the house's comment data; the response
 * fills designerId and foremanId. Tapping an evaluation row opens EvaluateDesignerActivity or
 * EvaluateForemanActivity with that id as a string extra. If the id is not positive, an alert is
 * shown instead. The request is asynchronous, so a tap before the response arrives still sees the
 * default 0 and gets the alert.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.entitydata.CommentData;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class EvaluateManagerActivity extends BaseActivity {
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    private String houseId;
    /**
     * Both stay 0 until a successful response sets them, and any value of 0 or less is treated as
     * not yet assigned.
     */
    private int designerId,foremanId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_manager;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        textViewTitle.setText("评价管理");
        houseId = getIntent().getStringExtra("HouseId");
        // Without a house id no request is made, so both ids stay 0 and each evaluation tap only
        // shows its alert.
        if (!TextUtils.isEmpty(houseId)) {
            loadAssignedPeople();
        }
    }

    // Loads the designer and foreman assigned to the house
    private void loadAssignedPeople() {
        Map<String, String> params = new HashMap<>();
        // The house id from the intent is sent under the "house_id" key.
        params.put("house_id", houseId);
        BaseNetWork baseNetWork = new BaseNetWork(this);
        baseNetWork.requestWithToken("my", "comment", params, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String response) {
                // Parses the raw response into CommentData and then branches on its msg and data
                // fields.
                CommentData data = JSON.parseObject(response, CommentData.class);
                Log.e("house_", response);
                // Ids are copied only when msg is "ok" and data is present. Otherwise the fields
                // keep their earlier values, so a failed first load leaves both at 0.
                if (data.getMsg().equals("ok")) {
                    if (data.getData() != null) {
                        designerId=data.getData().getDesigner_id();
                        foremanId=data.getData().getForeman_id();
                    }
                }
            }
        });
    }

    @OnClick({R.id.relative_layout_back, R.id.lin_evaluate_designer, R.id.lin_evaluate_foreman})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_back:
                finish();
                break;
            case R.id.lin_evaluate_designer:
                if (designerId>0) {
                    Map<String, Object> updateQuotations = new HashMap<>();
                    // The key and the String form match what EvaluateDesignerActivity reads with
                    // getStringExtra("designer_id"). For example, a designerId of 12 is passed as
                    // "12".
                    updateQuotations.put("designer_id", String.valueOf(designerId));
                    ToastUtils.startActivityWithParams(EvaluateManagerActivity.this,EvaluateDesignerActivity.class,updateQuotations);
                }else {
                    showAlert("您的项目尚未分配设计师");
                }
                break;
            case R.id.lin_evaluate_foreman:
                if (foremanId>0) {
                    Map<String, Object> updateQuotations = new HashMap<>();
                    // Sent as a String under "foreman_id", because EvaluateForemanActivity reads
                    // it with getStringExtra.
                    updateQuotations.put("foreman_id", String.valueOf(foremanId));
                    ToastUtils.startActivityWithParams(EvaluateManagerActivity.this,EvaluateForemanActivity.class,updateQuotations);
                }else {
                    showAlert("您的项目尚未分配工长");
                }
                break;
        }
    }
    private void showAlert(String text) {
        // Builds a cancelable alert with a title, the given message, one acknowledge button and an
        // empty list of other buttons. Its item and dismiss callbacks are empty, so closing it
        // simply returns to this screen.
        new AlertView("提示", text, "我知道了", new String[]{}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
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

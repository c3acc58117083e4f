/*
 * Collects a complaint about a contract and submits it to the server. initData reads the contract
 * number and complaint type from the intent, and for type "2" it hides the name field. The title
 * bar's right button validates the input and sends the request with the user token; on an "ok"
 * reply it shows a toast and closes. Type "1" sends the complainant's name along with the content,
 * while type "2" sends only the contract number, content and type.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.entitydata.CheckToken;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 发起投诉页面
 */
public class InitiateComplaintActivity extends BaseActivity {


    @BindView(R.id.text_default_main_title)
    TextView textDefaultMainTitle;
    @BindView(R.id.linear_left_main_finsh)
    LinearLayout linearLeftMainFinsh;
    @BindView(R.id.text_right_state)
    TextView textRightState;
    @BindView(R.id.linear_main_title_right_set)
    LinearLayout linearMainTitleRightSet;
    @BindView(R.id.text_initiate_complaint_name)
    EditText textInitiateComplaintName;
    @BindView(R.id.text_initiate_complaint_content)
    EditText textInitiateComplaintContent;


    /**
     * contractNo and complaintType are read once from the intent, while the name and content are
     * read again on each submit tap.
     */
    private String contractNo, complainantName, complaintContent, complaintType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_initiate_complaint;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);

        textRightState.setText("提交");
        textDefaultMainTitle.setText("发起投诉");

        contractNo = getIntent().getStringExtra("contractno");
        complaintType = getIntent().getStringExtra("type");
        // The type extra must be present in the intent, since equals is called on it here and
        // again on every submit.
        if (complaintType.equals("2")) {
            textInitiateComplaintName.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.linear_left_main_finsh, R.id.linear_main_title_right_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_left_main_finsh:
                finish();
                break;
            case R.id.linear_main_title_right_set:
                complainantName = textInitiateComplaintName.getText().toString();
                complaintContent = textInitiateComplaintContent.getText().toString();
                if (complaintType.equals("2")) {
                    // For type "2" the hidden name field is bypassed with a fixed non-empty value,
                    // which only lets the name check below pass; it is not sent, because name is
                    // added for type "1" alone.
                    complainantName = "通过";

                }
                if (complainantName == null || TextUtils.isEmpty(complainantName)) {
                    ToastUtils.showToast(InitiateComplaintActivity.this, "请输入您的姓名");

                } else if (complaintContent == null || TextUtils.isEmpty(complaintContent)) {
                    ToastUtils.showToast(InitiateComplaintActivity.this, "请输入您要投诉的内容");

                } else if (complainantName != null && !TextUtils.isEmpty(complainantName)) {
                    if (complaintContent != null && !TextUtils.isEmpty(complaintContent)) {

                        // Disabled before the request so a second tap cannot send a duplicate
                        // complaint; both reply branches enable it again.
                        linearMainTitleRightSet.setClickable(false);

                        Map<String, String> map = new HashMap<>();
                        map.put("contractno", contractNo);
                        if (complaintType.equals("1")) {

                            map.put("name", complainantName);
                        }
                        map.put("content", complaintContent);
                        map.put("type", complaintType);

                        new BaseNetWork(this).requestWithToken("tool", "doComplain", map, 2, new BaseNetWork.DataCallback() {
                            @Override
                            public void onResult(String data) {

                                Log.e("InitiateComplaintActivi", "提交投诉返回" + data);

                                CheckToken checkToken = JSON.parseObject(data, CheckToken.class);
                                // Any msg other than "ok" is shown to the user as the error text,
                                // and the page stays open for another try.
                                if (checkToken.getMsg().equals("ok")) {

                                    linearMainTitleRightSet.setClickable(true);

                                    ToastUtils.showToast(InitiateComplaintActivity.this, "提交投诉成功，我们会尽快为您处理");
                                    finish();


                                } else {

                                    linearMainTitleRightSet.setClickable(true);
                                    ToastUtils.showToast(InitiateComplaintActivity.this, checkToken.getMsg());

                                }
                            }
                        });
                    }
                }

                break;


        }
    }
}

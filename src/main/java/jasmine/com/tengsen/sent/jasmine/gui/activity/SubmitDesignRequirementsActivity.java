/*
 * Confirms a design request. initData shows how many houses the launching intent listed. The
 * submit button sends the id extra as ids, together with a designer_id, to the designer/design
 * request. On a reply whose msg is ok, it shows a toast, sets result code 10 for the caller and
 * closes; other replies leave the screen open.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.text.TextUtils;
import android.view.View;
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
import java.util.List;
import java.util.Map;

/**
 * 提交设计需求：把选中的房子提交给设计师，成功后返回结果10（房屋列表收到后关闭）
 */
public class SubmitDesignRequirementsActivity extends BaseActivity {
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.text_submit_design_houses)
    TextView textSubmitDesignHouses;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_design_requirements;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        textViewTitle.setText(R.string.submit_design_requirements);
        List<String> houses = getIntent().getStringArrayListExtra("list");
        // The list is only counted here. A missing list counts as 0, so the label reads zero
        // instead of crashing; three entries give 3.
        textSubmitDesignHouses.setText(getString(R.string.submit_design_house_count, houses == null ? 0 : houses.size()));
    }

    private void submit() {
        Map<String, String> map = new HashMap<>();
        map.put("ids", getIntent().getStringExtra("id"));
        String designerId = getIntent().getStringExtra("designer_id");
        // A missing or empty designer_id extra is sent as an empty string, so the key is always
        // present in the request map.
        map.put("designer_id", TextUtils.isEmpty(designerId) ? "" : designerId);
        new BaseNetWork(this).requestWithToken("designer", "design", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String data) {
                if (JSON.parseObject(data, CheckToken.class).getMsg().equals("ok")) {
                    ToastUtils.showToast(SubmitDesignRequirementsActivity.this, R.string.submit_success);
                    // setResult must come before finish so that result code 10 reaches the
                    // activity that started this one for a result.
                    setResult(10);
                    finish();
                }
            }
        });
    }

    @OnClick({R.id.relative_layout_back, R.id.button_submit_design})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_back:
                finish();
                break;
            case R.id.button_submit_design:
                submit();
                break;
        }
    }
}

/*
 * Lists a contract's change drawings, marked by flag "2". initData reads the contract number, sets
 * up a vertical RecyclerView with a SignBlueprintAdapter, then requests "tool/signPics" with that
 * number and flag. The callback parses the reply into SignBlueprintData and either fills the
 * adapter or swaps the list for an empty-state view. The adapter is created before the request, so
 * the callback has one to fill.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.entitydata.SignBlueprintData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.SignBlueprintAdapter;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 签单变更图纸列表
 */
public class SignBlueprintEditActivity extends BaseActivity{
    @BindView(R.id.text_view_title)
    TextView textTitle;
    @BindView(R.id.recycler_content)
    RecyclerView rContent;

    /**
     * Not view-bound; initData creates it with the contract number and flag "2", the same flag the
     * request sends.
     */
    SignBlueprintAdapter adapter;

    @BindView(R.id.lin_no_data)
    LinearLayout linNoData;

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        // Read once and shared by the adapter and the request, so both refer to the same contract.
        String contractNo=getIntent().getStringExtra("contractno");
        textTitle.setText("签单变更图纸列表");
        adapter= new SignBlueprintAdapter(this,contractNo,"2");
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rContent.setLayoutManager(linearLayoutManager);
        rContent.setAdapter(adapter);
        // The request runs last, after the adapter is attached, so its result can show at once.
        loadSignPics(contractNo);
    }

    /**
     * 获取图纸
     *
     * @param contractNo
     */
    private void loadSignPics(String contractNo) {
        // Query parameters are the contract number and flag "2", matching the adapter.
        Map<String,String> map = new HashMap<>();
        map.put("contractno",contractNo);
        map.put("flag","2");
        BaseNetWork baseNetWork=new BaseNetWork(this);
        baseNetWork.requestWithToken("tool", "signPics",map,1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String response) {
                Log.e("o",response);
                SignBlueprintData signBlueprintData = JSON.parseObject(response,SignBlueprintData.class);
                // A reply whose msg is not "ok" leaves the screen as it was.
                if (signBlueprintData.getMsg().equals("ok")){
                    // A null or empty data list counts as no data: the list is hidden, the
                    // placeholder shown and a toast raised.
                    if (signBlueprintData.getData()==null||signBlueprintData.getData().size()<1){
                        rContent.setVisibility(View.GONE);
                        linNoData.setVisibility(View.VISIBLE);
                        ToastUtils.showToast(SignBlueprintEditActivity.this,"暂无数据哦");
                    }else {
                        rContent.setVisibility(View.VISIBLE);
                        linNoData.setVisibility(View.GONE);
                        // Clearing first means a repeated load replaces the rows instead of
                        // appending copies.
                        adapter.clear();
                        adapter.addItems(signBlueprintData.getData());
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_blueprint_content;
    }

    @OnClick(R.id.relative_layout_back)
    public void onViewClicked(View view) {
        // Only the back area is bound to this handler, so the switch has one case.
        switch (view.getId()) {
            case R.id.relative_layout_back:
                finish();
                break;
        }
    }
}

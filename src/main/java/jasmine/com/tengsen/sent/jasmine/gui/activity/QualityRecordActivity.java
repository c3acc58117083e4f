/*
 * Lists the quality check records of the contract named by the "contractno" intent extra. initData
 * binds the views, sets the title and attaches a vertical list with a QualityRecordAdapter. It
 * then requests the records once from the "tool"/"checkRecord" endpoint. The reply either fills
 * the adapter or, when it has no records, shows the no-data panel in place of the list.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.v7.widget.LinearLayoutManager;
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
import jasmine.com.tengsen.sent.jasmine.entitydata.QualityRecordData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.QualityRecordAdapter;

import java.util.HashMap;
import java.util.Map;

public class QualityRecordActivity extends BaseActivity {

    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.recycler_quality_record)
    RecyclerView recyclerViewQualityRecord;
    @BindView(R.id.lin_no_data)
    LinearLayout linNoData;

    /**
     * Created in initData before the request is sent; the reply callback adds the records to it.
     */
    QualityRecordAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quality_record;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        textViewTitle.setText("质检记录");
        String contractno = getIntent().getStringExtra("contractno");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewQualityRecord.setLayoutManager(layoutManager);
        adapter = new QualityRecordAdapter(this);
        recyclerViewQualityRecord.setAdapter(adapter);
        loadQualityRecords(contractno);
    }

    private void loadQualityRecords(String contractNo) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("contractno", contractNo);
        new BaseNetWork(this).requestWithToken("tool", "checkRecord", stringStringMap, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String json) {
                Log.e("qualityRecord", json);
                QualityRecordData qualityRecordData = JSON.parseObject(json, QualityRecordData.class);
                // A msg other than "ok" changes nothing, so the list stays empty and both views
                // keep their layout visibility.
                if (qualityRecordData.getMsg().equals("ok")) {
                    // A null data list and an empty one both count as no records.
                    if (qualityRecordData.getData() == null || qualityRecordData.getData().size() <= 0) {
                        linNoData.setVisibility(View.VISIBLE);
                        // INVISIBLE hides the list but keeps its space in the layout.
                        recyclerViewQualityRecord.setVisibility(View.INVISIBLE);
                    } else {
                        linNoData.setVisibility(View.INVISIBLE);
                        adapter.addItems(qualityRecordData.getData());
                    }
                }
            }
        });
    }

    /**
     * The back view is the only click target, and it closes the screen.
     */
    @OnClick(R.id.relative_layout_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_back:
                finish();
                break;
        }
    }
}

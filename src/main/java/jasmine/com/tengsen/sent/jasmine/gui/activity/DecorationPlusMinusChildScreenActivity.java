/*
 * Shows the same entry of a contract's plus/minus list on a scrollable page, saves that page as an
 * image and hands it to the signature screen. initData reads the contract number and positionId
 * from the intent and calls loadPlusMinus. Its callback fills the list, keeps the entry's id, and
 * enables or disables the button according to is_affirm. A tap saves the scroll view as an image
 * and starts HandwrittenSignatureActivity for request 1001. A 1011 result is passed back to the
 * caller with the same code, and then this screen closes.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import jasmine.com.tengsen.sent.jasmine.entitydata.DecorationPlusMinusAllData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.DecorationPlusMinusTwoAdapter;
import jasmine.com.tengsen.sent.jasmine.uitls.ScreenshotSaver;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class DecorationPlusMinusChildScreenActivity extends BaseActivity {

    @BindView(R.id.linear_left_main_finsh)
    LinearLayout linearLeftMainFinsh;
    @BindView(R.id.text_default_main_title)
    TextView textDefaultMainTitle;

    @BindView(R.id.text_right_state)
    TextView textRightState;
    @BindView(R.id.linear_main_title_right_set)
    LinearLayout linearMainTitleRightSet;
    @BindView(R.id.recycler_decorate_diary_list)
    RecyclerView recyclerDecorateDiaryList;
    @BindView(R.id.btn_decoration)
    Button btnDecoration;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.lin_has_data)
    LinearLayout linHasData;
    @BindView(R.id.lin_no_data)
    LinearLayout linNoData;

    /**
     * Id of the shown entry from the latest non-empty response; it is sent to the signature screen
     * as "id" and is null before any response.
     */
    private String recordId;
    private String contractNo;
    /**
     * Index into data from the "positionId" extra, 0 when absent; it must match the entry the
     * caller showed.
     */
    private int position;

    private DecorationPlusMinusTwoAdapter adapter;

    private int signStatus = 1;//1.是有查看签字;2.是确认签字

    @Override
    protected int getLayoutId() {
        return R.layout.activity_decoration_main_child;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        textDefaultMainTitle.setText("确认增减项");
        btnDecoration.setText("确认签字");
        linearMainTitleRightSet.setVisibility(View.INVISIBLE); //挂靠右边的信息
        contractNo = getIntent().getStringExtra("contractno");
        position = getIntent().getIntExtra("positionId",0);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerDecorateDiaryList.setLayoutManager(linearLayoutManager);//LayoutManager
        // Mode 2 of the shared adapter, unlike mode 1 in the detail activity.
        adapter = new DecorationPlusMinusTwoAdapter(this,2);
        recyclerDecorateDiaryList.setAdapter(adapter);
        loadPlusMinus();

        btnDecoration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToast(DecorationPlusMinusChildScreenActivity.this,"正在保存截图.....");
                // Requests a redraw of the scroll view just before it is saved as an image.
                scrollView.invalidate();
                ScreenshotSaver saver = new ScreenshotSaver(DecorationPlusMinusChildScreenActivity.this);
                String screnPath =saver.saveScrollViewAsImage(scrollView);
                Log.e("DecorationMainActivity","返回的图片地址:"+screnPath);
                // The saved image's path goes to the signature screen as screen_images, together
                // with the record id and flag "3".
                Intent intent = new Intent(DecorationPlusMinusChildScreenActivity.this, HandwrittenSignatureActivity.class);
                intent.putExtra("id", recordId);
                intent.putExtra("flag", "3");
                intent.putExtra("screen_images", screnPath);
                DecorationPlusMinusChildScreenActivity.this.startActivityForResult(intent, 1001);
            }
        });
    }


    private void loadPlusMinus() {
        Map<String, String> map = new HashMap<>();
        map.put("contractno", contractNo);
        BaseNetWork baseNetWork = new BaseNetWork(DecorationPlusMinusChildScreenActivity.this);
        baseNetWork.requestWithToken("tool", "plusMinus", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                // Reset on each response, so the button stays active only when the current data
                // has an is_affirm of 2.
                signStatus=1;
                Log.e("DecorationMainActivity", "确认增减项返回数据" + result);
                //防止返回的数据是"{"data":null}"
                DecorationPlusMinusAllData bean = JSON.parseObject(result, DecorationPlusMinusAllData.class);
                // A null or empty list shows the no-data panel and leaves recordId and the button
                // as they were.
                if(bean.getData() == null || bean.getData().size() < 1){
                    linHasData.setVisibility(View.INVISIBLE);
                    linNoData.setVisibility(View.VISIBLE);
                }else{
                    linHasData.setVisibility(View.VISIBLE);
                    linNoData.setVisibility(View.INVISIBLE);
                    adapter.clear();
                    recordId = bean.getData().get(position).getId();
                    adapter.addItems(bean.getData().get(position).getList());
                    // The captured entry's own is_affirm 2 keeps the button active.
                    if (bean.getData().get(position).getIs_affirm()==2){
                        signStatus = 2;
                    }

                    // Any is_affirm other than 2, e.g. 1, greys the button, gives it the signed
                    // label and turns off clicks.
                    if (signStatus == 1){
                        btnDecoration.setBackgroundColor(DecorationPlusMinusChildScreenActivity.this.getResources().getColor(R.color.color_font_c8));
                        btnDecoration.setText("已签字");
                        // This has to run after the click listener is set, because
                        // setOnClickListener makes a view clickable again.
                        btnDecoration.setClickable(false);  //不能点击
                    }else  if (signStatus == 2){
                        btnDecoration.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 1011 from the signature screen closes this page; returning 1011 makes the detail
        // activity reload its data.
        if (requestCode == 1001 && resultCode == 1011){
            setResult(1011);
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick(R.id.linear_left_main_finsh)
    public void onViewClicked() {
        finish();
    }

}

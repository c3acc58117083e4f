/*
 * Shows the items added to and removed from one entry of a contract's plus/minus list, and drives
 * the signing step for that entry. initData reads the contract number and entry index from the
 * intent, sets up the list and calls loadData. The loadData callback fills the list, the total,
 * the sign image and the button label from the entry at that index. The button either opens the
 * stored signature image or starts the screenshot activity for request 1001. When that activity
 * returns 1011, onActivityResult calls loadData again, so the updated is_affirm sets the label.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import jasmine.com.tengsen.sent.jasmine.uitls.ImagePreviewDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 确认增减项详情
 */
public class DecorationPlusMinusChildActivity extends BaseActivity {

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

    @BindView(R.id.lin_has_data)
    LinearLayout linHasData;
    @BindView(R.id.lin_no_data)
    LinearLayout linNoData;
    @BindView(R.id.lin_totle_price)
    LinearLayout linTotlePrice;
    @BindView(R.id.text_view_total_money)
    TextView textTotalMoney;

    /**
     * Contract number from the "contractno" extra; it is the only request parameter, and it is
     * passed on to the screenshot activity.
     */
    private String contractNo;
    /**
     * Index into the response's data list, from the "position" extra (0 when absent); every value
     * shown comes from that one entry, e.g. position 1 with three entries uses the second.
     */
    private int position;
    /**
     * Detail image of the shown entry, set on each non-empty response and opened by showSignImage.
     */
    private String detailImage;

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
        position = getIntent().getIntExtra("position",0);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerDecorateDiaryList.setLayoutManager(linearLayoutManager);//LayoutManager
        // Mode 1 of the shared adapter; the screenshot activity builds the same adapter with mode
        // 2.
        adapter = new DecorationPlusMinusTwoAdapter(this,1);
        recyclerDecorateDiaryList.setAdapter(adapter);

        // Until the response arrives the label stays the one set above, so an early tap takes the
        // else branch and opens the screenshot activity.
        loadData();

        btnDecoration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branches on the label loadData last wrote: the label used when is_affirm is not
                // 2 shows the stored image, and any other label starts signing.
                if (btnDecoration.getText().equals("查看签字")){
                    showSignImage();
                }else {
                    Intent intent = new Intent(DecorationPlusMinusChildActivity.this, DecorationPlusMinusChildScreenActivity.class);
                    // Sent under the key positionId, which the screenshot activity reads to pick
                    // the same entry.
                    intent.putExtra("positionId",position);
                    intent.putExtra("contractno", contractNo);
                    DecorationPlusMinusChildActivity.this.startActivityForResult(intent, 1001);
                }

            }
        });

    }

    private void showSignImage() {
      // Does nothing while no image has been received, so a tap before any response, or on an
      // entry with an empty detail_img, has no effect.
      if (!TextUtils.isEmpty(detailImage)){
          Log.e("showSign",detailImage);
          ImagePreviewDialog dialog = new ImagePreviewDialog(DecorationPlusMinusChildActivity.this);
          dialog.show(detailImage,"","");

      }

    }

    /**
     * 请求网络数据
     */
    private void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("contractno", contractNo);
        BaseNetWork baseNetWork = new BaseNetWork(DecorationPlusMinusChildActivity.this);
        baseNetWork.requestWithToken("tool", "plusMinus", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                // Reset on every response, so after a reload only the new is_affirm can raise it
                // to 2.
                signStatus=1;
                Log.e("DecorationMainActivity", "确认增减项返回数据" + result);
                //防止返回的数据是"{"data":null}"
                DecorationPlusMinusAllData bean = JSON.parseObject(result, DecorationPlusMinusAllData.class);
                // A null or empty data list shows only the no-data panel and leaves the list, the
                // label and detailImage as they were.
                if(bean.getData() == null || bean.getData().size() < 1){
                    linHasData.setVisibility(View.INVISIBLE);
                    linNoData.setVisibility(View.VISIBLE);
                }else{
                    linHasData.setVisibility(View.VISIBLE);
                    linNoData.setVisibility(View.INVISIBLE);
                    linTotlePrice.setVisibility(View.VISIBLE);
                    textTotalMoney.setText(bean.getData().get(position).getMoney());
                    // Cleared before adding so that a reload replaces the rows instead of adding
                    // to them.
                    adapter.clear();
                    detailImage = bean.getData().get(position).getDetail_img();
                    adapter.addItems(bean.getData().get(position).getList());
                    // The shown entry's own is_affirm decides the label.
                    if (bean.getData().get(position).getIs_affirm()==2){
                        signStatus = 2;
                    }

                    // Example: is_affirm 2 gives the confirm label and makes the button visible;
                    // any other value gives the view-signature label.
                    if (signStatus == 1){
                        btnDecoration.setText("查看签字");
                    }else  if (signStatus == 2){
                        btnDecoration.setText("确认签字");
                        btnDecoration.setVisibility(View.VISIBLE);

                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The screenshot activity returns 1011 after the signature screen reports success; any
        // other result leaves this screen unchanged.
        if (requestCode == 1001 && resultCode == 1011){
            loadData();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * The back area of the title bar closes this screen without setting a result.
     */
    @OnClick(R.id.linear_left_main_finsh)
    public void onViewClicked() {
        finish();
    }

}

/*
 * Screen where a user enters a contract number and phone to add a house. A submit click validates
 * the inputs and, if they pass, sends them with the "tool"/"doHouse" request; when the reply's msg
 * is "ok" it sets result code 50 and shows a confirmation dialog. That dialog's views live in the
 * nested holder, which is bound by its own generated binding. Both dialog buttons finish the
 * screen, and the positive one first opens the designer search.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivityStack;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.entitydata.CheckToken;
import jasmine.com.tengsen.sent.jasmine.uitls.EventLogger;
import jasmine.com.tengsen.sent.jasmine.uitls.PhoneUtils;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddMyHouseActivity extends BaseActivity {
    @BindView(R.id.linear_left_main_finsh)
    LinearLayout linearLeftMainFinsh;
    @BindView(R.id.text_default_main_title)
    TextView textDefaultMainTitle;
    @BindView(R.id.linear_main_title_right_set)
    LinearLayout linearMainTitleRightSet;
    @BindView(R.id.ed_your_contractno)
    EditText edContractno;
    @BindView(R.id.ed_add_my_house_phone)
    EditText edAddMyHousePhone;
    @BindView(R.id.btn_add_my_house_info)
    Button btnAddMyHouseInfo;
    private List<String> dataList;
    private Dialog dialog;
    private UpLoadDialogHolder dialogHolder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_my_house;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        dataList = new ArrayList<>();

        // INVISIBLE rather than GONE hides the right-hand title item while keeping its space in
        // the title bar.
        linearMainTitleRightSet.setVisibility(View.INVISIBLE);
        textDefaultMainTitle.setText(getString(R.string.add_my_house));
    }


    @OnClick({R.id.linear_left_main_finsh, R.id.btn_add_my_house_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_left_main_finsh:
                // Drops this screen from the shared stack kept by BaseActivityStack before it
                // finishes.
                BaseActivityStack.getInstance().removeActivity((Activity) this);
                finish();
                break;
            case R.id.btn_add_my_house_info:
                //添加房子信息
                if (TextUtils.isEmpty(edContractno.getText().toString())){
                    ToastUtils.showToast(AddMyHouseActivity.this,"您的合同编号不能为空");
                }else if (TextUtils.isEmpty(edAddMyHousePhone.getText().toString())){
                    ToastUtils.showToast(AddMyHouseActivity.this,"您的电话号码不能为空");
                }else if (PhoneUtils.isInvalidPhone(edAddMyHousePhone.getText().toString())){
                    ToastUtils.showToast(AddMyHouseActivity.this,getString(R.string.res_have_ed_phone));
                }else{
                    // Phone goes first and contract number second, matching addHouse's parameter
                    // order.
                    addHouse(edAddMyHousePhone.getText().toString(),edContractno.getText().toString());
                }

                break;
        }
    }

    private void addHouse(String phone,String contractno){
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("contractno", contractno);
        // Sends the map under module "tool" and action "doHouse" through the token-carrying
        // request; the callback gets the raw response string.
        new BaseNetWork(this).requestWithToken("tool", "doHouse", map,  1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String response) {

                CheckToken checkToken = JSON.parseObject(response, CheckToken.class);
                // Only msg "ok" counts as success; any other msg leaves the screen as it is with
                // no toast.
                if (checkToken.getMsg().equals("ok")){
                    ToastUtils.showToast(AddMyHouseActivity.this,"添加房屋成功");
                    // Result code 50 tells a caller that started this screen for a result that a
                    // house was added; the screen itself closes later, from the dialog.
                    setResult(50);
                    showAddedDialog();
                }

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //使用黄油刀框架
        ButterKnife.bind(this);
    }

    public void showAddedDialog() {
        // Inflated without a parent because the Dialog becomes its container through
        // setContentView.
        View view =LayoutInflater.from(this).inflate(R.layout.create_dialog_add_my_house,null);
        // The holder constructor binds its fields at once, so they can be filled in below.
        dialogHolder = new UpLoadDialogHolder(view);

        // A new dialog and holder are made on each call, replacing the previous ones in the
        // fields.
        dialog = new Dialog(this, R.style.MyUpdateDialog);
        dialog.setContentView(view);
        // Touches outside do not close the dialog, so the user has to answer with one of its
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialogHolder.textTopTips.setText("添加成功");
        dialogHolder.textMustName.setText("房屋信息已添加成功，是否立即选择设计师进行房屋设计");
        dialogHolder.buttonUpdateNegative.setText("暂时不需要");
        dialogHolder.buttonUpdateNegative.setTextColor(getResources().getColor(R.color.color_font_75));
        dialogHolder.buttonUpdatePositive.setText("好的");
        dialogHolder.buttonUpdatePositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogger.logEvent(AddMyHouseActivity.this,"3","3");
                ToastUtils.startActivity(AddMyHouseActivity.this, LookingDesignerActivity.class);


                // Both buttons finish this screen, so after a successful add it does not stay open
                // once the dialog is answered.
                finish();
                dialog.dismiss();
            }
        });
        dialogHolder.buttonUpdateNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Holds the dialog's views; its constructor binds them through
     * AddMyHouseActivity$UpLoadDialogHolder_ViewBinding.
     */
    static class UpLoadDialogHolder {
        @BindView(R.id.text_top_tips)
        TextView textTopTips;
        @BindView(R.id.text_must_name)
        TextView textMustName;
        @BindView(R.id.button_update_negative)
        Button buttonUpdateNegative;
        @BindView(R.id.button_update_positive)
        Button buttonUpdatePositive;
        @BindView(R.id.linear_btn)
        LinearLayout linearBtn;

        UpLoadDialogHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

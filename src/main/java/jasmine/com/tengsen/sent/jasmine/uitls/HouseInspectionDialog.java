/*
 * Builds and shows two modal dialogs: an appointment form that sends a name, phone and city to the
 * server, and a block image that opens a link when tapped. Each show method inflates a layout,
 * binds it through a holder, creates a Dialog in the MyHouseDialog style and wires the click
 * listeners. The single dialog field is replaced on every call, and all listeners read it at click
 * time.
 */
package jasmine.com.tengsen.sent.jasmine.uitls;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.entitydata.CheckToken;
import jasmine.com.tengsen.sent.jasmine.entitydata.One_blockData;
import jasmine.com.tengsen.sent.jasmine.gui.activity.TurSessionActivity;

import java.util.HashMap;
import java.util.Map;

public class HouseInspectionDialog {
    private Context context;
    private DialogHolder dialogHolder;
    private BlockDialogHolder blockDialogHolder;
    /**
     * Both show methods overwrite this field, so listeners dismiss whichever dialog was created
     * most recently.
     */
    private Dialog dialog;

    public HouseInspectionDialog(Context context) {
        this.context = context;
    }

    public void show() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_house_inspection, null);
        dialogHolder = new DialogHolder(view);
        //创建dialog时设置style
        dialog = new Dialog(context, R.style.MyHouseDialog);
        //将布局文件添加到dialog
        dialog.setContentView(view);
        // Outside taps are ignored; the dialog closes only through cancel or a successful action.
        dialog.setCanceledOnTouchOutside(false);
        dialogHolder.imageConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = dialogHolder.editName.getText().toString();
                String phone = dialogHolder.editPhone.getText().toString();
                Log.e("dialog", name + phone);
                // Checks run in order and stop at the first failure: empty name, then empty phone,
                // then an invalid phone number. Each failure shows a toast and leaves the dialog
                // open.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast(context, "姓名不能为空");
                } else if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(context, "联系电话不能为空");
                } else if (PhoneUtils.isInvalidPhone(phone)) {
                    ToastUtils.showToast(context, context.getString(R.string.res_have_ed_phone));
                } else {
                    Map<String, String> getMap = new HashMap<>();
                    getMap.put("name", name);
                    getMap.put("phone", phone);
                    // If no city is cached, a lookup is started. Because locate() stores its
                    // result asynchronously, the re-read sees only what was stored beforehand, and
                    // the city may still be empty or null.
                    String city = BaseApplication.getPandaUtils().getValue("address");
                    if (TextUtils.isEmpty(city)) {
                        new AddressLocator(context).locate();
                        city = BaseApplication.getPandaUtils().getValue("address");
                    }
                    getMap.put("city", city);
                    // The response is parsed as a CheckToken. The dialog closes only when its msg
                    // equals "ok"; any other msg leaves the dialog open with no message.
                    new BaseNetWork(context).request("com", "appointment", getMap, 1, new BaseNetWork.DataCallback() {
                        @Override
                        public void onResult(String result) {
                            CheckToken checkToken = JSON.parseObject(result, CheckToken.class);
                            if (checkToken.getMsg().equals("ok")) {
                                ToastUtils.showToast(context, "预约成功");
                                dialog.dismiss();
                            }
                        }
                    });
                }
            }
        });
        dialogHolder.imageCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        //显示dialog
        dialog.show();
    }

    /**
     * Shows dataBean's image, loaded from a fixed base URL joined with the image path. A tap opens
     * the bean's url in TurSessionActivity.
     */
    public void showBlock(One_blockData.DataBean dataBean) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_block, null);
        blockDialogHolder = new BlockDialogHolder(view);
        //创建dialog时设置style
        dialog = new Dialog(context, R.style.MyHouseDialog);
        //将布局文件添加到dialog
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // A null image path is joined as the text "null", so the view still gets a URI.
        blockDialogHolder.SimpleDraweeViewContent.setImageURI("http://api.example/" + dataBean.getImage());
//        设置点击事件
        blockDialogHolder.SimpleDraweeViewContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
//                判断图片和链接是否不为空
                if (!(dataBean.getImage() == null || dataBean.getUrl() == null)) {
                    Map<String, Object> getMap = new HashMap<>();
                    getMap.put("flag", "0");
                    getMap.put("intentUrl", dataBean.getUrl());
                    // The activity receives flag "0" and intentUrl as extras.
                    ToastUtils.startActivity(context, TurSessionActivity.class, getMap);
                    dialog.dismiss();
                }
            }
        });
        blockDialogHolder.imageCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        //显示dialog
        dialog.show();
    }

    /**
     * The view fields are filled by the ButterKnife constructor call. They stay null until the
     * constructor runs.
     */
    static class DialogHolder {
        @BindView(R.id.edit_name)
        EditText editName;
        @BindView(R.id.edit_phone)
        EditText editPhone;
        @BindView(R.id.image_confirm)
        ImageView imageConfirm;
        @BindView(R.id.iamge_cancel)
        ImageView imageCancel;

        DialogHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class BlockDialogHolder {
        @BindView(R.id.SimpleDraweeView_content)
        SimpleDraweeView SimpleDraweeViewContent;
        @BindView(R.id.image_cancel)
        ImageView imageCancel;

        BlockDialogHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

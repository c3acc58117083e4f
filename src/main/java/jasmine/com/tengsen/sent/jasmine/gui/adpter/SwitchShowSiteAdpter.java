/*
 * Lists HouseSelectData.DataBean entries and, per row, drives two server actions: binding a
 * contract number and choosing the default entry. onBindViewHolder picks each row's look and click
 * handlers from whether contractno is empty and from erp_default. On an unbound row, a dialog's
 * commit calls bindContractNo, which on an "ok" reply stores the number in the item and redraws
 * the list. Choosing a default calls setDefaultErp, which on "ok" finishes the activity. Both
 * callbacks cast context to SwitchShowSiteActivity, so the adapter must be created with that
 * activity as its context.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.CheckToken;
import jasmine.com.tengsen.sent.jasmine.entitydata.HouseSelectData;
import jasmine.com.tengsen.sent.jasmine.gui.activity.SwitchShowSiteActivity;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class SwitchShowSiteAdpter extends BaseItemClickAdapter<HouseSelectData.DataBean> {
    /**
     * When this is anything other than "0", a successful setDefaultErp sets result code 31 on the
     * activity before finishing it.
     */
    String sourceType;
    /**
     * Holds only the holder bound most recently; each onBindViewHolder call overwrites it.
     */
    SwitchShowSiteHolder currentHolder;
    /**
     * dialogHolder and bindDialog are replaced on every showBindDialog call. bindContractNo
     * dismisses whichever dialog is current when its reply arrives.
     */
    private DialogHolder dialogHolder;
    private Dialog bindDialog;

    public SwitchShowSiteAdpter(Context context, String sourceType) {
        super(context);
        this.sourceType = sourceType;
    }

    @Override
    public BaseItemClickAdapter<HouseSelectData.DataBean>.BaseItemHolder createHolder(View view) {
        return new SwitchShowSiteHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int i) {
        // The listeners below capture i, so a click reads items at that index when the click
        // happens, not the item bound now.
        currentHolder = (SwitchShowSiteHolder) viewholder;
        currentHolder.textShowSiteId.setText(items.get(i).getName() + " " + items.get(i).getPhone());
        currentHolder.textShowSiteName.setText(items.get(i).getProject() + " " + items.get(i).getHouse_num());

        // TextUtils.isEmpty treats null as empty, so a missing or blank contractno marks an
        // unbound row. Such a row offers the bind action, and its state area only shows a toast.
        if (TextUtils.isEmpty(items.get(i).getContractno())) {
            currentHolder.textViewBind.setText("绑定合同编号");
            currentHolder.textViewBind.setTextColor(context.getResources().getColor(R.color.color_font_33));
            currentHolder.imageViewBind.setImageResource(R.mipmap.ic_bind);
            currentHolder.imagesShowSiteState.setImageResource(R.mipmap.ic_lost_check);

            currentHolder.linearLayoutBind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBindDialog(items.get(i).getProject(), items.get(i).getHouse_num(), items.get(i).getId(), items.get(i).getPhone(), i);
                }
            });
            currentHolder.linearLayoutShowSiteState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showToast(context, "请先绑定合同编号");
                }
            });
        } else {
            currentHolder.textViewBind.setText("已绑定合同编号");
            currentHolder.textViewBind.setTextColor(context.getResources().getColor(R.color.color_font_99));
            currentHolder.imageViewBind.setImageResource(R.mipmap.ic_unbind);
            // Holders are recycled, so these listeners are cleared here. Without this, a row
            // reused from an unbound item would keep opening the bind dialog.
            currentHolder.linearLayoutBind.setOnClickListener(null);
            currentHolder.linearLayoutShowSiteState.setOnClickListener(null);
            // erp_default "1" shows the checked image with no action. "2" shows an unchecked image
            // and makes the state area set this item as default. Any other value sets neither
            // image nor listener here.
            if (items.get(i).getErp_default().equals("1")) {
                currentHolder.imagesShowSiteState.setImageResource(R.mipmap.ic_checked);
            } else {
                if (items.get(i).getErp_default().equals("2")) {
                    currentHolder.imagesShowSiteState.setImageResource(R.mipmap.ic_pay_checkbox_nor);
                    currentHolder.linearLayoutShowSiteState.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setDefaultErp(items.get(i).getId());
                        }
                    });
                }
            }
        }
    }

    /**
     * Posts the item id to house/setDefaultErp with the token. Only a reply whose msg equals "ok"
     * has any effect, and it finishes the activity rather than refreshing the list.
     */
    private void setDefaultErp(String id) {
        Map<String, String> stringObjectMap = new HashMap<>();
        stringObjectMap.put("id", id);
        BaseNetWork baseNetWork = new BaseNetWork(context);
        baseNetWork.requestWithToken("house", "setDefaultErp", stringObjectMap, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String data) {
                CheckToken checkToken = JSON.parseObject(data, CheckToken.class);
                if (checkToken.getMsg().equals("ok")) {
                    if (!sourceType.equals("0")) {
                        ((SwitchShowSiteActivity) context).setResult(31);
                    }
                    ((SwitchShowSiteActivity) context).finish();
                }
            }
        });
    }

    /**
     * Sends id, phone and the entered number to tool/bindingContractNo. On "ok" it dismisses the
     * dialog, writes contractNo into the item at position, sets result 31 and redraws every row,
     * so that row now takes the bound branch. Any other msg leaves the dialog open with no message
     * shown.
     */
    private void bindContractNo(String id, String phone, String contractNo, int position) {
        Map<String, String> stringObjectMap = new HashMap<>();
        stringObjectMap.put("id", id);
        stringObjectMap.put("phone", phone);
        stringObjectMap.put("contractno", contractNo);
        BaseNetWork baseNetWork = new BaseNetWork(context);
        baseNetWork.requestWithToken("tool", "bindingContractNo", stringObjectMap, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String data) {
                Log.e("binding", data);

                CheckToken checkToken = JSON.parseObject(data, CheckToken.class);
                if (checkToken.getMsg().equals("ok")) {
                    bindDialog.dismiss();

                    items.get(position).setContractno(contractNo);
                    ((SwitchShowSiteActivity) context).setResult(31);

                    notifyDataSetChanged();
                    ToastUtils.showToast(context, "绑定成功");
                }
            }
        });
    }

    /**
     * Inflates a fresh dialog layout on every call and binds its views through DialogHolder. A
     * touch outside cancels it. The phone quoted in the message is the same one sent with the
     * request.
     */
    private void showBindDialog(String project, String houseNum, String id, String phone, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_binding_contractno, null);
        dialogHolder = new DialogHolder(view);
        bindDialog = new Dialog(context, R.style.MyUpdateDialog);
        bindDialog.setContentView(view);
        bindDialog.setCanceledOnTouchOutside(true);

        dialogHolder.textProject.setText(project);
        dialogHolder.textHouseNum.setText(houseNum);
        dialogHolder.textViewMsg.setText("请确保手机号 " + phone + " 与签订合同时预留的手机号相同，否则不能绑定成功!");
        dialogHolder.textCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String contractNo = dialogHolder.editTextContractno.getText().toString();
                // Only an empty entry is rejected here; whitespace or any other text is sent as
                // typed.
                if (!TextUtils.isEmpty(contractNo)) {
                    bindContractNo(id, phone, contractNo, position);
                } else {
                    ToastUtils.showToast(context, "合同编号不能为空");
                }
            }
        });
        bindDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_switch_show_site;
    }

    /**
     * Row holder whose seven annotated fields are filled by ButterKnife.bind once the base holder
     * has been constructed.
     */
    class SwitchShowSiteHolder extends BaseItemClickAdapter<HouseSelectData.DataBean>.BaseItemHolder {

        @BindView(R.id.images_show_site_state)
        ImageView imagesShowSiteState;
        @BindView(R.id.text_show_site_id)
        TextView textShowSiteId;
        @BindView(R.id.text_show_site_name)
        TextView textShowSiteName;
        @BindView(R.id.image_bind)
        ImageView imageViewBind;
        @BindView(R.id.text_bind)
        TextView textViewBind;
        @BindView(R.id.lin_bind)
        LinearLayout linearLayoutBind;
        @BindView(R.id.lin_show_site_state)
        LinearLayout linearLayoutShowSiteState;

        SwitchShowSiteHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the bind dialog's views and is not a RecyclerView holder. ButterKnife.bind fills its
     * five fields from the inflated dialog view.
     */
    static class DialogHolder {
        @BindView(R.id.text_project)
        TextView textProject;
        @BindView(R.id.text_house_num)
        TextView textHouseNum;
        @BindView(R.id.edit_text_contractno)
        EditText editTextContractno;
        @BindView(R.id.text_commit)
        TextView textCommit;
        @BindView(R.id.text_show_msg)
        TextView textViewMsg;

        DialogHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

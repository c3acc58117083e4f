/*
 * Shows the user's houses in a list and lets one be chosen as the default. onBindViewHolder fills
 * each row from items and draws a checked or unchecked icon from the row's is_default code.
 * Tapping the icon area of a non-default row calls setDefaultHouse, which sends the house id to
 * the server. On an "ok" reply the adapter moves the default flag within its own items, refreshes
 * the affected rows and notifies the OnDefaultChangedListener.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.CheckToken;
import jasmine.com.tengsen.sent.jasmine.entitydata.MyHouseData;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 说明:我的房产列表适配器
 */
public class MyHouseAdapter extends BaseItemClickAdapter<MyHouseData.DataBean> {

    /**
     * Called after every successful default change, so it must be set through setListener before
     * then, since it is invoked without a null check.
     */
    private OnDefaultChangedListener listener;
    /**
     * Kept for the network request and the success toast.
     */
    private Context context;

    public MyHouseAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void setListener(OnDefaultChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseItemHolder createHolder(View itemView) {
        return new MyViewHold(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final MyViewHold hold = (MyViewHold) holder;
        hold.textViewName.setText(items.get(position).getName());
        hold.textViewPhone.setText(items.get(position).getPhone());
        hold.textViewContent.setText(items.get(position).getAddress());

        // Only the string "1" counts as default, and any other non-null code shows the unchecked
        // icon; a null is_default would throw here.
        if (items.get(position).getIs_default().equals("1")) {
            hold.imageViewSD.setImageResource(R.mipmap.ic_checked);
        } else {
            hold.imageViewSD.setImageResource(R.mipmap.ic_pay_checkbox_nor);
        }

        hold.linearLayoutSD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a row whose code is exactly "2" sends a request, while a default row ("1")
                // or any other code ignores the tap. The position used is the one captured when
                // this row was bound.
                if (!items.get(position).getIs_default().equals("1")) {
                    if (items.get(position).getIs_default().equals("2")) {
                        setDefaultHouse(items.get(position).getId(), position);
                    }
                }
            }
        });

    }

    /**
     * Sends a setDefault request for the house id and, on success, makes the item at position the
     * only one marked "1".
     */
    private void setDefaultHouse(String id, final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        new BaseNetWork(context).requestWithToken("house", "setDefault", map, 2, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                // The reply is parsed into CheckToken, and only a msg of "ok" changes anything;
                // any other msg leaves items untouched and shows no toast.
                CheckToken checkToken = JSON.parseObject(result, CheckToken.class);
                if (checkToken.getMsg().equals("ok")) {
                    ToastUtils.showToast(context, "房屋数据设置默认成功");
                    // Every current default is demoted before the new one is promoted, so the loop
                    // cannot reset the tapped row. Example: codes ["1","2","2"] with position 2
                    // become ["2","2","1"], and rows 0 and 2 are refreshed.
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).getIs_default().equals("1")) {
                            items.get(i).setIs_default("2");
                            notifyItemChanged(i);
                        }
                    }
                    items.get(position).setIs_default("1");
                    notifyItemChanged(position);
                    listener.onDefaultChanged();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_my_house;
    }

    /**
     * Fired once per successful change, after items and rows have been updated.
     */
    public interface OnDefaultChangedListener {
        void onDefaultChanged();
    }

    class MyViewHold extends BaseItemHolder {
        @BindView(R.id.text_view_link_man_name)
        TextView textViewName;
        @BindView(R.id.text_view_link_man_phone)
        TextView textViewPhone;
        @BindView(R.id.text_view_content)
        TextView textViewContent;
        @BindView(R.id.image_view_select_default)
        ImageView imageViewSD;
        @BindView(R.id.linear_layout_select_default)
        LinearLayout linearLayoutSD;

        public MyViewHold(View itemView) {
            super(itemView);
        }
    }

}

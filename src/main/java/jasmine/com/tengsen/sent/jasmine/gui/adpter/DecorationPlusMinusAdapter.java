/*
 * Lists plus-minus categories as tappable title rows for one contract. Each bind writes the
 * category title and sets a tap handler on the row. The handler opens
 * DecorationPlusMinusChildActivity with the contract number and the row's position.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.DecorationPlusMinusAllData;
import jasmine.com.tengsen.sent.jasmine.gui.activity.DecorationPlusMinusChildActivity;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class DecorationPlusMinusAdapter extends BaseItemClickAdapter<DecorationPlusMinusAllData.DataBean> {
    /**
     * Given once in the constructor and sent unchanged with every tap.
     */
    private String contractNo;

    public DecorationPlusMinusAdapter(Context context, String contractNo) {
        super(context);
        this.contractNo = contractNo;
    }

    @Override
    public BaseItemHolder createHolder(View itemView) {
        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyHolder holder1 = (MyHolder) holder;
        holder1.textTitle.setText(items.get(position).getTitle());
        holder1.linTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                // The keys "contractno" and "position" are what the receiving screen gets, so any
                // change here has to be made there too.
                map.put("contractno", contractNo);
                // The position is the one captured when the row was bound; for example, tapping
                // the third row sends 2.
                map.put("position", position);
                // The map and target activity go to ToastUtils.startActivity, using the adapter's
                // context.
                ToastUtils.startActivity(context, DecorationPlusMinusChildActivity.class, map);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_decoration_pluse;
    }

    class MyHolder extends BaseItemHolder {
        @BindView(R.id.lin_title)
        LinearLayout linTitle;
        @BindView(R.id.text_title)
        TextView textTitle;

        public MyHolder(View itemView) {
            super(itemView);
        }
    }
}

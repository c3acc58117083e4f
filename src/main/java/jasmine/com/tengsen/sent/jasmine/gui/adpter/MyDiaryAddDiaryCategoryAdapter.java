/*
 * Feeds a list widget with diary categories, one text row per category showing its name. It
 * follows the convertView recycling pattern. A new row is inflated and given a holder stored as
 * its tag only when no reusable view is passed in; otherwise the holder is read back from that
 * tag.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseListAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.MyDiaryCategoryData;

public class MyDiaryAddDiaryCategoryAdapter extends BaseListAdapter<MyDiaryCategoryData.DataBean> {


    public MyDiaryAddDiaryCategoryAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflating with a null parent means the row's root layout parameters from the XML are
            // not applied against the list.
            convertView = inflater.inflate(R.layout.adapter_address_province_layout, null);
            viewHolder = new MyViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyViewHolder) convertView.getTag();
        }
        viewHolder.textViewShow.setText(items.get(position).getName());
        return convertView;
    }

    /**
     * Static, so a holder keeps no reference to the adapter. ButterKnife fills textViewShow when
     * the holder is constructed.
     */
    static class MyViewHolder {
        @BindView(R.id.testview_address_province_show)
        TextView textViewShow;

        public MyViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

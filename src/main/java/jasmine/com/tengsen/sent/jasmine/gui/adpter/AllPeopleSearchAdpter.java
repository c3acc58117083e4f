/*
 * List adapter for the all-tags screen: each row shows one string and reports clicks on its text
 * through an optional OnItemClickListener2. Rows are recycled through a holder kept in the view
 * tag. The listener field is read at click time, so one set after rows are shown still receives
 * clicks.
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

/**
 * 全体标签界面
 */
public class AllPeopleSearchAdpter extends BaseListAdapter<String> {
    /**
     * Null until setOnItemClickListener is called, and clicks are ignored while it is null.
     */
    private OnItemClickListener2 itemClickListener;
    public interface OnItemClickListener2{
        void onItemClick(View view, int position);
    }
    public AllPeopleSearchAdpter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AllPeopleSearchHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_all_search, null);
            viewHolder = new AllPeopleSearchHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AllPeopleSearchHolder) convertView.getTag();
        }
        viewHolder.textItemName.setText(items.get(position));
        // A fresh listener is set on every bind so the captured position matches the row's current
        // item; a recycled row would otherwise report its old position.
        viewHolder.textItemName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener!=null){
                    itemClickListener.onItemClick(v,position);
                }
            }
        });
        return convertView;
    }

    /**
     * Replaces any earlier listener; passing null turns click reporting off.
     */
    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }

    static class AllPeopleSearchHolder {
        @BindView(R.id.text_item_name)
        TextView textItemName;

        AllPeopleSearchHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Supplies the rows of a search-history list. getView inflates or reuses a row, shows the entry's
 * text, and wires the row's delete area to the listener passed to setOnItemClickListener. That
 * listener receives the clicked view and the row position.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseListAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.SearchHistorysBeanData;

public class SearchPageHistoryAdpter extends BaseListAdapter<SearchHistorysBeanData> {

    private OnItemClickListener2 itemClickListener;

    public SearchPageHistoryAdpter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SearchPageHistoryHolder holders;
        if (convertView == null) {
            // A row is inflated only when no recycled view is offered; its holder goes into the
            // view's tag so reuse skips the view lookups.
            holders = new SearchPageHistoryHolder(convertView = inflater.inflate(R.layout.item_search_history_adpter, null));
            convertView.setTag(holders);
        } else {
            holders = (SearchPageHistoryHolder) convertView.getTag();
        }
        // The label is whatever toString returns for the SearchHistorysBeanData entry.
        holders.textSearchHomePage.setText(items.get(position).toString());
        // A new listener is set on every bind so a recycled row reports its current position; for
        // example, a row reused for position 3 reports 3, not the position it was first built for.
        // Clicks do nothing until a listener is registered.
        holders.relativeSearchHistoryDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });

        return convertView;
    }

    static class SearchPageHistoryHolder {
        @BindView(R.id.text_search_home_page)
        TextView textSearchHomePage;
        @BindView(R.id.relative_search_history_delete)
        RelativeLayout relativeSearchHistoryDelete;

        SearchPageHistoryHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        itemClickListener = listener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(View view, int position);
    }

}

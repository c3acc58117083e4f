/*
 * Fills a RecyclerView with option cells, each showing an image and a name taken from an
 * AssisrantMoreData item. getLayoutId gives the cell layout, and createHolder wraps a cell view in
 * a holder that binds both views. onBindViewHolder copies the item at the position into those
 * views, reading a fresh item from items for each value.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.AssisrantMoreData;

public class AssistantMoreAsdpter extends BaseItemClickAdapter<AssisrantMoreData> {

    public AssistantMoreAsdpter(Context context) {
        super(context);
    }


    @Override
    public BaseItemHolder createHolder(View view) {
        return new AssistantMoreHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rhHolder, int position) {
        AssistantMoreHolder holder = (AssistantMoreHolder) rhHolder;

        // getImages_url is passed to setBackgroundResource, so it holds a drawable resource id;
        // the drawable becomes the view's background, not its image content.
        holder.imageSharePop.setBackgroundResource(items.get(position).getImages_url());
        holder.textviewSharePop.setText(items.get(position).getName());

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_share_pop_adpter_item;
    }

    class AssistantMoreHolder extends BaseItemClickAdapter<AssisrantMoreData>.BaseItemHolder {

        @BindView(R.id.image_share_pop)
        ImageView imageSharePop;
        @BindView(R.id.textview_share_pop)
        TextView textviewSharePop;

        AssistantMoreHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

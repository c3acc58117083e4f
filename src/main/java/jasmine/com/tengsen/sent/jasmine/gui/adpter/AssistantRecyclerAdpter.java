/*
 * Shows FourAssistandData items in a RecyclerView as icon-and-caption cells. The row layout comes
 * from getLayoutId, and createHolder wraps each row view in a holder whose constructor binds the
 * two views. onBindViewHolder reads the item at the position once, then writes its icon and its
 * name into that holder.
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
import jasmine.com.tengsen.sent.jasmine.entitydata.FourAssistandData;

public class AssistantRecyclerAdpter extends BaseItemClickAdapter<FourAssistandData> {

    public AssistantRecyclerAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder createHolder(View view) {

        return new AssistantRecyclerHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rhHolder, int position) {
        AssistantRecyclerHolder holder = (AssistantRecyclerHolder) rhHolder;
        // Reading the item once makes both setters use the same entry.
        FourAssistandData fourAssistandData = items.get(position);
        // getName_id is a drawable resource id, and setImageResource sets it as the image content
        // rather than as a background.
        holder.imagesAssistantAdpter.setImageResource(fourAssistandData.getName_id());
        holder.textAssistantAdpter.setText(fourAssistandData.getName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_assistant_recycler_adpter;
    }

    class AssistantRecyclerHolder extends BaseItemClickAdapter<FourAssistandData>.BaseItemHolder {

        @BindView(R.id.images_assistant_adpter)
        ImageView imagesAssistantAdpter;
        @BindView(R.id.text_assistant_adpter)
        TextView textAssistantAdpter;

        AssistantRecyclerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

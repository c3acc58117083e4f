/*
 * Shows rows from the item_end_compleaints layout in a RecyclerView through BaseItemClickAdapter,
 * which uses createHolder and getLayoutId to build each row. Each holder binds its own views with
 * ButterKnife. onBindViewHolder only attaches a click listener to the details area; the icon and
 * name views are not filled here.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;

public class EndCompleaintsAdpter extends BaseItemClickAdapter{
    public EndCompleaintsAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder createHolder(View v) {
        return new EndCompleaintsHolder(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_end_compleaints;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast relies on createHolder returning an EndCompleaintsHolder for the rows of this
        // adapter.
        EndCompleaintsHolder obj = (EndCompleaintsHolder) holder;
        obj.relativeLookCommDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
    class EndCompleaintsHolder extends  BaseItemClickAdapter.BaseItemHolder{

        @BindView(R.id.images_show_site_state)
        ImageView imagesShowSiteState;
        @BindView(R.id.text_show_site_name)
        TextView textShowSiteName;
        @BindView(R.id.relative_look_comm_details)
        RelativeLayout relativeLookCommDetails;

        EndCompleaintsHolder(View v) {
            super(v);
            // Binding in the constructor fills the three view fields before onBindViewHolder reads
            // them.
            ButterKnife.bind(this, v);
        }
    }
}

/*
 * Lists work sites as rows, each with a cover image, the project text and a state icon chosen from
 * the progress code. createHolder wraps each row in a ConstructionSiteHolder that ButterKnife
 * binds. onBindViewHolder reads the item at the position from the inherited items list and fills
 * all three views.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.ForemanWorksiteData;

public class ConstructionSiteAdpter extends BaseItemClickAdapter<ForemanWorksiteData.DataBean> {
    public ConstructionSiteAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemClickAdapter<ForemanWorksiteData.DataBean>.BaseItemHolder createHolder(View v) {
        return new ConstructionSiteHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConstructionSiteHolder site = (ConstructionSiteHolder) holder;
        // The cover path is appended to a fixed address prefix, and a null path becomes the text
        // null in the address.
        site.simpleSiteImages.setImageURI("http://api.example/" + items.get(position).getCover());
        site.textSiteAddress.setText(items.get(position).getProject());

        // Progress is compared as a string. The values 1 and 2 show the finished icon, and 3 shows
        // the live icon. Any other value sets nothing, so a recycled row keeps its old icon, and a
        // null progress throws a NullPointerException.
        if(items.get(position).getProgress().equals("1")||items.get(position).getProgress().equals("2")){
            site.imagesSiteState.setBackgroundResource(R.mipmap.ic_work_state_finsh);
        }
        else if(items.get(position).getProgress().equals("3")){
            site.imagesSiteState.setBackgroundResource(R.mipmap.ic_work_state_live);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_construction_site_adpter;
    }

    class ConstructionSiteHolder extends BaseItemHolder {
        @BindView(R.id.simple_site_images)
        SimpleDraweeView simpleSiteImages;
        @BindView(R.id.images_site_state)
        ImageView imagesSiteState;
        @BindView(R.id.text_site_address)
        TextView textSiteAddress;

        ConstructionSiteHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists BootPageNew items in a RecyclerView as picture-and-name cells. createHolder wraps a row
 * view in a holder that binds three views. onBindViewHolder loads the picture through the Fresco
 * view, sets the name, then uses the item's select_page value to pick the look. Value 1 hides the
 * second image and uses one text color, and value 2 shows it with another color. Any other value
 * keeps whatever visibility and color the recycled row last had.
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
import jasmine.com.tengsen.sent.jasmine.entitydata.BootPageNew;

public class BootPageNewAdpter extends BaseItemClickAdapter<BootPageNew> {
    public BootPageNewAdpter(Context context) {
        super(context);
    }


    @Override
    public BaseItemHolder createHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rhHolder, int position) {
        ViewHolder holder = (ViewHolder) rhHolder;

        // The value from getImages_id goes to the Fresco view's setImageURI, so it is a URI or URI
        // string, not a resource id.
        holder.imagesItemBootPagesOne.setImageURI(items.get(position).getImages_id());
        holder.textItemBootPagesName.setText(items.get(position).getTitle_name());
        switch (items.get(position).getSelect_page()){
            case 1:
                holder.imagesItemBootPagesTwo.setVisibility(View.GONE);
                holder.textItemBootPagesName.setTextColor(context.getResources().getColor(R.color.color_font_60));
                break;
            case 2:
                holder.imagesItemBootPagesTwo.setVisibility(View.VISIBLE);
                holder.textItemBootPagesName.setTextColor(context.getResources().getColor(R.color.color_font_75));
                break;
            default:break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_boot_pages_adpter;
    }

    class ViewHolder extends BaseItemClickAdapter<BootPageNew>.BaseItemHolder {
        @BindView(R.id.images_item_boot_pages_one)
        SimpleDraweeView imagesItemBootPagesOne;
        @BindView(R.id.images_item_boot_pages_two)
        ImageView imagesItemBootPagesTwo;
        @BindView(R.id.text_item_boot_pages_name)
        TextView textItemBootPagesName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

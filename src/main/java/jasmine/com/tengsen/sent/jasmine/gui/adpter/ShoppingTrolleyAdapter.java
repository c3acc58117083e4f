/*
 * Shows shopping-trolley rows in a RecyclerView, where each raw item is rendered only as a price
 * line built from its toString. createHolder wraps row views in MyHolder. onBindViewHolder writes
 * into that holder's price field.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;

public class ShoppingTrolleyAdapter extends BaseItemClickAdapter{
    /**
     * Holds the holder last passed to onBindViewHolder. Each bind overwrites it, so it refers to
     * whichever row was bound most recently, not to a fixed item.
     */
    MyHolder currentHolder;

    public ShoppingTrolleyAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder createHolder(View view) {
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        currentHolder = (MyHolder) holder;
        // The text is the yuan sign, a space, then the item's toString, so an item of 12.5 shows
        // as "￥ 12.5". A null item throws NullPointerException.
        currentHolder.textViewPrice.setText("￥ " + items.get(i).toString());
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_shopping_trolley;
    }

    /**
     * The annotated ids match the six that the generated MyHolder binding class looks up. The
     * constructor itself only passes the view to BaseItemHolder.
     */
    class MyHolder extends BaseItemHolder {
        @BindView(R.id.image_view_select)
        ImageView imageViewSelect;
        @BindView(R.id.lin_minus)
        LinearLayout linearLayoutMinus;
        @BindView(R.id.lin_plus)
        LinearLayout linearLayoutPlus;
        @BindView(R.id.text_view_content)
        TextView textViewContent;
        @BindView(R.id.text_view_color_type)
        TextView textViewColorType;
        @BindView(R.id.text_view_price)
        TextView textViewPrice;

        public MyHolder(View itemView) {
            super(itemView);
        }
    }



}

/*
 * Shows a list of image URI strings as rows of a recycler view, each row holding a drawee image
 * and a caption text view. BaseItemClickAdapter holds the items list and builds holders through
 * createHolder, using the layout from getLayoutId. onBindViewHolder then loads the image for the
 * row's position.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;

public class DecorateStrategyTopRecyAdpter extends BaseItemClickAdapter<String> {
    public DecorateStrategyTopRecyAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder createHolder(View itemView) {
        return new DecorateStrategyTopRecyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DecorateStrategyTopRecyHolder holder1=(DecorateStrategyTopRecyHolder)holder;
        String  itemsdata=items.get(position);
       // The item string goes straight to setImageURI, so each entry must be a URI the drawee view
       // can load.
       holder1.simpleItemDecorateStrategyTop.setImageURI(itemsdata);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_decorate_strategy_top_adpter;
    }

    class  DecorateStrategyTopRecyHolder extends BaseItemHolder{
        @BindView(R.id.simple_item_decorate_strategy_top)
        SimpleDraweeView simpleItemDecorateStrategyTop;
        @BindView(R.id.text_item_decorate_strategy_top)
        TextView textItemDecorateStrategyTop;
        DecorateStrategyTopRecyHolder( View itemView) {
            super(itemView);
            // Binding inside the constructor fills both view fields as soon as the holder exists,
            // before any onBindViewHolder call reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}

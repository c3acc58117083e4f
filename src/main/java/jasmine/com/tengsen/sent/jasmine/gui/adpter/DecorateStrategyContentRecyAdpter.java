/*
 * Lists decoration strategy articles from the inherited items list, one row each showing a cover
 * image, title, creation time and view count. onBindViewHolder sets all four views on every bind,
 * so a reused row never keeps its previous item's content.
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
import jasmine.com.tengsen.sent.jasmine.entitydata.StrategyListsData;

public class DecorateStrategyContentRecyAdpter extends BaseItemClickAdapter<StrategyListsData.DataBean> {


    public DecorateStrategyContentRecyAdpter(Context context) {
        super(context);
    }


    @Override
    public BaseItemHolder createHolder(View view) {
        return new DecorateStrategyContentHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DecorateStrategyContentHolder myHolder = (DecorateStrategyContentHolder) holder;
        myHolder.simpleItemDecorateStrategyContent.setImageURI("http://api.example/" + items.get(position).getCover());
            myHolder.texItemDecorateStrategyContentTitle.setText(items.get(position).getTitle());
        myHolder.texItemDecorateStrategyContentDate.setText(items.get(position).getCreate_time());
        myHolder.texItemDecorateStrategyContentNum.setText(items.get(position).getPv());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_decorate_strategy_content;
    }

    class DecorateStrategyContentHolder extends BaseItemHolder {
        @BindView(R.id.simple_item_decorate_strategy_content)
        SimpleDraweeView simpleItemDecorateStrategyContent;
        @BindView(R.id.tex_item_decorate_strategy_content_title)
        TextView texItemDecorateStrategyContentTitle;
        @BindView(R.id.tex_item_decorate_strategy_content_date)
        TextView texItemDecorateStrategyContentDate;
        @BindView(R.id.tex_item_decorate_strategy_content_num)
        TextView texItemDecorateStrategyContentNum;

        DecorateStrategyContentHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields through
            // DecorateStrategyContentRecyAdpter$DecorateStrategyContentHolder_ViewBinding, and the
            // Unbinder it returns is dropped.
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Fills share-target rows in a RecyclerView list, where each item is an integer code and
 * onBindViewHolder picks the matching icon and label for that code. createHolder wraps each row
 * view it is given in a SelectPopHolder, whose constructor binds the two views with ButterKnife.
 * getLayoutId names the row layout those views are found in.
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

public class SharePopAdpter extends BaseItemClickAdapter<Integer> {
    public SharePopAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder createHolder(View view) {
        return new SelectPopHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SelectPopHolder selectPopHolder = (SelectPopHolder) holder;
        // Switching on the Integer item unboxes it, so a null item throws NullPointerException.
        // Codes 1 to 5 map in order to WeChat, WeChat Moments, QQ, QQ Zone and Weibo, so an item
        // of 3 shows ic_qq with its label. Any other code sets nothing and leaves the holder's
        // views as they are.
        switch (items.get(i)){
            case 1:
                //微信
                selectPopHolder.imageSharePop.setImageResource(R.mipmap.ic_wechatx);
                selectPopHolder.textviewSharePop.setText(R.string.ic_wechatx);
                break;
            case 2:
                //微信朋友圈
                selectPopHolder.imageSharePop.setImageResource(R.mipmap.ic_wechat_moment);
                selectPopHolder.textviewSharePop.setText(R.string.ic_wechat_moment);
                break;
            case 3:
                //QQ
                selectPopHolder.imageSharePop.setImageResource(R.mipmap.ic_qq);
                selectPopHolder.textviewSharePop.setText(R.string.ic_qq);
                break;
            case 4:
                //QQ空间
                selectPopHolder.imageSharePop.setImageResource(R.mipmap.ic_qq_qzone);
                selectPopHolder.textviewSharePop.setText(R.string.ic_qq_qzone);
                break;
            case 5:
                //微博
                selectPopHolder.imageSharePop.setImageResource(R.mipmap.ic_sina_weibo);
                selectPopHolder.textviewSharePop.setText(R.string.ic_sina_weibo);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_share_pop_adpter_item;
    }

   /**
    * ButterKnife.bind(this, itemView) assigns both annotated fields through the generated binding
    * class, so they are set before onBindViewHolder uses them.
    */
   class SelectPopHolder extends BaseItemHolder{
       @BindView(R.id.image_share_pop)
       ImageView imageSharePop;
       @BindView(R.id.textview_share_pop)
       TextView textviewSharePop;
       SelectPopHolder(View itemView) {
           super(itemView);
           ButterKnife.bind(this,itemView);
       }
   }

}

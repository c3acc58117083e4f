/*
 * Shows a diary entry's images, where each item is a string path turned into a full image address.
 * Binding prefixes a fixed base address to the item's text and hands the result to the
 * SimpleDraweeView, which loads the image. MyDiaryCategoryAdapter creates one of these per entry
 * row and fills it with that entry's image list.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;

public class MyDiaryCategoryImgAdapter extends BaseItemClickAdapter<String> {

    public MyDiaryCategoryImgAdapter(final Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder createHolder(View item) {
        return new MyViewHolder(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_my_diary_category_img;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // No separator is inserted, so a path such as "a/b.jpg" is appended directly after the
        // trailing slash of the base address.
        myViewHolder.simpleDraweeViewImg.setImageURI("http://diary-api.example/"+items.get(position).toString());
    }

    class MyViewHolder extends BaseItemHolder {

        @BindView(R.id.simple_view_img)
        SimpleDraweeView simpleDraweeViewImg;

        public MyViewHolder(View item) {
            super(item);
        }
    }
}

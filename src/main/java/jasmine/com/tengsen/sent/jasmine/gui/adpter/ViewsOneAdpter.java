/*
 * Fills list rows with MainViewPagerData.DataBean items, each showing an image and a name.
 * getLayoutId and createHolder override BaseItemClickAdapter to supply the row layout and a
 * ViewsOnewHolder. onBindViewHolder reads the item at the position from the inherited items list.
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
import jasmine.com.tengsen.sent.jasmine.entitydata.MainViewPagerData;

public class ViewsOneAdpter extends BaseItemClickAdapter<MainViewPagerData.DataBean> {



    public ViewsOneAdpter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_vies_one_adpter;
    }

    @Override
    public BaseItemHolder createHolder(View view) {
        return new ViewsOnewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewsOnewHolder onewHolder = (ViewsOnewHolder) holder;

        // getImage must not be null here. A value containing "http" anywhere is used as it stands.
        // Any other value is treated as a path and appended to the fixed server base, so
        // "img/a.png" becomes that base plus "img/a.png".
        if(items.get(position).getImage().contains("http")){
            onewHolder.simpleOneViewsImages.setImageURI(items.get(position).getImage());
        }else{
            onewHolder.simpleOneViewsImages.setImageURI("http://app-server.example/"+items.get(position).getImage());
        }
        onewHolder.textOneViewsName.setText(items.get(position).getName());
    }

    class ViewsOnewHolder extends BaseItemHolder{
        @BindView(R.id.simple_one_views_images)
        SimpleDraweeView simpleOneViewsImages;
        @BindView(R.id.text_one_views_name)
        TextView textOneViewsName;
        ViewsOnewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}

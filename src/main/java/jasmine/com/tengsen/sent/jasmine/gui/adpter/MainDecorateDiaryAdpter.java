/*
 * Fills RecyclerView rows with diary entries: a cover image, a title, the author's head image and
 * nickname, and a pv text. createHolder wraps each row view in MainDecorateDiaryHolder, which
 * binds its own views through ButterKnife. onBindViewHolder reads the entry at the row's position
 * from the inherited items list and writes all five views, so a recycled holder keeps nothing from
 * the entry it showed before.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.MainHomeDiaryHotData;

public class MainDecorateDiaryAdpter extends BaseItemClickAdapter<MainHomeDiaryHotData.DataBean> {


    public MainDecorateDiaryAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder createHolder(View view) {
        return new MainDecorateDiaryHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MainDecorateDiaryHolder iholder= (MainDecorateDiaryHolder) holder;
        if (items.get(position).getCover().contains("http")){
            iholder.simpleItemImages.setImageURI(items.get(position).getCover());
        }else {
            iholder.simpleItemImages.setImageURI("http://api.example/"+items.get(position).getCover());
        }
        // titles stays null for a null or empty project, and TextView shows null as empty text,
        // which clears any title left over from a recycled row.
        String titles = null;
        if (items.get(position).getProject()!=null&&!TextUtils.isEmpty(items.get(position).getProject())){
          titles=items.get(position).getProject();
        }
        iholder.textItemTitle.setText(titles);
        // Unlike the cover, the head image path is prefixed without checking for "http".
        iholder.simpleItemHeadImages.setImageURI("http://api.example/"+items.get(position).getHeadimg());
        iholder.textItemHeadName.setText(items.get(position).getNickname());
        iholder.textItemDecorateInfo.setText(items.get(position).getPv());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_decorate_diary_adpter;
    }

    class MainDecorateDiaryHolder extends BaseItemHolder{
        @BindView(R.id.simple_item_images)
        SimpleDraweeView simpleItemImages;
        @BindView(R.id.text_item_title)
        TextView textItemTitle;
        @BindView(R.id.simple_item_head_images)
        SimpleDraweeView simpleItemHeadImages;
        @BindView(R.id.text_item_head_name)
        TextView textItemHeadName;
        @BindView(R.id.text_item_decorate_info)
        TextView textItemDecorateInfo;

        MainDecorateDiaryHolder(View itemView) {
            super(itemView);
            // Fills the five annotated fields from itemView at construction, before any
            // onBindViewHolder call reads them.
            ButterKnife.bind(this,itemView);
        }
    }
}

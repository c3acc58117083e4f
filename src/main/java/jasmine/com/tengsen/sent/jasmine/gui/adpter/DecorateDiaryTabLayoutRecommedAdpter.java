/*
 * Shows recommended decoration diaries from the inherited items list, one row each with a cover
 * image, project title, author head image and view count. The cover and the head image turn their
 * paths into URLs by the same rule. Rows are reused, so each image is either set or cleared on
 * every bind.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.DecorateDiaryListData;

public class DecorateDiaryTabLayoutRecommedAdpter extends BaseItemClickAdapter<DecorateDiaryListData.DataBean> {

    public DecorateDiaryTabLayoutRecommedAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder createHolder(View view) {
        return new DecorateDiaryTabLayoutHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DecorateDiaryTabLayoutHolder myHolder = (DecorateDiaryTabLayoutHolder) holder;
        if (items.get(position).getCover() != null && !TextUtils.isEmpty(items.get(position).getCover())) {
            if (items.get(position).getCover().contains("http")) {
                myHolder.simpleItemRecommend.setImageURI(items.get(position).getCover());
            } else {
                myHolder.simpleItemRecommend.setImageURI("http://api.example/" + items.get(position).getCover());
            }
        } else {
            // The cast selects the String overload of setImageURI, and passing null clears the
            // image left by the row's previous item.
            myHolder.simpleItemRecommend.setImageURI((String) null);
        }
        myHolder.textItemRecommendTitle.setText(items.get(position).getProject());
        // Same rule as the cover: full URLs pass through, relative paths get the API host prefix,
        // and an empty value clears the image.
        if (items.get(position).getHeadimg() != null && !TextUtils.isEmpty(items.get(position).getHeadimg())) {
            if (items.get(position).getHeadimg().contains("http")) {
                myHolder.simpleItemHeadImages.setImageURI(items.get(position).getHeadimg());
            } else {
                myHolder.simpleItemHeadImages.setImageURI("http://api.example/" + items.get(position).getHeadimg());
            }
        } else {
            myHolder.simpleItemHeadImages.setImageURI((String) null);
        }
        // Only the answer counter is filled, from the item's pv value; textNumItemMainHotQuestion
        // keeps its layout text.
        myHolder.textNumItemMainHotAnswer.setText(items.get(position).getPv());

        // Setting a listener makes the layout clickable, so a tap on it goes to this empty
        // handler.
        myHolder.linearNumItemMainHotAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        myHolder.linearNumItemMainHotQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_decorate_diary_tablayout_adpter;
    }

    class DecorateDiaryTabLayoutHolder extends BaseItemHolder {
        @BindView(R.id.simple_item_recommend)
        SimpleDraweeView simpleItemRecommend;
        @BindView(R.id.text_item_recommend_title)
        TextView textItemRecommendTitle;
        @BindView(R.id.text_num_item_main_hot_answer)
        TextView textNumItemMainHotAnswer;
        @BindView(R.id.linear_num_item_main_hot_answer)
        LinearLayout linearNumItemMainHotAnswer;
        @BindView(R.id.text_num_item_main_hot_question)
        TextView textNumItemMainHotQuestion;
        @BindView(R.id.linear_num_item_main_hot_question)
        LinearLayout linearNumItemMainHotQuestion;
        @BindView(R.id.simple_item_head_images)
        SimpleDraweeView simpleItemHeadImages;

        DecorateDiaryTabLayoutHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

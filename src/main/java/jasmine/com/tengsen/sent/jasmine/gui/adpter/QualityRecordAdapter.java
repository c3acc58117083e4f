/*
 * Lists quality-check records as rows of a timeline, each row holding a nested RecyclerView of
 * that record's photos. The first row is highlighted and the others use muted colours. Each holder
 * keeps its state icon's original background so a recycled row can be reset to it. Every bind
 * builds a fresh vertical layout manager and a QualityRecordImageAdapter that gets the whole
 * record list plus the row position, and that inner adapter selects this record's photos.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.QualityRecordData;

public class QualityRecordAdapter extends BaseItemClickAdapter<QualityRecordData.DataBean> {

    public QualityRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder createHolder(View view) {

        return new QualityRecordHolder(view);
    }

   class QualityRecordHolder extends BaseItemHolder {
        @BindView(R.id.images_item_left_states)
        ImageView imageViewStates;
        @BindView(R.id.text_item_name)
        TextView textViewName;
        @BindView(R.id.text_item_content)
        TextView textViewContent;
        @BindView(R.id.text_item_date)
        TextView textViewData;
        @BindView(R.id.recy_view)
        RecyclerView recyView;
        /**
         * Background of the state icon as inflated, captured in the constructor before any bind
         * changes it, so rows other than the first can be restored to it.
         */
        Drawable defaultStatesBackground;

        public QualityRecordHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultStatesBackground = imageViewStates.getBackground();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QualityRecordHolder qualityRecordHolder= (QualityRecordHolder) holder;
        // Both branches set the icon and both colours, because a holder last used for row 0 can be
        // reused for another row. Without the else branch, the highlight would carry over to that
        // row.
        if (position==0) {
            qualityRecordHolder.imageViewStates.setBackgroundResource(R.mipmap.ic_process_point_nor);
            qualityRecordHolder.textViewName.setTextColor(context.getResources().getColor(R.color.color_font_33));
            qualityRecordHolder.textViewContent.setTextColor(context.getResources().getColor(R.color.color_font_33));
        }else {
            qualityRecordHolder.imageViewStates.setBackgroundDrawable(qualityRecordHolder.defaultStatesBackground);
            qualityRecordHolder.textViewName.setTextColor(context.getResources().getColor(R.color.color_font_66));
            qualityRecordHolder.textViewContent.setTextColor(context.getResources().getColor(R.color.color_font_99));

        }
        qualityRecordHolder.textViewName.setText(items.get(position).getName());
        qualityRecordHolder.textViewContent.setText(items.get(position).getSummary());

        // Checker and check time are joined with a single space into the date text.
        qualityRecordHolder.textViewData.setText(items.get(position).getCheck_per() + " " + items.get(position).getCheck_time());

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        qualityRecordHolder.recyView.setLayoutManager(linearLayoutManager);
        // The inner adapter gets the full list and this row's index rather than just the image
        // list. It reads the images of items[position] for both its count and its binds.
        QualityRecordImageAdapter qualityRecordImageAdapter=new QualityRecordImageAdapter(context,position);
        qualityRecordImageAdapter.addItems(items);
        qualityRecordHolder.recyView.setAdapter(qualityRecordImageAdapter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.adapter_quality_record;
    }
}

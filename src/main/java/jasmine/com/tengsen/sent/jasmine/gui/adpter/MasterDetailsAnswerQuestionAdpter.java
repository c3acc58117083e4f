/*
 * Shows designer comment entries in a RecyclerView, one row per entry. It plugs into
 * BaseItemClickAdapter by supplying the row layout and a holder factory, and it reads entries from
 * the inherited items list while binding. Each row gets an avatar, the nickname, a star rating,
 * the comment text, the creation time and a one-line house summary.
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
import jasmine.com.tengsen.sent.jasmine.entitydata.DesignerCommentsData;
import jasmine.com.tengsen.sent.jasmine.uitls.UrlUtils;
import jasmine.com.tengsen.sent.jasmine.view.RatingBar;

public class MasterDetailsAnswerQuestionAdpter extends BaseItemClickAdapter<DesignerCommentsData.DataBean> {


    public MasterDetailsAnswerQuestionAdpter(Context context) {
        super(context);

    }

    @Override
    public BaseItemHolder createHolder(View item) {
        return new MasterDetailsAnswerQuestionHolder(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_master_details_answer_question_adpter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on every holder coming from createHolder above, which only builds this
        // holder type.
        MasterDetailsAnswerQuestionHolder masterDetailsAnswerQuestionHolder = (MasterDetailsAnswerQuestionHolder) holder;
        // The head image path is made absolute through UrlUtils before the SimpleDraweeView
        // receives it and loads the image itself.
        masterDetailsAnswerQuestionHolder.simpleAnswerQuestionHead.setImageURI(UrlUtils.toAbsoluteUrl(items.get(position).getHeadimg()));
        masterDetailsAnswerQuestionHolder.textAnswerQuestionName.setText(items.get(position).getNickname());
        // Clicking is turned off on the star bar, which here only displays the entry's overall
        // score set on the next line.
        masterDetailsAnswerQuestionHolder.ratingBarStar.setClickable(false);
        masterDetailsAnswerQuestionHolder.ratingBarStar.setStar(items.get(position).getOverall_score());

        masterDetailsAnswerQuestionHolder.textAnswerQuestionContent.setText(items.get(position).getContent());
        masterDetailsAnswerQuestionHolder.textAnswerQuestionDate.setText(items.get(position).getCreate_time());
        String firstPointWeek = " | ";
        String secondPointWeek = " | ";
        // Joins style, house type and area with " | " separators and a square-metre suffix. For
        // example, style "Modern", house type "3 rooms" and area 120 give "Modern | 3 rooms |
        // 120㎡". A null value appears as the text null, because plain string concatenation is
        // used.
        String houseDetails = items.get(position).getStyle_type() + firstPointWeek + items.get(position).getHouse_type() + secondPointWeek + items.get(position).getArea() + "㎡";
        masterDetailsAnswerQuestionHolder.textAnswerQuestionHouseDetails.setText(houseDetails);
    }

    /**
     * Holder for one comment row. ButterKnife.bind in the constructor fills the annotated fields
     * from the row view through the matching _ViewBinding class.
     */
    class MasterDetailsAnswerQuestionHolder extends BaseItemHolder {
        @BindView(R.id.simple_answer_question_head)
        SimpleDraweeView simpleAnswerQuestionHead;
        @BindView(R.id.text_answer_question_name)
        TextView textAnswerQuestionName;
        @BindView(R.id.text_answer_question_house_state)
        TextView textAnswerQuestionHouseState;
        @BindView(R.id.text_answer_question_house_details)
        TextView textAnswerQuestionHouseDetails;
        @BindView(R.id.text_answer_question_content)
        TextView textAnswerQuestionContent;
        @BindView(R.id.text_answer_question_date)
        TextView textAnswerQuestionDate;
        @BindView(R.id.rating_bar_star)
        RatingBar ratingBarStar;


        MasterDetailsAnswerQuestionHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }

}

/*
 * Fills each row of a designer's comment list from the item at the given position: nickname,
 * avatar, comment text, creation time, a one-line house summary and a star score. Each holder
 * binds its views through ButterKnife in its constructor. onBindViewHolder then only reads the
 * item and writes its values into those views.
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

/**
 *
 * 设计师 详情 回答问题
 * ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓
 **/
public class DesingerDetailsAnswerQuestionAdpter extends BaseItemClickAdapter<DesignerCommentsData.DataBean> {
    public DesingerDetailsAnswerQuestionAdpter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_master_details_answer_question_adpter;
    }

    @Override
    public BaseItemHolder createHolder(View view) {
        return new MasterDetailsAnswerQuestionHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MasterDetailsAnswerQuestionHolder answerQuestionHolder = (MasterDetailsAnswerQuestionHolder) holder;
        answerQuestionHolder.textAnswerQuestionName.setText(items.get(position).getNickname());
        // The avatar path goes through UrlUtils.toAbsoluteUrl before it reaches the image view.
        answerQuestionHolder.simpleAnswerQuestionHead.setImageURI(UrlUtils.toAbsoluteUrl(items.get(position).getHeadimg()));
        answerQuestionHolder.textAnswerQuestionContent.setText(items.get(position).getContent());
        answerQuestionHolder.textAnswerQuestionDate.setText(items.get(position).getCreate_time());

        // The separators differ: style and house type are joined by " |", and house type and area
        // by " | ". For example, style "Modern", house "3室" and area 90 give "Modern |3室 | 90㎡".
        String stringAnswer = items.get(position).getStyle_type() + " |" + items.get(position).getHouse_type() + " | " + items.get(position).getArea() + "㎡";
        answerQuestionHolder.textAnswerQuestionHouseDetails.setText(stringAnswer);
        // The bar is marked non-clickable before the score from getOverall_score is set on it.
        answerQuestionHolder.ratingBarStar.setClickable(false);
        answerQuestionHolder.ratingBarStar.setStar(items.get(position).getOverall_score());
    }

    class MasterDetailsAnswerQuestionHolder extends BaseItemHolder {
        @BindView(R.id.simple_answer_question_head)
        SimpleDraweeView simpleAnswerQuestionHead;
        @BindView(R.id.text_answer_question_name)
        TextView textAnswerQuestionName;
        @BindView(R.id.text_answer_question_house_state)
        TextView textAnswerQuestionHouseState;
        @BindView(R.id.text_answer_question_house_details)
        TextView textAnswerQuestionHouseDetails;
        @BindView(R.id.rating_bar_star)
        RatingBar ratingBarStar;
        @BindView(R.id.text_answer_question_content)
        TextView textAnswerQuestionContent;
        @BindView(R.id.text_answer_question_date)
        TextView textAnswerQuestionDate;

        MasterDetailsAnswerQuestionHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated MasterDetailsAnswerQuestionHolder
            // binding.
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows hot questions in a RecyclerView, each row with a title, a pv count, a flow of tag labels
 * and a right-side image that appears only when there is a cover. createHolder wraps a row view in
 * MainHotAnswerHolder, whose ButterKnife binding fills its fields. onBindViewHolder reads the
 * entry at the row's position from the inherited items list. The cover decides whether the right
 * block is shown, and the tag list decides whether the flow is shown and what it holds. Each tag
 * becomes its own view, inflated with the inflater kept from construction.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.MainHomeQuestionData;

import pandapia.com.tengsen.panda.sent.basic.CustomView.FlowLayout;

public class MainHotAnswerAdpter extends BaseItemClickAdapter<MainHomeQuestionData.DataBean> {

   /**
    * Created once from the constructor's context and reused for every tag view, rather than looked
    * up on each bind.
    */
   private LayoutInflater inflater;

    public MainHotAnswerAdpter(Context context) {
        super(context);
        inflater=LayoutInflater.from(context);
    }

    @Override
    public BaseItemHolder createHolder(View view) {
        return new MainHotAnswerHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MainHotAnswerHolder answerHolder= (MainHotAnswerHolder) holder;
        // A row with no cover hides the right block with GONE, so the block takes no space. A
        // cover is used as given if it contains "http", and is otherwise prefixed with the API
        // host.
        if (items.get(position).getCover()!=null&&!TextUtils.isEmpty(items.get(position).getCover())){
            answerHolder.linearItemHotAnswerRight.setVisibility(View.VISIBLE);
            if (items.get(position).getCover().contains("http")){
                answerHolder.simpleMainHotAnswerRight.setImageURI(items.get(position).getCover());
            }else {
                answerHolder.simpleMainHotAnswerRight.setImageURI("http://api.example/"+items.get(position).getCover());
            }
        }else {
            answerHolder.linearItemHotAnswerRight.setVisibility(View.GONE);
        }
        if (items.get(position).getTag_names()!=null&&items.get(position).getTag_names().size()>=1){
            answerHolder.flowItemMainHotAnswer.setVisibility(View.VISIBLE);
            // Holders are recycled, so the previous row's tags must be removed first. Without
            // this, a row that showed ["a","b"] and is reused for ["c"] would show a, b and c.
            answerHolder.flowItemMainHotAnswer.removeAllViews();
            for (int i=0;i<items.get(position).getTag_names().size();i++){
                // With a null parent the inflated root's layout_ attributes are not applied, and
                // addView supplies default layout params instead.
                View view=inflater.inflate(R.layout.flow_text_hot_answer,null);
                TextView textView=(TextView) view.findViewById(R.id.text_flow_tags);
                // Each tag element is cast to CharSequence, so an element of any other type throws
                // ClassCastException here.
                textView.setText((CharSequence) items.get(position).getTag_names().get(i));
                answerHolder.flowItemMainHotAnswer.addView(view);
            }
        }else {
            // INVISIBLE keeps the flow's space in the row. Its old tag views stay in place, only
            // hidden, until a later bind with tags removes them.
            answerHolder.flowItemMainHotAnswer.setVisibility(View.INVISIBLE);
        }
        // pv and title are written on every bind, so a recycled row never shows the previous
        // entry's values.
        answerHolder.textNumItemMainHotAnswer.setText(items.get(position).getPv());
        answerHolder.textTitleItemMainHotAnswer.setText(items.get(position).getTitle());

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_main_hot_answer_adpter;
    }
    class MainHotAnswerHolder extends BaseItemHolder {
        @BindView(R.id.text_title_item_main_hot_answer)
        TextView textTitleItemMainHotAnswer;
        @BindView(R.id.flow_item_main_hot_answer)
        FlowLayout flowItemMainHotAnswer;
        @BindView(R.id.text_num_item_main_hot_answer)
        TextView textNumItemMainHotAnswer;
        @BindView(R.id.simple_main_hot_answer_right)
        SimpleDraweeView simpleMainHotAnswerRight;
        @BindView(R.id.linear_item_hot_answer_right)
        LinearLayout linearItemHotAnswerRight;
        MainHotAnswerHolder(View itemView) {
            super(itemView);
            // Binding here fills all five annotated fields before the first onBindViewHolder uses
            // them.
            ButterKnife.bind(this,itemView);
        }
    }
}

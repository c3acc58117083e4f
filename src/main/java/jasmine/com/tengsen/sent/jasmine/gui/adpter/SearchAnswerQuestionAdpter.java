/*
 * Adapter for question search results. Each row shows the title, the creation time, an optional
 * cover image, optional tag chips, and the answer and view counts. onBindViewHolder decides
 * visibility per item: the cover wrapper and the tag FlowLayout are hidden when their data is
 * missing. The tag chips are rebuilt from scratch on every bind, using the inflater created once
 * in the constructor.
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
import jasmine.com.tengsen.sent.jasmine.entitydata.AnswerQuestionListData;

import pandapia.com.tengsen.panda.sent.basic.CustomView.FlowLayout;

public class SearchAnswerQuestionAdpter extends BaseItemClickAdapter<AnswerQuestionListData.DataBean> {

    /**
     * Created once from the adapter's context and reused for every tag view inflated during
     * binding.
     */
    private LayoutInflater inflater;

    public SearchAnswerQuestionAdpter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public BaseItemHolder createHolder(View view) {
        return new SearchAnswerQuestionHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchAnswerQuestionHolder questionHolder= (SearchAnswerQuestionHolder) holder;
        questionHolder.textTitleItemMainHotAnswer.setText(items.get(position).getTitle());
        questionHolder.textNumItemMainHotAnswer.setText(items.get(position).getCreate_time());
        String cover=items.get(position).getCover();
        // A null or empty cover hides the whole cover wrapper. Otherwise a value containing "http"
        // is loaded as it is, and anything else gets the image host prefix, so "q/1.png" becomes
        // the host followed by "q/1.png".
        if (cover!=null&&!TextUtils.isEmpty(items.get(position).getCover())) {
            questionHolder.linearItemHotAnswerRight.setVisibility(View.VISIBLE);
            if (items.get(position).getCover().contains("http")) {
                questionHolder.simpleMainHotAnswerRight.setImageURI(items.get(position).getCover());
            } else {
                questionHolder.simpleMainHotAnswerRight.setImageURI("http://images.example/" + items.get(position).getCover());
            }
        }else {
            questionHolder.linearItemHotAnswerRight.setVisibility(View.GONE);
        }
        if (items.get(position).getTag_names()==null||items.get(position).getTag_names().size()<1){
            questionHolder.flowItemMainHotAnswer.setVisibility(View.GONE);
        }else {
            questionHolder.flowItemMainHotAnswer.setVisibility(View.VISIBLE);
            // Clearing first is required because holders are recycled; without it, each rebind
            // would append another copy of the tags to the chips already there.
            questionHolder.flowItemMainHotAnswer.removeAllViews();
            for (int i=0;i<items.get(position).getTag_names().size();i++){
                //把每个标签记录下来
                View view=inflater.inflate(R.layout.flow_text_hot_answer,null);
                TextView textView=view.findViewById(R.id.text_flow_tags);
                // Each tag entry is cast to CharSequence, so the list must hold strings or other
                // CharSequences, or this throws ClassCastException.
                textView.setText((CharSequence) items.get(position).getTag_names().get(i));
                questionHolder.flowItemMainHotAnswer.addView(view);
            }

        }
        // Counts are joined to fixed suffixes: 3 answers gives "3人问答", and 120 views gives
        // "120人浏览".
        questionHolder.textNumAnswerQuestion.setText(items.get(position).getAnwser_num()+"人问答");
        questionHolder.textNumLook.setText(items.get(position).getPv()+"人浏览");

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_fragment_answer_question;
    }

    class SearchAnswerQuestionHolder extends BaseItemHolder {
        @BindView(R.id.text_title_item_main_hot_answer)
        TextView textTitleItemMainHotAnswer;
        @BindView(R.id.flow_item_main_hot_answer)
        FlowLayout flowItemMainHotAnswer;
        @BindView(R.id.text_num_item_main_hot_answer)
        TextView textNumItemMainHotAnswer;
        @BindView(R.id.text_num_answer_question)
        TextView textNumAnswerQuestion;
        @BindView(R.id.text_num_look)
        TextView textNumLook;
        @BindView(R.id.simple_main_hot_answer_right)
        SimpleDraweeView simpleMainHotAnswerRight;
        @BindView(R.id.linear_item_hot_answer_right)
        LinearLayout linearItemHotAnswerRight;
        SearchAnswerQuestionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }
}

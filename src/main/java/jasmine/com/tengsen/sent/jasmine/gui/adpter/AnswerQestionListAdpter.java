/*
 * Shows question entries in a RecyclerView. getLayoutId names the row layout, createHolder wraps a
 * row view in a holder that binds its view fields, and onBindViewHolder fills that row from items
 * at the given position. Each row gets its title, its creation time in the number field, and one
 * small inflated tag view per tag name inside a flow layout. The inflater is built once from the
 * constructor's context and reused for every tag view of every row.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.AnswerQuestionListData;

import java.util.List;

import pandapia.com.tengsen.panda.sent.basic.CustomView.FlowLayout;

public class AnswerQestionListAdpter extends  BaseItemClickAdapter<AnswerQuestionListData.DataBean >{

    private LayoutInflater inflater;

    public AnswerQestionListAdpter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }
    @Override
    public BaseItemHolder createHolder(View view) {
        return new AnswerQestionListHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rhHolder, int position) {
        AnswerQestionListHolder holder = (AnswerQestionListHolder) rhHolder;

        holder.textTitleItemMainHotAnswer.setText(items.get(position).getTitle());
        holder.textNumItemMainHotAnswer.setText(items.get(position).getCreate_time());

        // one inflated tag view per tag name
        List<String> tag_names = items.get(position).getTag_names();
        // Rows are recycled, so the tags of whichever entry this holder showed before are removed
        // first; without this step, tags would pile up on every rebind.
        holder.flowItemMainHotAnswer.removeAllViews();
        // An entry with three tag names adds three child views, and an empty list leaves the flow
        // layout empty.
        for (int i = 0; i < tag_names.size(); i++) {
            // With a null parent, the tag layout's root layout parameters are not applied, so
            // addView gives the child the flow layout's default parameters.
            View flowView = inflater.inflate(R.layout.flow_text_hot_answer, null);
            TextView textFlow = flowView.findViewById(R.id.text_flow_tags);
            textFlow.setText(tag_names.get(i));
            holder.flowItemMainHotAnswer.addView(flowView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_answer_question_list;
    }

    class AnswerQestionListHolder extends BaseItemClickAdapter<AnswerQuestionListData.DataBean >.BaseItemHolder {

        @BindView(R.id.text_title_item_main_hot_answer)
        TextView textTitleItemMainHotAnswer;
        @BindView(R.id.flow_item_main_hot_answer)
        FlowLayout flowItemMainHotAnswer;
        @BindView(R.id.text_num_item_main_hot_answer)
        TextView textNumItemMainHotAnswer;
        @BindView(R.id.linear_item_hot_answer_right)
        LinearLayout linearItemHotAnswerRight;
        /**
         * Binding in the constructor means all four view fields are set before any
         * onBindViewHolder call reads them.
         */
        AnswerQestionListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

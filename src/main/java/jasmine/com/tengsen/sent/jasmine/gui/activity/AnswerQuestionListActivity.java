/*
 * Lists the answers to one question page by page, using the question id and answer total passed in
 * the starting intent. loadAnswers requests the current pageNumber and appends the results to the
 * adapter, clearing it first for page 1. The spring view's load-more pull increments pageNumber
 * and calls loadAnswers again only when the last response held a full page of 10. Tapping an
 * answer opens its detail screen with that answer's id.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.AnswerQuestionListData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.AnswerQestionListAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class AnswerQuestionListActivity extends BaseActivity {

    @BindView(R.id.linear_left_main_finsh)
    LinearLayout linearLeftMainFinsh;
    @BindView(R.id.spring_answer_question)
    SpringView springAnswerQuestion;
    @BindView(R.id.recycler_answer_question)
    RecyclerView recyclerAnswerQuestion;
    @BindView(R.id.linear_main_title_right_set)
    LinearLayout linearMainTitleRightSet;
    @BindView(R.id.text_right_state)
    TextView textRightState;
    @BindView(R.id.text_default_main_title)
    TextView textDefaultMainTitle;
    private AnswerQestionListAdpter adapter;
    /**
     * The most recent page response; onLoadmore checks its size to decide whether another page may
     * exist.
     */
    private AnswerQuestionListData questionData;
    /**
     * A 1-based page index that starts at 1 in initData and only ever grows.
     */
    private int pageNumber;
    private String questionId;
    private String total;

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        // The right header action is hidden but still takes up its space in the layout.
        linearMainTitleRightSet.setVisibility(View.INVISIBLE);
        questionId = getIntent().getStringExtra("id");
        total = getIntent().getStringExtra("total");
        pageNumber = 1;
        // Example: a total extra of "5" gives the title "全部回答(5)"; the count comes from the
        // intent, not from the loaded list.
        textDefaultMainTitle.setText("全部回答(" + total + ")");
        loadAnswers();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerAnswerQuestion.setLayoutManager(layoutManager);
        adapter = new AnswerQestionListAdpter(this);
        recyclerAnswerQuestion.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int i, View view) {
                Map<String, Object> map = new HashMap<>();
                // Index i comes from the adapter, so the id matches the tapped row in the combined
                // list of all loaded pages.
                map.put("id", ((AnswerQuestionListData.DataBean) adapter.getItems().get(i)).getId());
                ToastUtils.startActivity(AnswerQuestionListActivity.this,QuestionAnswerDetailActivity.class,map);
            }
        });
        springAnswerQuestion.setFooter(new DefaultFooter(this));
        springAnswerQuestion.setType(SpringView.Type.FOLLOW);
        springAnswerQuestion.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadmore() {
                if (isNetworkAvailable()) {
                    // A page with exactly 10 items means more may follow; 9 or fewer items, or no
                    // response yet, ends paging with a no-more-data toast. Example: if page 3
                    // returns 10 items, the next pull loads page 4.
                    if (questionData!=null&&questionData.getData()!=null&&questionData.getData().size()==10) {
                        pageNumber++;
                        loadAnswers();
                    }else {
                        if(springAnswerQuestion!=null) {
                            springAnswerQuestion.onFinishFreshAndLoad();
                        ToastUtils.showToast(AnswerQuestionListActivity.this, getString(R.string.no_more_info));}
                    }
                } else {
                    if(springAnswerQuestion!=null) {
                        springAnswerQuestion.onFinishFreshAndLoad();
                    ToastUtils.showToast(AnswerQuestionListActivity.this, getString(R.string.no_net_msg));}
                }
            }
        });
    }

    private void loadAnswers() {
        Map<String, String> map = new HashMap<>();
        map.put("id", questionId);
        map.put("page", "" + pageNumber);
        new BaseNetWork(this).request("question", "answerList", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String s) {
                Log.e("回答", s);
                // The spinner is stopped before parsing, so it ends even when the reply is not
                // "ok" or is empty.
                if(springAnswerQuestion!=null) {
                springAnswerQuestion.onFinishFreshAndLoad();}
                questionData = JSON.parseObject(s, AnswerQuestionListData.class);
                // A reply that is not "ok", or an empty page, leaves the list unchanged and
                // pageNumber is not rolled back. An empty page also stops the next load-more,
                // because its size is not 10.
                if (questionData.getMsg().equals("ok")) {
                    if (questionData.getData() != null && questionData.getData().size() > 0) {
                        if (questionData.getData() != null && questionData.getData().size() > 0) {
                            // Only page 1 replaces the list; later pages are appended after the
                            // items already shown.
                            if (pageNumber == 1) {
                                adapter.clear();
                            }
                            adapter.addItems(questionData.getData());
                        }
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer_question_list;
    }


    @OnClick(R.id.linear_left_main_finsh)
    public void onViewClicked() {
        finish();
    }
}

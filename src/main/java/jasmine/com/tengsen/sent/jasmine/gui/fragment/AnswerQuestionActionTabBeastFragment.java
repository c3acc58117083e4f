/*
 * Shows a horizontal strip of question categories above a vertical, pull-to-refresh list of that
 * category's questions. initData loads the categories, flags the first one and requests page 1 of
 * its questions. Clicking another category moves the flag, empties the list and requests page 1
 * again. The isFlag field of the strip's items is the shared state: refresh, load-more and reply
 * handling all look up the flagged category. Replies for a category that is no longer flagged are
 * discarded, so a slow earlier request cannot mix into another category's list.
 */
package jasmine.com.tengsen.sent.jasmine.gui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseFragment;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.AnswerQuestionListData;
import jasmine.com.tengsen.sent.jasmine.entitydata.CeshiTitle;
import jasmine.com.tengsen.sent.jasmine.entitydata.TypeListData;
import jasmine.com.tengsen.sent.jasmine.gui.activity.QuestionAnswerDetailActivity;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.ActionTabSelectTopAdpter;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.SearchAnswerQuestionAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnswerQuestionActionTabBeastFragment extends BaseFragment {

    @BindView(R.id.recycler_fragment_answer_question_action_select_top)
    RecyclerView recyclerFragmentAnswerQuestionActionSelectTop;
    @BindView(R.id.recycler_fragment_answer_question_action_select_content)
    RecyclerView recyclerFragmentAnswerQuestionActionSelectContent;
    @BindView(R.id.spring_fragment_answer_question_action_select)
    SpringView springFragmentAnswerQuestionActionSelect;
    private List<CeshiTitle> titles;
    private ActionTabSelectTopAdpter topAdapter;
    private SearchAnswerQuestionAdpter contentAdapter;

    /**
     * Tapping the already flagged category does nothing. Otherwise every flagged item is unflagged
     * and redrawn, and the tapped one is flagged. This keeps at most one category flagged, which
     * isFlaggedCategory relies on.
     */
    private BaseItemClickAdapter.OnItemClickListener2 itemClickListener = new BaseItemClickAdapter.OnItemClickListener2() {
        @Override
        public void onItemClick(final int position, View view) {
            if (!topAdapter.getItems().get(position).isFlag()) {
                for (int i = 0; i < topAdapter.getItems().size(); i++) {
                    if (topAdapter.getItems().get(i).isFlag()) {
                        topAdapter.getItems().get(i).setFlag(false);
                        topAdapter.notifyItemChanged(i);
                    }
                }
                topAdapter.getItems().get(position).setFlag(true);
                topAdapter.notifyItemChanged(position);

                // Emptied before the request so old questions don't show while the new page loads.
                // A reply still in flight for the previous category is dropped by
                // isFlaggedCategory.
                contentAdapter.clear();
                loadQuestions(1, topAdapter.getItems().get(position).getId());
            }
        }
    };

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_answer_question_action_select, null);
    }

    @Override
    public void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerFragmentAnswerQuestionActionSelectTop.setLayoutManager(layoutManager);
        topAdapter = new ActionTabSelectTopAdpter(getActivity());
        recyclerFragmentAnswerQuestionActionSelectTop.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(itemClickListener);


        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerFragmentAnswerQuestionActionSelectContent.setLayoutManager(layoutManager2);
        contentAdapter = new SearchAnswerQuestionAdpter(getActivity());
        recyclerFragmentAnswerQuestionActionSelectContent.setAdapter(contentAdapter);
        // Opens the detail screen for the tapped question, passing its id under the key "id".
        contentAdapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener2(){
            @Override
            public void onItemClick(int position, View view) {
                Map<String,Object> map= new HashMap<>();
                map.put("id",contentAdapter.getItems().get(position).getId());
                ToastUtils.startActivity(getActivity(),QuestionAnswerDetailActivity.class,map);
            }
        });

        springFragmentAnswerQuestionActionSelect.setFooter(new DefaultFooter(getContext()));
        springFragmentAnswerQuestionActionSelect.setHeader(new DefaultHeader(getContext()));
        springFragmentAnswerQuestionActionSelect.setType(SpringView.Type.FOLLOW);
        springFragmentAnswerQuestionActionSelect.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads page 1 of the flagged category. If none is flagged, no request
                // is made, so the animation is ended here instead of by a reply.
                if (isNetworkAvailable()) {
                    boolean requested = false;
                    for (int i = 0; i < topAdapter.getItems().size(); i++) {
                        if (topAdapter.getItems().get(i).isFlag()) {
                            loadQuestions(1, topAdapter.getItems().get(i).getId());
                            requested = true;
                        }
                    }
                    if (!requested && springFragmentAnswerQuestionActionSelect != null) {
                        springFragmentAnswerQuestionActionSelect.onFinishFreshAndLoad();
                    }
                } else {
                    if (springFragmentAnswerQuestionActionSelect != null) {
                        springFragmentAnswerQuestionActionSelect.onFinishFreshAndLoad();
                    }
                    ToastUtils.showToast(getActivity(), "当前无网络连接，请检查网络");
                }

            }

            @Override
            public void onLoadmore() {
                if (isNetworkAvailable()) {
                    // pages hold 10 questions; only a full last page may have a successor
                    if (contentAdapter.getItems().size() % 10 == 0) {
                        for (int i = 0; i < topAdapter.getItems().size(); i++) {
                            if (topAdapter.getItems().get(i).isFlag()) {
                                // The next page number is the count of full pages plus one: with
                                // 20 items loaded, page 3 is requested; with 0 items, page 1.
                                loadQuestions(contentAdapter.getItems().size()/10+1, topAdapter.getItems().get(i).getId());
                            }
                        }
                    } else {
                        // A partial last page, for example 23 items, means there is nothing more
                        // to fetch. The animation is closed without a request.
                        if (springFragmentAnswerQuestionActionSelect != null) {
                            springFragmentAnswerQuestionActionSelect.onFinishFreshAndLoad();
                        }
                        ToastUtils.showToast(getActivity(), "该分类下没有更多的信息");
                    }
                } else {
                    if (springFragmentAnswerQuestionActionSelect != null) {
                        springFragmentAnswerQuestionActionSelect.onFinishFreshAndLoad();
                    }
                    ToastUtils.showToast(getActivity(), "当前无网络连接，请检查网络");
                }
            }
        });


    }

    @Override
    public void initData() {
        loadQuestionTypes();


    }

    /**
     * Requests the "question_type" category list. A non-empty reply replaces the strip's items and
     * loads the first category's questions. A null or empty list only shows a message and leaves
     * the strip as it was.
     */
    private void loadQuestionTypes() {
        Map<String, String> map = new HashMap<>();
        map.put("code", "question_type");
        BaseNetWork baseNetWork = new BaseNetWork(getActivity());
        baseNetWork.request("com", "category", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                Log.e("DecorateDiaryTabLayoutR", "返回问题分类数据列表" + result);
                TypeListData data = JSON.parseObject(result, TypeListData.class);
                if (data.getData() != null && data.getData().size() >= 1) {
                    topAdapter.clear();
                    // Flagged before addItems so the first category is already drawn selected.
                    data.getData().get(0).setFlag(true);
                    topAdapter.addItems(data.getData());
                    loadQuestions(1, data.getData().get(0).getId());
                } else {
                    ToastUtils.showMessage(getActivity(), "没有分类数据");
                }
            }
        });
    }

    /**
     * Requests page i of the questions under parent category s, with flag "2" and all values sent
     * as strings. Page 1 replaces the list, which is how refresh and category switches reset it.
     * Later pages append. An empty page shows a toast and leaves the list unchanged.
     */
    private void loadQuestions(final int i, final String s) {
        Map map = new HashMap();
        map.put("flag", "2");
        map.put("pid", s);
        map.put("page",i+"");
        BaseNetWork baseNetWork = new BaseNetWork(getActivity());
        baseNetWork.request("question", "lists", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                Log.e("AnswerQuestionActionTab", "返回分类数据" + result);
                AnswerQuestionListData data = JSON.parseObject(result, AnswerQuestionListData.class);
                // The reply may arrive after onDestroyView has unbound the view, leaving this
                // field null. The animation is stopped before the stale-reply check, so a
                // discarded reply still ends it.
                if (springFragmentAnswerQuestionActionSelect != null) {
                    springFragmentAnswerQuestionActionSelect.onFinishFreshAndLoad();
                }
                // A reply for a category that is no longer flagged is dropped.
                if (!isFlaggedCategory(s)) {
                    return;
                }
                if (data.getData() != null && data.getData().size() >= 1) {
                    if(i==1){
                        contentAdapter.clear();
                    }
                    contentAdapter.addItems(data.getData());
                } else {
                    ToastUtils.showToast(getActivity(), "没有该分类数据了");
                }
            }
        });

    }

    /**
     * Compares id, null-safe, with the id of the first flagged category. Returns false when
     * nothing is flagged, for example before the categories have loaded.
     */
    private boolean isFlaggedCategory(String id) {
        for (int k = 0; k < topAdapter.getItems().size(); k++) {
            if (topAdapter.getItems().get(k).isFlag()) {
                String flagged = topAdapter.getItems().get(k).getId();
                return id == null ? flagged == null : id.equals(flagged);
            }
        }
        return false;
    }

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the three @BindView fields to the view the base class returns.
        unbinder2 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the view fields, which is why callbacks that can run afterwards check the
        // SpringView for null.
        unbinder2.unbind();
    }
}

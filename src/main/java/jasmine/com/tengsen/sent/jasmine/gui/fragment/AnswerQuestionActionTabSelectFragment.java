/*
 * Shows question-and-answer entries by category: a horizontal row of category tabs above a
 * vertical list with pull-to-refresh and load-more. initData fetches the categories, flags the
 * first one as selected and loads page one of it; tapping another tab moves the flag and reloads
 * from page one. Refresh and load-more find the current category by scanning the tabs for a set
 * flag, and every reply handler stops the spring view's animation. The tab flags are the only
 * record of the chosen category, and the content adapter's item count is the only record of how
 * many pages are loaded.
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
import jasmine.com.tengsen.sent.jasmine.entitydata.TypeListData;
import jasmine.com.tengsen.sent.jasmine.gui.activity.QuestionAnswerDetailActivity;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.ActionTabSelectTopAdpter;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.SearchAnswerQuestionAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class AnswerQuestionActionTabSelectFragment extends BaseFragment {
    @BindView(R.id.recycler_fragment_answer_question_action_select_top)
    RecyclerView recyclerFragmentAnswerQuestionActionSelectTop;
    @BindView(R.id.recycler_fragment_answer_question_action_select_content)
    RecyclerView recyclerFragmentAnswerQuestionActionSelectContent;
    @BindView(R.id.spring_fragment_answer_question_action_select)
    SpringView springFragmentAnswerQuestionActionSelect;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it, which sets
     * the three view fields above back to null.
     */
    Unbinder unbinder3;
    private ActionTabSelectTopAdpter actionTabAdapter;
    private SearchAnswerQuestionAdpter answerAdapter;


    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout_ attributes on the layout's root element are not applied
        // to the returned view.
        View rootView = inflater.inflate(R.layout.fragment_answer_question_action_select, null);
        return rootView;
    }

    @Override
    public void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerFragmentAnswerQuestionActionSelectTop.setLayoutManager(linearLayoutManager);
        actionTabAdapter = new ActionTabSelectTopAdpter(getActivity());
        recyclerFragmentAnswerQuestionActionSelectTop.setAdapter(actionTabAdapter);
        // itemClickListener is set by a field initializer, so it already holds its listener when
        // this runs, even though it is declared further down.
        actionTabAdapter.setOnItemClickListener(itemClickListener);

        LinearLayoutManager answerLinearLayout = new LinearLayoutManager(getActivity());
        answerLinearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerFragmentAnswerQuestionActionSelectContent.setLayoutManager(answerLinearLayout);
        answerAdapter = new SearchAnswerQuestionAdpter(getActivity());
        recyclerFragmentAnswerQuestionActionSelectContent.setAdapter(answerAdapter);
        answerAdapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View v) {
                Map<String, Object> intentParams = new HashMap<>();
                // Looks up the tapped entry by position in the adapter's current items and passes
                // only its id to the detail screen under the key "id".
                intentParams.put("id", answerAdapter.getItems().get(position).getId());
                ToastUtils.startActivity(getActivity(), QuestionAnswerDetailActivity.class, intentParams);
            }
        });

        //springview控件
        springFragmentAnswerQuestionActionSelect.setFooter(new DefaultFooter(getContext()));
        springFragmentAnswerQuestionActionSelect.setHeader(new DefaultHeader(getContext()));
        springFragmentAnswerQuestionActionSelect.setType(SpringView.Type.FOLLOW);
        springFragmentAnswerQuestionActionSelect.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts from page one of the selected category;
                // loadAnswerQuestions replaces the list when that page comes back with items.
                if (isNetworkAvailable()) {
                    boolean requested = false;
                    // One request goes out per flagged tab; the tab click handler clears every
                    // other flag before setting one.
                    for (int i = 0; i < actionTabAdapter.getItems().size(); i++) {
                        if (actionTabAdapter.getItems().get(i).isFlag()) {
                            loadAnswerQuestions(1, actionTabAdapter.getItems().get(i).getId());
                            requested = true;
                        }
                    }
                    // With no flagged tab, for example before the category list has arrived, no
                    // reply will stop the refresh animation, so it is stopped here.
                    if (!requested && springFragmentAnswerQuestionActionSelect != null) {
                        springFragmentAnswerQuestionActionSelect.onFinishFreshAndLoad();
                    }
                } else {
                    if (springFragmentAnswerQuestionActionSelect != null) {
                        springFragmentAnswerQuestionActionSelect.onFinishFreshAndLoad();
                    }
                    ToastUtils.showMessage(getActivity(), "当前无网络连接，请检查网络");
                }
            }

            @Override
            public void onLoadmore() {
                if (isNetworkAvailable()) {
                    // The code treats a page as ten entries, so a count that is not a multiple of
                    // ten means the last page came back short. For example, 15 items leaves
                    // remainder 5 and shows the no-more message without a request.
                    if (answerAdapter.getItems().size() % 10 != 0) {
                        if (springFragmentAnswerQuestionActionSelect != null) {
                            springFragmentAnswerQuestionActionSelect.onFinishFreshAndLoad();
                        }
                        ToastUtils.showMessage(getActivity(), "该分类下没有更多的信息");
                    } else {
                        boolean requested = false;
                        for (int i = 0; i < actionTabAdapter.getItems().size(); i++) {
                            if (actionTabAdapter.getItems().get(i).isFlag()) {
                                // The next page number comes from the loaded count: 20 items gives
                                // 20 / 10 + 1 = 3, and an empty list gives page 1.
                                loadAnswerQuestions(answerAdapter.getItems().size() / 10 + 1, actionTabAdapter.getItems().get(i).getId());
                                requested = true;
                            }
                        }
                        if (!requested && springFragmentAnswerQuestionActionSelect != null) {
                            springFragmentAnswerQuestionActionSelect.onFinishFreshAndLoad();
                        }
                    }
                } else {
                    if (springFragmentAnswerQuestionActionSelect != null) {
                        springFragmentAnswerQuestionActionSelect.onFinishFreshAndLoad();
                    }
                    ToastUtils.showMessage(getActivity(), "当前无网络连接，请检查网络");
                }
            }
        });
    }

    @Override
    public void initData() {
        loadCategories();
    }

    //加载问答分类列表
    private void loadCategories() {
        Map<String, String> map = new HashMap<>();
        map.put("code", "question_type");
        new BaseNetWork(getActivity()).request("com", "category", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String data) {
                Log.e("DecorateDiaryTabLayoutR", "返回问题分类数据列表" + data);
                TypeListData typeListData = JSON.parseObject(data, TypeListData.class);
                // Only a non-empty reply replaces the tabs. The first category is flagged before
                // the items are added, so it is drawn as selected, and then its page one is
                // requested. A missing or empty list keeps the old tabs and only shows a toast.
                if (typeListData.getData() != null && typeListData.getData().size() >= 1) {
                    actionTabAdapter.clear();
                    typeListData.getData().get(0).setFlag(true);
                    actionTabAdapter.addItems(typeListData.getData());
                    loadAnswerQuestions(1, typeListData.getData().get(0).getId());
                } else {
                    ToastUtils.showToast(getActivity(), "没有分类数据");
                }
            }
        });
    }

    //加载答题内容
    private void loadAnswerQuestions(int page, String pid) {
        // The request carries flag 1, the category id as pid and the page number as a string.
        Map<String, String> mMap = new HashMap<>();
        mMap.put("flag", "1");
        mMap.put("pid", pid);
        mMap.put("page", "" + page);
        new BaseNetWork(getActivity()).request("question", "lists", mMap, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String data) {
                Log.e("AnswerQuestionActionTab", "返回分类数据" + data);
                AnswerQuestionListData answData = JSON.parseObject(data, AnswerQuestionListData.class);
                // Stops the refresh or load-more animation on every reply, empty or not. The null
                // check covers a reply that arrives after onDestroyView, when unbinding has set
                // this field to null.
                if (springFragmentAnswerQuestionActionSelect != null) {
                    springFragmentAnswerQuestionActionSelect.onFinishFreshAndLoad();
                }
                if (answData.getData() != null && answData.getData().size() >= 1) {
                    // Page one replaces the list and later pages are appended. An empty reply
                    // leaves the current items untouched and only shows a message, so a refresh
                    // that returns nothing keeps the old entries.
                    if (page == 1) {
                        answerAdapter.clear();
                    }
                    answerAdapter.addItems(answData.getData());
                } else {
                    ToastUtils.showMessage(getActivity(), "没有该分类数据了");
                }
            }
        });
    }


    /**
     * Moves the selection to the tapped category and reloads its entries from page one; a tap on
     * the tab that is already selected is ignored and triggers no reload.
     */
    private BaseItemClickAdapter.OnItemClickListener2 itemClickListener = new BaseItemClickAdapter.OnItemClickListener2() {
        @Override
        public void onItemClick(int position, View view) {
            if (!actionTabAdapter.getItems().get(position).isFlag()) {
                for (int i = 0; i < actionTabAdapter.getItems().size(); i++) {
                    if (actionTabAdapter.getItems().get(i).isFlag()) {
                        // Each previously flagged tab is unflagged, and only its row is redrawn
                        // through notifyItemChanged.
                        actionTabAdapter.getItems().get(i).setFlag(false);
                        actionTabAdapter.notifyItemChanged(i);
                    }
                }
                actionTabAdapter.getItems().get(position).setFlag(true);
                actionTabAdapter.notifyItemChanged(position);
                // Clearing before the request keeps the old category's entries off screen and
                // restarts the load-more count from zero for the new category.
                answerAdapter.clear();
                loadAnswerQuestions(1, actionTabAdapter.getItems().get(position).getId());
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated view fields to the view that BaseFragment's onCreateView returns;
        // those fields are null until this call.
        unbinder3 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder3.unbind();
    }
}

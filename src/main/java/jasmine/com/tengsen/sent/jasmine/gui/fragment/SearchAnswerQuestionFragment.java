/*
 * Lists question-and-answer search results for the keyword saved under "search_text", fetching
 * them page by page from search/lists with flag "3". initViews sets up the list, item taps and
 * pull-up loading, and initData requests the page held in pageNumber. The request callback appends
 * results and advances the page. Load-more calls initData again only while the list holds a
 * non-zero multiple of 10 items. onCreateView binds the views and onDestroyView unbinds them,
 * which nulls the SpringView so a reply arriving late returns early.
 */
package jasmine.com.tengsen.sent.jasmine.gui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.base.BaseFragment;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.AnswerQuestionListData;
import jasmine.com.tengsen.sent.jasmine.gui.activity.QuestionAnswerDetailActivity;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.SearchAnswerQuestionAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class SearchAnswerQuestionFragment extends BaseFragment {

    /**
     * The next page to request, counted from 1. It is reset to 1 in initViews and moves forward
     * only after a page that returned items.
     */
    private int pageNumber;
    private SearchAnswerQuestionAdpter adapter;
    @BindView(R.id.recycler_fragment_images)
    RecyclerView recyclerFragmentAnswerQuestion;
    @BindView(R.id.spring_fragment_images)
    SpringView springFragmentAnswerQuestion;
    /**
     * Holds the binding returned by ButterKnife.bind in onCreateView so that onDestroyView can
     * release it.
     */
    Unbinder binder;
    @BindView(R.id.lin_no_data)
    LinearLayout linearLayoutNoData;

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflatView = inflater.inflate(R.layout.fragment_search_images, null);
        return inflatView;
    }

    @Override
    public void initViews() {
        pageNumber = 1;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerFragmentAnswerQuestion.setLayoutManager(layoutManager);
        adapter = new SearchAnswerQuestionAdpter(getActivity());
        recyclerFragmentAnswerQuestion.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View view) {
                Map<String, Object> maps = new HashMap<>();
                // The adapter's list is untyped, so each item is cast to the row type that
                // initData adds. The row's id goes in the map handed to the detail screen under
                // "id".
                AnswerQuestionListData.DataBean dataBean= (AnswerQuestionListData.DataBean) adapter.getItems().get(position);
                maps.put("id",dataBean.getId());
                ToastUtils.startActivity(getActivity(), QuestionAnswerDetailActivity.class, maps);

            }
        });
        //设置脚布局
        springFragmentAnswerQuestion.setFooter(new DefaultFooter(getContext()));
        springFragmentAnswerQuestion.setType(SpringView.Type.FOLLOW);
        springFragmentAnswerQuestion.setListener(new SpringView.OnFreshListener() {

            // Pull-down refresh is left empty, so it never reloads the list.
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadmore() {
                // 加载更多
                if (isNetworkAvailable()) {
                    // A non-empty list whose size is a multiple of 10 is taken to mean the last
                    // page was full. For example, after two pages of 10 the list holds 20 items,
                    // pageNumber is 3, and page 3 is requested. With 23 items the spinner stops
                    // and a no-more toast shows instead.
                    if (adapter.getItems() != null && adapter.getItems().size() > 0 && adapter.getItems().size() % 10 == 0) {
                        initData();
                    } else {
                        // The view can already be unbound by onDestroyView, which leaves this
                        // field null.
                        if (springFragmentAnswerQuestion != null) {
                            springFragmentAnswerQuestion.onFinishFreshAndLoad();
                            ToastUtils.showToast(getActivity(), getString(R.string.no_more_info));
                        }
                    }
                } else {
                    if (springFragmentAnswerQuestion != null) {
                        springFragmentAnswerQuestion.onFinishFreshAndLoad();
                        ToastUtils.showToast(getActivity(), getString(R.string.no_net_msg));
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // A missing or empty keyword leaves the key out of the request, so the server receives
        // only flag and page.
        String keyword=  BaseApplication.getInstance().getPandaUtils().getString("search_text");
        Map map = new HashMap<>();
        map.put("flag","3");//搜索答疑
        if(keyword!=null&&!TextUtils.isEmpty(keyword)){
            map.put("keyword",keyword);
        }
        map.put("page",pageNumber+"");
        Log.e("page",pageNumber+"");
        // The reply may arrive after onDestroyView. By then unbind has nulled
        // springFragmentAnswerQuestion, and the check below returns before touching any view.
        new BaseNetWork(getActivity()).request("search", "lists", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                Log.e("搜索问题",result);
                if (springFragmentAnswerQuestion == null) {
                    return;
                }
                // The spinner is stopped before parsing, so it ends for every reply that reaches
                // this point, whatever that reply holds.
                springFragmentAnswerQuestion.onFinishFreshAndLoad();
                AnswerQuestionListData mData = JSON.parseObject(result, AnswerQuestionListData.class);
                // When msg is anything other than "ok", nothing changes beyond the stopped
                // spinner, and pageNumber stays as it was.
                if (mData.getMsg().equals("ok")) {
                    if (mData.getData() != null && mData.getData().size() > 0) {
                        // Page 1 replaces the list instead of appending to it, so a new search
                        // does not keep the old results.
                        if (pageNumber == 1) {
                            adapter.clear();
                        }
                        adapter.addItems(mData.getData());
                        springFragmentAnswerQuestion.setVisibility(View.VISIBLE);
                        linearLayoutNoData.setVisibility(View.INVISIBLE);
                        // The page advances only on a non-empty reply, so an empty reply leaves
                        // the next request on the same page.
                        pageNumber++;
                    } else {
                        // An empty first page means there are no results at all, so the list is
                        // hidden and the no-data panel shown. An empty later page only shows a
                        // toast.
                        if (pageNumber == 1) {
                            springFragmentAnswerQuestion.setVisibility(View.INVISIBLE);
                            linearLayoutNoData.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtils.showToast(getActivity(), getString(R.string.no_more_info));

                        }
                    }


                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view returned by the base class, filling the @BindView fields from
        // SearchAnswerQuestionFragment_ViewBinding.
        binder = ButterKnife.bind(this, view);

        return view;
    }

    @Override

    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, which is how pending callbacks detect that the
        // view is gone. Calling it twice would throw.
        binder.unbind();
    }
}

/*
 * Presents paged search results as a single vertical list and opens an article detail screen for a
 * tapped row. initViews resets page to 1 and sets up the adapter, click handler and load-more
 * footer. initData sends the stored search text, flag "5" and the page to the search/lists
 * request, and the callback adds the parsed StrategyListsData items and moves page on. Load-more
 * repeats initData only when there is a network and a non-zero multiple of 10 items is already
 * loaded. ButterKnife binds the views in onCreateView and releases them in onDestroyView, and the
 * callbacks test the SpringView for null to detect that.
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
import jasmine.com.tengsen.sent.jasmine.entitydata.StrategyListsData;
import jasmine.com.tengsen.sent.jasmine.gui.activity.IndexArticleDetailActivity;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.DecorateStrategyContentRecyAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class SearchStrategyFragment extends BaseFragment {
    private DecorateStrategyContentRecyAdpter adapter;
    /**
     * The number of the page the next initData call asks for, counted from 1. It stays the same
     * after an empty or non-ok response, so the next call asks for the same page again.
     */
    private int page;
    Unbinder binder;
    @BindView(R.id.recycler_fragment_images)
    RecyclerView recyclerSearchLogcat;
    @BindView(R.id.spring_fragment_images)
    SpringView springSearchLogcat;
    @BindView(R.id.lin_no_data)
    LinearLayout linearLayoutNoData;

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Reuses the grid fragments' layout; initViews gives it a single-column
        // LinearLayoutManager instead.
        View view = inflater.inflate(R.layout.fragment_search_images, null);
        return view;
    }

    @Override
    public void initViews() {
        page = 1;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerSearchLogcat.setLayoutManager(layoutManager);
        adapter = new DecorateStrategyContentRecyAdpter(getActivity());
        recyclerSearchLogcat.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int pos, View view) {
                Map<String, Object> map = new HashMap<>();
                // The cast relies on the adapter holding only StrategyListsData.DataBean rows,
                // which is all initData adds. The row's id is passed through the map to
                // IndexArticleDetailActivity.
                map.put("id", ((StrategyListsData.DataBean) adapter.getItems().get(pos)).getId());
                ToastUtils.startActivity(getActivity(), IndexArticleDetailActivity.class, map);
            }
        });
        springSearchLogcat.setFooter(new DefaultFooter(getContext()));
        springSearchLogcat.setType(SpringView.Type.FOLLOW);
        springSearchLogcat.setListener(new SpringView.OnFreshListener() {

            @Override
            public void onLoadmore() {
                // With no network, the footer is stopped and a no-network toast is shown without
                // any request.
                if (isNetworkAvailable()) {
                    // Only a full page of 10 items means another page may exist
                    if (adapter.getItems() != null && adapter.getItems().size() > 0 && adapter.getItems().size() % 10 == 0) {
                        SearchStrategyFragment.this.initData();
                    } else {
                        if (springSearchLogcat != null) {
                            springSearchLogcat.onFinishFreshAndLoad();
                            ToastUtils.showToast(getActivity(), getString(R.string.no_more_info));
                        }
                    }
                } else {
                    if (springSearchLogcat != null) {
                        springSearchLogcat.onFinishFreshAndLoad();
                        ToastUtils.showToast(getActivity(), getString(R.string.no_net_msg));
                    }
                }

            }

            @Override
            public void onRefresh() {

            }
        });
    }

    @Override
    public void initData() {
        String search_text = BaseApplication.getInstance().getPandaUtils().getString("search_text");
        Map map = new HashMap();
        map.put("flag", "5");
        if (search_text != null && !TextUtils.isEmpty(search_text)) {
            // With no stored search text, the request carries no keyword.
            map.put("keyword", search_text);
        }

        map.put("page", page + "");
        Log.e("page", page + "");
        new BaseNetWork(getActivity()).request("search", "lists", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                Log.e("search_攻略", result);
                // The views are null after onDestroyView, so a response that arrives late returns
                // here without touching them.
                if (springSearchLogcat == null) {
                    return;
                }
                // Stopping the footer first ends the load state even when the response brings no
                // new items.
                springSearchLogcat.onFinishFreshAndLoad();
                StrategyListsData strategyListsData = JSON.parseObject(result, StrategyListsData.class);
                if (strategyListsData.getMsg().equals("ok")) {
                    if (strategyListsData.getData() != null && strategyListsData.getData().size() > 0) {
                        // Page 1 clears previous rows, and later pages are appended below them.
                        if (page == 1) {
                            adapter.clear();
                        }
                        adapter.addItems(strategyListsData.getData());
                        springSearchLogcat.setVisibility(View.VISIBLE);
                        linearLayoutNoData.setVisibility(View.INVISIBLE);
                        // Only a page that returned rows advances the counter.
                        page++;
                    } else {
                        // An empty page 1 shows the no-data panel in place of the list. An empty
                        // later page just shows the no-more toast.
                        if (page == 1) {
                            springSearchLogcat.setVisibility(View.INVISIBLE);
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
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which the null checks in onLoadmore and onResult
        // guard against.
        binder.unbind();
    }
}

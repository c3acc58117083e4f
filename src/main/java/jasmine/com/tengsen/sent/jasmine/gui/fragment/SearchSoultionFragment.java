/*
 * Lists paged search results in a two-column staggered grid and opens a case detail screen for the
 * tapped item. initViews sets page to 1 and builds the layout manager, adapter, click handler and
 * load-more footer. initData posts the stored search text, flag "2" and the page to the
 * search/lists request and lets its callback fill the adapter and advance page. Load-more fetches
 * again only while the network is up and the item count is a non-zero multiple of 10. ButterKnife
 * binds the views in onCreateView and unbinds them in onDestroyView, and both callbacks check the
 * SpringView for null before touching it.
 */
package jasmine.com.tengsen.sent.jasmine.gui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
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
import jasmine.com.tengsen.sent.jasmine.entitydata.SearchListsSchemeData;
import jasmine.com.tengsen.sent.jasmine.gui.activity.CaseDetailsActivity;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.CasePlanAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class SearchSoultionFragment extends BaseFragment {

    private CasePlanAdpter adapter;
    /**
     * The page number sent with the next request. It starts at 1 and is raised after each
     * non-empty page.
     */
    private int page;
    Unbinder binder;
    @BindView(R.id.recycler_fragment_images)
    RecyclerView recyclerSearchSoultion;
    @BindView(R.id.spring_fragment_images)
    SpringView springFragmentSearchSoultion;

    @BindView(R.id.lin_no_data)
    LinearLayout linearLayoutNoData;
    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_search_images, null);
        return view;
    }

    @Override
    public void initViews() {
        page = 1;
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, the manager does not rearrange items to close gaps on its own, so
        // the scroll listener below triggers that instead.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerSearchSoultion.setLayoutManager(layoutManager);
        adapter = new CasePlanAdpter(getActivity());
        recyclerSearchSoultion.setAdapter(adapter);
        // Zeroes the list padding, replacing whatever the shared layout sets.
        recyclerSearchSoultion.setPadding(0, 0, 0, 0);
        recyclerSearchSoultion.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Clearing span assignments when scrolling starts or stops lets the next layout
                // place items into columns afresh. This closes gaps left by items of different
                // heights.
                layoutManager.invalidateSpanAssignments();
            }
        });
        adapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int pos, View view) {
                Map<String, Object> map = new HashMap<>();
                // The cast holds because initData only gives the adapter
                // SearchListsSchemeData.DataBean items. The item's id goes to CaseDetailsActivity
                // through the map.
                map.put("id", ((SearchListsSchemeData.DataBean) adapter.getItems().get(pos)).getId());
                ToastUtils.startActivity(getActivity(), CaseDetailsActivity.class, map);
            }
        });
        springFragmentSearchSoultion.setFooter(new DefaultFooter(getContext()));
        springFragmentSearchSoultion.setType(SpringView.Type.FOLLOW);
        springFragmentSearchSoultion.setListener(new SpringView.OnFreshListener() {

            @Override
            public void onLoadmore() {
                // Example: a first page of 10 items leaves page at 2 and the size at 10, so a pull
                // requests page 2. Reaching 20 items leads on to page 3, but a total of 17 ends
                // paging with a toast.
                if (isNetworkAvailable()) {
                    // Only a full page of 10 items means another page may exist
                    if (adapter.getItems() != null && adapter.getItems().size() > 0 && adapter.getItems().size() % 10 == 0) {
                        SearchSoultionFragment.this.initData();
                    } else {
                        // Branches that start no request stop the footer themselves; otherwise it
                        // would keep showing the loading state.
                        if (springFragmentSearchSoultion != null) {
                            springFragmentSearchSoultion.onFinishFreshAndLoad();
                            ToastUtils.showToast(getActivity(), getString(R.string.no_more_info));
                        }
                    }
                } else {
                    if (springFragmentSearchSoultion != null) {
                        springFragmentSearchSoultion.onFinishFreshAndLoad();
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
        map.put("flag", "2");
        // The keyword is sent only when some search text is stored.
        if (search_text != null && !TextUtils.isEmpty(search_text)) {
            map.put("keyword", search_text);
        }

        map.put("page", page + "");
        Log.e("page", page + "");
        new BaseNetWork(getActivity()).request("search", "lists", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {

                // Once onDestroyView has run, this field is null and the late response is ignored.
                if (springFragmentSearchSoultion == null) {
                    return;
                }
                springFragmentSearchSoultion.onFinishFreshAndLoad();
                SearchListsSchemeData schemeData = JSON.parseObject(result, SearchListsSchemeData.class);
                // Any msg other than "ok" leaves the list and panels unchanged.
                if (schemeData.getMsg().equals("ok")) {
                    if (schemeData.getData() != null && schemeData.getData().size() > 0) {
                        // Page 1 replaces any earlier items, and later pages are appended.
                        if (page == 1) {
                            adapter.clear();
                        }
                        adapter.addItems(schemeData.getData());
                        springFragmentSearchSoultion.setVisibility(View.VISIBLE);
                        linearLayoutNoData.setVisibility(View.INVISIBLE);
                        page++;
                    } else {
                        // No items on page 1 means there are no results at all, so the no-data
                        // panel replaces the list. On a later page the list stays and only a toast
                        // with the no_more_info string is shown.
                        if (page == 1) {
                            springFragmentSearchSoultion.setVisibility(View.INVISIBLE);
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
        // Clears the bound fields, so pending callbacks see them as null.
        binder.unbind();
    }
}

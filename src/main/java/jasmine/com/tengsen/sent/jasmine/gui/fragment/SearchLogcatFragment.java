/*
 * Shows paged search results in a two-column grid and opens a detail screen for a tapped item.
 * initViews builds the list, adapter and load-more footer and resets page to 1. initData sends the
 * stored search text, flag "4" and the current page to the search/lists request, and its callback
 * appends results and advances page. Pulling up the footer calls initData again only when the
 * network is up and the list holds a whole number of 10-item pages. ButterKnife binds the views in
 * onCreateView and releases them in onDestroyView, after which the callbacks see a null SpringView
 * and stop.
 */
package jasmine.com.tengsen.sent.jasmine.gui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import jasmine.com.tengsen.sent.jasmine.entitydata.SearchListsDiaryData;
import jasmine.com.tengsen.sent.jasmine.gui.activity.DiaryDetailActivity;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.SearchLogcatAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class SearchLogcatFragment extends BaseFragment {
    private SearchLogcatAdpter adapter;
    /**
     * The next page to request, counted from 1. It goes up by one only after a page that returned
     * items.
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

        View view = inflater.inflate(R.layout.fragment_search_images, null);
        return view;
    }

    @Override
    public void initViews() {
        // Resetting page here means each rebuild of the views starts again at the first page.
        page = 1;
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerSearchLogcat.setLayoutManager(layoutManager);
        adapter = new SearchLogcatAdpter(getActivity());
        recyclerSearchLogcat.setAdapter(adapter);
        // The tapped item must be a SearchListsDiaryData.DataBean, which holds because only that
        // type is added to the adapter. Its id is passed in a map to the detail activity.
        adapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int pos, View view) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", ((SearchListsDiaryData.DataBean) adapter.getItems().get(pos)).getId());
                ToastUtils.startActivity(getActivity(), DiaryDetailActivity.class, map);
            }
        });
        springSearchLogcat.setFooter(new DefaultFooter(getContext()));
        springSearchLogcat.setType(SpringView.Type.FOLLOW);
        springSearchLogcat.setListener(new SpringView.OnFreshListener() {

            @Override
            public void onLoadmore() {
                // Example: after page 1 returns 10 items, page is 2 and 10 % 10 == 0, so page 2 is
                // fetched. If that returns 4, the size of 14 leaves a remainder, and the next pull
                // only shows the no-more toast.
                if (isNetworkAvailable()) {
                    // Only a full page of 10 items means another page may exist
                    if (adapter.getItems() != null && adapter.getItems().size() > 0 && adapter.getItems().size() % 10 == 0) {
                        SearchLogcatFragment.this.initData();
                    } else {
                        // Each branch that starts no request stops the footer itself, so the
                        // load-more indicator does not keep running.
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
        map.put("flag", "4");
        // A null or empty search text sends no keyword field at all.
        if (search_text != null && !TextUtils.isEmpty(search_text)) {
            map.put("keyword", search_text);
        }


        map.put("page", page + "");
        Log.e("page", page + "");
        new BaseNetWork(getActivity()).request("search", "lists", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                Log.e("日日记", result);
                // A response that arrives after onDestroyView finds the bound views nulled and is
                // dropped.
                if (springSearchLogcat == null) {
                    return;
                }
                // The footer is stopped before parsing, so it ends whatever the response holds.
                springSearchLogcat.onFinishFreshAndLoad();
                SearchListsDiaryData diaryData = JSON.parseObject(result, SearchListsDiaryData.class);
                // Any msg other than "ok" leaves the list and panels as they were.
                if (diaryData.getMsg().equals("ok")) {
                    if (diaryData.getData() != null && diaryData.getData().size() > 0) {
                        // The first page replaces the list contents, and later pages append to it.
                        if (page == 1) {
                            adapter.clear();
                        }
                        adapter.addItems(diaryData.getData());
                        springSearchLogcat.setVisibility(View.VISIBLE);
                        linearLayoutNoData.setVisibility(View.INVISIBLE);
                        page++;
                    } else {
                        // An empty first page swaps the list for the no-data panel. An empty later
                        // page keeps the list and only shows a toast.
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
        // Nulls the bound views, which the null checks in both callbacks rely on.
        binder.unbind();
    }
}

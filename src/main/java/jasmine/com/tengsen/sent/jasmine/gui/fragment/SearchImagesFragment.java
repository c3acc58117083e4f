/*
 * Shows image search results for the keyword saved under "search_text" in a two-column grid,
 * fetched page by page from search/lists with flag "1". Tapping a result builds an ImgesLookData
 * from that result's name and image paths. The tap handler places that data on BaseApplication and
 * then opens ImagesLookActivity with no map. Paging follows the question search: pageNumber
 * advances on each non-empty page, and more is loaded only while the item count is a non-zero
 * multiple of 10. Views are bound in onCreateView and unbound in onDestroyView, after which late
 * replies return early.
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
import jasmine.com.tengsen.sent.jasmine.entitydata.ImgesLookData;
import jasmine.com.tengsen.sent.jasmine.entitydata.SearchListsImgData;
import jasmine.com.tengsen.sent.jasmine.gui.activity.ImagesLookActivity;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.SearchImagesRecyAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchImagesFragment extends BaseFragment {

    /**
     * The next page to request, counted from 1. It is reset in initViews and increased only after
     * a reply that added items.
     */
    private int pageNumber;
    private SearchImagesRecyAdpter adapter;
    @BindView(R.id.recycler_fragment_images)
    RecyclerView recyclerFragmentImages;
    @BindView(R.id.spring_fragment_images)
    SpringView springFragmentImages;
    /**
     * The binding from onCreateView, released in onDestroyView, which nulls the view fields below.
     */
    Unbinder binder;
    @BindView(R.id.lin_no_data)
    LinearLayout LinearLayoutNoData;

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflatView = inflater.inflate(R.layout.fragment_search_images, null);
        return inflatView;
    }

    @Override
    public void initViews() {
        pageNumber = 1;
        // Two spans place results two per row, so a full page of 10 fills five rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerFragmentImages.setLayoutManager(layoutManager);
        adapter = new SearchImagesRecyAdpter(getActivity());
        recyclerFragmentImages.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View view) {
                ImgesLookData imgesLookData = new ImgesLookData();
                // The result's name becomes the viewer's title, and each of its image paths
                // becomes one viewer entry with an empty title.
                imgesLookData.setImages_title(((SearchListsImgData.DataBean) adapter.getItems().get(position)).getName());
                List<ImgesLookData.imagesBean> list = new ArrayList<>();
                // The loop re-reads the tapped item from the adapter on every pass. A result with
                // 3 paths yields 3 entries, in the order the paths are stored.
                for (int i = 0; i < ((SearchListsImgData.DataBean) adapter.getItems().get(position)).getImage().size(); i++) {
                    ImgesLookData.imagesBean bean = new ImgesLookData.imagesBean();
                    bean.setImages_title("");
                    // Each stored path is turned into a full address by putting a fixed base
                    // address in front of it.
                    bean.setImages_url("http://media-api.example/" +((SearchListsImgData.DataBean) adapter.getItems().get(position)).getImage().get(i) );
                    list.add(bean);
                }
                imgesLookData.setImagesBeanList(list);
                // The viewer data is stored on the application object before the launch because
                // this startActivity call passes no map.
                BaseApplication.getInstance().setLookData(imgesLookData);
                ToastUtils.startActivity(getActivity(), ImagesLookActivity.class);
            }
        });
        //设置脚布局
        springFragmentImages.setFooter(new DefaultFooter(getContext()));
        springFragmentImages.setType(SpringView.Type.FOLLOW);
        springFragmentImages.setListener(new SpringView.OnFreshListener() {

            // Pull-down refresh has an empty body, so the list is never reloaded from page 1 by a
            // pull.
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadmore() {
                // 加载更多
                if (isNetworkAvailable()) {
                    // A full last page is inferred from a count that is a multiple of 10. With 30
                    // items pageNumber is 4 and page 4 is fetched. With 0 or 17 items the spinner
                    // stops and a no-more toast shows.
                    if (adapter.getItems() != null && adapter.getItems().size() > 0 && adapter.getItems().size() % 10 == 0) {
                        initData();
                    } else {
                        // Guards against the view having been unbound, since unbind nulls this
                        // field.
                        if (springFragmentImages != null) {
                            springFragmentImages.onFinishFreshAndLoad();
                            ToastUtils.showToast(getActivity(), getString(R.string.no_more_info));
                        }
                    }
                } else {
                    // Without a network connection no request is made; only the spinner is stopped
                    // and a toast shown.
                    if (springFragmentImages != null) {
                        springFragmentImages.onFinishFreshAndLoad();
                        ToastUtils.showToast(getActivity(), getString(R.string.no_net_msg));
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        String keyword=  BaseApplication.getInstance().getPandaUtils().getString("search_text");
        Map map = new HashMap<>();
        map.put("flag","1");//搜索图片
        // A null or empty keyword is left out, so the request then carries only flag and page.
        if(keyword!=null&&!TextUtils.isEmpty(keyword)){
            map.put("keyword",keyword);
        }
        map.put("page",pageNumber+"");
        Log.e("page",pageNumber+"");
        new BaseNetWork(getActivity()).request("search", "lists", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                Log.e("搜索图片",result);
                // A reply that arrives after onDestroyView finds this field nulled by unbind and
                // stops here before touching views or the adapter.
                if (springFragmentImages == null) {
                    return;
                }
                // The spinner is ended for every reply that gets past the check above, before the
                // body is parsed.
                springFragmentImages.onFinishFreshAndLoad();
                SearchListsImgData mData = JSON.parseObject(result, SearchListsImgData.class);
                // Replies whose msg is not "ok" leave the list, the panels and pageNumber
                // unchanged.
                if (mData.getMsg().equals("ok")) {
                    if (mData.getData() != null && mData.getData().size() > 0) {
                        // Page 1 means a new search, so the old grid contents are cleared before
                        // adding.
                        if (pageNumber == 1) {
                            adapter.clear();
                        }
                        adapter.addItems(mData.getData());
                        springFragmentImages.setVisibility(View.VISIBLE);
                        LinearLayoutNoData.setVisibility(View.INVISIBLE);
                        // The page moves on only after items were added, so a retry after an empty
                        // reply asks for the same page again.
                        pageNumber++;
                    } else {
                        // No results on the first page swaps the grid for the no-data panel. On a
                        // later page the grid stays and only a no-more toast appears.
                        if (pageNumber == 1) {
                            springFragmentImages.setVisibility(View.INVISIBLE);
                            LinearLayoutNoData.setVisibility(View.VISIBLE);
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
        // Fills recyclerFragmentImages, springFragmentImages and LinearLayoutNoData from the view
        // returned by the base class.
        binder = ButterKnife.bind(this, view);

        return view;
    }

    @Override

    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the base teardown nulls the view fields, which the load-more and reply
        // handlers check before use.
        binder.unbind();
    }
}

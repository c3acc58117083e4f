/*
 * Shows a three-column grid of hot designers, first from a JSON string cached under the key
 * star_designer and then from a network request. On success the request replaces the list and
 * refreshes the cache. ButterKnife binds the grid and the look-more row in onCreateView and
 * releases them in onDestroyView. Tapping an item opens the designer details screen with that
 * item's id; tapping look-more logs an event and opens the full designer list.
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.base.BaseFragment;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.StarManData;
import jasmine.com.tengsen.sent.jasmine.gui.activity.HigherupsDesignActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.LookingDesignerDetailsActivity;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.RecyclerFragmentStarAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.EventLogger;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class StarDesignerFragment extends BaseFragment {

    @BindView(R.id.recycler_fragment_star_designer)
    RecyclerView recyclerFragmentStarDesigner;
    /**
     * Holds the binding made in onCreateView; onDestroyView needs it to null the bound views and
     * detach the click listener.
     */
    Unbinder unbinder13;
    @BindView(R.id.linear_fragment_look_more)
    LinearLayout linearFragmentLookMore;

    private RecyclerFragmentStarAdpter adapter;

    /**
     * Last parsed response, from either the cache or the network; each new parse overwrites it.
     */
    private StarManData starData;

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_star_designer, null);
    }


    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerFragmentStarDesigner.setLayoutManager(layoutManager);
        adapter = new RecyclerFragmentStarAdpter(getActivity());
        recyclerFragmentStarDesigner.setAdapter(adapter);
        // Fills the grid from the cache before the network answers, so it is not empty while
        // loading; a null or empty cached string skips this step.
        if (BaseApplication.getPandaUtils().getString("star_designer") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("star_designer"))){
            starData = JSON.parseObject(BaseApplication.getPandaUtils().getString("star_designer"),StarManData.class);
            adapter.clear();
            adapter.addItems(starData.getData());
        }

        adapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View view) {
                // Reads the item from the adapter's current list, so the id matches what is on
                // screen even after a network result has replaced the cached items.
                String desinerId = ((StarManData.DataBean) adapter.getItems().get(position)).getId();
                Map<String, Object> map = new HashMap<>();
                map.put("id", desinerId);
                ToastUtils.startActivity(getActivity(), LookingDesignerDetailsActivity.class, map);
            }
        });
        // Runs after the adapter and click listener exist, because the callback writes straight
        // into the adapter.
        loadHotDesigners();
    }

    private void loadHotDesigners() {
        Map<String, String> map = new HashMap<>();
        // The designer/hot request carries flag=1 as its only parameter.
        map.put("flag", "1");

        new BaseNetWork(getActivity()).request("designer", "hot", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                Log.e("明星设计师", result);
                starData = JSON.parseObject(result, StarManData.class);
                // Only a message of ok replaces the list and the cache; any other message leaves
                // the cached items on screen and the stored string unchanged.
                if (starData.getMsg().equals("ok")) {
                    adapter.clear();
                    adapter.addItems(starData.getData());
                    // Stores the raw response text rather than the parsed object, so initViews can
                    // parse it the same way on the next start.
                    BaseApplication.getPandaUtils().putString("star_designer",result);
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder13 = ButterKnife.bind(this, view);
        return view;
    }


    /**
     * 清空数据
     */
    public void refreshAdapter() {
        adapter.clear();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and the look-more listener that were set up in onCreateView.
        unbinder13.unbind();

    }


    @OnClick(R.id.linear_fragment_look_more)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_fragment_look_more:
                // Records the look-more tap with the codes 3 and 9 before opening the list screen.
                EventLogger.logEvent(getActivity(),"3","9");
                ToastUtils.startActivity(getActivity(), HigherupsDesignActivity.class);
                break;
        }
    }
}

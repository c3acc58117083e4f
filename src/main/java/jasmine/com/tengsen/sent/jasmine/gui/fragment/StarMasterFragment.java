/*
 * Shows a three-column grid of hot foremen, reusing the designer grid layout and view ids. It
 * fills first from a JSON string cached under the key star_master and then from a network request.
 * On success the request replaces the list and refreshes the cache. ButterKnife binds the views in
 * onCreateView and releases them in onDestroyView. Tapping an item opens the master details screen
 * with that item's id; tapping look-more logs an event and opens the full master list.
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
import jasmine.com.tengsen.sent.jasmine.gui.activity.LookingMasterActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.LookingMasterDetailsActivity;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.RecyclerFragmentStarAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.EventLogger;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class StarMasterFragment extends BaseFragment {

    @BindView(R.id.recycler_fragment_star_designer)
    RecyclerView recyclerFragmentStarDesigner;
    /**
     * Holds the binding made in onCreateView; onDestroyView needs it to null the bound views and
     * detach the click listener.
     */
    Unbinder unbinder14;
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
        if (BaseApplication.getPandaUtils().getString("star_master") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("star_master"))){
            starData = JSON.parseObject(BaseApplication.getPandaUtils().getString("star_master"),StarManData.class);
            adapter.clear();
            adapter.addItems(starData.getData());
        }

        //根据itemID 查询工长的信息
        adapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View view) {
                // The item comes from the adapter's current list, so the id matches what is shown
                // even after a network result has replaced the cached entries.
                String masterId = ((StarManData.DataBean) adapter.getItems().get(position)).getId();
                Map<String, Object> map = new HashMap<>();
                map.put("id", masterId);
                ToastUtils.startActivity(getActivity(), LookingMasterDetailsActivity.class, map);
            }
        });
        // Runs after the adapter and click listener exist, because the callback writes straight
        // into the adapter.
        loadHotMasters();
    }

    private void loadHotMasters() {
        Map<String, String> map = new HashMap<>();
        map.put("flag", "1");

        // The foreman/hot request carries flag=1 as its only parameter.
        new BaseNetWork(getActivity()).request("foreman", "hot", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                Log.e("明星工长", result);
                starData = JSON.parseObject(result, StarManData.class);
                // Only a message of ok replaces the list and the cache; any other message leaves
                // the cached entries on screen and the stored string unchanged.
                if (starData.getMsg().equals("ok")) {
                    adapter.clear();
                    adapter.addItems(starData.getData());
                    // Stores the raw response text rather than the parsed object, so initViews can
                    // parse it the same way on the next start.
                    BaseApplication.getPandaUtils().putString("star_master",result);
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder14 = ButterKnife.bind(this, view);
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
        unbinder14.unbind();
    }

    @OnClick(R.id.linear_fragment_look_more)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_fragment_look_more:
                // Records the look-more tap with the codes 3 and 10 before opening the master list
                // screen.
                EventLogger.logEvent(getActivity(),"3","10");
                ToastUtils.startActivity(getActivity(), LookingMasterActivity.class);
                break;
        }
    }
}

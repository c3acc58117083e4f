/*
 * Shows a vertically scrolling RecyclerView backed by a MyOrderAdapter built from the host
 * activity. The list view arrives in recyclerViewMyOrder through MyOrderFragment_ViewBinding, and
 * initViews attaches the layout manager and adapter. initData loads nothing.
 */
package jasmine.com.tengsen.sent.jasmine.gui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseFragment;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.MyOrderAdapter;

/**
 * Description:我的订单
 */
public class MyOrderFragment extends BaseFragment {

    @BindView(R.id.recycler_view_my_order)
    RecyclerView recyclerViewMyOrder;


    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with the container but attachToRoot set to false gives the layout the parent's
        // params while the fragment framework adds the view itself.
        View inflatView = inflater.inflate(R.layout.fragment_my_order, container,false);
        return inflatView;
    }

    @Override
    public void initViews() {
        // The adapter is given no items here, and initData is empty, so the list shows only what
        // MyOrderAdapter holds after construction.
        MyOrderAdapter myOrderAdapter = new MyOrderAdapter(getActivity());
        recyclerViewMyOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewMyOrder.setAdapter(myOrderAdapter);
    }

    @Override
    public void initData() {

    }

}

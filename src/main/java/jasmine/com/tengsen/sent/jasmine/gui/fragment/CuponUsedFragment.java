/*
 * Shows the coupons returned by the "my"/"coupon" request with flag 2, ten per page, in a list
 * that loads more on pull-up. initViews resets the page, builds a type-2 adapter, requests page 1
 * and installs the load-more listener. That listener requests the next page only when the last
 * response held exactly 10 items. Each callback stores the response in cuponData, stops the
 * loading footer, then appends the items, clearing the list first on page 1. An empty first page
 * shows the no-coupon layout instead of the list.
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
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseFragment;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.entitydata.CuponData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.CuponAdapter;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class CuponUsedFragment extends BaseFragment {
    private CuponAdapter couponAdapter;
    @BindView(R.id.recycler_view_cupon)
    RecyclerView recyclerViewCupon;
    @BindView(R.id.linear_layout_my_no_cupon)
    LinearLayout linearLayoutMyNoCupon;
    @BindView(R.id.spring_view_cupon)
    SpringView springViewCupon;
    /**
     * One-based page sent as "page"; reset to 1 in initViews and incremented only before a
     * load-more request.
     */
    private int pageNumber;
    /**
     * Last parsed response, null until the first callback; the load-more check reads its item
     * count.
     */
    private CuponData cuponData;

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_cupon_used, container, false);
    }

    @Override
    public void initViews() {
        pageNumber = 1;
        recyclerViewCupon.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Type 2 pairs with clearType2Cupons and addType2Cupons below.
        couponAdapter = new CuponAdapter(getActivity(), 2);
        recyclerViewCupon.setHasFixedSize(true);
        recyclerViewCupon.setAdapter(couponAdapter);
        loadCoupons();

        springViewCupon.setType(SpringView.Type.FOLLOW);
        springViewCupon.setFooter(new DefaultFooter(getActivity()));
        springViewCupon.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadmore() {
                // A response of fewer or more than 10 items, or none yet, ends loading with the
                // no-more toast instead of sending a request.
                if (isNetworkAvailable()) {
                    // A full page of 10 means there may be a next page
                    if (cuponData == null || cuponData.getData() == null || cuponData.getData().size() != 10) {
                        if (springViewCupon != null) {
                            springViewCupon.onFinishFreshAndLoad();
                            ToastUtils.showToast(getActivity(), getString(R.string.no_more_info));
                        }

                    } else {
                        // Example: after a 10-item page 1, pageNumber becomes 2 and that page is
                        // requested; the callback then stops the footer.
                        pageNumber++;
                        loadCoupons();
                    }
                } else {
                    if (springViewCupon != null) {
                        springViewCupon.onFinishFreshAndLoad();
                        ToastUtils.showToast(getActivity(), getString(R.string.no_net_msg));
                    }

                }
            }
        });

    }

    @Override
    public void initData() {

    }

    private void loadCoupons() {
        Map<String, String> map = new HashMap<String, String>();
        // Flag "2" is what separates this request from the unused-coupon fragment's flag "1".
        map.put("flag", "2");
        map.put("page", pageNumber + "");
        new BaseNetWork(getActivity()).requestWithToken("my", "coupon", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String json) {
                Log.e("优惠劵", json);
                // Overwrites the previous response, so the next load-more decision uses only this
                // page's size.
                cuponData = JSON.parseObject(json, CuponData.class);

                if (springViewCupon != null) {
                    springViewCupon.onFinishFreshAndLoad();
                }
                // Responses whose msg is not "ok" leave the list and visibility as they were.
                if (cuponData.getMsg().equals("ok")) {
                    if (cuponData.getData() != null && cuponData.getData().size() >= 1) {
                        linearLayoutMyNoCupon.setVisibility(View.GONE);
                        springViewCupon.setVisibility(View.VISIBLE);

                        // Page 1 replaces the adapter's type-2 list, and later pages are appended
                        // to it.
                        if (pageNumber == 1) {
                            couponAdapter.clearType2Cupons();
                        }
                        couponAdapter.addType2Cupons(cuponData.getData());
                    } else if (pageNumber == 1) {
                        linearLayoutMyNoCupon.setVisibility(View.VISIBLE);
                        springViewCupon.setVisibility(View.GONE);

                    }
                }

            }
        });

    }
}

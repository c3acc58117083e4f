/*
 * Shows a paged list of coupons fetched with the user's token using flag 3, plus a separate layout
 * for the empty case. initViews sets up the list and requests page one right away. Pulling up asks
 * for the next page only when the last reply held exactly ten coupons. Each reply is kept in
 * cuponData, which the load-more check reads, and page holds the number the next request sends.
 * Pull-down refresh does nothing.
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

public class CuponExpiredFragment extends BaseFragment {

    @BindView(R.id.recycler_view_cupon)
    RecyclerView recyclerViewCupon;
    @BindView(R.id.linear_layout_my_no_cupon)
    LinearLayout linearLayoutMyNoCupon;
    @BindView(R.id.spring_view_cupon)
    SpringView springViewCupon;
    private CuponAdapter cuponAdapter;
    /**
     * Page number sent with the next request; initViews sets it to 1 and onLoadmore only increases
     * it.
     */
    private int page;
    /**
     * The last parsed reply; it stays null until the first reply arrives, and the load-more check
     * guards against that.
     */
    private CuponData cuponData;

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_cupon_expired, container, false);
        return v;
    }

    @Override
    public void initViews() {
        page = 1;
        recyclerViewCupon.setLayoutManager(new LinearLayoutManager(getActivity()));
        cuponAdapter = new CuponAdapter(getActivity(), 3);
        recyclerViewCupon.setHasFixedSize(true);
        recyclerViewCupon.setAdapter(cuponAdapter);
        // Page one is requested as soon as the views are set up, not in initData.
        loadCoupons();

        springViewCupon.setType(SpringView.Type.FOLLOW);
        // Only a footer is set, so only pull-up loading shows an indicator, which matches the
        // empty onRefresh.
        springViewCupon.setFooter(new DefaultFooter(getActivity()));
        springViewCupon.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadmore() {
                if (isNetworkAvailable()) {
                    // A full page means more may follow: if the last reply held 10 coupons, page
                    // goes from 1 to 2 and is requested. If it held 7, or no reply has arrived
                    // yet, the no-more message is shown instead.
                    if (cuponData != null && cuponData.getData() != null && cuponData.getData().size() == 10) {
                        page = page + 1;
                        loadCoupons();
                    } else {
                        if (springViewCupon != null) {
                            springViewCupon.onFinishFreshAndLoad();
                            ToastUtils.showToast(getActivity(), getString(R.string.no_more_info));
                        }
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
        Map<String, String> mMap = new HashMap<>();
        mMap.put("flag", "3");
        mMap.put("page", "" + page);
        BaseNetWork baseNetWork = new BaseNetWork(getActivity());
        baseNetWork.requestWithToken("my", "coupon", mMap, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String data) {
                Log.e("优惠劵", data);
                // Overwritten by every reply, so the load-more check always sees the size of the
                // latest page.
                cuponData = JSON.parseObject(data, CuponData.class);
                if (springViewCupon != null) {
                    springViewCupon.onFinishFreshAndLoad();
                }
                // The list and the visibility change only when msg is "ok". An empty page 1 shows
                // the no-coupon view; any other reply leaves the views as they were.
                if (cuponData.getMsg().equals("ok")) {
                    if (cuponData.getData() == null || cuponData.getData().size() < 1) {
                        if (page == 1) {
                            linearLayoutMyNoCupon.setVisibility(View.VISIBLE);
                            springViewCupon.setVisibility(View.GONE);
                        }
                    } else {
                        linearLayoutMyNoCupon.setVisibility(View.GONE);
                        springViewCupon.setVisibility(View.VISIBLE);
                        // Page one replaces the list so that loading the first page again does not
                        // duplicate coupons; later pages are appended.
                        if (page == 1) {
                            cuponAdapter.clearType3Cupons();
                        }
                        cuponAdapter.addType3Cupons(cuponData.getData());
                    }
                }
            }
        });
    }
}

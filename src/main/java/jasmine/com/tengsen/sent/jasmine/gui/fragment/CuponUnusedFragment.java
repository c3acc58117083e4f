/*
 * Shows the coupons returned by the "my"/"coupon" request with flag 1, ten per page, in a list
 * that loads more when pulled up, above a code input that recolors the convert button. initViews
 * resets the page to 1, adds the input watcher, attaches an adapter built with type 1, requests
 * page 1 and installs the SpringView load-more listener. loadCoupons's callback stores the parsed
 * response in cuponData, which the listener later reads to decide whether another page exists. The
 * callback then appends the items, or on an empty first page swaps the list for the empty-state
 * layout.
 */
package jasmine.com.tengsen.sent.jasmine.gui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class CuponUnusedFragment extends BaseFragment {
    @BindView(R.id.edit_text_cupon_input)
    EditText editTextCuponInput;
    private CuponAdapter couponAdapter;
    @BindView(R.id.recycler_view_cupon)
    RecyclerView recyclerViewCupon;
    @BindView(R.id.text_view_convert)
    TextView textViewConvert;
    @BindView(R.id.linear_layout_my_no_cupon)
    LinearLayout linearLayoutMyNoCupon;
    @BindView(R.id.spring_view_cupon)
    SpringView springViewCupon;
    /**
     * One-based page number sent as "page"; set to 1 in initViews and raised only just before a
     * load-more request.
     */
    private int pageNumber;
    /**
     * Latest parsed response. It stays null until the first callback, so a pull before then is
     * treated as having no more data.
     */
    private CuponData cuponData;

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_cupon_unused, container, false);
    }

    /**
     * Only the convert button's background reacts to the input: non-empty text gets one color,
     * empty text gets the other. Pressing the button is not handled here.
     */
    private void addInputWatcher() {
        editTextCuponInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so deleting the last character restores the empty-input
                // color.
                if (s.length() > 0) {
                    textViewConvert.setBackgroundResource(R.color.color_font_ff6);
                } else {
                    textViewConvert.setBackgroundResource(R.color.color_font_d8);


                }

            }
        });

    }

    @Override
    public void initViews() {


        pageNumber = 1;
        addInputWatcher();
        recyclerViewCupon.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Type 1 selects the adapter list that clearType1Cupons and addType1Cupons operate on.
        couponAdapter = new CuponAdapter(getActivity(), 1);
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
                // Every branch that starts no request calls onFinishFreshAndLoad itself so the
                // footer leaves its loading state; when a request is sent, its callback does this
                // instead.
                if (isNetworkAvailable()) {
                    // A full page of 10 means there may be a next page
                    if (cuponData == null || cuponData.getData() == null || cuponData.getData().size() != 10) {
                        if (springViewCupon != null) {
                            springViewCupon.onFinishFreshAndLoad();
                            ToastUtils.showToast(getActivity(), getString(R.string.no_more_info));
                        }

                    } else {
                        // Example: page 1 returned 10 items, so pageNumber becomes 2 and page 2 is
                        // requested; if that page holds 7, the next pull shows the no-more toast
                        // instead.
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
        Map<String, String> map = new HashMap<>();
        // Flag "1" is the only request difference from the used-coupon fragment, which sends "2".
        map.put("flag", "1");
        map.put("page", pageNumber + "");
        new BaseNetWork(getActivity()).requestWithToken("my", "coupon", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String json) {
                Log.e("优惠劵", json);
                // Each response overwrites the previous one, so the load-more check sees only the
                // size of the most recent page.
                cuponData = JSON.parseObject(json, CuponData.class);
                if (springViewCupon != null) {
                    springViewCupon.onFinishFreshAndLoad();
                }
                // Any msg other than "ok" leaves the list and visibility unchanged, though the
                // loading footer has already been stopped above.
                if (cuponData.getMsg().equals("ok")) {
                    if (cuponData.getData() != null && cuponData.getData().size() >= 1) {
                        linearLayoutMyNoCupon.setVisibility(View.GONE);
                        springViewCupon.setVisibility(View.VISIBLE);

                        // The first page replaces whatever the adapter holds; later pages are
                        // appended after it.
                        if (pageNumber == 1) {
                            couponAdapter.clearType1Cupons();
                        }
                        couponAdapter.addType1Cupons(cuponData.getData());
                    } else if (pageNumber == 1) {
                        linearLayoutMyNoCupon.setVisibility(View.VISIBLE);
                        springViewCupon.setVisibility(View.GONE);

                    }
                }

            }
        });

    }

}

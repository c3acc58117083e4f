/*
 * Shows past furniture requests in a paged list inside a SpringView that supports
 * pull-to-load-more. loadRecords sends the current page number to the "furniture"/"lists" endpoint
 * with the token. It then appends the results to the adapter, or clears the adapter first on page
 * 1. The load-more listener moves to the next page only when the latest response held exactly ten
 * items. An empty first page swaps the list for the no-data layout.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.entitydata.PastRecordsRequestData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.PastRecordsRequestAdapter;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class PastRecordsRequestActivity extends BaseActivity {

    @BindView(R.id.text_view_title)
    TextView textTitle;
    @BindView(R.id.lin_no_data)
    LinearLayout linNoData;
    @BindView(R.id.recy_content)
    RecyclerView recyContent;
    @BindView(R.id.spring_content)
    SpringView springContent;

    /**
     * Always holds the latest response only, so the full-page check in onLoadmore looks at the
     * last page fetched, not the total.
     */
    private PastRecordsRequestData recordsData;
    private PastRecordsRequestAdapter recordsAdapter;
    /**
     * Starts at 1 and only grows; a new page is requested only after the previous page came back
     * full.
     */
    private int currentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_past_record_request;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        textTitle.setText(R.string.past_records_request);

        loadRecords();

        springContent.setFooter(new DefaultFooter(this));
        springContent.setType(SpringView.Type.FOLLOW);
        springContent.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadmore() {
                // Example: page 1 returns 10 items, so the next pull requests page 2; if page 2
                // returns 7, the following pull stops the spinner and shows the no-more toast
                // instead of asking for page 3.
                if (isNetworkAvailable()) {
                    // only a full page of 10 means more records may follow
                    if (recordsData != null && recordsData.getData() != null && recordsData.getData().size() == 10) {
                        currentPage++;
                        loadRecords();
                    } else {
                        if (springContent != null) {
                            springContent.onFinishFreshAndLoad();
                            ToastUtils.showToast(PastRecordsRequestActivity.this, getString(R.string.no_more_info));
                        }
                    }
                } else {
                    // With no network, the pull is ended at once and the page number is not
                    // changed.
                    if (springContent != null) {
                        springContent.onFinishFreshAndLoad();
                        ToastUtils.showToast(PastRecordsRequestActivity.this, getString(R.string.no_net_msg));
                    }
                }
            }
        });

        recordsAdapter = new PastRecordsRequestAdapter(this);
        recyContent.setLayoutManager(new LinearLayoutManager(this));
        recyContent.setAdapter(recordsAdapter);
    }

    /**
     * Sends the page number as a string and handles the reply in the callback; it does not check
     * for a request already in progress.
     */
    private void loadRecords() {
        BaseNetWork network = new BaseNetWork(PastRecordsRequestActivity.this);
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + currentPage);
        network.requestWithToken("furniture", "lists", params, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String results) {
                Log.e("历史", results);
                recordsData = JSON.parseObject(results, PastRecordsRequestData.class);
                if (springContent != null) {
                    // The load spinner is stopped before the msg check, so it also stops on an
                    // error reply.
                    springContent.onFinishFreshAndLoad();
                }
                if (recordsData.getMsg().equals("ok")) {
                    if (recordsData.getData() != null && recordsData.getData().size() > 0) {
                        // Page 1 replaces any existing items; later pages are appended after them.
                        if (currentPage == 1) {
                            recordsAdapter.clear();
                        }
                        recordsAdapter.addItems(recordsData.getData());
                    } else if (currentPage == 1) {
                        linNoData.setVisibility(View.VISIBLE);
                        springContent.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @OnClick(R.id.relative_layout_back)
    public void onViewClicked(View view) {
        // Only the back row is handled, and it closes the screen.
        switch (view.getId()) {
            case R.id.relative_layout_back:
                finish();
                break;
        }
    }
}

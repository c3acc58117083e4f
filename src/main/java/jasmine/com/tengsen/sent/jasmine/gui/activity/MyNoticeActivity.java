/*
 * Lists the user's messages page by page in a RecyclerView inside a SpringView that acts only on
 * load-more. loadNotices requests the page in pageNumber, clears the adapter on page 1 and appends
 * on later pages, and stores the response in noticeData. The load-more listener reads noticeData
 * to decide whether another page may exist: a full page of 10 items leads to the next request,
 * while a shorter page, no response yet or no network ends the load with a toast.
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
import jasmine.com.tengsen.sent.jasmine.entitydata.MyNoticeData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.MyNoticeAdapter;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息
 */
public class MyNoticeActivity extends BaseActivity {

    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.recycler_view_my_notice)
    RecyclerView recyclerViewMyNotice;
    @BindView(R.id.spring_view_my_notice)
    SpringView springViewMyNotice;
    @BindView(R.id.lin_no_data)
    LinearLayout linearLayoutNoData;

    private MyNoticeAdapter adapter;
    /**
     * One-based page number sent as "page". It is incremented only just before a load-more
     * request.
     */
    private int pageNumber = 1;
    /**
     * Last parsed response; null until the first reply arrives.
     */
    private MyNoticeData noticeData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_notice;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        textViewTitle.setText(getResources().getText(R.string.my_news));
        setupRecyclerView();
        loadNotices();

        // FOLLOW type with a default footer, so the load-more indicator follows the list as it is
        // dragged.
        springViewMyNotice.setType(SpringView.Type.FOLLOW);
        springViewMyNotice.setFooter(new DefaultFooter(this));
        springViewMyNotice.setListener(new SpringView.OnFreshListener() {
            // Pull-to-refresh has no action.
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadmore() {
                if (isNetworkAvailable()) {
                    // If the last page held exactly 10 items, page 2 is requested next. A page of
                    // 7 items ends loading and shows the no-more toast.
                    if (noticeData != null && noticeData.getData() != null && noticeData.getData().size() == 10) {
                        pageNumber++;
                        loadNotices();
                    } else {
                        // Stops the footer's loading state before telling the user there is
                        // nothing more.
                        if (springViewMyNotice != null) {
                            springViewMyNotice.onFinishFreshAndLoad();
                            ToastUtils.show(MyNoticeActivity.this, getString(R.string.no_more_info));
                        }
                    }
                } else {
                    if (springViewMyNotice != null) {
                        springViewMyNotice.onFinishFreshAndLoad();
                        ToastUtils.show(MyNoticeActivity.this, getString(R.string.no_net_msg));
                    }
                }
            }
        });
    }

    private void setupRecyclerView() {
        adapter = new MyNoticeAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewMyNotice.setLayoutManager(layoutManager);
        recyclerViewMyNotice.setAdapter(adapter);
    }

    private void loadNotices() {
        Map<String, String> map = new HashMap<>();
        map.put("page", Integer.toString(pageNumber));
        new BaseNetWork(this).requestWithToken("my", "msg", map, 1, new BaseNetWork.DataCallback() {
            @Override public void onResult(String data) {
                // The spinner stops on every response, including replies that are not "ok".
                if (springViewMyNotice != null)
                    springViewMyNotice.onFinishFreshAndLoad();
                Log.e("消息","data"+data);
                 noticeData= JSON.parseObject(data, MyNoticeData.class);
                if (noticeData.getMsg().equals("ok")){
                // An empty or missing list shows the no-data view and hides the list. This also
                // happens for an empty later page, which hides the items already loaded.
                if (noticeData.getData() != null && noticeData.getData().size() >= 1) {
                    // Clearing on page 1 keeps a first-page load from duplicating items already in
                    // the adapter.
                    if (pageNumber == 1) {
                        adapter.clear();
                    }
                    springViewMyNotice.setVisibility(View.VISIBLE);
                    linearLayoutNoData.setVisibility(View.INVISIBLE);
                    adapter.addItems(noticeData.getData());
                } else {
                    linearLayoutNoData.setVisibility(View.VISIBLE);
                    springViewMyNotice.setVisibility(View.INVISIBLE);
                }
                }

            }
        });
    }

    /**
     * The back button closes the screen.
     */
    @OnClick(R.id.relative_layout_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_back:
                finish();
                break;
        }
    }
}

/*
 * Shows the user's bookkeeping entries in a list under a totals header. initData binds views,
 * attaches DecorationBookListAdapter to the RecyclerView and sends two separate requests: one
 * fills the totals header and one loads a page of the list. Pull-up on the SpringView asks for the
 * next page only when the previous response held a full page of 10. pageNum and bookListData are
 * shared by the load-more listener, the list callback and onResume, which resets both paging and
 * the adapter before reloading. Clicks either open DecorationAccountsActivity or close the screen.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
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
import jasmine.com.tengsen.sent.jasmine.entitydata.DecorationBookListData;
import jasmine.com.tengsen.sent.jasmine.entitydata.DecorationTotalData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.DecorationBookListAdapter;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class DecorationActivity extends BaseActivity {
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.text_view_total_money)
    TextView textViewTotalMoney;
    @BindView(R.id.text_view_book_num)
    TextView textViewBookNum;
    @BindView(R.id.recycler_view_book_list)
    RecyclerView recyclerViewBookList;
    @BindView(R.id.spring_view_book_list)
    SpringView springViewBookList;
    //当前页码
    private int pageNum = 1;
    /**
     * Holds the most recent bookList response, whatever page it was for; onLoadmore reads its item
     * count to decide whether another page exists.
     */
    private DecorationBookListData bookListData;
    private DecorationBookListAdapter bookListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_decoration;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        textViewTitle.setText(getString(R.string.my_keep_accounts));
        bookListAdapter = new DecorationBookListAdapter(this);
        recyclerViewBookList.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewBookList.setAdapter(bookListAdapter);
        loadBookSum();
        loadBookList();
        // Only a footer is set, so the pull-up gesture is what drives paging here.
        springViewBookList.setType(SpringView.Type.FOLLOW);
        springViewBookList.setFooter(new DefaultFooter(this));
        springViewBookList.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadmore() {
                if (isNetworkAvailable()) {
                    // A next page is assumed only when the last response held exactly 10 items.
                    // For example, page 1 with 10 rows moves pageNum to 2 and loads again; if page
                    // 2 returns 4 rows, the next pull ends the footer and shows the no-more toast
                    // instead. Each branch ends the footer's loading state, either here or in the
                    // list callback.
                    if (bookListData != null && bookListData.getData() != null && bookListData.getData().size() == 10) {
                        pageNum++;
                        loadBookList();
                    } else {
                        if (springViewBookList != null) {
                            springViewBookList.onFinishFreshAndLoad();
                            ToastUtils.showToast(DecorationActivity.this, getString(R.string.no_more_info));
                        }
                    }
                } else {
                    if (springViewBookList != null) {
                        springViewBookList.onFinishFreshAndLoad();
                        ToastUtils.showToast(DecorationActivity.this, getString(R.string.no_net_msg));
                    }
                }
            }
        });
    }

    private void loadBookSum() {
        // Fetches the totals with an empty parameter map. On msg "ok" with data, book_num and
        // total_money are put into the total_number and total_money format strings.
        new BaseNetWork(this).requestWithToken("my", "bookSum", new HashMap(), 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                DecorationTotalData totalData = JSON.parseObject(result, DecorationTotalData.class);
                if (totalData.getMsg().equals("ok") && totalData.getData() != null) {
                    String book_num = totalData.getData().getBook_num();
                    String total_money = totalData.getData().getTotal_money();
                    String moneyText = String.format(getString(R.string.total_money), total_money);
                    textViewTotalMoney.setText(moneyText);
                    String numText = String.format(getString(R.string.total_number), book_num);
                    textViewBookNum.setText(numText);
                }
            }
        });
    }

    private void loadBookList() {
        final Map<String, String> map = new HashMap<>();
        // The page number is sent as a string, so each request carries pageNum as it is at call
        // time.
        map.put("page", pageNum + "");
        new BaseNetWork(DecorationActivity.this).requestWithToken("my", "bookList", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {
                Log.e("记账日记列表", result);
                // The footer is finished before parsing, so it stops even when the response brings
                // no items.
                if (springViewBookList !=null){
                    springViewBookList.onFinishFreshAndLoad();
                }
                // Overwritten on every response, including ones whose msg is not "ok".
                bookListData = JSON.parseObject(result, DecorationBookListData.class);
                if (bookListData.getMsg().equals("ok")) {
                    if (bookListData.getData() != null && bookListData.getData().size() > 0) {
                        if (bookListData.getData() != null && bookListData.getData().size() >= 1) {
                            // Only the first page clears the adapter; later pages append, so page
                            // 2's rows go under page 1's.
                            if (pageNum == 1) {
                                bookListAdapter.clear();
                            }
                            bookListAdapter.addItems(bookListData.getData());
                        }
                    }
                }
            }
        });
    }

    @OnClick({R.id.linear_layout_decoration_one, R.id.relative_layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_layout_decoration_one://这里是点击添加记账
                // Opens the add-entry screen; onResume reloads the list when this activity comes
                // back.
                ToastUtils.startActivity(this, DecorationAccountsActivity.class);
                break;
            case R.id.relative_layout_back:
                finish();
                break;
        }
    }

    //再OnResume的时候刷新
    @Override
    protected void onResume() {
        super.onResume();
        // Without network nothing is cleared, so rows already loaded stay visible. With network,
        // pageNum goes back to 1 and the adapter is emptied first, so a reload does not add rows
        // on top of those already shown.
        if (isNetworkAvailable()){
            bookListAdapter.clear();
            pageNum = 1;
            loadBookSum();
            loadBookList();
        }
    }
}

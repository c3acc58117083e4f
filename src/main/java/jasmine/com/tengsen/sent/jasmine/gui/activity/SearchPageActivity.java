/*
 * Drives the search entry screen: a text box, a cancel/search button, a list of past searches and
 * a grid of hot search words fetched from the server. initData creates the history store and the
 * parameter map first, then builds the history list, the listeners and the hot-word request,
 * because their callbacks use the store and the map. Every search goes through performSearch,
 * whether it is typed, sent from the button, picked from history or tapped in the grid.
 * performSearch saves the query, refreshes the history list and opens SearchResultActivity with
 * the query under the key search_text.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.entitydata.SearchHistorysBeanData;
import jasmine.com.tengsen.sent.jasmine.entitydata.UploadImagesData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.AllPeopleSearchAdpter;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.SearchPageHistoryAdpter;
import jasmine.com.tengsen.sent.jasmine.gui.search.SearchHistoryStore;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pandapia.com.tengsen.panda.sent.basic.CustomView.MyGridView;
import pandapia.com.tengsen.panda.sent.basic.CustomView.MyListView;

/**
 * 描述: 检索页面（搜索页）
 */

public class SearchPageActivity extends BaseActivity {


    @BindView(R.id.ed_search_top)
    EditText edSearchTop;
    //历史记录列表
    @BindView(R.id.lists_search_home_page)
    MyListView listsSearchHomePage;
    @BindView(R.id.text_search_top)
    TextView textSearchTop;
    @BindView(R.id.grid_search_all_people)
    MyGridView gridSearchAllPeople;


    /**
     * Adapter for the history list. It is created in initHistory, and performSearch and the
     * history click handlers use it, so it must exist before any search can run.
     */
    private SearchPageHistoryAdpter historyAdapter;
    /**
     * Entries shown in the history list. initHistory replaces it with the store's list, and each
     * search clears it and reloads it from the store.
     */
    private ArrayList<SearchHistorysBeanData> historyList = new ArrayList<>();
    private SearchHistoryStore searchHistoryStore;
    /**
     * One map is reused for every launch of the result screen. It is cleared before each put, so
     * only the current query is passed on.
     */
    private Map<String, Object> searchParams;
    private AllPeopleSearchAdpter allPeopleSearchAdpter;
    /**
     * Last parsed hot-search response; each response replaces the previous one.
     */
    private UploadImagesData searchResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_page;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        // The map and the store are created before initHistory and setListeners, since the
        // callbacks those methods install read them.
        searchParams = new HashMap<>();
        searchHistoryStore = new SearchHistoryStore(this);

        initHistory();
        setListeners();
        loadHotSearches();
        allPeopleSearchAdpter = new AllPeopleSearchAdpter(this);
        gridSearchAllPeople.setAdapter(allPeopleSearchAdpter);
        allPeopleSearchAdpter.setOnItemClickListener(new AllPeopleSearchAdpter.OnItemClickListener2() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The tapped grid entry is cast to String and used as the query, so grid items are
                // expected to be strings.
                performSearch((String) allPeopleSearchAdpter.getItems().get(position));
            }
        });
    }

    /**
     * 说明: 加载大家都在搜的热门搜索词
     */
    private void loadHotSearches() {
        // Requests the search/hot endpoint with an empty parameter map and handles the raw
        // response text in the callback.
        new BaseNetWork(SearchPageActivity.this).request("search", "hot", new HashMap<String, String>(), 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String result) {

                Log.e("大家都在搜", result);
                searchResult = JSON.parseObject(result, UploadImagesData.class);

                // Items are added only when msg equals ok and the data list is non-empty. They are
                // appended, so each successful response adds to what the grid already holds.
                if (searchResult.getMsg().equals("ok")) {
                    if (searchResult.getData() != null && searchResult.getData().size() > 0) {
                        allPeopleSearchAdpter.addItems(searchResult.getData());
                    }

                }

            }
        });
    }

    private void setListeners() {
        edSearchTop.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable searchText) {
                // An empty box makes the top button read cancel and close the page; any text turns
                // it into the search button.
                if (TextUtils.isEmpty(searchText)) {
                    textSearchTop.setText(R.string.main_caccel);
                } else if (!TextUtils.isEmpty(searchText)) {
                    textSearchTop.setText(R.string.search);
                }
            }
        });

        //ed_search_top EditText的点击监听
        edSearchTop.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. Returning true consumes that
                // action, and false leaves other actions to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager manager = ((InputMethodManager) edSearchTop.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
                    // Hides the soft keyboard before moving on to the result screen.
                    manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

                    performSearch(edSearchTop.getText().toString());
                    return true;
                }
                return false;
            }
        });

        //text_search_top点击事件，实现取消+确定（搜索）功能
        textSearchTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager manager = ((InputMethodManager) edSearchTop.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                String query = edSearchTop.getText().toString();
                //输入为空时按钮为取消，关闭页面
                if (TextUtils.isEmpty(query)) {
                    finish();

                } else {
                    performSearch(query);
                }
            }
        });

    }

    /**
     * 执行搜索
     *
     * @param query SearchText
     */
    private void performSearch(String query) {
        // Saves the query first, then reloads the full history from the store, so the list follows
        // whatever order the store keeps.
        searchHistoryStore.saveSearch(query);
        historyList.clear();
        historyList.addAll(searchHistoryStore.getHistory());
        // The adapter's own list is emptied and refilled rather than replaced.
        historyAdapter.getItems().clear();
        historyAdapter.addItems(historyList);
        searchParams.clear();
        searchParams.put("search_text", query);
        // Opens SearchResultActivity through the launch helper with the map's entries. The result
        // screen reads the query back as the string extra search_text.
        ToastUtils.startActivity(SearchPageActivity.this, SearchResultActivity.class, searchParams);
    }

    /**
     * 初始化搜索历史记录
     */
    private void initHistory() {
        historyList.clear();
        // From here the field refers to the list the store returned; the clear above acted on the
        // previous list.
        historyList = searchHistoryStore.getHistory();
        historyAdapter = new SearchPageHistoryAdpter(this);
        listsSearchHomePage.setAdapter(historyAdapter);
        historyAdapter.clear();
        historyAdapter.addItems(historyList);
        // The adapter's own item click removes that entry. It drops the entry from the adapter,
        // wipes the store, then saves the remaining entries from last to first. For example,
        // remaining [a, b, c] are saved as c, b, a, which rebuilds the original order if the store
        // puts each new save at the top.
        historyAdapter.setOnItemClickListener(new SearchPageHistoryAdpter.OnItemClickListener2() {
            @Override
            public void onItemClick(View itemView, int position) {
                historyAdapter.getItems().remove(position);
                historyAdapter.notifyDataSetChanged();
                searchHistoryStore.clearHistory();
                for (int i = historyAdapter.getItems().size() - 1; i >= 0; i--) {
                    searchHistoryStore.saveSearch(historyAdapter.getItems().get(i).toString());
                }
            }
        });
        // Tapping the row itself runs that past query again through performSearch.
        listsSearchHomePage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                performSearch(historyAdapter.getItems().get(position).toString());
            }
        });
    }
}

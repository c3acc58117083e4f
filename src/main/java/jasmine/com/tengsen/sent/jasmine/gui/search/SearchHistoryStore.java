/*
 * Keeps recent search queries as a JSON string array under one key in a private preferences file.
 * Each save reads the whole list, edits it and writes it back, and getHistory wraps each stored
 * query in a SearchHistorysBeanData, newest first.
 */
package jasmine.com.tengsen.sent.jasmine.gui.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import jasmine.com.tengsen.sent.jasmine.entitydata.SearchHistorysBeanData;

/**
 * 搜索历史：最新的在前，重复的搜索移到最前，空的搜索不记
 */
public class SearchHistoryStore {
    private static final String KEY = "search_history";
    private final SharedPreferences preferences;

    public SearchHistoryStore(Context context) {
        // The preferences file and the entry inside it share the same name.
        preferences = context.getSharedPreferences(KEY, Context.MODE_PRIVATE);
    }

    public void saveSearch(String query) {
        if (TextUtils.isEmpty(query)) {
            return;
        }
        List<String> queries = read();
        // Removes at most one earlier copy: for stored [a, b], saving b gives [b, a]. The list has
        // no size limit.
        queries.remove(query);
        queries.add(0, query);
        // commit writes synchronously on the calling thread.
        preferences.edit().putString(KEY, JSON.toJSONString(queries)).commit();
    }

    public ArrayList<SearchHistorysBeanData> getHistory() {
        ArrayList<SearchHistorysBeanData> history = new ArrayList<>();
        for (String query : read()) {
            history.add(new SearchHistorysBeanData(query));
        }
        return history;
    }

    public void clearHistory() {
        preferences.edit().remove(KEY).commit();
    }

    private List<String> read() {
        String json = preferences.getString(KEY, null);
        // A missing entry, including one removed by clearHistory, reads as an empty list.
        return json == null ? new ArrayList<String>() : new ArrayList<>(JSON.parseArray(json, String.class));
    }
}

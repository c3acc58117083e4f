/*
 * Reads, writes and clears string values in one private SharedPreferences file chosen by name. The
 * extra method names are aliases that forward to getString, putString or clear, so each behaves
 * exactly like the method it calls.
 */
package pandapia.com.tengsen.panda.sent.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地键值存储（SharedPreferences），读写清除各有几个同义的方法名
 */
public class PandaUtils {
    private final SharedPreferences preferences;

    public PandaUtils(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        // Returns null when the key has never been written or the file was cleared.
        return preferences.getString(key, null);
    }

    public String get(String key) {
        return getString(key);
    }

    public String getSpString(String key) {
        return getString(key);
    }

    public String getValue(String key) {
        return getString(key);
    }

    public void putString(String key, String value) {
        // commit() writes synchronously before returning, so a value is readable at once through
        // another instance over the same file name.
        preferences.edit().putString(key, value).commit();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public void putValue(String key, String value) {
        putString(key, value);
    }

    public void clear() {
        // Removes every key in this file, not just one entry.
        preferences.edit().clear().commit();
    }

    public void clearAll() {
        clear();
    }
}

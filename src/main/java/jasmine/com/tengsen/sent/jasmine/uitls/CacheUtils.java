/*
 * Measures and empties the app's internal cache directory by walking its tree recursively.
 */
package jasmine.com.tengsen.sent.jasmine.uitls;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小与清除
 */
public class CacheUtils {
    public static String getCacheSize(Context context) throws Exception {
        long bytes = sizeOf(context.getCacheDir());
        // Converts bytes to megabytes with two decimals: 1572864 bytes gives 1.50MB.
        return String.format(Locale.US, "%.2fMB", bytes / 1024.0 / 1024.0);
    }

    public static void clearCache(Context context) {
        delete(context.getCacheDir());
    }

    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for a folder it cannot list, and such a folder then counts as
        // zero bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void delete(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Each child folder is emptied before it is deleted, since a non-empty folder
                // cannot be deleted; the cache directory itself is kept.
                delete(child);
                child.delete();
            }
        }
    }
}

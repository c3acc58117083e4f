/*
 * Returns a named folder inside the application's cache directory, creating it and any missing
 * parents first.
 */
package jasmine.com.tengsen.sent.jasmine.uitls;

import java.io.File;

import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;

/**
 * 应用缓存目录下的子目录
 */
public class CacheDirUtils {
    public static File getDir(String name) {
        File dir = new File(BaseApplication.getInstance().getCacheDir(), name);
        dir.mkdirs();
        return dir;
    }
}

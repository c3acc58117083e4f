/*
 * Runs once at process start to store the singleton, create the shared PandaUtils with the key
 * "jasmine", and initialise Fresco and Universal Image Loader with default settings. Pages reach
 * these through the static getters and pass an ImgesLookData to each other through setLookData()
 * and getLookData().
 */
package jasmine.com.tengsen.sent.jasmine.base;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import jasmine.com.tengsen.sent.jasmine.entitydata.ImgesLookData;
import pandapia.com.tengsen.panda.sent.basic.utils.PandaUtils;

/**
 * 应用入口：初始化图片库，提供本地存储和页面间的图片数据
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;
    private static PandaUtils pandaUtils;
    private ImgesLookData lookData;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        pandaUtils = new PandaUtils(this, "jasmine");
        Fresco.initialize(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public static BaseApplication getInstance() {
        // Null until onCreate has run, since the field is only set there.
        return instance;
    }

    public static PandaUtils getPandaUtils() {
        return pandaUtils;
    }

    public static boolean isLandscape(Context context) {
        // Reads the context's current configuration, so the answer follows the latest rotation.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public void setLookData(ImgesLookData lookData) {
        this.lookData = lookData;
    }

    public ImgesLookData getLookData() {
        return lookData;
    }
}

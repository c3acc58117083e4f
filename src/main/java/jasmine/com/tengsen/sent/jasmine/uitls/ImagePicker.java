/*
 * Shows a two-item action sheet (take a photo, or choose from the album) and opens the GalleryPick
 * picker configured for the tapped item, then hands the picked paths to an ImagePickCallback. A
 * single shared instance holds the current activity, callback, listener, config and selection.
 * getInstance swaps in the latest activity and setCallback stores the receiver. Each show method
 * first rebuilds the listener, because the config built on click references it. The three dialogs
 * differ mainly in crop aspect and output size, and a successful pick clears the listener and
 * config again.
 */
package jasmine.com.tengsen.sent.jasmine.uitls;

import android.app.Activity;
import android.util.Log;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ImagePicker {

    /**
     * Created on the first getInstance call and shared by every later caller.
     */
    private static ImagePicker instance;
    private com.yancy.gallerypick.config.GalleryConfig pickConfig;
    private Activity activity;
    /**
     * Given to the picker as its already-selected list and emptied on each successful pick.
     */
    private List<String> selectedPaths = new ArrayList<>();
    private ImagePickCallback callback;
    private com.yancy.gallerypick.inter.IHandlerCallBack pickListener;

    private ImagePicker(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only one callback is kept, so the latest call wins; returns the shared instance so calls can
     * be chained.
     */
    public ImagePicker setCallback(ImagePickCallback callback) {
        this.callback = callback;
        return instance;
    }

    /**
     * Synchronized so concurrent first calls can't create two instances. Later calls replace the
     * stored activity, which is the one the picker opens from.
     */
    public static synchronized ImagePicker getInstance (Activity act) {
        if (instance == null)
            instance = new ImagePicker(act);
        else
            instance.activity = act;
        return instance;
    }

    /**
     * Crops at 2:3 to 750x950 when isCrop is set. The activity argument only hosts the action
     * sheet; the picker itself opens from the activity stored by getInstance.
     */
    public ImagePicker showPickerDialog(Activity activity, boolean multiSelect, boolean isCrop) {
        String[] fileds = new String[]{"拍照", "从相册中选择"};
        // Must run before the sheet appears: the click handlers read pickListener when they build
        // the config.
        initListener();
        new AlertView("选择图像方式", null, "取消", null, fileds, activity,
                AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Position 0 is the camera item: it is always single-select, and the open-camera
                // option is set through the config's builder before the picker opens.
                if (position == 0){
                    pickConfig = new com.yancy.gallerypick.config.GalleryConfig.Builder()
                            .imageLoader(new AppImageLoader())
                            .iHandlerCallBack(pickListener)
                            .provider("jasmine.com.tengsen.sent.jasmine.fileprovider")
                            .pathList(selectedPaths)
                            .multiSelect(false, 9)
                            .crop(isCrop, 2.0f, 3.0f, 750, 950)
                            .isShowCamera(false)
                            .isShowCamera(false)
                            .filePath("/Gallery/Pictures") // 图片存放路径
                            .build();
                    pickConfig.getBuilder()
                            .isOpenCamera(true)
                            .build();
                    com.yancy.gallerypick.config.GalleryPick.getInstance()
                            .setGalleryConfig(pickConfig)
                            .open(ImagePicker.this.activity);
                }else if (position == 1){
                    // Album item: honours multiSelect with a limit of 9 and applies the same crop
                    // settings.
                    pickConfig = new com.yancy.gallerypick.config.GalleryConfig.Builder()
                            .imageLoader(new AppImageLoader())
                            .iHandlerCallBack(pickListener)     // 设置监听
                            .provider("jasmine.com.tengsen.sent.jasmine.fileprovider")   // provider
                            .pathList(selectedPaths)            // 记录已选的图片
                            .multiSelect(multiSelect, 9)       // 配置是否多选的同时 配置多选数量
                            .maxSize(9)
                            .crop(isCrop)            // 快捷开启裁剪功能
                            .crop(isCrop, 2.0f, 3.0f, 750, 950)
                            .isShowCamera(false)                // 是否显示相机
                            .isShowCamera(false)                // 是否显示相机
                            .filePath("/Gallery/Pictures")      // 图片存放路径
                            .build();
                    com.yancy.gallerypick.config.GalleryPick.getInstance().setGalleryConfig(pickConfig).open(ImagePicker.this.activity);
                }
            }
        }).show();
        return instance;
    }

    /**
     * Same flow as showPickerDialog, but the crop is square, 1:1 to 500x500.
     */
    public ImagePicker showSquarePickerDialog(Activity activity, boolean multiSelect, boolean isCrop) {
        String[] fileds = new String[]{"拍照", "从相册中选择"};
        initListener();
        new AlertView("选择图像方式", null, "取消", null, fileds, activity,
                AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0){
                    pickConfig = new com.yancy.gallerypick.config.GalleryConfig.Builder()
                            .imageLoader(new AppImageLoader())
                            .iHandlerCallBack(pickListener)
                            .provider("jasmine.com.tengsen.sent.jasmine.fileprovider")
                            .pathList(selectedPaths)
                            .multiSelect(false, 9)
                            .crop(isCrop, 1.0f, 1.0f, 500, 500)
                            .isShowCamera(false)
                            .isShowCamera(false)
                            .filePath("/Gallery/Pictures") // 图片存放路径
                            .build();
                    pickConfig.getBuilder()
                            .isOpenCamera(true)
                            .build();
                    com.yancy.gallerypick.config.GalleryPick.getInstance()
                            .setGalleryConfig(pickConfig)
                            .open(ImagePicker.this.activity);
                }else if (position == 1){
                    pickConfig = new com.yancy.gallerypick.config.GalleryConfig.Builder()
                            .imageLoader(new AppImageLoader())
                            .iHandlerCallBack(pickListener)     // 设置监听
                            .provider("jasmine.com.tengsen.sent.jasmine.fileprovider")   // provider
                            .pathList(selectedPaths)            // 记录已选的图片
                            .multiSelect(multiSelect, 9)       // 配置是否多选的同时 配置多选数量
                            .maxSize(9)
                            .crop(isCrop)            // 快捷开启裁剪功能
                            .crop(isCrop, 1.0f, 1.0f, 500, 500)
                            .isShowCamera(false)                // 是否显示相机
                            .isShowCamera(false)                // 是否显示相机
                            .filePath("/Gallery/Pictures")      // 图片存放路径
                            .build();
                    com.yancy.gallerypick.config.GalleryPick.getInstance().setGalleryConfig(pickConfig).open(ImagePicker.this.activity);
                }
            }
        }).show();
        return instance;
    }

    /**
     * Receives the path list exactly as the picker reported it.
     */
    public interface ImagePickCallback {
        void onImagesSelected(List<String> images);
    }

    /**
     * Creates a new listener on every call, since a successful pick sets pickListener to null.
     */
    public void initListener(){
        pickListener = new com.yancy.gallerypick.inter.IHandlerCallBack() {
                // Start, cancel, finish and error only log; the callback hears only of success.
                @Override
                public void onStart() {
                    Log.e("zl", "onStart: 开启");
                }

                @Override
                public void onSuccess(List<String> pathList) {
                    // Clears the kept selection before calling back, then detaches the handler
                    // from GalleryPick and drops listener and config, so the next dialog starts
                    // with nothing selected.
                    selectedPaths.clear();
                    if (callback != null)
                        callback.onImagesSelected(pathList);
                    com.yancy.gallerypick.config.GalleryPick.getInstance()
                            .setGalleryConfig(pickConfig)
                            .clearHandlerCallBack();
                    pickListener = null;
                    pickConfig = null;
                }

                @Override
                public void onCancel() {
                    Log.e("zl", "onCancel: 取消");
                }

                @Override
                public void onFinish() {
                    Log.e("zl", "onFinish: 结束");
                }

                @Override
                public void onError() {
                    Log.e("zl", "onError: 出错");
                }
            };
    }

    /**
     * Uses the stored activity for both the sheet and the picker. The aspect is 1:1 when width
     * equals height and 2:3 otherwise, whatever the real ratio; width and height set the crop
     * output size. Example: 500x500 gives 1:1, and 600x800 gives 2:3 with 600x800 output.
     */
    public ImagePicker showCropPickerDialog(boolean multiSelect, boolean isCrop, int width, int height) {
        String[] fileds = new String[]{"拍照", "从相册中选择"};
        float aspectX = 2.0f;
        float aspectY = 3.0f;
        if (height == width){
            aspectX = 1.0f;
            aspectY = 1.0f;
        }
        initListener();
        // Copied into effectively final locals so the anonymous click handler can capture them.
        float finalAspectX = aspectX;
        float finalAspectY = aspectY;
        new AlertView("选择图像方式", null, "取消", null, fileds, activity,
                AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0){
                    pickConfig = new com.yancy.gallerypick.config.GalleryConfig.Builder()
                            .imageLoader(new AppImageLoader())
                            .iHandlerCallBack(pickListener)
                            .provider("jasmine.com.tengsen.sent.jasmine.fileprovider")
                            .pathList(selectedPaths)
                            .multiSelect(false, 9)
                            .crop(isCrop, finalAspectX, finalAspectY, width, height)
                            .isShowCamera(false)
                            .isShowCamera(false)
                            .filePath("/Gallery/Pictures") // 图片存放路径
                            .build();
                    pickConfig.getBuilder()
                            .isOpenCamera(true)
                            .build();
                    com.yancy.gallerypick.config.GalleryPick.getInstance()
                            .setGalleryConfig(pickConfig)
                            .open(ImagePicker.this.activity);
                }else if (position == 1){
                    // Unlike the other two dialogs, this album item sets no maxSize and makes a
                    // single crop call; multi-select still allows up to 9.
                    pickConfig = new com.yancy.gallerypick.config.GalleryConfig.Builder()
                            .imageLoader(new AppImageLoader())
                            .iHandlerCallBack(pickListener)     // 设置监听
                            .provider("jasmine.com.tengsen.sent.jasmine.fileprovider")
                            .pathList(selectedPaths)            // 记录已选的图片
                            .multiSelect(multiSelect, 9)
                            .crop(isCrop, finalAspectX, finalAspectY, width, height)
                            .isShowCamera(false)                // 是否显示相机
                            .isShowCamera(false)                // 是否显示相机
                            .filePath("/Gallery/Pictures")      // 图片存放路径
                            .build();
                    com.yancy.gallerypick.config.GalleryPick.getInstance().setGalleryConfig(pickConfig).open(ImagePicker.this.activity);
                }
            }
        }).show();
        return instance;
    }
}

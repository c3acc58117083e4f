/*
 * A screen for filing a complaint with a title, a reason text and pictures. A grid shows the
 * chosen images plus an "add" placeholder. Tapping the placeholder hides the keyboard and opens an
 * action sheet, which sets GalleryPick up either for a single camera shot with cropping or for
 * picking up to nine gallery images. The picked paths come back through galleryCallback and are
 * passed to the grid adapter. Submitting checks that the title and reason are filled, shows a
 * toast for the first empty one, and otherwise closes the screen.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.DrageImagesAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.AppImageLoader;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发起投诉
 */
public class StartComplaintsActivity extends BaseActivity {

    @BindView(R.id.linear_left_main_finsh)
    LinearLayout linearLeftMainFinsh;
    @BindView(R.id.text_default_main_title)
    TextView textDefaultMainTitle;
    @BindView(R.id.text_right_state)
    TextView textRightState;
    @BindView(R.id.linear_main_title_right_set)
    LinearLayout linearMainTitleRightSet;
    @BindView(R.id.drag_grid_release_post_content)
    GridView dragGridReleasePostContent;
    @BindView(R.id.ed_title)
    EditText edTitle;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.btn_commint)
    Button btnCommint;
    private DrageImagesAdpter imageAdapter;
    /**
     * Starts with the single "add" entry, which the grid shows as the tile for picking more
     * pictures.
     */
    private List<String> imagePaths;
    /**
     * 投诉的标题与内容
     */
    private String title, content;
    /**
     * GalleryPick
     */
    private com.yancy.gallerypick.inter.IHandlerCallBack galleryCallback;
    private GalleryConfig galleryConfig;
    /**
     * Passed as the path list to both picker configurations; this class never adds to it itself.
     */
    private List<String> selectedPaths = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_complaints;
    }
    @Override
    protected void initData() {
        ButterKnife.bind(this);
        textDefaultMainTitle.setText("发起投诉");
        linearMainTitleRightSet.setVisibility(View.INVISIBLE);
        /**
         * 配置图片数据
         */
        imagePaths = new ArrayList<>();
        imagePaths.add("add");
        /*图片显示*/
        imageAdapter = new DrageImagesAdpter(this);
        dragGridReleasePostContent.setAdapter(imageAdapter);
        imageAdapter.addItems(imagePaths);
        /**
         * gridView的点击事件
         */
        dragGridReleasePostContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the tile whose item is "add" reacts; taps on picked images do nothing.
                if (imageAdapter.getItems().get(position).equals("add")){
                    /**
                     * 键盘隐藏
                     */
                    hideKeyboard();
                    /**
                     * 启动相册工具
                     */
                    showImagePicker();
                }
            }
        });
    }
    @OnClick({R.id.linear_left_main_finsh, R.id.btn_commint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_left_main_finsh:
                finish();
                break;
            case R.id.btn_commint:
                // Both fields are re-read from the inputs on every submit. The title is checked
                // before the content, so when both are empty only the title toast appears.
                title = edTitle.getText().toString();
                content = edContent.getText().toString();
                if (TextUtils.isEmpty(title)){
                    ToastUtils.showToast(this, "请输入标题");
                }else if (TextUtils.isEmpty(content)){
                    ToastUtils.showToast(this, "请输入投诉的原因");
                }else {
                    finish();
                }
                break;
        }
    }
    /**
     * 选取图片
     */
    private void showImagePicker() {
        // The callback is rebuilt before the sheet is shown, and each configuration takes the
        // current galleryCallback when it is built, so it has to exist before either option is
        // chosen.
        initGalleryCallback();
        AlertView mAlertView = new AlertView("选择图像方式", null, "取消", null,
                new String[]{"拍照", "从相册中选择"},
                this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                switch (position) {
                    case 0:
                        /**拍照*/
                        galleryConfig = new GalleryConfig.Builder()
                                .imageLoader(new AppImageLoader())
                                .iHandlerCallBack(galleryCallback)
                                .pathList(selectedPaths)
                                .provider("jasmine.com.tengsen.sent.jasmine.fileprovider")
                                .multiSelect(false, 9)
                                .crop(true, 2, 3, 750, 950)
                                .isShowCamera(false)
                                .isShowCamera(false)
                                .filePath("/Gallery/Pictures")
                                .build();
                        // Reopening the stored builder with isOpenCamera(true) and rebuilding
                        // makes the same configuration start the camera directly.
                        galleryConfig.getBuilder()
                                .isOpenCamera(true)
                                .build();
                        GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(StartComplaintsActivity.this);
                        break;
                    case 1:
                        /**
                         * 从相册中选择
                         */
                        galleryConfig = new GalleryConfig.Builder()
                                .imageLoader(new AppImageLoader())
                                .iHandlerCallBack(galleryCallback)
                                .pathList(selectedPaths)
                                .provider("jasmine.com.tengsen.sent.jasmine.fileprovider")
                                .multiSelect(true, 9)
                                .maxSize(9)
                                .crop(false, 2, 3, 750, 950)
                                .isShowCamera(false)
                                .isShowCamera(false)
                                .filePath("/Gallery/Pictures")
                                .build();
                        GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(StartComplaintsActivity.this);
                        break;
                }
            }
        });
        mAlertView.show();
    }
    /**
     * 创建相册选择的回调
     */
    public void initGalleryCallback() {
        galleryCallback = new com.yancy.gallerypick.inter.IHandlerCallBack() {
            @Override
            public void onSuccess(List<String> photoList) {
                // Only a successful pick changes the grid; the other callbacks just write to the
                // log.
                imageAdapter.prependImages(photoList);
            }
            @Override
            public void onCancel() {
                Log.e("zl", "onCancel: 取消");
            }
            @Override
            public void onStart() {
                Log.e("zl", "onStart: 开启");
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
    private void hideKeyboard() {
        /**
         * 隐藏键盘
         */
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

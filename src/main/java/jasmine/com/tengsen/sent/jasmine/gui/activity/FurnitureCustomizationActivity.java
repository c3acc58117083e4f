/*
 * Furniture customization form: the user picks one category from a four-column grid, writes a
 * description, attaches images and submits. initData binds views, requests the "furniture"
 * category list, and fills an image grid whose sole starting entry is the "add" tile; tapping that
 * tile opens an action sheet that configures GalleryPick for a camera shot or an album pick, and
 * chosen images go to the image adapter. Commit checks the text, uploads the images when any were
 * added, and then sends category, summary and optional image list with the token. Selection state
 * lives in each category's flag, with "1" for the chosen item and "2" for the rest.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivityStack;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.CheckToken;
import jasmine.com.tengsen.sent.jasmine.entitydata.MyDiaryCategoryData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.CustomizationTypeAdpter;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.DrageImagesAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.AppImageLoader;
import jasmine.com.tengsen.sent.jasmine.uitls.ClickDebouncer;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FurnitureCustomizationActivity extends BaseActivity {

    @BindView(R.id.linear_left_main_finsh)
    LinearLayout linearLeftMainFinsh;
    @BindView(R.id.text_default_main_title)
    TextView textDefaultMainTitle;
    @BindView(R.id.text_right_state)
    TextView textRightState;
    @BindView(R.id.linear_main_title_right_set)
    LinearLayout linearMainTitleRightSet;
    @BindView(R.id.recycler_customization_type)
    RecyclerView recyclerCustomizationType;
    @BindView(R.id.ed_customization_info)
    EditText edCustomizationInfo;
    @BindView(R.id.drag_grid_release_post_content)
    GridView dragGridReleasePostContent;

    /**
     * Its items are the image tiles, with the "add" tile among them; the commit path reads this
     * list to decide whether to upload.
     */
    private DrageImagesAdpter imagesAdapter;
    private CustomizationTypeAdpter typeAdapter;

    private List<String> imagePaths;
    /**
     * The same list object is passed to every GalleryConfig built below.
     */
    private List<String> galleryPaths = new ArrayList<>();
    private GalleryConfig galleryConfig;
    /**
     * Rebuilt every time the picker is opened and cleared in onDestroy.
     */
    private IHandlerCallBack galleryCallback;
    /**
     * Filled with the paths the upload callback returns, then serialized into the "images"
     * parameter.
     */
    private List<String> selectedImages;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_furniture_customization;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        textDefaultMainTitle.setText("家具定制");
        textRightState.setText("历史申请");

        loadCategories();

        // Four categories per row.
        GridLayoutManager layoutManager = new GridLayoutManager(FurnitureCustomizationActivity.this, 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerCustomizationType.setLayoutManager(layoutManager);
        typeAdapter = new CustomizationTypeAdpter(this);
        recyclerCustomizationType.setAdapter(typeAdapter);
        // The adapter starts empty; the category request started just above fills it later when
        // its callback runs.
        typeAdapter.setOnItemClickListener(typeClickListener);

        imagePaths = new ArrayList<>();
        // The grid starts with only this "add" marker, which later code uses both as the picker
        // trigger and to count real images.
        imagePaths.add("add");
        imagesAdapter = new DrageImagesAdpter(this);
        dragGridReleasePostContent.setAdapter(imagesAdapter);
        imagesAdapter.addItems(imagePaths);

        dragGridReleasePostContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the "add" tile reacts; tapping an already chosen image does nothing here.
                if (((String) imagesAdapter.getItems().get(position)).equals("add")) {
                    hideKeyboard();
                    showImagePicker();
                }
            }
        });
    }

    private void loadCategories() {
        Map<String, String> params = new HashMap<>();
        // Asks the "com"/"category" endpoint for the "furniture" category list.
        params.put("code", "furniture");

        new BaseNetWork(this)
                .request("com", "category", params, 1,
                        new BaseNetWork.DataCallback() {
                            @Override
                            public void onResult(String json) {
                                MyDiaryCategoryData categoryData = JSON
                                        .parseObject(json,
                                                MyDiaryCategoryData.class);

                                // Any msg other than "ok" leaves the type grid empty and nothing
                                // is shown to the user.
                                if (categoryData.getMsg().equals("ok")) {
                                    typeAdapter
                                            .addItems(categoryData.getData());

                                    // Flags every adapter item so the first one starts selected;
                                    // e.g. with three categories the flags become "1", "2", "2".
                                    if (categoryData.getData() != null && categoryData.getData().size() > 0) {
                                        for (int i = 0; i < typeAdapter.items.size(); i++) {
                                            if (i == 0) {
                                                typeAdapter.items.get(i)
                                                        .setFlag("1");
                                            } else {
                                                typeAdapter.items.get(i)
                                                        .setFlag("2");
                                            }
                                        }
                                    }
                                }
                            }
                        });
    }

    /**
     * 选中分类
     */
    private BaseItemClickAdapter.OnItemClickListener2 typeClickListener = new BaseItemClickAdapter.OnItemClickListener2() {
        // Moves the selection to the tapped item: for each other item flagged "1" it clears that
        // flag and marks the tapped one. From flags "1","2","2", tapping position 2 gives
        // "2","2","1"; tapping the already chosen item changes nothing and triggers no refresh.
        @Override
        public void onItemClick(int position, View view) {
            for (int i = 0; i < typeAdapter.getItems().size(); i++) {
                if (typeAdapter.getItems().get(i).getFlag().equals("1")
                        && i != position) {
                    typeAdapter.getItems().get(i).setFlag("2");
                    typeAdapter.getItems().get(position).setFlag("1");
                    typeAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * 先上传图片再提交设计
     */
    private void uploadImagesThenSubmit() {
        // More than one tile means at least one image besides the "add" marker; otherwise the
        // design is submitted without images as type "2".
        if (imagesAdapter.getItems().size() > 1) {
            selectedImages = new ArrayList<>();
            // A copy is taken so the adapter's own list is left as it is.
            List<String> tempImagePaths = new ArrayList<>();
            tempImagePaths.addAll(imagesAdapter.getItems());
            // The code treats the last tile as the "add" marker and drops it, so only picked
            // images are uploaded.
            tempImagePaths.remove(tempImagePaths.size() - 1);

            new BaseNetWork(this).uploadImages(
                    tempImagePaths,
                    new BaseNetWork.UploadCallback() {
                        @Override
                        public void onUploaded(List<String> uploadedPaths) {
                            // Submission waits for this callback, so the "images" parameter holds
                            // the returned paths rather than local file paths.
                            selectedImages = uploadedPaths;
                            submitDesign("1");
                        }
                    }
            );
        } else {
            submitDesign("2");
        }
    }

    @OnClick({R.id.linear_left_main_finsh, R.id.linear_main_title_right_set, R.id.text_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_left_main_finsh:
                // The activity is taken out of the shared activity stack before it finishes; the
                // system back key does not go through this path.
                BaseActivityStack.getInstance().removeActivity(
                        FurnitureCustomizationActivity.this);
                finish();
                break;
            case R.id.linear_main_title_right_set:
                ToastUtils.startActivity(this, PastRecordsRequestActivity.class);
                break;
            case R.id.text_commit:
                // Empty text stops submission with a prompt; text made only of spaces still passes
                // this check.
                if (TextUtils.isEmpty(edCustomizationInfo.getText().toString())) {
                    ToastUtils.showToast(this, "请填写家具说明");
                } else {
                    uploadImagesThenSubmit();
                }
                break;
        }
    }

    /**
     * type "1" adds the uploaded image list, and any other value sends the request without an
     * images parameter.
     */
    private void submitDesign(String type) {
        Map<String, String> params = new HashMap<>();

        // If several items were flagged "1" the last one wins; if none is flagged, no cate_id is
        // sent.
        for (MyDiaryCategoryData.DataBean category : typeAdapter.getItems()) {
            if (category.getFlag().equals("1")) {
                params.put("cate_id", category.getId());
            }
        }

        params.put("summary", edCustomizationInfo.getText().toString());

        if (type.equals("1")) {
            params.put("images", com.alibaba.fastjson.JSONArray.toJSONString(selectedImages));
        }

        // Passes the commit view to ClickDebouncer before the request is sent, so the button is
        // handled while the request is still pending.
        new ClickDebouncer(FurnitureCustomizationActivity.this, findViewById(R.id.text_commit)).disableClickTemporarily();

        new BaseNetWork(FurnitureCustomizationActivity.this)
                .requestWithToken(
                        "furniture",
                        "customize",
                        params,
                        1,
                        new BaseNetWork.DataCallback() {
                            @Override
                            public void onResult(String json) {
                                CheckToken checkToken = JSON
                                        .parseObject(json,
                                                CheckToken.class);
                                // On "ok" the screen closes after the toast; otherwise the
                                // server's msg is shown and the form stays filled in for a retry.
                                if (checkToken.getMsg().equals("ok")) {
                                    ToastUtils.showToast(
                                            FurnitureCustomizationActivity.this,
                                            "家具定制提交信息成功!");
                                    FurnitureCustomizationActivity.this
                                            .finish();
                                } else {
                                    ToastUtils
                                            .showErrorToast(FurnitureCustomizationActivity.this,
                                                    checkToken.getMsg());
                                }
                            }
                        });
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        // peekDecorView returns null while the window has no decor yet, and in that case there is
        // no keyboard to hide.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 选择图像
     */
    private void showImagePicker() {
        // Builds a fresh callback before either config below captures it.
        initGalleryCallback();
        AlertView actionSheet = new AlertView("选择图像方式", null, "取消", null,
                new String[]{"拍照", "从相册中选择"}, this,
                AlertView.Style.ActionSheet, new OnItemClickListener() {

            @Override
            public void onItemClick(Object o, int position) {
                // Item 0 is the camera option, item 1 the album; other positions, such as the
                // cancel button, open nothing.
                if (position == 0) {
                    // Camera path: single selection, cropped at a 2:3 ratio to 750 by 950 output.
                    galleryConfig = new GalleryConfig.Builder()
                            .imageLoader(new AppImageLoader())
                            .iHandlerCallBack(
                                    galleryCallback)
                            .pathList(galleryPaths)
                            .provider(
                                    "jasmine.com.tengsen.sent.jasmine.fileprovider")
                            .multiSelect(false, 9).crop(true, 2, 3, 750, 950)
                            .isShowCamera(false).isShowCamera(false)
                            .filePath("/Gallery/Pictures").build();

                    // Sets the camera flag on the builder of the config just built and rebuilds
                    // it, before the config is handed to GalleryPick below.
                    galleryConfig.getBuilder()
                            .isOpenCamera(true).build();
                    GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(FurnitureCustomizationActivity.this);
                } else if (position == 1) {
                    // Album path: up to nine images with no cropping.
                    galleryConfig = new GalleryConfig.Builder()
                            .imageLoader(new AppImageLoader())
                            .iHandlerCallBack(
                                    galleryCallback)
                            .pathList(galleryPaths)
                            .provider(
                                    "jasmine.com.tengsen.sent.jasmine.fileprovider")
                            .multiSelect(true, 9).maxSize(9)
                            .crop(false, 2, 3, 750, 950).isShowCamera(false)
                            .isShowCamera(false).filePath("/Gallery/Pictures")
                            .build();
                    GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(FurnitureCustomizationActivity.this);
                }
            }
        });
        actionSheet.show();
    }

    public void initGalleryCallback() {
        galleryCallback = new IHandlerCallBack() {

            @Override
            public void onStart() {
                Log.e("zl", "onStart: 开启");
            }

            @Override
            public void onSuccess(List<String> resultList) {
                // Picked paths are handed to the image adapter, which makes them the tiles that a
                // later commit uploads.
                imagesAdapter
                        .prependImages(resultList);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the handler callback from the GalleryPick singleton so it no longer calls back
        // into this finished activity.
        if (null != galleryConfig) {
            GalleryPick.getInstance().setGalleryConfig(galleryConfig).clearHandlerCallBack();
            galleryConfig = null;
        }
        if (null != galleryCallback) {
            galleryCallback = null;
        }
    }

}

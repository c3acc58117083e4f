/*
 * Lets the user post a question with a title, an optional body, optional pictures and a required
 * question type. Pictures come from a picker library through galleryCallback into a grid adapter
 * that starts with an "add" tile. The type comes back from ToAskQuestionTwoActivity through
 * onActivityResult. On submit the input is checked and the submit area disabled. Pictures, if any,
 * are uploaded first and the returned list is turned into JSON, then submitQuestion posts
 * everything and either moves on to AnswerQuestionActionActivity or turns submit back on.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.alibaba.fastjson.JSONArray;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.entitydata.CheckToken;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.DrageImagesAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.AppImageLoader;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ToAskQuestionOneActivity extends BaseActivity {
    @BindView(R.id.linear_left_main_finsh)
    LinearLayout linearLeftMainFinsh;
    @BindView(R.id.text_default_main_title)
    TextView textDefaultMainTitle;
    @BindView(R.id.text_right_state)
    TextView textRightState;
    @BindView(R.id.linear_main_title_right_set)
    LinearLayout linearMainTitleRightSet;
    @BindView(R.id.ed_to_ask_question_title)
    EditText edToAskQuestionTitle;
    @BindView(R.id.ed_to_ask_question_content)
    EditText edToAskQuestionContent;
    @BindView(R.id.drag_grid_release_post_content)
    GridView dragGridReleasePostContent;
    @BindView(R.id.text_ask_question_type)
    TextView textAskQuestionType;
    @BindView(R.id.linear_ask_question_select_type)
    LinearLayout linearAskQuestionSelectType;

    private com.yancy.gallerypick.inter.IHandlerCallBack galleryCallback;
    private GalleryConfig galleryConfig;
    private List<String> selectedPaths = new ArrayList<>();
    private List<String> imagePaths;
    private DrageImagesAdpter imageAdapter;
    /**
     * title and summary are copied at submit time, and tagNames and tagIds are set by
     * onActivityResult; submitQuestion reads all four, possibly only after an upload has finished.
     */
    private String title, tagNames, summary, tagIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_to_ask_question_one;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        textDefaultMainTitle.setText("发布问题");
        textRightState.setText("提交");
        imagePaths = new ArrayList<>();
        // The sentinel string "add" is the only starting item; the click listener and
        // uploadImagesThenSubmit find it by this exact text.
        imagePaths.add("add");
        imageAdapter = new DrageImagesAdpter(this);
        dragGridReleasePostContent.setAdapter(imageAdapter);
        imageAdapter.addItems(imagePaths);
        dragGridReleasePostContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap on the sentinel opens the picker; taps on pictures already picked do
                // nothing here.
                if (imageAdapter.getItems().get(position).equals("add")) {
                    hideKeyboard();
                    showImageSourceDialog();
                }
            }
        });

    }

    private void showImageSourceDialog() {
        // Builds a fresh galleryCallback first, so both picker configs below receive a non-null
        // callback.
        initGalleryCallback();
        new AlertView("选择图像方式", null, "取消",
                null, new String[]{"拍照", "从相册中选择"}, this, AlertView.Style.ActionSheet,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Position 0 (camera) asks for a single picture with cropping on and opens
                        // the camera; position 1 (album) allows several, capped at 9, without
                        // cropping. Any other position opens nothing.
                        if (position == 0) {
                            galleryConfig = new GalleryConfig.Builder().
                                    imageLoader(new AppImageLoader()).iHandlerCallBack(galleryCallback).pathList(selectedPaths)
                                    .provider("jasmine.com.tengsen.sent.jasmine.fileprovider")
                                    .multiSelect(false, 9)
                                    .crop(true, 2, 3, 750, 950)
                                    .isShowCamera(false)
                                    .isShowCamera(false)
                                    .filePath("/Gallery/Pictures")//图片存放的目录
                                    .build();
                            galleryConfig
                                    .getBuilder()
                                    .isOpenCamera(true) //开启相机拍照
                                    .build();
                            GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(ToAskQuestionOneActivity.this);

                        } else if (position == 1) {
                            galleryConfig = new GalleryConfig.Builder().
                                    imageLoader(new AppImageLoader()).iHandlerCallBack(galleryCallback).pathList(selectedPaths)
                                    .provider("jasmine.com.tengsen.sent.jasmine.fileprovider")
                                    .multiSelect(true, 9)
                                    .maxSize(9)
                                    .crop(false, 2, 3, 750, 950)
                                    .isShowCamera(false)
                                    .isShowCamera(false)
                                    .filePath("/Gallery/Pictures")//图片存放的目录
                                    .build();
                            GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(ToAskQuestionOneActivity.this);
                        }
                    }
                }).show();
    }

    public void initGalleryCallback() {
        // Only onSuccess changes state: it passes the chosen paths to imageAdapter.prependImages,
        // and the adapter's items are what a later submit uploads. The other hooks only log.
        galleryCallback = new com.yancy.gallerypick.inter.IHandlerCallBack() {
            @Override
            public void onStart() {
                Log.e("zl", "onStart: 开启");
            }

            @Override
            public void onSuccess(List<String> photoList) {
                imageAdapter.prependImages(photoList);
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

    private void hideKeyboard() {
        // peekDecorView returns null when the window has no decor view yet, and then there is no
        // keyboard to hide.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @OnClick({R.id.linear_left_main_finsh, R.id.linear_ask_question_select_type,
            R.id.linear_main_title_right_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_left_main_finsh:
                finish();
                break;
            case R.id.linear_ask_question_select_type:
                // Request code 880 pairs with the check in onActivityResult, which also requires
                // result code 881.
                startActivityForResult(new Intent(this, ToAskQuestionTwoActivity.class), 880);
                break;
            case R.id.linear_main_title_right_set:
                // Title and body are copied into fields here because submitQuestion may run later,
                // from the upload callback.
                title = edToAskQuestionTitle.getText().toString();
                summary = edToAskQuestionContent.getText().toString();
                // Checks run in order: empty title first, then missing type; the body is optional.
                // Example: a title with no type chosen shows only the type hint.
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.showHint(this, "请输入问题的标题");
                } else if (tagNames == null || TextUtils.isEmpty(tagNames)) {
                    ToastUtils.showHint(this, "请选择问题的类型");
                } else {
                    // onActivityResult sets tagNames and tagIds together, so tagIds is non-null
                    // whenever tagNames has been set.
                    if (!TextUtils.isEmpty(title) && tagNames != null && tagIds != null && !TextUtils.isEmpty(tagNames)) {
                        // Blocks repeated submits until the server answers; a refusal turns it back on.
                        linearMainTitleRightSet.setClickable(false);

                        ToastUtils.showHint(this, "请稍后，正在提交中.....");
                        // With a single item in the adapter the question is sent at once without
                        // an upload; otherwise the pictures are uploaded first.
                        if (imageAdapter.getItems().size() == 1) {
                            submitQuestion();
                        } else {
                            uploadImagesThenSubmit();
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts the result only when both extras are non-null and non-empty; otherwise the
        // earlier type stays. Example: tags_name set but tags_id empty changes nothing.
        if (requestCode == 880 && resultCode == 881) {
            if (data.getStringExtra("tags_name") != null && !TextUtils.isEmpty(data.getStringExtra("tags_name"))
                    && data.getStringExtra("tags_id") != null && !TextUtils.isEmpty(data.getStringExtra("tags_id"))) {
                tagNames = data.getStringExtra("tags_name");
                tagIds = data.getStringExtra("tags_id");
                textAskQuestionType.setText(tagNames);
            }
        }

    }

    private void uploadImagesThenSubmit() {
        // drop the trailing "add" placeholder before uploading
        if (imageAdapter.getItems().contains("add")) {
            // With nine pictures the grid holds no add tile (eight pictures and the tile are
            // also nine items), so only the tile itself is dropped.
            imageAdapter.getItems().remove(imageAdapter.getItems().size() - 1);
        }
        // The list handed to onUploaded, not the local paths, becomes imagesJson. Example: a list
        // of a.jpg and b.jpg becomes the JSON text ["a.jpg","b.jpg"].
        new BaseNetWork(this).uploadImages(imageAdapter.getItems(), new BaseNetWork.UploadCallback() {
            @Override
            public void onUploaded(List<String> imgs) {
                imagesJson = JSONArray.toJSONString(imgs);
                Log.e("zl", imagesJson);
                submitQuestion();
            }
        });
    }

    /**
     * Stays null until onUploaded sets it, so a question sent without an upload has no images
     * entry.
     */
    String imagesJson;

    private void submitQuestion() {
        // title, tag_names and tag_ids are always sent; summary and images are sent only when they
        // are non-empty.
        Map<String, String> values = new HashMap<>();
        values.put("title", title);
        if (!TextUtils.isEmpty(summary)) {
            values.put("summary", summary);
        }
        if (!TextUtils.isEmpty(imagesJson)) {
            values.put("images", imagesJson);
        }
        values.put("tag_names", tagNames);
        values.put("tag_ids", tagIds);
        Log.e("问答", values.toString());
        new BaseNetWork(this).requestWithToken("question", "doQuestion", values, 2, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String json) {
                // The response is parsed into CheckToken and only its msg is checked: "ok" shows
                // success, opens AnswerQuestionActionActivity and closes this screen.
                CheckToken checkToken = JSON.parseObject(json, CheckToken.class);
                // Any msg other than "ok" enables submit again so the user can retry; it is shown
                // as type 1 would show it.
                if (checkToken.getMsg().equals("ok")) {
                    ToastUtils.showMessage(ToAskQuestionOneActivity.this, "提交成功!");
                    ToastUtils.startActivity(ToAskQuestionOneActivity.this, AnswerQuestionActionActivity.class);
                    finish();
                } else {
                    linearMainTitleRightSet.setClickable(true);
                    // token_expire is handled by BaseNetWork's expiry dialog instead of showing
                    // the raw message.
                    if (checkToken.getMsg().equals("token_expire")) {
                        new BaseNetWork(ToAskQuestionOneActivity.this).showTokenExpiredDialog();
                    } else {
                        ToastUtils.showMessage(ToAskQuestionOneActivity.this, checkToken.getMsg());
                    }
                }
            }
        });
    }
}

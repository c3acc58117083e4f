/*
 * Lets the user pick a question type from a category list fetched from the server and shown in a
 * four-column grid, and can also submit a question. initData reads the title, summary and image
 * paths passed in the Intent, starts the category request and wires the grid. Tapping a type
 * returns its name and id to the caller with result code 881. The title-bar right button leads to
 * submitQuestion, going through uploadImagesAndSubmit first when more than one image path was
 * passed, so the uploaded URLs are sent along as a JSON array.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.CheckToken;
import jasmine.com.tengsen.sent.jasmine.entitydata.MyDiaryCategoryData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.ToAskQuestionTwoTypeAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提问问题，进入选择问问类型
 */
public class ToAskQuestionTwoActivity extends BaseActivity {

    /**
     * ButterKnife fills these view fields during the bind call in initData; before that call they
     * are null.
     */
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
    private ToAskQuestionTwoTypeAdpter typeAdapter;
    /**
     * Types that submitQuestion joins into tag_names and tag_ids; initData creates it empty, and
     * submitQuestion sends nothing while it stays empty.
     */
    List<MyDiaryCategoryData.DataBean> categories;
    private String title;
    private String summary;

    @Override
    protected void initData() {
        ButterKnife.bind(this);

        //设置标题内容
        textDefaultMainTitle.setText("问题类型");
        // INVISIBLE hides the right button but keeps its space in the title bar; an invisible view
        // receives no taps.
        linearMainTitleRightSet.setVisibility(View.INVISIBLE);

        title = getIntent().getStringExtra("title");
        summary = getIntent().getStringExtra("summary");

        // imageMode stays 0 (the int default) for a missing list or a single path, and becomes 1
        // for two or more. For example, three paths give mode 1, so submission goes through
        // uploadImagesAndSubmit.
        imagePaths = getIntent().getStringArrayListExtra("imageList");
        if (imagePaths != null && imagePaths.size() > 1) {
            imageMode = 1;
        }

        categories = new ArrayList<>();

        // The request starts before typeAdapter is assigned a few lines below; its callback adds
        // the fetched types to typeAdapter.
        loadQuestionTypes();
        // Four columns per row, filled top to bottom.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerCustomizationType.setLayoutManager(layoutManager);
        typeAdapter = new ToAskQuestionTwoTypeAdpter(this);
        recyclerCustomizationType.setAdapter(typeAdapter);
        // Tapping an item ends the screen with that type as its result; see itemClickListener.
        typeAdapter.setOnItemClickListener(itemClickListener);
    }

    @OnClick({R.id.linear_left_main_finsh, R.id.linear_main_title_right_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_left_main_finsh:
                finish();
                break;
            case R.id.linear_main_title_right_set:
                // Mode 0 submits the text fields at once; mode 1 uploads the images first and
                // submits from the upload callback.
                if (imageMode == 0) {
                    submitQuestion();
                } else if (imageMode == 1) {
                    uploadImagesAndSubmit();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Looks up the tapped item in the adapter's current list by position, so position must index
     * typeAdapter.getItems(). The result Intent carries tags_name and tags_id under code 881.
     */
    private BaseItemClickAdapter.OnItemClickListener2 itemClickListener = new BaseItemClickAdapter.OnItemClickListener2() {
        @Override
        public void onItemClick(int position, View view) {
            Intent intent = new Intent();
            intent.putExtra("tags_name", typeAdapter.getItems().get(position).getName());
            intent.putExtra("tags_id", typeAdapter.getItems().get(position).getId());
            setResult(881, intent);
            finish();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_to_ask_question_two;
    }

    /**
     * 请求问题类型分类列表
     */
    private void loadQuestionTypes() {
        Map<String, String> params = new HashMap<>();
        params.put("code", "question_type");
        BaseNetWork network = new BaseNetWork(this);
        network.request("com", "category", params, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String response) {
                // The parsed reply is kept in categoryResponse. Only a msg of "ok" with a
                // non-empty data list reaches the adapter, so an empty or failed reply leaves the
                // grid empty.
                categoryResponse = JSON.parseObject(response, MyDiaryCategoryData.class);
                if (categoryResponse.getMsg().equals("ok") && categoryResponse.getData() != null &&
                        categoryResponse.getData().size() > 0) {
                    for (int i = 0; i < categoryResponse.getData().size(); i++) {
                        // Every item is given flag "2" before the list goes to the adapter.
                        categoryResponse.getData().get(i).setFlag("2");
                    }
                    typeAdapter.addItems(categoryResponse.getData());
                }
            }
        });
    }


    private MyDiaryCategoryData categoryResponse;

    private List<String> imagePaths;
    /**
     * 0 means submit without upload, 1 means upload imagePaths first; only initData sets it.
     */
    private int imageMode;

    private List<String> uploadedUrls;

    /**
     * 上传图片并提交问题
     */
    private void uploadImagesAndSubmit() {
        if (imageMode == 1) {
            // Unless exactly nine paths were passed, the last path is removed before upload: five
            // paths upload four, nine upload all nine.
            if (imagePaths.size() != 9) {
                imagePaths.remove(imagePaths.size() - 1);
            }

            BaseNetWork network = new BaseNetWork(this);
            network.uploadImages(imagePaths, new BaseNetWork.UploadCallback() {
                @Override
                public void onUploaded(List<String> urls) {
                    // The returned URLs become a JSON array string in imagesJson, which
                    // submitQuestion then sends as the images parameter.
                    uploadedUrls = urls;
                    //拼接json发到服务器
                    imagesJson = JSONArray.toJSONString(uploadedUrls);
                    Log.e("list",imagesJson);
                    submitQuestion();
                }
            });
        }
    }

    /**
     * Null until an upload finishes; submitQuestion adds the images parameter only when this is
     * non-empty.
     */
    String imagesJson;


    /**
     * 提交提问
     */
    private void submitQuestion() {
        // With no types in categories, a prompt is shown and nothing is sent.
        if (categories.size() <= 0) {
            ToastUtils.showToast(this, "请选择问题类型!");
        } else {

            StringBuilder stringBuilder_name = new StringBuilder("");
            StringBuilder stringBuilder_id = new StringBuilder("");
            // Joins names and ids with commas, with none after the last entry. For example, types
            // A and B with ids 3 and 7 give "A,B" and "3,7".
            for (int i = 0; i < categories.size(); i++) {
                if (i == categories.size() - 1) {
                    stringBuilder_name.append(categories.get(i).getName());
                    stringBuilder_id.append(categories.get(i).getId());
                } else {
                    stringBuilder_name.append(categories.get(i).getName() + ",");
                    stringBuilder_id.append(categories.get(i).getId() + ",");
                }
            }
            Map<String, String> params = new HashMap<>();
            params.put("title", title);
            // A null or empty summary is sent as an empty string.
            if (TextUtils.isEmpty(summary)){
                summary = "";
            }
            params.put("summary", summary);
            if (!TextUtils.isEmpty(imagesJson)){
                params.put("images", imagesJson);
            }
            params.put("tag_names", stringBuilder_name.toString());
            params.put("tag_ids", stringBuilder_id.toString());
            Log.e("问答", params.toString());
            BaseNetWork network = new BaseNetWork(this);
            // On msg "ok", a toast is shown and the screen closes with code 881. Unlike an item
            // tap, this result carries no Intent.
            network.requestWithToken("question", "doQuestion", params, 1, new BaseNetWork.DataCallback() {
                @Override
                public void onResult(String response) {
                    CheckToken checkToken = JSON.parseObject(response, CheckToken.class);
                    if (checkToken.getMsg().equals("ok")) {
                        ToastUtils.showToast(ToAskQuestionTwoActivity.this, "提交成功!");
                        setResult(881);
                        finish();
                    }
                }
            });
        }
    }
}

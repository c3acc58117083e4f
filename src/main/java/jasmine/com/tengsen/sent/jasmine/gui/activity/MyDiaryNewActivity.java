/*
 * Creates or edits a diary entry. The intent's "type" extra picks the mode: "new" takes the
 * project, house, diary id, title and cover from the intent, and "edit" fetches them from the
 * server. The user may pick a cover image and edit the title; saving uploads any picked image
 * first, then posts the title, cover and house to the server. The title and cover fields also
 * decide how saving behaves: when both are empty, the entry is handled as a first creation, which
 * needs a cover and opens MyDiaryActivity once saved.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.entitydata.DiaryInfoData;
import jasmine.com.tengsen.sent.jasmine.entitydata.createDiaryData;
import jasmine.com.tengsen.sent.jasmine.uitls.ImagePicker;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;
import jasmine.com.tengsen.sent.jasmine.uitls.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyDiaryNewActivity extends BaseActivity {

    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.text_view_project_name)
    TextView textViewProjectName;
    @BindView(R.id.simple_view_head_image)
    SimpleDraweeView simpleDraweeViewHeadImage;
    @BindView(R.id.edit_text_input_title)
    EditText editTextInputTitle;
    /**
     * The project, house id and diary id come from the intent in "new" mode or from the diaryInfo
     * response in "edit" mode. houseId and diaryId are sent with every save.
     */
    private String project;
    private String houseId;
    private String diaryId;
    /**
     * The title and cover fields hold the values loaded at start, not the user's edits;
     * submitDiary reads the title from the text box instead.
     */
    private String title;
    private String cover;
    /**
     * Holds the local paths from the last pick. The picker callback replaces the whole list, and
     * only its first entry is used as the cover.
     */
    private List<String> selectedImages;
    /**
     * Server URL of the first uploaded image, set just before submitDiary runs after an upload.
     */
    private String coverUrl;

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        // Created before any click can reach onViewClicked, which checks its size.
        selectedImages = new ArrayList<>();

        String type = getIntent().getStringExtra("type");
        if (type.equals("new")){
            textViewTitle.setText(R.string.first_create_diray);
            project = getIntent().getStringExtra("project");
            houseId = getIntent().getStringExtra("HouseId");
            diaryId = getIntent().getStringExtra("diaryId");
            title = getIntent().getStringExtra("title");
            cover = getIntent().getStringExtra("cover");
            textViewProjectName.setText(project);
        } else if (type.equals("edit")){
            textViewTitle.setText(R.string.edit_diray);
            diaryId = getIntent().getStringExtra("diaryId");
            Map<String,String> map = new HashMap<>();
            map.put("id",diaryId);
            // Asks diaryInfo for the entry by id, with flag "1". The response fills the same
            // fields that "new" mode reads from the intent.
            map.put("flag","1");
            new BaseNetWork(this).requestWithToken("my", "diaryInfo", map, 1, new BaseNetWork.DataCallback() {
                @Override
                public void onResult(String result) {
                    DiaryInfoData diaryInfoData = JSON.parseObject(result, DiaryInfoData.class);
                    // If msg is not "ok", or the response has no data, the screen stays blank and
                    // the fields stay null.
                    if (diaryInfoData.getMsg().equals("ok")){
                        if (diaryInfoData.getData()!=null){
                            title = diaryInfoData.getData().getTitle();
                            cover = diaryInfoData.getData().getCover();
                            houseId = diaryInfoData.getData().getHouse_id();
                            project = diaryInfoData.getData().getProject();
                            editTextInputTitle.setText(title);
                            // The stored cover is a server path, so it is turned into an absolute
                            // URL before the image view loads it.
                            simpleDraweeViewHeadImage.setImageURI(UrlUtils.toAbsoluteUrl(cover));
                            textViewProjectName.setText(project);
                        }
                    }
                }
            });
        }

    }


    @OnClick({R.id.linear_layout_head_image, R.id.relative_layout_back, R.id.text_view_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_layout_head_image:
                pickCover();
                break;
            case R.id.relative_layout_back:
                finish();
                break;
            case R.id.text_view_save:
                // A new diary without a cover needs a picked image first
                if (TextUtils.isEmpty(title) && TextUtils.isEmpty(cover)){
                    // With nothing picked and no cover yet, only a toast is shown and no request
                    // is made.
                    if (selectedImages.size() == 0){
                        ToastUtils.showToast(MyDiaryNewActivity.this,"需要添加一个封面图");
                    } else {
                        uploadImages();
                    }
                } else {
                    // With an existing cover, the entry is saved directly unless a new image was
                    // picked; a picked image is uploaded first and its URL replaces the cover.
                    if (selectedImages.size() == 0){
                        submitDiary();
                    } else {
                        uploadImages();
                    }
                }

                break;
        }
    }

    private void pickCover() {
        ImagePicker.getInstance(this).showPickerDialog(MyDiaryNewActivity.this, false,true)
                    .setCallback(new ImagePicker.ImagePickCallback() {
                        @Override
                        public void onImagesSelected(List<String> photos) {

                            // Shows the first picked file at once as a file URI, before any
                            // upload.
                            simpleDraweeViewHeadImage.setImageURI(new Uri.Builder().scheme("file").path(photos.get(0)).build());
                            selectedImages.clear();
                            selectedImages.addAll(photos);
                        }

                    });
    }

    private void uploadImages(){
        new BaseNetWork(this).uploadImages(selectedImages,new BaseNetWork.UploadCallback(){

            @Override
            public void onUploaded(List<String> images) {
                // Only the first uploaded URL is kept, which matches the single-image preview.
                coverUrl = images.get(0);
                submitDiary();
            }
        });
    }

    private void submitDiary(){

        String diaryTitle = editTextInputTitle.getText().toString();
        Map<String,String> map = new HashMap<>();

        // An empty title stops the save here with a toast, even after an upload has already
        // finished.
        if (TextUtils.isEmpty(diaryTitle)){
            ToastUtils.showToast(MyDiaryNewActivity.this,"标题不能为空!");
        } else {
            map.put("id",diaryId);
            // For example, a loaded cover "a.jpg" with nothing picked sends "a.jpg", and after a
            // new pick it sends coverUrl. With no loaded cover it sends coverUrl, which
            // onViewClicked only allows after an upload.
            if (TextUtils.isEmpty(cover)){
                map.put("cover",coverUrl);
            } else {
                if (selectedImages.size() == 0){
                    map.put("cover",cover);
                } else {
                    map.put("cover",coverUrl);
                }
            }
            map.put("title",diaryTitle);
            map.put("house_id",houseId);
            new BaseNetWork(MyDiaryNewActivity.this).requestWithToken("my", "doDiary", map, 1, new BaseNetWork.DataCallback() {
                @Override
                public void onResult(String result) {
                    Log.e("新建日记",result);
                    createDiaryData createDiaryData = JSON.parseObject(result, createDiaryData.class);
                    if (createDiaryData.getMsg().equals("ok")){
                        if (createDiaryData.getData()!=null){
                            ToastUtils.showToast(MyDiaryNewActivity.this,getString(R.string.save_success));
                            // This is the same first-creation test the save button uses. The new
                            // diary's id from the response is passed as "diaryId" to
                            // MyDiaryActivity.
                            if (TextUtils.isEmpty(title) && TextUtils.isEmpty(cover)){
                                Map<String,Object> map = new HashMap<>();
                                map.put("diaryId",createDiaryData.getData().getId());
                                ToastUtils.openActivityWithParams(MyDiaryNewActivity.this, MyDiaryActivity.class,map);
                            }
                            finish();
                            // Records in the shared static BaseActivity.defaultValue that a save
                            // succeeded.
                            BaseActivity.defaultValue = "1";
                        }
                    }
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_diary_new;
    }

}

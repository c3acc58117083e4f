/*
 * Screen for writing a new diary entry or editing an existing one: it collects a decoration stage
 * (category), a date, text and up to nine pictures, then posts them to the server. initData reads
 * the "type" extra ("new" or "edit") and sets up the image grid, whose last item is the "add"
 * placeholder tile; in edit mode it fills the form from the server through loadDiaryInfo. Tapping
 * publish validates the form, then runs uploadImages, which calls submitDiary directly or from an
 * upload callback. Callbacks from the date picker, category screen, gallery and upload write
 * shared fields (date, categoryId, uploadedImages, webImages) that submitDiary reads when it
 * builds the request.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.yancy.gallerypick.config.GalleryConfig;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.entitydata.DiaryContentInfoData;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.AddDiaryAdapter;
import jasmine.com.tengsen.sent.jasmine.uitls.AppImageLoader;
import jasmine.com.tengsen.sent.jasmine.uitls.ClickDebouncer;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyDiaryAddDiaryActivity extends BaseActivity {
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.text_view_title_right)
    TextView textViewTitleRight;
    @BindView(R.id.text_view_diary_text)
    TextView textViewDiaryText;
    @BindView(R.id.text_view_date_show)
    TextView textViewDateShow;

    @BindView(R.id.grid_view_add_diary_image)
    GridView gridLayoutAddDiaryImage;
    @BindView(R.id.text_view_category_name)
    TextView textViewCategoryName;
    @BindView(R.id.relative_layout_title_right)
    RelativeLayout relativeTitleRight;
    // 图片选择配置
    private GalleryConfig galleryConfig;
    // 监听接口
    private com.yancy.gallerypick.inter.IHandlerCallBack galleryCallback;
    // 选择的图片路径集合
    private List<String> selectedPaths = new ArrayList<>();
    /**
     * Mode taken from the "type" extra; the code branches on "new" and "edit" to pick the adapter
     * mode, the upload path and the "id" value sent on submit.
     */
    private String type;
    /**
     * diaryId is sent as "diary_id" and comes from the intent in new mode or from the loaded entry
     * in edit mode; date holds the text shown in the date view and is sent as "date".
     */
    private String diaryId,categoryId,categoryName,diaryContent,date,imagesJson;
    /**
     * One-item list holding only the "add" tile, used as the starting grid for a new entry.
     */
    private List<String> initialImages;
    private AddDiaryAdapter adapter;
    private DiaryContentInfoData diaryInfo;
    /**
     * Id of the entry being edited; edit mode sends it as "id", while new mode sends "0".
     */
    private String editDiaryId;
    /**
     * In edit mode, localImages and webImages split the grid paths by whether they contain "web";
     * uploadedImages holds the names returned by an upload callback and is read by submitDiary.
     */
    private List<String> localImages,webImages,uploadedImages;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_diary_add_diary;
    }

    @Override
    protected void initData() {
        // Binding must run before any view field is used, because the fields are filled by the
        // generated _ViewBinding class.
        ButterKnife.bind(this);
        textViewTitleRight.setText(getString(R.string.publish));

        type=getIntent().getStringExtra("type");
        if (type.equals("new")){
            textViewTitle.setText(getString(R.string.writer_diary));
            diaryId=getIntent().getStringExtra("id");
            adapter = new AddDiaryAdapter(this,"new");
            gridLayoutAddDiaryImage.setAdapter(adapter);
            initialImages = new ArrayList<>();
            // The "add" tile sits at the end of the grid, so an item count below 2 means no
            // picture has been chosen.
            initialImages.add("add");
            adapter.addItems(initialImages);
        }else if (type.equals("edit")){
            textViewTitle.setText(getString(R.string.edit_diray));
            //编辑的日记id
            editDiaryId=getIntent().getStringExtra("id");
            adapter = new AddDiaryAdapter(this,"edit");
            gridLayoutAddDiaryImage.setAdapter(adapter);

            // The grid stays empty until the server reply arrives and loadDiaryInfo adds items.
            loadDiaryInfo();

        }
        // Only the item equal to "add" opens the picker; taps on pictures do nothing here.
        gridLayoutAddDiaryImage.setOnItemClickListener((parent, view, position, id) -> {
            if (adapter.getItems().get(position).equals("add")){
                hideKeyboard();
                showImagePickDialog();
            }
        });
    }

    /**
     * Requests "my"/"diaryInfo" with the entry id and flag "2"; when msg is "ok" it fills the
     * date, category and text, then the grid. Example: images [a, b] become grid items [a, b,
     * "add"]; no images gives just ["add"].
     */
    private void loadDiaryInfo() {
        Map<String,String> map=new HashMap<>();
        map.put("id",editDiaryId);
        map.put("flag","2");
        BaseNetWork network=new BaseNetWork(this);
        network.requestWithToken("my", "diaryInfo", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String data) {
                //数据解析
                Log.e("diary",data);
                diaryInfo = JSON.parseObject(data, DiaryContentInfoData.class);
                if (diaryInfo.getMsg().equals("ok")){
                    diaryId=diaryInfo.getData().getDiary_id();
                    date=diaryInfo.getData().getDate();
                    textViewDateShow.setText(date);
                    categoryId=diaryInfo.getData().getCate_id();
                    categoryName=diaryInfo.getData().getCategory();
                    textViewCategoryName.setText(categoryName);

                    // Empty content leaves diaryContent and the text view unchanged.
                    if (!TextUtils.isEmpty(diaryInfo.getData().getContent())){
                        diaryContent=diaryInfo.getData().getContent();
                        textViewDiaryText.setText(diaryContent);
                    }
                    List<String> initials=new ArrayList<>();
                    if (diaryInfo.getData().getImages()!=null){
                        List<String> imagesList=diaryInfo.getData().getImages();
                        // The tile is appended to the parsed list itself, which then goes to the
                        // adapter.
                        imagesList.add("add");
                        adapter.addItems(imagesList);
                    }else {
                        initials.add("add");
                        adapter.addItems(initials);
                    }
                }
            }
        });
    }
    //隐藏输入法
    private void hideKeyboard(){
        // peekDecorView returns null when the window has no decor view yet, so the keyboard call
        // is skipped then.
        View v = getWindow().peekDecorView();
        if (null != v) {
            InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    //    头部日期控件的实现
    public void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH) + 1;
        final int day = calendar.get(Calendar.DAY_OF_MONTH);

        final DatePicker picker = new DatePicker(this);
        picker.setOffset(2);
        picker.setRangeStart(1950, 1, 1);
        picker.setRangeEnd(year, month, day);
        picker.setSelectedItem(year, month, day);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {

                date = (year + "-" + month + "-" + day);
                textViewDateShow.setText(date);

            }
        });
        // While wheels turn, the title shows the combined date from the moved wheel plus the other
        // two current selections.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String item) {
                picker.setTitleText(item + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String item) {

                picker.setTitleText(picker.getSelectedYear() + "-" + item + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String item) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + item);
            }
        });
        picker.show();
    }

    /**
     * Receives clicks from the four views wired by the binding class.
     */
    @OnClick({R.id.linear_layout_date, R.id.linear_layout_decoration_stage, R.id.relative_layout_back,R.id.relative_layout_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_back:
                finish();
                break;
            case R.id.linear_layout_date:
                showDatePicker();
                break;
            case R.id.linear_layout_decoration_stage://装修阶段
                // Opens the category list with request code 1009; onActivityResult accepts the
                // reply only with result code 1100.
                Intent iiIntent =new Intent(this,GetCategoryActivity.class);
                iiIntent.putExtra("name", "装修阶段");
                iiIntent.putExtra("categoryName","diary_catalog");
                startActivityForResult(iiIntent,1009);
                break;
            case R.id.relative_layout_title_right://发布日记内容
                //取消点击事件
                ClickDebouncer clickDebouncer=new ClickDebouncer(this,relativeTitleRight);
                clickDebouncer.disableClickTemporarily();

                // Checks run in order: stage, then date, then text-or-picture; an item count below
                // 2 means only the "add" tile is there.
                if (TextUtils.isEmpty(textViewCategoryName.getText().toString())){
                    ToastUtils.show(this,"请选择装修阶段!");
                }else if (TextUtils.isEmpty(textViewDateShow.getText().toString())){
                    ToastUtils.show(this,"请选择日期!");
                }else if (TextUtils.isEmpty(textViewDiaryText.getText().toString())&&adapter.getItems().size()<2){
                    ToastUtils.show(this,"内容和图片必须要有一项不为空");
                }else {
                    //图片
                    if (adapter.getItems().size()<2){
                        submitDiary();
                    }else {
                        uploadImages();
                    }
                }
                break;
        }
    }
    //上传图片，提交文章
    private void uploadImages() {
        // Works on a copy so removing the tile leaves the adapter's list untouched.
        List<String> paths=new ArrayList<>();
        localImages=new ArrayList<>();
        webImages=new ArrayList<>();

        paths.addAll(adapter.getItems());
        // The trailing "add" tile is dropped before upload; with nine pictures the list has none.
        if (paths.contains("add")){
            paths.remove(paths.size()-1);
        }
        // New mode uploads every picture path and submits from the upload callback.
        if (type.equals("new")){
            BaseNetWork network=new BaseNetWork(this);
            network.uploadImages(paths, new BaseNetWork.UploadCallback() {
                @Override
                public void onUploaded(List<String> imgList) {
                    uploadedImages=imgList;
                    submitDiary();
                }
            });
        }else if (type.equals("edit")){
            // Edit mode keeps paths containing "web" as already stored and uploads only the rest.
            // Example: [web/a.jpg, /sdcard/b.jpg] gives webImages [web/a.jpg] and localImages
            // [/sdcard/b.jpg].
            for (String s : paths) {
                if (s.contains("web")){
                    webImages.add(s);
                }else {
                    localImages.add(s);
                }
            }
            //上传的是本地图片
            if (localImages.size()<1||localImages.get(0)=="add"){
                // No local pictures means nothing to upload, so the entry is submitted with the
                // kept web images.
                submitDiary();
            }else {
                BaseNetWork network=new BaseNetWork(this);
                network.uploadImages(localImages, new BaseNetWork.UploadCallback() {
                    @Override
                    public void onUploaded(List<String> imgList) {
                         uploadedImages=imgList;
                         submitDiary();
                    }
                });
            }
        }
    }
    //提交文章，上传图片和文章内容
    private void submitDiary() {
        Map<String,String> map=new HashMap<>();
        if (type.equals("new")){
            map.put("id","0");
            if (adapter.getItems().size()>=2){
                imagesJson= JSONArray.toJSONString(uploadedImages);
                map.put("images",imagesJson);
            }
        }else if (type.equals("edit")){
            map.put("id",editDiaryId);

            // Edit mode sends uploaded names first, then kept web images; without an upload only
            // the web images go. Example: upload returns [x] and webImages is [w], giving
            // ["x","w"].
            if (adapter.getItems().size()>=2){
                if (uploadedImages!=null){
                    uploadedImages.addAll(webImages);
                    imagesJson= JSONArray.toJSONString(uploadedImages);
                }else {
                    imagesJson= JSONArray.toJSONString(webImages);
                }
                map.put("images",imagesJson);
            }
        }
        map.put("diary_id",diaryId);
        map.put("cate_id",categoryId);
        map.put("date",date);
        // Content is sent only when the text view is not empty.
        if (!TextUtils.isEmpty(textViewDiaryText.getText().toString())){
            diaryContent=textViewDiaryText.getText().toString();
            map.put("content",diaryContent);
        }
        Log.e("diary",map.toString());

        BaseNetWork network=new BaseNetWork(this);
        // The reply body is not parsed; any result shows a mode-specific toast and closes the
        // screen.
        network.requestWithToken("my", "doDiaryContent", map, 1, new BaseNetWork.DataCallback() {
            @Override
            public void onResult(String data) {
                if(type.equals("new")){
                    ToastUtils.show(MyDiaryAddDiaryActivity.this,"新增日记内容成功");
                }else {
                    ToastUtils.show(MyDiaryAddDiaryActivity.this,"编辑日记内容成功");
                }
                finish();
                defaultValue="1";
            }
        });
    }

    //activity结果回传
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1009 && resultCode == 1100) {
            //装修阶段
            categoryName=data.getStringExtra("categoryName");
            textViewCategoryName.setText(categoryName);

            categoryId=data.getStringExtra("categoryId");
        }
    }
    //选择图片的弹出框
    private void showImagePickDialog() {
        initGalleryCallback();

        new AlertView("选择图像方式", null, "取消", null,
                new String[]{"拍照", "从相册中选择"},
                this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o,int position){
                if (position==0){
                    // 自由配置选项
                    galleryConfig = new GalleryConfig.Builder()
                            .imageLoader(new AppImageLoader())
                            .iHandlerCallBack(galleryCallback)
                            .pathList(selectedPaths)
                            .provider("jasmine.com.tengsen.sent.jasmine.fileprovider")
                            .multiSelect(false, 9)
                            .crop(true, 2, 3, 750, 950) // 设置裁切比例和宽高
                            .isShowCamera(false)
                            .isShowCamera(false)
                            .filePath("/Gallery/Pictures")
                            .build();

                    // Switches the config to open the camera directly instead of the album grid.
                    galleryConfig.getBuilder().isOpenCamera(true).build(); // 开启相机

                    com.yancy.gallerypick.config.GalleryPick.getInstance()
                            .setGalleryConfig(galleryConfig)
                            .open(MyDiaryAddDiaryActivity.this);
                }else if(position==1){
                    // 自由配置选项
                    galleryConfig = new GalleryConfig.Builder()
                            .imageLoader(new AppImageLoader())
                            .iHandlerCallBack(galleryCallback)
                            .pathList(selectedPaths)
                            .provider("jasmine.com.tengsen.sent.jasmine.fileprovider")
                            .multiSelect(true, 9)
                            .maxSize(9)
                            .crop(false, 2, 3, 750, 950) // 设置裁切比例和宽高
                            .isShowCamera(false)
                            .isShowCamera(false)
                            .filePath("/Gallery/Pictures")
                            .build();

                    com.yancy.gallerypick.config.GalleryPick.getInstance()
                            .setGalleryConfig(galleryConfig)
                            .open(MyDiaryAddDiaryActivity.this);
                }
            }
        }).show();

    }

    /**
     * Creates the gallery listener; only onSuccess changes state, the other hooks just log.
     */
    public void initGalleryCallback() {
        galleryCallback = new com.yancy.gallerypick.inter.IHandlerCallBack() {
            @Override
            public void onStart() {
                // 图片处理开始
                Log.e("zl", "onStart: " + "开启");
            }

            // Rebuilds the grid as old items without the trailing tile, then new photos, then
            // "add". Example: [a, "add"] plus [b, c] gives [a, b, c, "add"].
            @Override
            public void onSuccess(List<String> photoList) {
                // 图片处理成功
                List<String> list=new ArrayList<>();
                // With only the tile (or an empty grid) there is nothing to keep.
                if (adapter.getItems().size()>1){
                    for (int i=0,len=adapter.getItems().size()-1; i<len;i++){
                        list.add(adapter.getItems().get(i));
                    }
                }
                for (int i=0;i<photoList.size();i++){
                    list.add(photoList.get(i));
                }
                list.add("add");
                // Clearing first makes addImages replace the grid instead of appending to it.
                adapter.clear();
                adapter.addImages(list);
            }

            @Override
            public void onCancel() {
                // 图片处理取消
                Log.e("zl", "onCancel: " + "取消");
            }

            @Override
            public void onFinish() {
                // 图片处理完成
                Log.e("zl", "onFinish: " + "结束");
            }

            @Override
            public void onError() {
                // 图片处理出错
                Log.e("zl", "onError: " + "出错");
            }
        };
    }
    @Override
    protected void onDestroy() {
        // Detaches the gallery callback from the GalleryPick singleton and drops the references
        // held here.
        super.onDestroy();
        if (galleryConfig != null) {
            com.yancy.gallerypick.config.GalleryPick.getInstance().setGalleryConfig(galleryConfig).clearHandlerCallBack();
            galleryConfig = null;
        }
        if (galleryCallback != null) {
            galleryCallback = null;
        }
    }

}

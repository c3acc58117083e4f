/*
 * Shows and edits the user's profile: avatar, nickname, sex and province/city. initData loads the
 * current values through a "my/info" request and fills both the views and the provinceId, cityId
 * and headImageUrl fields. The sex picker, the address picker activity (request code 10) and the
 * image picker each overwrite part of that state. On save, if a new avatar was picked into
 * selectedImages, uploadHeadImage runs first and replaces headImageUrl with the uploaded path, and
 * only then calls saveInfo; otherwise saveInfo runs directly.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.yancy.gallerypick.config.GalleryPick;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.entitydata.CheckToken;
import jasmine.com.tengsen.sent.jasmine.entitydata.MyInfoData;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;
import jasmine.com.tengsen.sent.jasmine.uitls.ImagePicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的：个人信息
 */

public class MyInformationActivity extends BaseActivity {

    @BindView(R.id.text_view_title)
    TextView textView;
    @BindView(R.id.simple_view_head_image)
    SimpleDraweeView simpleDraweeViewHeadImage;
    @BindView(R.id.text_view_six)
    TextView textViewSix;
    @BindView(R.id.edittext_information_nikename)
    EditText editTextNikeName;
    @BindView(R.id.text_view_city)
    TextView textViewCity;

    /**
     * Sent back as province_id and city_id on save. They are set from the loaded profile or from
     * the address picker result, and stay null if neither supplies them.
     */
    private String provinceId;
    private String cityId;
    /**
     * Avatar path sent as headimg. On load it is replaced only when the server value is non-empty;
     * after an upload it is replaced by the first returned path.
     */
    private String headImageUrl;

    /**
     * Created in initData and released in onDestroy.
     */
    GalleryPickListener pickListener;
    /**
     * onDestroy clears GalleryPick's handler callbacks only when this is non-null.
     */
    private com.yancy.gallerypick.config.GalleryConfig galleryConfig;
    /**
     * Local paths chosen in pickHeadImage. A non-empty list at save time means the avatar must be
     * uploaded before the profile is saved.
     */
    private List<String> selectedImages;
    /**
     * Province name from the last address picker result, used for the displayed location text.
     */
    private String provinceName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_information;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        selectedImages = new ArrayList<>();
        pickListener = new GalleryPickListener();
        textView.setText(R.string.my_information);
        Map<String, String> params = new HashMap<>();
        // Loads the current profile. The response is parsed into MyInfoData and applied only when
        // msg equals "ok".
        new BaseNetWork(this).requestWithToken("my", "info", params, 1, new BaseNetWork.DataCallback() {
            @Override public void onResult(String data) {
                Log.e("个人资料查询", "data" + data);
                MyInfoData myInfoData = JSON.parseObject(data, MyInfoData.class);
                if (myInfoData.getMsg().equals("ok")) {
                    if (!TextUtils.isEmpty(myInfoData.getData().getHeadimg())) {
                        headImageUrl = myInfoData.getData().getHeadimg();
                    }
                    editTextNikeName.setText(myInfoData.getData().getNickname());
                    // Prefixes the server base to headimg for display; this also runs when headimg
                    // is empty.
                    simpleDraweeViewHeadImage.setImageURI("http://server.example/" + myInfoData.getData().getHeadimg());
                    // Server sex "1" shows 男 and any other value shows 女, which saveInfo later
                    // turns into "2". For example, a stored "0" is displayed as 女 and saved back
                    // as "2".
                    if (myInfoData.getData().getSex().equals("1")) {
                        textViewSix.setText("男");
                    }else {
                        textViewSix.setText("女");
                    }
                    // The location is shown only when both ids are present. A city_id of "0" shows
                    // the province alone; otherwise it shows "province city" separated by a space.
                    if (myInfoData.getData().getProvince_id()!=null && myInfoData.getData().getCity_id()!=null){
                        provinceId=myInfoData.getData().getProvince_id();
                        cityId=myInfoData.getData().getCity_id();
                        if (myInfoData.getData().getCity_id().equals("0")){
                            textViewCity.setText(myInfoData.getData().getProvince());
                        }else {
                            textViewCity.setText(myInfoData.getData().getProvince()+" "+myInfoData.getData().getCity());
                        }
                    }

                }
            }
        });
    }

    /**
     * Single click handler for the six bound rows, dispatched by view id.
     */
    @OnClick({R.id.relative_layout_back, R.id.linear_layout_head_image, R.id.linear_layout_nick_name,
            R.id.linear_layout_six, R.id.linear_layout_city, R.id.text_view_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_back:
                finish();
                break;
            case R.id.linear_layout_head_image:
                pickHeadImage();
                break;
            // The nickname row has no action; the EditText is edited in place and read on save.
            case R.id.linear_layout_nick_name:
                break;
            case R.id.linear_layout_six:
                showSexPicker();
                break;
            case R.id.linear_layout_city:
                // Opens the address picker with type "info". Its answer arrives in
                // onActivityResult under request code 10.
                Intent addressIntent = new Intent(this, AddressProvincePickerActivity.class);
                addressIntent.putExtra("type","info");
                startActivityForResult(addressIntent,10);
                break;
            case R.id.text_view_save:
                // With no newly picked image, the current headImageUrl is saved unchanged.
                // Otherwise the upload callback performs the save.
                if (selectedImages.size()==0){
                saveInfo();
                }else {
                    uploadHeadImage();
                }


                break;


        }
    }
    /**
     * Uploads the picked images and, in the callback, takes the first returned path as the new
     * avatar before saving, so the save carries the uploaded path rather than the old one.
     */
    private void uploadHeadImage(){
        new BaseNetWork(this).uploadImages(selectedImages, new BaseNetWork.UploadCallback() {
            @Override public void onUploaded(List<String> portraits) {
                headImageUrl = portraits.get(0);
                saveInfo();
            }
        });
    }
    /**
     * Builds the save request from the current fields and views. When msg equals "ok" it shows a
     * success toast and closes the screen; on any other reply the screen stays open.
     */
    private void saveInfo(){
        Map<String, String> params = new HashMap<>();
        params.put("headimg", headImageUrl);
        params.put("nickname", editTextNikeName.getText().toString());
        // Sex is encoded from the displayed label: 男 becomes "1" and anything else becomes "2".
        if(textViewSix.getText().equals("男")){
            params.put("sex", "1");
        }else{
            params.put("sex", "2");
        }
        params.put("province_id", provinceId);
        params.put("city_id", cityId);
        new BaseNetWork(this).requestWithToken("my", "saveInfo", params, 1, new BaseNetWork.DataCallback() {
            @Override public void onResult(String data) {
                CheckToken msg = JSON.parseObject(data, CheckToken.class);
                if (msg.getMsg().equals("ok")){
                    ToastUtils.show(MyInformationActivity.this,R.string.save_personal_information_success);
                    finish();
                }
            }
        });
    }

    /**
     * Handles only request code 10 from the address picker. Result code 11 carries a province-only
     * choice and 12 a province plus city; any other code leaves the fields unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            switch (resultCode) {
                case 11:
                    // Province-only result: cityId is taken as returned, and only the province
                    // name is displayed.
                    provinceName = data.getStringExtra("provinceName");
                    provinceId = data.getStringExtra("provinceId");
                    cityId = data.getStringExtra("cityId");
                    Log.e("Address", "直辖返回的值"+provinceName + ":" + provinceId);
                    textViewCity.setText(provinceName);
                    break;
                case 12:
                    provinceName = data.getStringExtra("provinceName");
                    provinceId = data.getStringExtra("provinceId");
                    String cityName = data.getStringExtra("cityName");
                    cityId = data.getStringExtra("cityId");
                    Log.e("Address", "省市返回值"+provinceName + "," + provinceId + ";" + cityName + "," + cityId);
                    // Same "province city" format that initData uses for a loaded location.
                    textViewCity.setText(provinceName+" "+cityName);
                    break;
            }
        }
    }

    //性别选择
    public void showSexPicker() {
        // Two-option picker. The chosen label is written to textViewSix, which saveInfo reads
        // back.
        OptionPicker picker = new OptionPicker(this, new String[]{"男", "女"});
        picker.setCancelable(true);
        // Can be dismissed with back, but not by tapping outside.
        picker.setCanceledOnTouchOutside(false);
        picker.setCycleDisable(true);
        picker.setTextSize(11);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                textViewSix.setText(item);
            }
        });
        picker.show();
    }

    /**
     * Opens a square picker dialog. On selection it previews the first path as a file URI and
     * stores the whole selection so the next save uploads it.
     */
    private void pickHeadImage() {
        ImagePicker.getInstance(this)
                .showSquarePickerDialog(this, false, true)
                .setCallback(new ImagePicker.ImagePickCallback() {
                    @Override public void onImagesSelected(List<String> uriList) {
                        simpleDraweeViewHeadImage.setImageURI(
                                new Uri.Builder().scheme("file").path(uriList.get(0)).build());
                        // Clearing first means a new pick replaces the earlier selection instead
                        // of adding to it.
                        selectedImages.clear();
                        selectedImages.addAll(uriList);
                    }
                });
    }

    /**
     * Previews the first returned path as a file URI on success; the other callbacks do nothing.
     * Unlike pickHeadImage, it leaves selectedImages unchanged.
     */
    class GalleryPickListener implements com.yancy.gallerypick.inter.IHandlerCallBack {

        @Override public void onSuccess(List<String> list) {
            simpleDraweeViewHeadImage.setImageURI(
                    new Uri.Builder().scheme("file").path(list.get(0)).build());
        }
        @Override public void onCancel() {

        }
        @Override public void onStart() {

        }
        @Override public void onFinish() {

        }
        @Override public void onError() {

        }
    }
    /**
     * Clears GalleryPick's handler callbacks and drops the listener reference once the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (galleryConfig != null) {
            GalleryPick.getInstance().setGalleryConfig(galleryConfig).clearHandlerCallBack();
            galleryConfig = null;
        }
        if (pickListener != null) {
            pickListener = null;
        }
    }
}

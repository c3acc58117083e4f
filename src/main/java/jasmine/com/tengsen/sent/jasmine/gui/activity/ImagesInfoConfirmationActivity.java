/*
 * Shows a preview of a signature confirmation built from images whose paths arrive in the
 * launching Intent, and submits it when the title bar's right button is tapped. initData reads the
 * extras, cuts the screenshot image into 150-pixel strips for a non-scrolling RecyclerView, loads
 * the face and hand-signature images, and sizes the signature row to the screen. On submit, the
 * scroll view is saved as one image, the signature, face and saved images are uploaded, and their
 * URLs go with the record id and flag to the signConfirm request. A reply message of "ok" opens a
 * dialog whose button sets result 10050 and closes the screen.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.base.BaseNetWork;
import jasmine.com.tengsen.sent.jasmine.entitydata.CheckToken;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.ImagesAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.DateHelper;
import jasmine.com.tengsen.sent.jasmine.uitls.DensityUtils;
import jasmine.com.tengsen.sent.jasmine.uitls.ScreenshotSaver;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;
import jasmine.com.tengsen.sent.jasmine.view.CustomLinearLayoutManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自定义的长截图的预览界面
 */

public class ImagesInfoConfirmationActivity extends BaseActivity {

    @BindView(R.id.linear_left_main_finsh)
    LinearLayout linearLeftMainFinsh;
    @BindView(R.id.text_default_main_title)
    TextView textDefaultMainTitle;
    @BindView(R.id.text_right_state)
    TextView textRightState;
    @BindView(R.id.linear_main_title_right_set)
    LinearLayout linearMainTitleRightSet;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.recycler_screen_images)
    RecyclerView recyclerScreenImages;
    @BindView(R.id.hand_sign_images)
    ImageView imageHeadSign;
    @BindView(R.id.head_images_url)
    ImageView headImagesUrl;

    @BindView(R.id.text_date)
    TextView textDate;
    @BindView(R.id.lin_show_sign)
    LinearLayout linShowSign;
    /**
     * Set only when flag is neither "5" nor "6"; otherwise it stays null.
     */
    private ImagesAdpter imagesAdapter;
    /**
     * Read with equals throughout, so the Intent must supply it; it is also passed unchanged as
     * the request's flag parameter.
     */
    private String flag;
    private String stepName;
    private String headImagePath;
    private String handSignImagePath;
    private String screenImagesPath;
    private String recordId;
    private Dialog confirmDialog;
    private ViewHolder dialogViewHolder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_images_info_confirmation;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        textDefaultMainTitle.setText("预览信息");
        textRightState.setText("确认提交");
        recordId = getIntent().getStringExtra("id");
        handSignImagePath = getIntent().getStringExtra("hand_sign_images");
        headImagePath = getIntent().getStringExtra("head_images_url");
        screenImagesPath = getIntent().getStringExtra("screen_images");
        flag = getIntent().getStringExtra("flag");
        // Only flag "4" carries a step name, which is later added to the request as stepname.
        if (flag.equals("4")){
            stepName = getIntent().getStringExtra("stepname");
        }

        //1.创建自定义的LinearLayoutManager:CustomLinearLayoutManager给RecyclerView设置LayoutManager
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(ImagesInfoConfirmationActivity.this);
        //2.设置是否允许滚动:false 就是不允许滚动
        customLinearLayoutManager.setScrollEnabled(false);
        //设置滚动的方向
        customLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // For flags "5" and "6" the RecyclerView gets no layout manager or adapter, so no
        // screenshot strips are shown.
        if (!flag.equals("5")&&!flag.equals("6")) {
            recyclerScreenImages.setLayoutManager(customLinearLayoutManager);
            imagesAdapter = new ImagesAdpter(this);
            // A missing file makes decodeBitmapFile return null, which leaves the adapter empty
            // instead of failing.
            Bitmap bitmap1 = decodeBitmapFile(screenImagesPath);
            if (bitmap1 != null)
                imagesAdapter.addItems(splitBitmapIntoSlices(bitmap1));
            recyclerScreenImages.setAdapter(imagesAdapter);
        }

        // decodeFile yields null for a path it cannot decode, which leaves the ImageView without a
        // bitmap.
        headImagesUrl.setImageBitmap(BitmapFactory.decodeFile(headImagePath));
        imageHeadSign.setImageBitmap(BitmapFactory.decodeFile(handSignImagePath));
        textDate.setText(new DateHelper().getCurrentDate());
        sizeSignatureViews();

    }

    /**
     * 按屏幕宽度调整签字区域和头像控件的尺寸
     */
    private void sizeSignatureViews() {

        //改变签字控件的参数
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        // The signature row takes the full screen width and a quarter of that as its height; a
        // 1080-pixel-wide screen gives 1080 by 270.
        int commHeight = widthPixels / 4;
        LinearLayout.LayoutParams linShowSignLab = (LinearLayout.LayoutParams) linShowSign.getLayoutParams();
        linShowSignLab.width = widthPixels;
        linShowSignLab.height = commHeight;
        linShowSign.setLayoutParams(linShowSignLab);

        LinearLayout.LayoutParams headImagesUrlLab = (LinearLayout.LayoutParams) headImagesUrl.getLayoutParams();
        // The head image becomes a square a little smaller than the row: with a 270-pixel row and
        // dp2px returning 60 for 20, it is 210 by 210.
        headImagesUrlLab.width = commHeight - DensityUtils.dp2px(this, 20.0F);
        headImagesUrlLab.height = headImagesUrlLab.width;
        headImagesUrl.setLayoutParams(headImagesUrlLab);
    }

    /**
     * 从本地相册删除图片来实现
     *
     * @param imgPath 图片路径
     */
    public void removeImageFromGallery(String imgPath) {
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = getContentResolver();
        // Removes the MediaStore image rows whose DATA column equals the path, then has the path
        // rescanned so the gallery reflects the change.
        mContentResolver.delete(uri, MediaStore.Images.Media.DATA + "=?", new String[]{String.valueOf(imgPath)});
        // API 19 and up scan the single file and broadcast the uri that the scan returns; older
        // versions broadcast ACTION_MEDIA_MOUNTED for the file's URI instead.
        if (Build.VERSION.SDK_INT >= 19) {
            // 4.4及以上系统使用这个方法处理图片
            MediaScannerConnection.scanFile(this, new String[]{imgPath}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(uri);
                    sendBroadcast(mediaScanIntent);
                }
            });
        } else {// 4.4以下系统，发送挂载广播
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(new File(imgPath))));
        }
    }

    /**
     * 图片根据规定的高像素进行分割
     */
    public static ArrayList splitBitmapIntoSlices(Bitmap bitmap) {
        ArrayList<Bitmap> sliceHeights = new ArrayList<>();
        int bmHeight = bitmap.getHeight();
        int bmWidth = bitmap.getWidth();
        int referHeight = 150;//每一张图片的默认的高度
        // Ceiling division: a 400-pixel-high bitmap gives 400 / 150 = 2 with remainder 100, so 3
        // slices, while a 300-pixel one gives exactly 2.
        int sliceNum = bmHeight % referHeight == 0 ? bmHeight / referHeight : bmHeight / referHeight + 1;
        // Heights up to and including 150 return the original bitmap as the only element, not a
        // copy.
        if (bmHeight > referHeight) {
            for (int j = 0; j <= sliceNum - 1; j++) {
                // Every slice except the last is 150 pixels high, and the last takes what remains:
                // rows 300 to 400 (height 100) for a 400-pixel bitmap, or a full 150 when the
                // height divides evenly.
                if (j != sliceNum - 1)
                    sliceHeights.add(Bitmap.createBitmap(bitmap, 0, referHeight * j, bmWidth, referHeight));
                else
                    sliceHeights.add(Bitmap.createBitmap(bitmap, 0, referHeight * j, bmWidth, bmHeight - referHeight * j));
            }
        } else {
            sliceHeights.add(bitmap);
        }
        return sliceHeights;
    }


    /**
     *【解码】本地文件（正解码）
     */
    public static Bitmap loadBitmapFromFile(String pathName) {
        // Opens the file as a stream and decodes it with default BitmapFactory options; a missing
        // file is only logged.
        File file = new File(pathName);
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = null;
        BitmapFactory.Options option = new BitmapFactory.Options();
        bitmap = BitmapFactory.decodeStream(fis, null, option);

        return bitmap;
    }

    public Bitmap decodeBitmapFile(String pathName) {
        FileInputStream in = null;
        try {
            in = new FileInputStream(pathName);
            // Returns from inside try, but the finally block still closes the stream after
            // decoding; a missing file is logged and null is returned, which initData checks
            // before slicing.
            return BitmapFactory.decodeStream(in);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields once BaseActivity's onCreate has run; initData binds
        // them as well.
        ButterKnife.bind(this);
    }
    @OnClick({R.id.linear_left_main_finsh, R.id.linear_main_title_right_set})
    public void onViewClicked(View view) {
        // Both ids reach this method through @OnClick and the activity's binding class: the left
        // title area closes the screen, and the right one starts submission.
        switch (view.getId()) {
            case R.id.linear_left_main_finsh:
                finish();
                break;
            case R.id.linear_main_title_right_set:
                submitSignature();
                break;
        }
    }

    /**
     * 提交签字结果
     */
    private void submitSignature() {
        // Disabled so a second tap cannot start another upload. It is enabled again when the
        // upload fails or the server rejects the confirmation.
        linearMainTitleRightSet.setClickable(false);
        ToastUtils.showWaitingToast(this,"请稍后，数据正在提交中.....");
        // Requests a redraw of the scroll view before saveScrollViewAsImage captures it; the
        // returned path becomes the third image in the upload list.
        scrollView.invalidate();
        ScreenshotSaver screenshotSaver = new ScreenshotSaver(ImagesInfoConfirmationActivity.this);
        String saveDecorationNode = screenshotSaver.saveScrollViewAsImage(scrollView);
        Log.e("DecorationMainActivity", "返回的图片地址:" + saveDecorationNode);
        //上传图片
        List<String> lists = new ArrayList<>();
        // The callback reads the returned URLs by position as sign_img, face_img and detail_img,
        // pairing them with the paths in the order they are added here.
        lists.add(handSignImagePath);
        lists.add(headImagePath);
        lists.add(saveDecorationNode);
        new BaseNetWork(ImagesInfoConfirmationActivity.this).uploadImagesFlagged(lists, new BaseNetWork.UploadCallback() {
            @Override
            public void onUploaded(List<String> imagesUrls) {
                Log.e("HandwrittenSignatureAct", "上传图片结果" + imagesUrls);
                // Any result other than exactly three URLs counts as a failed upload: the button
                // is enabled again and nothing is sent.
                if ((imagesUrls==null)||(imagesUrls.size()!=3)) {//图片上传失败，中断数据的提交
                    linearMainTitleRightSet.setClickable(true);
                    return;
                }
                //从相册中删除本地图片
                removeImageFromGallery(handSignImagePath);
                removeImageFromGallery(headImagePath);
                removeImageFromGallery(screenImagesPath);
                Map<String, String> map = new HashMap<>();
                map.put("id",recordId);
                map.put("flag",flag);
                map.put("sign_img", imagesUrls.get(0));
                map.put("face_img", imagesUrls.get(1));
                map.put("detail_img", imagesUrls.get(2));
                // Only flag "4" sends stepname, matching the extra that initData reads for that
                // flag.
                if (flag.equals("4")){
                    map.put("stepname",stepName);
                }
                new BaseNetWork(ImagesInfoConfirmationActivity.this).requestWithToken("tool", "signConfirm", map, 2, new BaseNetWork.DataCallback() {
                    @Override
                    public void onResult(String data) {
                        Log.e("HandwrittenSignatureAct", "签字确认数据返回" + data);
                        CheckToken checkToken = JSON.parseObject(data, CheckToken.class);
                        // Success depends only on the message text "ok"; any other message is
                        // shown as a toast, and the button is enabled again for another attempt.
                        if (checkToken.getMsg().equals("ok")) {
                            ToastUtils.showToast(ImagesInfoConfirmationActivity.this,"签字确认提交成功");
                            //弹窗后点击确认就关闭界面
                            showConfirmDialog();
                        }else{
                            linearMainTitleRightSet.setClickable(true);
                            ToastUtils.showToast(ImagesInfoConfirmationActivity.this,checkToken.getMsg());
                        }
                    }
                });
            }
        });
    }

    /**
     * 显示确认提交成功的弹窗
     */
    private void showConfirmDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_feedback_ok, null);
        confirmDialog = new Dialog(this, R.style.MyUpdateDialog);
        confirmDialog.setContentView(dialogView);
        // Touches outside do not close the dialog; its confirm button dismisses it, sets result
        // code 10050 for the caller and finishes the activity.
        confirmDialog.setCanceledOnTouchOutside(false);
        dialogViewHolder = new ViewHolder(dialogView);
        dialogViewHolder.textContent.setText("您已对该项进行了确认，我们将会尽快实施，敬请期待");
        dialogViewHolder.linearLayoutConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                setResult(10050);
                finish();
            }
        });
        confirmDialog.show();
    }

    /**
     * Holds the dialog_feedback_ok views; ButterKnife.bind(this, view) fills its fields through
     * ImagesInfoConfirmationActivity$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.text_content)
        TextView textContent;
        @BindView(R.id.linear_layout_confirm)
        LinearLayout linearLayoutConfirm;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

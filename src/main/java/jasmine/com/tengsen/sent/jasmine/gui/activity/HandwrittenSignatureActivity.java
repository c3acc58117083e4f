/*
 * Lets a user sign with a finger, attach a cropped head photo and submit both along with a long
 * screenshot whose path arrives in the intent. initView reads the intent extras, cuts the
 * screenshot into a list and installs the inner SignaturePaintView. That view paints strokes onto
 * a bitmap held in activity fields that it shares with the outer class. The submit button needs a
 * chosen photo and at least one drawn drag; a confirm dialog then saves the signature as a PNG and
 * opens the confirmation screen with request code 1001. When that screen returns 10050, a result
 * code picked by flag is set and this screen closes.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseActivity;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.ImagesAdpter;
import jasmine.com.tengsen.sent.jasmine.uitls.AppImageLoader;
import jasmine.com.tengsen.sent.jasmine.uitls.DateHelper;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;
import jasmine.com.tengsen.sent.jasmine.view.CustomLinearLayoutManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pandapia.com.tengsen.panda.sent.basic.CustomView.MyRecyclerView;

/**
 *  手写签名
 */
public class HandwrittenSignatureActivity extends BaseActivity {

    @BindView(R.id.linear_left_main_finsh)
    LinearLayout linearLeftMainFinsh;
    @BindView(R.id.text_default_main_title)
    TextView textDefaultMainTitle;
    @BindView(R.id.text_right_state)
    TextView textRightState;
    @BindView(R.id.linear_main_title_right_set)
    LinearLayout linearMainTitleRightSet;
    @BindView(R.id.frame_hand_view)
    FrameLayout frameHandView;
    @BindView(R.id.btn_hand_sign_rewrite)
    Button btnHandSignRewrite;
    @BindView(R.id.simple_head_take_photo)
    SimpleDraweeView simpleHeadTakePhoto;
    @BindView(R.id.recycler_screen_images)
    MyRecyclerView recyclerScreenImages;
    @BindView(R.id.head_images_url)
    ImageView headImagesUrl;
    @BindView(R.id.hand_sign_images)
    ImageView handSignImages;
    @BindView(R.id.text_date)
    TextView textDate;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.lin_show_sign)
    LinearLayout linShowSign;

    // 点位置
    private float lastX, lastY;

    // 保存轨迹的画布
    private Canvas drawCanvas;
    // 画笔
    private Paint strokePaint;
    // 保存轨迹的图层( 手写轨迹 )
    private Bitmap signBitmap;
    // 记录手写轨迹
    private Path strokePath;

    private Bitmap signatureBitmap;
    private SignaturePaintView signatureView;
    /**
     * Set by the gallery callback; submit is refused while it is null or empty.
     */
    private String headImagePath; // 头像路径
    private String handSignImagePath; // 手写路径
    /**
     * Passed on unchanged to the confirmation screen.
     */
    private String screenImagesPath; // 截图路径

    private GalleryConfig galleryPick;
    private IHandlerCallBack galleryListener;
    /**
     * Given to the picker as its preselected list and cleared on every successful pick.
     */
    private List<String> selectedPaths = new ArrayList<>();

    private ImagesAdpter imagesAdapter;
    /**
     * True once any drag has been drawn since the last clear; a tap alone (down then up with no
     * move) leaves it false, so submit still asks for a signature.
     */
    private boolean signed = false;
    /**
     * flag decides which extras are read, whether the screenshot list is shown and which result
     * code is returned on success; it is dereferenced with no null check, so callers must supply
     * it.
     */
    private String orderId,flag;
    private String stepName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_handwritten_signature;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        textDefaultMainTitle.setText("签字确认");

        textRightState.setText("提交");
        textRightState.setTextSize(16);

        orderId = getIntent().getStringExtra("id");
        flag = getIntent().getStringExtra("flag");
        screenImagesPath = getIntent().getStringExtra("screen_images");

        Log.e("xxxx",orderId+"--"+flag);

        // stepname is read here and forwarded to the confirmation screen only for flag "4".
        if (flag.equals("4")){
            stepName = getIntent().getStringExtra("stepname");
        }

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setScrollEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // Flags "5" and "6" show no screenshot. For all other flags the file at screenImagesPath
        // is decoded and cut into slices at most 4000 pixels tall before it goes to the adapter.
        if (!flag.equals("5") && !flag.equals("6")){
            recyclerScreenImages.setLayoutManager(layoutManager);

            imagesAdapter = new ImagesAdpter(this);
            imagesAdapter.addItems(splitLongBitmap(decodeImageFile(screenImagesPath)));

            recyclerScreenImages.setAdapter(imagesAdapter);
        }

        // The view must be created after binding, because its constructor measures frameHandView
        // to size the stroke bitmap.
        signatureView = new SignaturePaintView(this);
        frameHandView.addView(signatureView);
        signatureView.requestFocus();

        // The listener must exist before openGalleryPicker builds its config, since the config
        // captures the current galleryListener reference.
        initGalleryListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * onTouchEvent builds a path from finger movement and commits it to signBitmap when the finger
     * lifts; onDraw paints that bitmap plus any unfinished path.
     */
    class SignaturePaintView extends View {
        public SignaturePaintView(Context context) {
            super(context);

            initPaint();
        }

        /**
         * 初始化画笔
         */
        private void initPaint() {
            // 初始化画笔
            strokePaint = new Paint();
            strokePaint.setAntiAlias(true);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(10);
            strokePaint.setColor(getResources().getColor(R.color.color_font_00));

            // 记录手写轨迹
            strokePath = new Path();

            // 创建透明背景的bitmap
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int width = dm.widthPixels;
            int height = dm.heightPixels;
            // The bitmap is sized by measuring the frame at construction, before layout;
            // onSizeChanged later enlarges it if the real view is bigger.
            signBitmap = Bitmap.createBitmap(measureWidth(frameHandView),measureHeight(frameHandView), Bitmap.Config.ARGB_8888);
            // 创建画布
            drawCanvas = new Canvas(signBitmap);
            // Clearing with CLEAR mode leaves every pixel fully transparent, so the saved PNG has
            // no background.
            drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        }

        /**
         * 获取view的宽度
         * @param view
         * @return
         */
        public int measureWidth(View view){
            //测量
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return  view.getMeasuredWidth();
        }

        /**
         * 获取view的高度
         * @param view
         * @return
         */
        public int measureHeight(View view){
            //测量
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return  view.getMeasuredHeight();
        }

        public Bitmap getSignBitmap() {
            return signBitmap;
        }

        /**
         * 清除手写轨迹
         */
        public void clearSignature() {
            if (drawCanvas != null) {
                // Resets signed so submit is blocked until a new drag, then wipes the committed
                // strokes in signBitmap with CLEAR mode; the unfinished strokePath is left as it
                // is.
                signed = false;
                // 清空上一次绘制的内容
                drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                // From here on strokes are plain black instead of the resource color set in
                // initPaint.
                strokePaint.setColor(Color.BLACK);
                drawCanvas.drawColor(Color.TRANSPARENT);
                invalidate();
            }
        }

        /**
         * The committed bitmap is drawn first and the live path on top of it, so a stroke shows
         * while the finger is still down.
         */
        @Override
        protected void onDraw(Canvas canvas) {
            // 把图片展示到Canvas上
            canvas.drawBitmap(signBitmap, 0, 0, strokePaint);

            canvas.drawPath(strokePath, strokePaint);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            int curW = signBitmap != null ? signBitmap.getWidth() : 0;
            int curH = signBitmap != null ? signBitmap.getHeight() : 0;
            Log.i("PaintView", "curH:" + curH);
            Log.i("PaintView", "curW:" + curW);
            // The bitmap only ever grows; if it already covers w by h nothing changes. For
            // example, a 1080x0 bitmap and a 1080x600 view give a new 1080x600 bitmap with the old
            // content copied at the origin.
            if (curW >= w && curH >= h) {
                return;
            }

            if (curW < w)
                curW = w;
            if (curH < h)
                curH = h;

            Bitmap newBitmap = Bitmap.createBitmap(curW, curH, Bitmap.Config.ARGB_8888);
            Canvas newCanvas = new Canvas();
            newCanvas.setBitmap(newBitmap);
            if (signBitmap != null) {
                newCanvas.drawBitmap(signBitmap, 0, 0, strokePaint);
            }
            signBitmap = newBitmap;
            // Both fields are swapped together so later strokes land in the new bitmap that onDraw
            // and getSignBitmap use.
            drawCanvas = newCanvas;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {

            float curX = event.getX();
            float curY = event.getY();
            switch (event.getAction()) {
                // Down only moves the path start; nothing is drawn and signed stays unchanged.
                case MotionEvent.ACTION_DOWN:// 触摸初始化
                    lastX = curX;
                    lastY = curY;
                    strokePath.moveTo(lastX, lastY);// 把绘制轨迹的点移动到新的坐标上
                    break;
                case MotionEvent.ACTION_MOVE:// 拖动过程
                    // Each move adds a quadratic curve with the previous point as control and the
                    // current point as end, which joins the sampled points into one continuous
                    // line.
                    strokePath.quadTo(lastX, lastY, curX, curY);
                    lastX = curX;
                    lastY = curY;
                    signed = true;
                    break;
                // Up commits the path into signBitmap through drawCanvas and then resets it, so
                // the next stroke starts empty and onDraw shows the finished stroke from the
                // bitmap.
                case MotionEvent.ACTION_UP:// 释放触摸
                    // 记录轨迹到画布上
                    drawCanvas.drawPath(strokePath, strokePaint);
                    strokePath.reset();
                    break;
            }
            invalidate();
            // Returning true for every action, including down, keeps the move and up events of the
            // gesture coming to this view.
            return true;
        }

    }

    /**
     * Clicks reach this method through the binding class. Submit checks the photo first and the
     * signature second, and shows the dialog only when both are present.
     */
    @OnClick({R.id.linear_left_main_finsh, R.id.linear_main_title_right_set, R.id.btn_hand_sign_rewrite, R.id.simple_head_take_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_left_main_finsh:
                finish();
                break;
            case R.id.linear_main_title_right_set:
                // 点击保存签字
                if (headImagePath!=null && !TextUtils.isEmpty(headImagePath)){
                    if (signed){
                        showSignConfirmDialog();
                    }else {
                        ToastUtils.showToast(this,"请手写签名确认");
                    }
                }else {
                    ToastUtils.showToast(this,"请拍摄正面人物照片");
                }
                break;
            case R.id.btn_hand_sign_rewrite:
                // 清除重写
                signatureView.clearSignature();
                break;
            case R.id.simple_head_take_photo:
                // 拍摄人物头像
                openGalleryPicker();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the confirmation screen's success result is handled. Each flag maps to its own
        // code, e.g. flag "4" returns 1002 and flag "1" returns 1008; an unlisted flag finishes
        // without setting a result.
        if (requestCode == 1001 && resultCode == 10050){
            switch (flag){
                case "1":
                    setResult(1008);
                    break;
                case "2":
                    setResult(1010);
                    break;
                case "3":
                    setResult(1011);
                    break;
                case "4":
                    setResult(1002);
                    break;
                case "5":
                    setResult(1003);
                    break;
                case "6":
                    setResult(1004);
                    break;
            }

            finish();

        }
    }

    /**
     * 跳转至确认信息页面
     */
    private void startConfirmationActivity() {
        Log.e("HandwrittenSignatureAct","手写地址:"+handSignImagePath);
        Log.e("HandwrittenSignatureAct","人物地址:"+headImagePath);
        Log.e("HandwrittenSignatureAct","项目截图地址:"+screenImagesPath);
        // The confirmation screen gets all three image paths plus id and flag; request code 1001
        // is what onActivityResult matches on return.
        Intent intent = new Intent(this, ImagesInfoConfirmationActivity.class);

        intent.putExtra("id",orderId);
        intent.putExtra("hand_sign_images",handSignImagePath);
        intent.putExtra("head_images_url",headImagePath);
        intent.putExtra("screen_images",screenImagesPath);
        intent.putExtra("flag",flag);

        if (flag.equals("4")){
            intent.putExtra("stepname",stepName);
        }

        startActivityForResult(intent,1001);
    }

    /**
     * Only the first extra button (position 0) triggers saving; cancel or dismiss only logs.
     */
    public void showSignConfirmDialog() {
        new AlertView(getString(R.string.tips), getString(R.string.sign_affirm), getString(R.string.cancel),
                new String[]{"确认"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // 点击确认提交签字
                if (position == 0){
                    // This is the live bitmap the view keeps drawing into, so it is saved to a
                    // file at once before the screen moves on.
                    signatureBitmap = signatureView.getSignBitmap();
                    handSignImagePath = saveSignatureBitmap(signatureBitmap);
                    if (handSignImagePath == null) {
                        ToastUtils.showToast(HandwrittenSignatureActivity.this, "签名保存失败");
                        return;
                    }
                    // Before navigating, the saved signature, the current date and the head photo
                    // are shown in the summary views on this page.
                    handSignImages.setImageBitmap(decodeImageFile(handSignImagePath));
                    textDate.setText(new DateHelper().getCurrentDate());
                    headImagesUrl.setImageBitmap(decodeImageFile(headImagePath));

                    // 跳转至确认信息页面
                    startConfirmationActivity();

                }
            }
        }).setCancelable(true).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                Log.e("cancle", "取消");
            }
        }).show();


    }

    /**
     * 保存手写图
     * @param signatureBitmap
     */
    public String saveSignatureBitmap(Bitmap signatureBitmap) {
        // Files go into a fixed folder under external storage, which is created if missing. The
        // name carries the current time in milliseconds, giving hand_sign_<millis>.png, so each
        // save writes a new file.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator+"demoapp/screenImages/";

        String fileName = path;
        File file = new File(fileName);
        if (!file.exists()) {
            file.mkdirs();
        }
        fileName = fileName + "hand_sign_" + System.currentTimeMillis()+ ".png";
        File saveFile = new File(fileName);

        try {
            FileOutputStream out = new FileOutputStream(saveFile);
            // PNG is lossless, so the quality value 80 has no effect; a false return is only
            // logged and the path is still returned.
            boolean isSuccess = signatureBitmap.compress(Bitmap.CompressFormat.PNG, 80, out);
            out.flush();
            out.close();

            Uri uri = Uri.fromFile(saveFile);
            // The media scanner broadcast makes the new file visible to gallery apps.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

            if (isSuccess) {
                Log.e("ScreenshotsSaved", "图片保存成功");
            } else {
                Log.e("ScreenshotsSaved", "图片保存失败");
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // Returns null if the file could not be written.
        return fileName;
    }

    /**
     * 打开相册选择头像
     */
    public void openGalleryPicker() {

        // The config asks for single selection, so the 9 limit is not used, plus a 1:1 crop to
        // 500x500; the isOpenCamera call below makes the picker open the camera directly instead
        // of the album grid.
        galleryPick = new GalleryConfig.Builder()
                .imageLoader(new AppImageLoader())
                .iHandlerCallBack(galleryListener)
                .provider("jasmine.com.tengsen.sent.jasmine.fileprovider")
                .pathList(selectedPaths)
                .multiSelect(false, 9)
                .crop(true, 1, 1, 500, 500)
                .isShowCamera(false)
                .filePath("/Gallery/Pictures")
                .build();

        galleryPick.getBuilder().isOpenCamera(true).build();

        GalleryPick.getInstance().setGalleryConfig(galleryPick);
        // The same config is set on both the library singleton and the app helper, which opens the
        // picker from this activity; results come back through galleryListener.
        jasmine.com.tengsen.sent.jasmine.uitls.GalleryDefine.GalleryPickHelper.getInstance().setGalleryConfig(galleryPick).open(this);
    }

    /**
     * 初始化监听器
     */
    public void initGalleryListener() {
        galleryListener = new IHandlerCallBack() {

            @Override
            public void onStart() {
                Log.e("zl", "onStart: 开启");
            }

            @Override
            public void onSuccess(List<String> pathList) {
                // With single selection the loop runs once; if several paths came back, the last
                // one would become headImagePath.
                selectedPaths.clear();
                for (int i = 0; i < pathList.size(); i++) {
                    // 获取头像图片
                    headImagePath = pathList.get(i);
                    simpleHeadTakePhoto.setImageURI(new Uri.Builder().scheme("file").path(pathList.get(i)).build());
                }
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

        if (galleryListener != null) {
            galleryListener = null;
        }
        if (galleryPick != null) {
            // The helper is released only if a picker was opened, since galleryPick is assigned
            // only in openGalleryPicker.
            jasmine.com.tengsen.sent.jasmine.uitls.GalleryDefine.GalleryPickHelper.getInstance().setGalleryConfig(galleryPick).release();
            galleryPick = null;
        }

    }

    /**
     * 截图钱长图转化为list
     * @param bitmap
     * @return
     */
    public static ArrayList splitLongBitmap(Bitmap bitmap) {
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        // 得到图片的高度
        int height = bitmap.getHeight();
        // 取得图片的宽度
        int width = bitmap.getWidth();
        // 每张切图的高度
        int eachHeight = 4000;
        //可以切成几张图片

        int count = (height % eachHeight == 0) ? (height / eachHeight) : (height / eachHeight + 1);

        // An image up to exactly 4000 pixels tall is returned as one unsliced item; an 8000-pixel
        // image gives two full slices.
        if (height > 4000) {
            for (int h = 0; h <= count - 1; h++) {
                Bitmap bitmapPice;
                if (h != count - 1) {
                    bitmapPice = Bitmap.createBitmap(bitmap, 0, h * 4000, width, eachHeight);
                } else {
                    bitmapPice = Bitmap.createBitmap(bitmap, 0, h * 4000, width, height - h * 4000);
                }
                bitmaps.add(bitmapPice);
            }

        } else {
            bitmaps.add(bitmap);
        }
        return bitmaps;
    }

    /**
     * Decodes the file at path into a bitmap and closes the stream right after decoding; a missing
     * file only logs the exception.
     */
    public Bitmap decodeImageFile(String path) {

        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return bitmap;

    }

}

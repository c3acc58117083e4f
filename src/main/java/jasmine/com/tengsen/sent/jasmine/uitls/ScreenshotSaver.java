/*
 * Renders a ScrollView into a bitmap as tall as its children combined, writes it as a JPEG under
 * the external storage directory and asks the media scanner to index it. saveScrollViewAsImage
 * does the whole job in one call and returns the path it built. The last file written stays in
 * mFile.
 */
package jasmine.com.tengsen.sent.jasmine.uitls;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.ScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenshotSaver {
    private Context context;
    private File mFile;

    public ScreenshotSaver(Context context) {
        this.context = context;
    }

    public String saveScrollViewAsImage(ScrollView scrollView) {
        // 创建 Bitmap 对象以保存截图
        int height = 0;
        // The height is the sum of all child heights; with no children it stays 0 and createBitmap
        // throws IllegalArgumentException. Each child's background is set to white, and that
        // change stays on the live views after the capture.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);

        // 获取 SD 卡根目录
        String sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();

        // 创建保存路径
        String savePath = sdCardPath + File.separator + "xinjushang" + "/screenImages/";
        File fileDir = new File(savePath);
        if (!fileDir.exists())
            fileDir.mkdirs();

        // 生成文件名
        String fileName = System.currentTimeMillis()+".jpg";
        mFile = new File(fileDir, fileName);

        // 将截图保存到文件

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mFile);
            // JPEG at quality 80. success reflects only compress; the scan broadcast is sent
            // either way.
            boolean success = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
            // 刷新媒体库以显示新保存的图片
            Uri uri = Uri.fromFile(mFile);
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            context.sendBroadcast(mediaScanIntent);
            if (success) {
                Log.e("ScreenshotsSaved","图片保存成功");
            }else {
                Log.e("ScreenshotsSaved","图片保存失败");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Returns the path built before writing, on every path through the method, including after
        // an IOException.
        return savePath+fileName;
    }
}

/*
 * Shows a remote image in a square dialog; tapping the image opens SignUrlImageActivity with the
 * url, flag and id as extras and closes the dialog.
 */
package jasmine.com.tengsen.sent.jasmine.uitls;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.gui.activity.SignUrlImageActivity;

/**
 * 签字图片预览：点击图片打开大图页面
 */
public class ImagePreviewDialog {
    /**
     * Used both to build the dialog and to start the next screen.
     */
    private final Context context;

    public ImagePreviewDialog(Context context) {
        this.context = context;
    }

    /**
     * Each call builds a new dialog; the extras keys are url, flag and id.
     */
    public void show(final String imageUrl, final String flag, final String id) {
        final Dialog dialog = new Dialog(context, R.style.MyUpdateDialog);
        SimpleDraweeView image = new SimpleDraweeView(context);
        image.setImageURI(imageUrl);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SignUrlImageActivity.class);
                intent.putExtra("url", imageUrl);
                intent.putExtra("flag", flag);
                intent.putExtra("id", id);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        // The side of the square is four fifths of the screen width: 1080 pixels gives 864.
        int size = context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        dialog.setContentView(image, new ViewGroup.LayoutParams(size, size));
        dialog.show();
    }
}

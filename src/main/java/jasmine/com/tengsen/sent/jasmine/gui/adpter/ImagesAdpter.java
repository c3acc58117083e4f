/*
 * Shows a list of in-memory Bitmaps in a RecyclerView and draws a text watermark over each one as
 * it is bound. The watermark joins a fixed label with the current date from DateHelper and is
 * drawn by BitmapUtils.drawTextCenter. Because the date is read at bind time, the same bitmap
 * bound on two different days shows two different dates.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.uitls.BitmapUtils;
import jasmine.com.tengsen.sent.jasmine.uitls.DateHelper;

public class ImagesAdpter extends BaseItemClickAdapter<Bitmap> {
    public ImagesAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder createHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_images_adpter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder obj = (ViewHolder) holder;
        Bitmap sourceBitmap = items.get(position);
        //添加水印
        DateHelper dateHelperMarkDate = new DateHelper();
        String currDate = dateHelperMarkDate.getCurrentDate();
        String markName = "\u793a\u4f8b\u54c1\u724c" + currDate;
        // Size 14 with light grey at alpha 100 of 255 makes the mark translucent. The bitmap that
        // drawTextCenter returns is the one shown, not the source.
        Bitmap waterBitmap = BitmapUtils.drawTextCenter(context, sourceBitmap, markName, 14, Color.argb(100, 192, 192, 192));
        obj.images.setImageBitmap(waterBitmap);
    }

    class ViewHolder extends BaseItemHolder {

        @BindView(R.id.images)
        ImageView images;


        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}

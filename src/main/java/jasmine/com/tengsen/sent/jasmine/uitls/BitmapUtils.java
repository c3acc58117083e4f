/*
 * Composites a watermark bitmap or a line of text onto a source bitmap at a corner or the center,
 * and scales bitmaps with a matrix. The public placement methods convert dp margins to pixels with
 * dpToPx. They work out the watermark's top-left point or the text's baseline, then pass it to one
 * of two private drawers. overlayBitmap paints source and watermark onto a new ARGB_8888 bitmap,
 * and drawTextOnBitmap paints the text onto a mutable copy. The caller gets a new bitmap back and
 * the input bitmaps are only read.
 */
package jasmine.com.tengsen.sent.jasmine.uitls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

public class BitmapUtils {
    /**
     * Top and left margins are measured from the origin, so they convert straight into the
     * watermark's pixel position.
     */
    public static Bitmap addWatermarkTopLeft(Context context, Bitmap src, Bitmap watermark, int leftDp, int topDp) {
        return overlayBitmap(src, watermark, dpToPx(context, leftDp), dpToPx(context, topDp));
    }

    /**
     * Canvas drawing clips anything past the edges, so negative or oversized offsets crop the
     * watermark rather than fail; only a null source short-circuits to null.
     */
    private static Bitmap overlayBitmap(Bitmap src, Bitmap watermark, int left, int top) {
        if (src == null) {
            return null;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(bmp);
        cv.drawBitmap(src, 0, 0, null);
        cv.drawBitmap(watermark, left, top, null);
        cv.save(Canvas.ALL_SAVE_FLAG);
        cv.restore();
        return bmp;
    }

    public static Bitmap addWatermarkBottomRight(Context context, Bitmap src, Bitmap watermark, int rightDp, int bottomDp) {
        // The watermark's own size and the margin are both subtracted from the far edge. Example:
        // a 1080x720 source, a 200x100 watermark and 10 dp at density 3.0 (30 px) give left
        // 1080-200-30 = 850 and top 720-100-30 = 590.
        return overlayBitmap(src, watermark, src.getWidth() - watermark.getWidth() - dpToPx(context, rightDp), src.getHeight() - watermark.getHeight() - dpToPx(context, bottomDp));
    }

    public static Bitmap addWatermarkTopRight(Context context, Bitmap src, Bitmap watermark, int rightDp, int topDp) {
        return overlayBitmap(src, watermark, src.getWidth() - watermark.getWidth() - dpToPx(context, rightDp), dpToPx(context, topDp));
    }

    public static Bitmap addWatermarkBottomLeft(Context context, Bitmap src, Bitmap watermark, int leftDp, int bottomDp) {
        return overlayBitmap(src, watermark, dpToPx(context, leftDp), src.getHeight() - watermark.getHeight() - dpToPx(context, bottomDp));
    }

    public static Bitmap addWatermarkCenter(Bitmap src, Bitmap watermark) {
        // Integer division centers the watermark: 1080x720 with 200x100 gives (440, 310). A
        // watermark larger than the source gets negative offsets and is cropped on each side.
        return overlayBitmap(src, watermark, (src.getWidth() - watermark.getWidth()) / 2, (src.getHeight() - watermark.getHeight()) / 2);
    }

    public static Bitmap drawTextTopLeft(Context context, Bitmap bitmap, String text, int sizeDp, int color, int leftDp, int topDp) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextSize(dpToPx(context, sizeDp));
        Rect bounds = new Rect();
        // Fills bounds with the text's measured box at the chosen size; its width and height then
        // drive the placement.
        p.getTextBounds(text, 0, text.length(), bounds);
        // drawText takes y as the baseline, so the text height is added to the top margin to keep
        // the glyphs below that margin instead of above it.
        return drawTextOnBitmap(context, bitmap, text, p, bounds, dpToPx(context, leftDp), dpToPx(context, topDp) + bounds.height());
    }

    public static Bitmap drawTextBottomRight(Context context, Bitmap bitmap, String text, int sizeDp, int color, int rightDp, int bottomDp) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextSize(dpToPx(context, sizeDp));
        Rect bounds = new Rect();
        p.getTextBounds(text, 0, text.length(), bounds);
        // x leaves room for the text width plus the right margin; y puts the baseline on the
        // bottom margin, so descenders can reach into that margin.
        return drawTextOnBitmap(context, bitmap, text, p, bounds, bitmap.getWidth() - bounds.width() - dpToPx(context, rightDp), bitmap.getHeight() - dpToPx(context, bottomDp));
    }

    public static Bitmap drawTextTopRight(Context context, Bitmap bitmap, String text, int sizeDp, int color, int rightDp, int topDp) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextSize(dpToPx(context, sizeDp));
        Rect bounds = new Rect();
        p.getTextBounds(text, 0, text.length(), bounds);
        return drawTextOnBitmap(context, bitmap, text, p, bounds, bitmap.getWidth() - bounds.width() - dpToPx(context, rightDp), dpToPx(context, topDp) + bounds.height());
    }

    public static Bitmap drawTextBottomLeft(Context context, Bitmap bitmap, String text, int sizeDp, int color, int leftDp, int bottomDp) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextSize(dpToPx(context, sizeDp));
        Rect bounds = new Rect();
        p.getTextBounds(text, 0, text.length(), bounds);
        return drawTextOnBitmap(context, bitmap, text, p, bounds, dpToPx(context, leftDp), bitmap.getHeight() - dpToPx(context, bottomDp));
    }

    public static Bitmap drawTextCenter(Context context, Bitmap bitmap, String text, int sizeDp, int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextSize(dpToPx(context, sizeDp));
        Rect bounds = new Rect();
        p.getTextBounds(text, 0, text.length(), bounds);
        // The baseline sits half the text height below the middle so the glyphs straddle the
        // center: a 720 px bitmap with 40 px text gives baseline (720+40)/2 = 380.
        return drawTextOnBitmap(context, bitmap, text, p, bounds, (bitmap.getWidth() - bounds.width()) / 2, (bitmap.getHeight() + bounds.height()) / 2);
    }

    /**
     * Draws on a mutable copy, so the caller's bitmap is left untouched and immutable inputs still
     * work; offx and offy are already the final x and baseline.
     */
    private static Bitmap drawTextOnBitmap(Context context, Bitmap bitmap, String text, Paint p, Rect bounds, int offx, int offy) {
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        p.setDither(true);
        p.setFilterBitmap(true);

        // getConfig returns null for a bitmap whose internal format has no public Config; the copy
        // then uses ARGB_8888.
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }

        bitmap = bitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawText(text, offx, offy, p);
        return bitmap;
    }
    /**
     * Scales each axis by requested size over current size, so aspect ratio is kept only if the
     * caller asks for it. A zero target or a null origin returns origin itself. Example: 400x200
     * to 200x100 gives factors 0.5 and 0.5; the final true turns on filtering.
     */
    public static Bitmap scaleBitmap(Bitmap origin, double newWidth, double newHeight) {
        if (newWidth != 0 && newHeight != 0) {
            if (origin == null) {
                return origin;
            }
            else {
                int height = origin.getHeight();
                int width = origin.getWidth();
                float scaleWidth = (float)(newWidth / (double)width);
                float scaleHeight = (float)(newHeight / (double)height);
                Matrix matrix = new Matrix();
                matrix.postScale(scaleWidth, scaleHeight);
                Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
                return newBM;
            }
        }
        else {
            return origin;
        }
    }
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5 + 0.5 = 28 px.
        return (int)(dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }
}

/*
 * Pages through full-screen zoomable images in a ViewPager, one page per ImgesLookData.imagesBean.
 * The constructor inflates one page view per image up front and keeps them in views, so getCount,
 * instantiateItem and destroyItem all work by index into that list. instantiateItem loads the
 * image into the page's PhotoView with Universal Image Loader, and a tap on the photo finishes the
 * hosting Activity.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.entitydata.ImgesLookData;

import java.util.ArrayList;
import java.util.List;

public class ImagesLookAdpter extends PagerAdapter {
    private List<ImgesLookData.imagesBean> images;
    private List<View> views;
    private Context context;
    public ImagesLookAdpter(List<ImgesLookData.imagesBean> images, Context context) {
        this.images = images;
        views = new ArrayList<>();
        this.context = context;
        // With null images no views are made and getCount returns 0, so the pager has no pages to
        // instantiate.
        if (images != null) {
            for (ImgesLookData.imagesBean imagesBean : this.images) {
                views.add(View.inflate(context, R.layout.item_images_look_adpter, null));
            }
        }
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View inflate = views.get(position);
        PhotoView photoView = inflate.findViewById(R.id.images_look_photo_view);

        // A URL containing "http" is used as it is; any other path is prefixed with the API host
        // before loading.
        if(images.get(position).getImages_url().contains("http")){
            ImageLoader.getInstance().displayImage(images.get(position).getImages_url(), photoView);
        }else{
            ImageLoader.getInstance().displayImage("http://api.example/" + images.get(position).getImages_url(), photoView);
        }
        // The cast assumes the context passed in is an Activity; tapping the photo then closes
        // that screen.
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView imageView, float x, float y) {
                ((Activity) context).finish();
            }
        });
        container.addView(inflate);
        return inflate;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is removed from the container but kept in views, so returning to the page adds
        // the same view again and reloads its image.
        View inflate = views.get(position);
        container.removeView(inflate);
    }
}

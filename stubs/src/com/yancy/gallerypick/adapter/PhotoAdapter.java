// Stand-in for GalleryPick (not served on Maven Central): only the members this app calls.
package com.yancy.gallerypick.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.yancy.gallerypick.bean.PhotoInfo;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.widget.GalleryImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Square image cells, three to a screen width, drawn by the config's ImageLoader. A tap selects the
 * image (multi-select: toggles it, up to the config's maximum) and reports the selection.
 */
public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    private final Context context;
    private final List<PhotoInfo> photoInfoList;
    private final List<String> selectPhoto = new ArrayList<>();
    private OnCallBack onCallBack;

    public PhotoAdapter(Activity activity, Context context, List<PhotoInfo> photoInfoList) {
        this.activity = activity;
        this.context = context;
        this.photoInfoList = photoInfoList;
    }

    public void setOnCallBack(OnCallBack onCallBack) {
        this.onCallBack = onCallBack;
    }

    /** Copies the given paths as the current selection. */
    public void setSelectPhoto(List<String> selectPhoto) {
        this.selectPhoto.clear();
        this.selectPhoto.addAll(selectPhoto);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = context.getResources().getDisplayMetrics().widthPixels / 3;
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        GalleryImageView imageView = new GalleryImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        CheckBox checkBox = new CheckBox(context);
        checkBox.setClickable(false);
        cell.addView(checkBox, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(cell) {
        };
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                String path = photoInfoList.get(position).path;
                GalleryConfig config = GalleryPick.getInstance().getGalleryConfig();
                if (config.isMultiSelect()) {
                    if (selectPhoto.contains(path)) {
                        selectPhoto.remove(path);
                    } else if (selectPhoto.size() < config.getMaxSize()) {
                        selectPhoto.add(path);
                    }
                } else {
                    selectPhoto.clear();
                    selectPhoto.add(path);
                }
                notifyItemChanged(position);
                if (onCallBack != null) {
                    onCallBack.OnClickPhoto(selectPhoto);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FrameLayout cell = (FrameLayout) holder.itemView;
        GalleryImageView imageView = (GalleryImageView) cell.getChildAt(0);
        CheckBox checkBox = (CheckBox) cell.getChildAt(1);
        String path = photoInfoList.get(position).path;
        GalleryConfig config = GalleryPick.getInstance().getGalleryConfig();
        int size = cell.getLayoutParams().width;
        imageView.setImageDrawable(null);
        config.getImageLoader().displayImage(activity, context, path, imageView, size, size);
        checkBox.setVisibility(config.isMultiSelect() ? View.VISIBLE : View.GONE);
        checkBox.setChecked(selectPhoto.contains(path));
    }

    @Override
    public int getItemCount() {
        return photoInfoList.size();
    }

    public interface OnCallBack {
        void OnClickCamera(List<String> selectPhoto);

        void OnClickPhoto(List<String> selectPhoto);
    }
}

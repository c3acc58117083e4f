/*
 * Drives a grid of picked photos for a list view, where each entry is a local file path or the
 * marker "add". Photos show a delete button. Deleting one removes it and restores the "add" tile
 * if it was gone. Every getView call also trims the list to nine entries once it reaches ten.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseListAdapter;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.List;

/**
 * 多图拖动列表
 * ↓↓↓↓↓↓↓↓↓↓↓↓
 **/
public class DrageImagesAdpter extends BaseListAdapter<String> {
    public DrageImagesAdpter(Context context) {
        super(context);

    }

    //将图片地址添加到图片集合开头
    public void prependImages(List<String> urls) {
        // New paths go in front in their given order. For example, [a, add] plus [x, y] becomes
        // [x, y, a, add].
        items.addAll(0, urls);
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_drage_images_adpter, null);
        }

        // A new holder is bound on every call and not kept on the view, so the lookups repeat even
        // for a recycled convertView.
        DrageImagesHolder drageImagesHolder = new DrageImagesHolder(convertView);

        // An entry equal to "add" is drawn as the add-photo tile with no delete button. Every
        // other entry is loaded as a local file path.
        if (items.get(position).equals("add")) {
            drageImagesHolder.ispgDelecteImg.setVisibility(View.GONE);
            drageImagesHolder.ispgImage.setImageURI(new Uri.Builder()
                    .scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
                    .path(String.valueOf(R.mipmap.ic_add_photo))
                    .build());

        } else {
            drageImagesHolder.ispgDelecteImg.setVisibility(View.VISIBLE);
            drageImagesHolder.ispgImage.setImageURI(new Uri.Builder()
                    .scheme(UriUtil.LOCAL_FILE_SCHEME) // "file"
                    .path(items.get(position))
                    .build());
        }
        drageImagesHolder.ispgDelecteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If "add" is the last entry, only the photo is removed. Otherwise the list was
                // full with no add tile, so "add" is appended after the removal. For example, nine
                // photos become eight photos plus the add tile.
                if (items.get(items.size() - 1).equals("add")) {
                    items.remove(position);
                    notifyDataSetChanged();
                } else {
                    items.remove(position);
                    items.add("add");
                    notifyDataSetChanged();
                }
            }
        });
        // Example: eight photos plus "add" with three paths prepended gives twelve entries.
        // Indexes 9 to 11 are removed, which drops the last two photos and the add tile and leaves
        // nine photos.
        if (items.size() >= 10) {//九张 和一张添加图片
            ToastUtils.showToast(context, "选择图片已上限");
            // The loop walks from the end down, so a removal never shifts an index it has yet to
            // visit.
            for (int i = items.size() - 1; i >= 9; i--) {
                items.remove(i);
            }
            notifyDataSetChanged();
        }

        return convertView;
    }


    /**
     * Its fields are filled by ButterKnife.bind in the constructor through the generated binding.
     */
    static
    class DrageImagesHolder {
        @BindView(R.id.ispg_image)
        SimpleDraweeView ispgImage;
        @BindView(R.id.ispg_delecte_img)
        ImageView ispgDelecteImg;

        DrageImagesHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * List adapter for the diary photo grid. Items are image paths, and the literal string "add" marks
 * the add-photo tile. getView shows the add tile without a delete icon, loads paths containing
 * "web" as remote images and other paths as local files. It wires each delete icon to remove its
 * entry and keep an "add" tile at the end. Once the list reaches ten entries it is cut back to
 * nine.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseListAdapter;

import java.util.List;

/**
 * 选择照片
 */

public class AddDiaryAdapter extends BaseListAdapter<String> {

    /**
     * Set from the constructor; no method shown here reads it.
     */
    private String initialPath;

    public AddDiaryAdapter(Context context, String path) {
        super(context);
        this.initialPath = path;
    }

    public void addImages(List<String> images) {
        // Inserting at index 0 puts the new paths ahead of the existing entries, so a trailing
        // "add" stays last.
        items.addAll(0, images);
        notifyDataSetChanged();
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_add_diary, null);
        }
        // A new holder is bound on every call, so fields are read from the row view each time
        // rather than from a tag.
        MyHandler myHandler = new MyHandler(convertView);
        // The "add" entry is shown as the add-photo tile, without a delete icon.
        if (items.get(position).equals("add")) {
            myHandler.imageViewdeleteImage.setVisibility(View.GONE);
            myHandler.simpleDraweeViewAddImage.setImageURI(new Uri.Builder().scheme(
                    "res").path(
                    String.valueOf(R.mipmap.ic_add_photo)).build());
        } else {
            // A path containing "web" anywhere is appended to the remote image base and loaded
            // from there; any other non-"add" path is built into a file URI.
            if (items.get(position).contains("web")){//网络图片
                myHandler.imageViewdeleteImage.setVisibility(View.VISIBLE);
                myHandler.simpleDraweeViewAddImage.setImageURI("http://diary-images.example/" +
                        items.get(position));
            }else {
                myHandler.imageViewdeleteImage.setVisibility(View.VISIBLE);
                myHandler.simpleDraweeViewAddImage.setImageURI(new Uri.Builder().scheme("file").path(items.get(position)).build());
            }
        }

        myHandler.imageViewdeleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the last entry is already "add", removing is enough; otherwise "add" is
                // appended so the add tile returns. Example: [a, b, add] with b deleted at 1 gives
                // [a, add].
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

        // Example: with 11 entries the loop removes indexes 10 and then 9, leaving 9. Going from
        // the end keeps the lower indexes in place while looping.
        if (items.size() >= 10) {
            Toast.makeText(context, "选择图片已上限", Toast.LENGTH_SHORT).show();
            // 从末尾删除，保留前9项
            for (int i = items.size() - 1; i >= 9; i--) {
                items.remove(i);
            }
            notifyDataSetChanged();
        }
        return convertView;
    }

    static class MyHandler {
        @BindView(R.id.simple_view_add_image)
        SimpleDraweeView simpleDraweeViewAddImage;
        @BindView(R.id.image_view_delect_image)
        ImageView imageViewdeleteImage;

        MyHandler(View view) {
            ButterKnife.bind(this, view);
        }
    }

}

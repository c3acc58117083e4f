/*
 * Fills a grid with BootPageData pictures, each showing an image, a caption and a selection mark.
 * getView inflates the item layout only when no view is offered for reuse, and keeps the
 * ButterKnife-bound holder in the view's tag. On reuse it recovers the holder from that tag. It
 * then sets the mark's visibility, starts the image load and sets the caption for the current
 * position.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseListAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.BootPageData;

public class BootPageTwoGridAdpter extends BaseListAdapter<BootPageData> {

    public BootPageTwoGridAdpter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BootPageTwoGridHolder pageTwoListAdpter;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.boot_page_view_two_list_adpter, null);
            pageTwoListAdpter = new BootPageTwoGridHolder(convertView);
            // Storing the holder in the tag lets later reuse of this view skip both inflation and
            // the view lookups.
            convertView.setTag(pageTwoListAdpter);

        } else {
            pageTwoListAdpter = (BootPageTwoGridHolder) convertView.getTag();
        }

        // is_select 1 shows the mark, and 2 hides it while keeping its space in the layout. Any
        // other value leaves the visibility as the view's previous use left it.
        if (items.get(position).getIs_select() == 1) {
            pageTwoListAdpter.imagesIsSelect.setVisibility(View.VISIBLE);
        } else if (items.get(position).getIs_select() == 2) {
            pageTwoListAdpter.imagesIsSelect.setVisibility(View.INVISIBLE);
        }
        // Fresco's SimpleDraweeView takes the Images_str string as a URI and loads the image
        // asynchronously, so the picture may appear after getView returns.
        pageTwoListAdpter.simpleBootPagesTwoList.setImageURI(items.get(position).getImages_str());
        pageTwoListAdpter.text_boot_page_two_adpter.setText(items.get(position).getStr_text());

        return convertView;
    }

    static class BootPageTwoGridHolder {
        @BindView(R.id.simple_boot_pages_two_list)
        SimpleDraweeView simpleBootPagesTwoList;
        @BindView(R.id.images_is_select)
        ImageView imagesIsSelect;
        @BindView(R.id.text_boot_page_two_adpter)
        TextView text_boot_page_two_adpter;

        BootPageTwoGridHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

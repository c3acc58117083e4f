/*
 * Shows one designer's cases as cards in the horizontal strip that LookingDesignerAdpter builds,
 * with one DesignerListData.DataBean.CaseListBean per card. Each card shows a cover image, the
 * case name and a summary line made of area, house style and style type. Tapping the cover opens
 * CaseDetailsActivity with the case id. The class is package-private, so only code in this package
 * can create it.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.DesignerListData;
import jasmine.com.tengsen.sent.jasmine.gui.activity.CaseDetailsActivity;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

class LookingDesignerImagesAdpter extends BaseItemClickAdapter<DesignerListData.DataBean.CaseListBean> {


    public LookingDesignerImagesAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder createHolder(View view) {
        return new LookingDesignerImagesHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LookingDesignerImagesHolder viewHolder = (LookingDesignerImagesHolder) holder;
        // The cover path is appended to a fixed base address, while the designer avatar goes
        // through UrlUtils instead.
        viewHolder.simpleImages.setImageURI("http://api.example/"+items.get(position).getCover());
        // The listener sits on the image only, not on the whole card. Because position is final, a
        // tap reads the case at the bound position from items.
        viewHolder.simpleImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("id", items.get(position).getId());
                ToastUtils.startActivity(context, CaseDetailsActivity.class, map);
            }
        });
        viewHolder.textDesignLeftName.setText(items.get(position).getName());
        // The line is built by plain concatenation. For example, area 120, house style "3 rooms"
        // and style type "modern" give "120㎡, 3 rooms, modern". A null object part prints as
        // "null".
        String strTextDesignRightNum=items.get(position).getArea() + "㎡, "+items.get(position).getHouse_style() + ", "+items.get(position).getStyle_type();
        viewHolder.textDesignRightNum.setText(strTextDesignRightNum);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_designer_images_adpter;
    }

    class LookingDesignerImagesHolder extends BaseItemHolder {
        @BindView(R.id.simple_images)
        SimpleDraweeView simpleImages;
        @BindView(R.id.text_design_left_name)
        TextView textDesignLeftName;
        @BindView(R.id.text_design_right_num)
        TextView textDesignRightNum;

        LookingDesignerImagesHolder(View itemView) {
            super(itemView);
        }
    }
}

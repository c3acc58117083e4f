/*
 * Fills designer rows in a RecyclerView, taking the avatar, name, summary, cover image, tag list
 * and works count from each HigherupsDesignData.DataBean in the base adapter's items list.
 * BaseItemClickAdapter builds rows from getLayoutId and createHolder, and onBindViewHolder then
 * rebuilds the row's tags and sets two click listeners. A tap on the cover opens
 * DesignerAllWorksActivity with the designer's id and works total. A tap on the left content area
 * opens LookingDesignerDetailsActivity with the id. Both go through ToastUtils.startActivity.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.HigherupsDesignData;
import jasmine.com.tengsen.sent.jasmine.gui.activity.DesignerAllWorksActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.LookingDesignerDetailsActivity;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;
import jasmine.com.tengsen.sent.jasmine.uitls.UrlUtils;

import java.util.HashMap;
import java.util.Map;

import pandapia.com.tengsen.panda.sent.basic.CustomView.FlowLayout;

public class HigherupsDesignAdpter extends BaseItemClickAdapter<HigherupsDesignData.DataBean> {

    /**
     * Kept for reading string resources and for starting activities from the click listeners.
     */
    private Context context4;
    /**
     * Inflates one tag view per tag name in onBindViewHolder.
     */
    private LayoutInflater inflater;

    public HigherupsDesignAdpter(Context context4) {
        super(context4);
        inflater = LayoutInflater.from(context4);
        this.context4 = context4;
    }

    @Override
    public BaseItemHolder createHolder(View v) {
        return new HigherupsDesignHolder(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_higherups_design_adpter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HigherupsDesignHolder obj = (HigherupsDesignHolder) holder;
        // Both image paths pass through UrlUtils.toAbsoluteUrl before they are given to their
        // SimpleDraweeView.
        obj.simpleDesignHead.setImageURI(UrlUtils.toAbsoluteUrl(items.get(position).getHeadimg()));
        obj.textDesignName.setText(items.get(position).getRealname());
        obj.textDesignDate.setText(items.get(position).getSummary());
        obj.simpleDesignRight.setImageURI(UrlUtils.toAbsoluteUrl(items.get(position).getCover()));
        //标签给控件进行赋值
        obj.flowLayoutTags.removeAllViews();
        // A recycled row still holds the previous item's tags, which the removal above clears. A
        // null or empty tag list leaves the layout empty.
        if (items.get(position).getTag_names()!=null&&items.get(position).getTag_names().size()!=0){
            for (int position2 = 0; position2 < items.get(position).getTag_names().size(); position2++) {
                // Each tag gets a fresh view from flow_text_hot_answer, inflated with no parent,
                // so three tag names add three views to the FlowLayout.
                View view = inflater.inflate(R.layout.flow_text_hot_answer, null);
                TextView tagView = view.findViewById(R.id.text_flow_tags);
                tagView.setText(items.get(position).getTag_names().get(position2)  );
                obj.flowLayoutTags.addView(view);
            }
        }

        //设计了几个作品
        String production = items.get(position).getProduction();
        // The works frame shows only for a non-empty count other than "0". For example, "3" shows
        // it, while "0", "" or null hide it as INVISIBLE, which keeps its space in the row.
        if (!TextUtils.isEmpty(production)){
            if (production.equals("0")){
                obj.frameImg.setVisibility(View.INVISIBLE);
            }else {
                obj.frameImg.setVisibility(View.VISIBLE);
            }
        }else {
            obj.frameImg.setVisibility(View.INVISIBLE);
        }
        // production is formatted even when the frame is hidden, so the count text is set on every
        // row.
        String answerstext =String.format(context4.getString(R.string.designer_numer), production);
        //顶替了占位符字符
        obj.textDesignRightNum.setText(answerstext);
        obj.simpleDesignRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> extras2 =new HashMap<>();
                // The listener reads items at click time, so it sends whatever item sits at this
                // bound position when the tap happens.
                extras2.put("id", items.get(position).getId());
                extras2.put("total", items.get(position).getProduction());
                ToastUtils.startActivity(context4, DesignerAllWorksActivity.class, extras2);
            }
        });
        //跳转到设计师内详
        obj.linearLeftContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> extras =new HashMap<>();
                // Only the id is passed here, unlike the cover tap, which also sends the works
                // total.
                extras.put("id", items.get(position).getId());
                ToastUtils.startActivity(context4, LookingDesignerDetailsActivity.class, extras);
            }
        });
    }

    class HigherupsDesignHolder extends  BaseItemClickAdapter<HigherupsDesignData.DataBean>.BaseItemHolder{

        @BindView(R.id.simple_design_head)
        SimpleDraweeView simpleDesignHead;
        @BindView(R.id.text_design_name)
        TextView textDesignName;
        @BindView(R.id.text_design_date)
        TextView textDesignDate;
        @BindView(R.id.flow_layout_tags)
        FlowLayout flowLayoutTags;
        @BindView(R.id.simple_design_right)
        SimpleDraweeView simpleDesignRight;
        @BindView(R.id.text_design_right_num)
        TextView textDesignRightNum;
        @BindView(R.id.linear_left_content)
        LinearLayout linearLeftContent;
        @BindView(R.id.frame_img)
        FrameLayout frameImg;
        HigherupsDesignHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}

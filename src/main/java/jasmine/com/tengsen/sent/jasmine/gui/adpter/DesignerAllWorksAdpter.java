/*
 * Fills each row of the designer works list with a case name, a cover image and its collect and
 * view counts. Each holder binds its own views through ButterKnife when it is constructed, and
 * onBindViewHolder then reads the item at the given position and writes it into those views.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.DesignerCaseListData;

/**
 *
 * 设计师 全部作品列表
 * ↓↓↓↓↓↓↓↓↓↓
 **/
public class DesignerAllWorksAdpter extends BaseItemClickAdapter<DesignerCaseListData.DataBean> {
    public DesignerAllWorksAdpter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_designer_all_works;
    }

    @Override
    public BaseItemHolder createHolder(View view) {
        return new DesignerAllWorksHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DesignerAllWorksHolder designerAllWorksHolder = (DesignerAllWorksHolder) holder;
        designerAllWorksHolder.textAllWorksThem.setText(items.get(position).getName());

        if (items.get(position).getCover().contains("http")) {
            designerAllWorksHolder.simpleAllWorks.setImageURI(items.get(position).getCover());
        } else {
            designerAllWorksHolder.simpleAllWorks.setImageURI("http://images.example/" + items.get(position).getCover());
        }

        // The count is joined with a text label, so 12 is shown as "12收藏". The view count below
        // follows the same rule.
        designerAllWorksHolder.textAllWorksCollect.setText(items.get(position).getCollected() + "收藏");

        designerAllWorksHolder.textAllWorksLook.setText(items.get(position).getPv() + "浏览");
    }

    class DesignerAllWorksHolder extends BaseItemHolder {
        @BindView(R.id.simple_all_works)
        SimpleDraweeView simpleAllWorks;
        @BindView(R.id.text_all_works_them)
        TextView textAllWorksThem;
        @BindView(R.id.text_all_works_collect)
        TextView textAllWorksCollect;
        @BindView(R.id.text_all_works_look)
        TextView textAllWorksLook;

        DesignerAllWorksHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated DesignerAllWorksHolder binding.
            ButterKnife.bind(this, itemView);
        }
    }
}

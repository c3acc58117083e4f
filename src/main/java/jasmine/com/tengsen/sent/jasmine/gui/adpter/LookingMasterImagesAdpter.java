/*
 * Displays case entries as RecyclerView rows, each showing a cover image and a project text.
 * getLayoutId names the row layout, and createHolder wraps a row view in
 * LookingMasterImagesHolder. onBindViewHolder fills that holder from the entry at the same
 * position in the inherited items list.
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
import jasmine.com.tengsen.sent.jasmine.entitydata.ForemanListsData;

public class LookingMasterImagesAdpter extends BaseItemClickAdapter<ForemanListsData.DataBean.CaseListBean>{


    public LookingMasterImagesAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder createHolder(View view) {
        return new LookingMasterImagesHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LookingMasterImagesHolder lookingMasterImagesHolder= (LookingMasterImagesHolder) holder;
        lookingMasterImagesHolder.simpleDesignRight.setImageURI("http://api.example/"+items.get(position).getCover());
        lookingMasterImagesHolder.textDesignRightNum.setText(items.get(position).getProject());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_look_master_images_adpter;
    }

    /**
     * Holds the two row views. Its fields are the ones the LookingMasterImagesHolder binding class
     * fills, and they are null after that binding is unbound.
     */
    class LookingMasterImagesHolder extends BaseItemHolder{
        @BindView(R.id.simple_design_right)
        SimpleDraweeView simpleDesignRight;
        @BindView(R.id.text_design_right_num)
        TextView textDesignRightNum;

        LookingMasterImagesHolder(View itemView) {
            super(itemView);
        }
    }
}

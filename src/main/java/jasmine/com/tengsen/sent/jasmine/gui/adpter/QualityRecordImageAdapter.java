/*
 * Shows the photos of one quality record inside that record's row. It holds the full record list
 * plus the index of its own record. getItemCount and onBindViewHolder both read that record's
 * image list, so the items must be added before the RecyclerView asks for the count.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.QualityRecordData;

public class QualityRecordImageAdapter extends BaseItemClickAdapter<QualityRecordData.DataBean> {
    /**
     * Index of the owning record in items. It is separate from the image index that
     * onBindViewHolder receives as its parameter.
     */
    private int position;

    public QualityRecordImageAdapter(Context context, int position) {
        super(context);
        this.position=position;
    }

    @Override
    public int getItemCount() {
        return items.get(position).getImgs().size();
    }

    @Override
    public BaseItemHolder createHolder(View view) {
        return new viewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_quality_record_image;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        viewHolder viewHolder = (viewHolder) holder;
        String url = (String) items.get(this.position).getImgs().get(position);
        // Values containing http are used as they are; any other value is treated as a path and
        // prefixed with the fixed API host.
        if(url.contains("http")){
            viewHolder.imageView.setImageURI(url);
        }else{
            viewHolder.imageView.setImageURI("http://api.example/" + url);
        }
    }

    class viewHolder extends BaseItemHolder {
        @BindView(R.id.image_view)
        SimpleDraweeView imageView;

        public viewHolder(View itemView) {
            super(itemView);

        }
    }
}

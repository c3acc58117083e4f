/*
 * Adapter that lists the steps of an inspection report. Each row shows a numbered title, the step
 * summary, who inspected it and when, and the step image; tapping the image opens
 * ImagesLookActivity. The image reference is turned into a URL the same way during binding and in
 * the click handler. A spacer is shown only under the last row.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.ImgesLookData;
import jasmine.com.tengsen.sent.jasmine.entitydata.InspectInfoData;
import jasmine.com.tengsen.sent.jasmine.gui.activity.ImagesLookActivity;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportDetailsAdpter extends BaseItemClickAdapter<InspectInfoData.DataBean.StepListBean> {

    public ReportDetailsAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder createHolder(View view) {
        return new ReportDetailsHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ReportDetailsHolder detailsHolder= (ReportDetailsHolder) holder;
        // Titles count from 1: position 0 shows the label followed by 1, and position 2 shows it
        // followed by 3.
        detailsHolder.textDetailsItemTitle.setText("隐蔽验收"+(position+1));
        detailsHolder.textViewSummary.setText(items.get(position).getSummary());
        detailsHolder.textDetailsItemPersonName.setText("验收人: "+items.get(position).getOperter());
        detailsHolder.textDetailsItemPersonDate.setText("验收时间: "+items.get(position).getCreate_time());
        String  img=items.get(position).getImg();
        Log.e("img",img);
        // A string containing "http" anywhere is used as a full URL; anything else, such as
        // "a/b.jpg", is treated as a path and prefixed with the fixed image host.
        if (img.contains("http")){
            Log.e("img","ok");
            detailsHolder.simpleDetailsItemContent.setImageURI(img);
        }else {
            detailsHolder.simpleDetailsItemContent.setImageURI("http://images.example/"+img);
        }


        detailsHolder.simpleDetailsItemContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a one-image gallery titled with the actual-inspection label and stores it
                // on the application singleton before starting ImagesLookActivity, so the data is
                // in place when the activity is launched.
                ImgesLookData data= new ImgesLookData();
                data.setImages_title("实际验收图");
                List<ImgesLookData.imagesBean> list=new ArrayList<>();
                ImgesLookData.imagesBean bean= new ImgesLookData.imagesBean();
                // position is captured at bind time, so at the moment of the tap the image is
                // re-read from whatever item sits at that index.
                String img=items.get(position).getImg();
                if (img.contains("http")){
                    bean.setImages_url(img);
                }else {
                    bean.setImages_url("http://images.example/"+img);
                }
                list.add(bean);
                data.setImagesBeanList(list);
                BaseApplication.getInstance().setLookData(data);
                ToastUtils.startActivity((Context) context, ImagesLookActivity.class);
            }
        });
        // Both branches are needed because holders are recycled; only the final row shows the
        // spacer.
        if (position==items.size()-1){
            detailsHolder.viewNoThing.setVisibility(View.VISIBLE);
        }else {
            detailsHolder.viewNoThing.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_report_details_adpter;
    }

    class ReportDetailsHolder extends BaseItemHolder {
        @BindView(R.id.text_details_item_title)
        TextView textDetailsItemTitle;
        @BindView(R.id.simple_details_item_content)
        SimpleDraweeView simpleDetailsItemContent;
        @BindView(R.id.text_images_details_name)
        TextView textImagesDetailsName;
        @BindView(R.id.text_details_item_person_name)
        TextView textDetailsItemPersonName;
        @BindView(R.id.text_details_item_person_date)
        TextView textDetailsItemPersonDate;
        @BindView(R.id.text_view_summary)
        TextView textViewSummary;
        @BindView(R.id.view_no_thing)
        View viewNoThing;

        ReportDetailsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}

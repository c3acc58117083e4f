/*
 * Lists past requests with a time, furniture type, summary and cover image, and opens an image
 * viewer when the image is tapped. Binding reads the item at position. The tap handler turns that
 * item's image paths into full addresses, stores them in an ImgesLookData on the BaseApplication
 * instance and then starts ImagesLookActivity.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.ImgesLookData;
import jasmine.com.tengsen.sent.jasmine.entitydata.PastRecordsRequestData;
import jasmine.com.tengsen.sent.jasmine.gui.activity.ImagesLookActivity;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：历史记录的适配器
 */
public class PastRecordsRequestAdapter extends BaseItemClickAdapter<PastRecordsRequestData.DataBean> {
    public PastRecordsRequestAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder createHolder(View itemView) {
        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyHolder myHolder = (MyHolder) holder;
        // The row text gets a caption in front of each value: an application-time caption before
        // create_time and a furniture-type caption before category.
        myHolder.textCreateTime.setText("申请时间：" + items.get(position).getCreate_time());
        myHolder.textType.setText("家具类型：" + items.get(position).getCategory());
        myHolder.textContent.setText(items.get(position).getSummary());
        // TextUtils.isEmpty treats null and "" the same way, so a row with no cover hides the
        // image. Both branches set visibility because holders are recycled.
        if (TextUtils.isEmpty(items.get(position).getCover())) {
            myHolder.simpleImg.setVisibility(View.GONE);
        } else {
            myHolder.simpleImg.setVisibility(View.VISIBLE);
            // The cover value is a path appended to a fixed server base address.
            myHolder.simpleImg.setImageURI("http://api.example/" + items.get(position).getCover());
        }
        // The listener is attached on every bind, but a hidden image cannot be tapped, so only
        // rows with a cover open the viewer.
        myHolder.simpleImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImgesLookData imgesLookData = new ImgesLookData();
                List<ImgesLookData.imagesBean> imagesBeanList = new ArrayList<>();
                // Each image path gets the same base address as the cover. An empty images list
                // gives an empty viewer list, and a null one throws here.
                for (int i = 0; i < items.get(position).getImages().size(); i++) {
                    ImgesLookData.imagesBean imagesBean = new ImgesLookData.imagesBean();
                    imagesBean.setImages_url("http://api.example/" + items.get(position).getImages().get(i));
                    imagesBeanList.add(imagesBean);
                }
                imgesLookData.setImagesBeanList(imagesBeanList);
                // The look data is stored before the activity starts, so it is already set when
                // the viewer opens.
                BaseApplication.getInstance().setLookData(imgesLookData);
                ToastUtils.startActivity((Context) context, ImagesLookActivity.class);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.adapter_past_records_request;
    }

    class MyHolder extends BaseItemHolder {
        @BindView(R.id.text_create_time)
        TextView textCreateTime;
        @BindView(R.id.text_status)
        TextView textStatus;
        @BindView(R.id.text_type)
        TextView textType;
        @BindView(R.id.text_content)
        TextView textContent;
        @BindView(R.id.simple_img)
        SimpleDraweeView simpleImg;

        public MyHolder(View itemView) {
            super(itemView);
        }
    }
}

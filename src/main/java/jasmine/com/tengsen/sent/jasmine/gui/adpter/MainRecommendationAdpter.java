/*
 * Shows recommended items in a RecyclerView as a cover image, a name and one summary line built
 * from area, house type, style and job type. createHolder wraps each row view in
 * MainRecommendationHolder, whose constructor binds its fields through ButterKnife.
 * onBindViewHolder reads the entry at the row's position from the inherited items list and sets
 * all three views.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.MainHomeRecommendData;

public class MainRecommendationAdpter extends BaseItemClickAdapter<MainHomeRecommendData.DataBean> {

    public MainRecommendationAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder createHolder(View view) {
        return new MainRecommendationHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MainRecommendationHolder recommendationHolder= (MainRecommendationHolder) holder;
        // A cover containing "http" is used as given, and any other cover gets the API host
        // prefix. A null cover throws NullPointerException.
        if (items.get(position).getCover().contains("http")){
            recommendationHolder.simpleItemMainRecommend.setImageURI(items.get(position).getCover());
        }else {
            recommendationHolder.simpleItemMainRecommend.setImageURI("http://api.example/"+items.get(position).getCover());
        }
        recommendationHolder.textTitleItemMainRecommend.setText(items.get(position).getName());
        // Joins the non-empty area, house type, style and job type into one line
        String data=null;
        // After this step data is either null or non-empty, and every later step keeps it that
        // way. Parts that are null or empty add nothing, and if all four are empty, data stays
        // null and the line shows empty.
        if (items.get(position).getArea()!=null&&!TextUtils.isEmpty(items.get(position).getArea())){
           data=items.get(position).getArea()+"㎡/";
        }
        if (items.get(position).getHouse_type()!=null&&!TextUtils.isEmpty(items.get(position).getHouse_type())){
            if (data==null||TextUtils.isEmpty(data)){
                  data=items.get(position).getHouse_type()+"/";
            }else {
             data=data+items.get(position).getHouse_type()+"/";
            }
        }
        // Style adds no trailing slash, which is why the job type step below has to check how data
        // ends.
        if (items.get(position).getStyle()!=null&&!TextUtils.isEmpty(items.get(position).getStyle())){
            if (data==null||TextUtils.isEmpty(data)){
               data=items.get(position).getStyle();
            }else {
               data=data+items.get(position).getStyle();
            }
        }
        // Job type is the only part that brings its own leading slash, unless data already ends with one. Area and house type carry a
        // trailing one, and style carries none.
        if (items.get(position).getJob_type()!=null&&!TextUtils.isEmpty(items.get(position).getJob_type())){
            if (data==null||TextUtils.isEmpty(data)){
               data=items.get(position).getJob_type();
            }else {
               // With area "90", house type "3B", style "modern" and job type "full", data grows
               // from "90㎡/" to "90㎡/3B/" to "90㎡/3B/modern" to "90㎡/3B/modern/full". With only
               // area and job type, "90㎡/" already ends in "/", giving "90㎡/full".
               data=data+(data.endsWith("/")?"":"/")+items.get(position).getJob_type();
            }
        }
        // A row with only area or only house type keeps its trailing slash, for example "3B/".
        recommendationHolder.textTiltleDataItemMainRecommend.setText(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_main_recommend_adpter;
    }

    class MainRecommendationHolder extends BaseItemHolder{
        @BindView(R.id.simple_item_main_recommend)
        SimpleDraweeView simpleItemMainRecommend;
        @BindView(R.id.text_title_item_main_recommend)
        TextView textTitleItemMainRecommend;
        @BindView(R.id.text_date_item_main_recommend)
        TextView textTiltleDataItemMainRecommend;
        MainRecommendationHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields from itemView before onBindViewHolder reads them.
            ButterKnife.bind(this,itemView);
        }
    }
}

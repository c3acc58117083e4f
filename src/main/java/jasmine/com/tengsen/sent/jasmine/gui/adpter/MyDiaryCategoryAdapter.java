/*
 * Shows the entries of one diary group, with each row holding a date, text, a nested list of
 * images and an edit area. MyDiaryAdapter creates one of these for each group row and fills it
 * through addItems with that group's content list. Binding a row builds a new
 * MyDiaryCategoryImgAdapter for the entry's images. It also wires the edit area to open
 * MyDiaryAddDiaryActivity in edit mode for the entry's id.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.DiaryData;
import jasmine.com.tengsen.sent.jasmine.gui.activity.MyDiaryAddDiaryActivity;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class MyDiaryCategoryAdapter extends BaseItemClickAdapter<DiaryData.DataBean.DiaryListBean.ContentListBean> {
    /**
     * Context used for the nested image adapter, its layout manager and for starting the editor
     * activity.
     */
    private Context context7;
    public MyDiaryCategoryAdapter(Context context) {
        super(context);
        this.context7=context;
    }

    @Override
    public BaseItemHolder createHolder(View item) {
        return new MyViewHolder(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_my_diary_category;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder= (MyViewHolder) holder;
        myViewHolder.textViewDate.setText(items.get(position).getDate());
        myViewHolder.textViewContent.setText(items.get(position).getContent());

        // When getImages() is null, the image list is emptied, so a reused row shows no images of
        // another entry.
        MyDiaryCategoryImgAdapter myDiaryCategoryImgAdapter = new MyDiaryCategoryImgAdapter(context7);
        // The layout manager is set only in this branch. When images are null, only the adapter is
        // removed, and the RecyclerView keeps any layout manager it already had.
        if (items.get(position).getImages() != null) {
            myDiaryCategoryImgAdapter.addItems(items.get(position).getImages());
            myViewHolder.recyclerViewImage.setAdapter(myDiaryCategoryImgAdapter);
            myViewHolder.recyclerViewImage.setLayoutManager(new LinearLayoutManager(context7));
        } else {
            myViewHolder.recyclerViewImage.setAdapter(null);
        }
        // Each bind sets a new listener that replaces the previous one. When clicked, it reads
        // items.get(position) using the position captured at bind time.
        myViewHolder.linearLayoutEditContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // open the diary editor for this entry
                Map<String, Object> map = new HashMap<>();
                // The type "edit" together with the entry id forms the map handed on with the
                // activity class. For example, an entry with id 12 gives {type=edit, id=12}.
                map.put("type", "edit");
                map.put("id",items.get(position).getId());
                ToastUtils.startActivity(context7, MyDiaryAddDiaryActivity.class,map);
            }
        });
    }





    class MyViewHolder extends BaseItemHolder {

        @BindView(R.id.text_view_date)
        TextView textViewDate;
        @BindView(R.id.text_view_content)
        TextView textViewContent;
        @BindView(R.id.recycler_view_image)
        RecyclerView recyclerViewImage;
        @BindView(R.id.linear_layout_edit_content)
        LinearLayout linearLayoutEditContent;
        public MyViewHolder(View item) {
            super(item);
        }
    }


}

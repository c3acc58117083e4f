/*
 * Lists diary groups, with each row showing a category name above a nested RecyclerView of that
 * group's entries. Binding a row builds a fresh MyDiaryCategoryAdapter filled from the group's
 * content list, so a reused row has its entries fully replaced. A spare view in the row is shown
 * only on the final row.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.DiaryData;

public class MyDiaryAdapter extends BaseItemClickAdapter<DiaryData.DataBean.DiaryListBean> {
    /**
     * Kept so that each nested adapter and layout manager created during binding gets the same
     * context as this adapter.
     */
    private Context context6;
    public MyDiaryAdapter(Context context) {
        super(context);
        context6 = context;
    }

    @Override
    public BaseItemHolder createHolder(View item) {
        return new MyViewHolder(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_my_diary;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.textViewCategoryName.setText(items.get(position).getCategory());
        // A new inner adapter and a new LinearLayoutManager are created on every bind rather than
        // reused from the holder.
        MyDiaryCategoryAdapter myDiaryCategoryAdapter = new MyDiaryCategoryAdapter(context6);
        myDiaryCategoryAdapter.addItems(items.get(position).getContent_list());
        myViewHolder.recyclerViewContentList.setAdapter(myDiaryCategoryAdapter);
        myViewHolder.recyclerViewContentList.setLayoutManager(new LinearLayoutManager(context6));
        // Only the row at items.size()-1 shows otherView. With five groups, position 4 shows it
        // and positions 0 to 3 hide it. Setting GONE in the else branch also resets a recycled row
        // that was once last.
        if(position==items.size()-1){
            Log.e("position",position+"");
            myViewHolder.otherView.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.otherView.setVisibility(View.GONE);
        }

    }
    class MyViewHolder extends BaseItemHolder {
        @BindView(R.id.text_view_category_name)
        TextView textViewCategoryName;
        @BindView(R.id.recycler_view_content_list)
        RecyclerView recyclerViewContentList;
        @BindView(R.id.other_view)
        View otherView;
        public MyViewHolder(View item) {
            super(item);
        }
    }

}

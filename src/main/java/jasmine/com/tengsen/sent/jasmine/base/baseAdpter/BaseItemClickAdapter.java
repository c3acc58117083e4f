/*
 * Base class for RecyclerView adapters that keep a list of items, inflate one layout for each row
 * and report row clicks to a single listener. Subclasses supply the layout id and a holder built
 * on BaseItemHolder and bind the data themselves. Each holder binds its views with ButterKnife
 * when it is created and sends clicks to whatever listener is set at the time of the click.
 */
package jasmine.com.tengsen.sent.jasmine.base.baseAdpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * 带点击item事件的adpter
 */

public abstract class BaseItemClickAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;

    /**
     * Public and replaceable: setItems and the list constructor store the caller's own list
     * reference, so outside changes to that list show up here after a notify call.
     */
    public List<T> items = new ArrayList<>();
    /**
     * context
     */
    protected Context context;

    public BaseItemClickAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * @param mItems 追加的数据
     */
    public void addItems(List<T> mItems) {
        // Appends to the current list in place and then refreshes every row rather than only the
        // new range.
        this.items.addAll(mItems);
        notifyDataSetChanged();
    }

    /**
     * 带数据的构造
     */
    public BaseItemClickAdapter(Context context, List<T> items) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * @param items 更新
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * @return items
     */
    public List<T> getItems() {
        return items;
    }


    /**
     * 清空
     */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }



    /**
     * create View Holder
     *
     * @param view convert view
     * @return new instance
     */
    public abstract BaseItemHolder createHolder(View view);

    /**
     * get layout id
     *
     * @return layout id
     */
    public abstract int getLayoutId();


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        return createHolder(inflater.inflate(getLayoutId(), parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list, possible through setItems or the list constructor, counts as no rows.
        return items != null ? items.size() : 0;
    }

    /**
     * item点击事件接口
     */
    public interface OnItemClickListener2 {
        void onItemClick(int position, View view);
    }

    /**
     * Read at click time, not when the holder is built, so a listener set after the rows exist
     * still gets clicks.
     */
    protected OnItemClickListener2 itemClickListener;

    public void setOnItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * ViewHolder的父类
     */
    public abstract class BaseItemHolder extends RecyclerView.ViewHolder {
        /**
         * An inner class rather than a static one, so the holder can reach the adapter's
         * itemClickListener.
         */
        public BaseItemHolder(final View root) {
            super(root);
            ButterKnife.bind(this, root);
            // The position comes from getAdapterPosition() at the moment of the click, so it
            // follows inserts and removals made after binding.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //点击事件
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(getAdapterPosition(), root);
                }
            });
        }
    }
}

/*
 * Base class for ListView adapters that holds a typed item list and a LayoutInflater for
 * subclasses, which supply getView. Row count and item lookup treat a null list as empty.
 */
package jasmine.com.tengsen.sent.jasmine.base.baseAdpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * listview的Adapter
 */

public abstract class BaseListAdapter<T> extends BaseAdapter{
    /**
     * context
     */
    protected Context context;
    protected LayoutInflater inflater;//布局填充器
    /**
     * The list constructor replaces this default with the caller's list reference.
     */
    protected List<T> items = new ArrayList<>();

    /**
     * @param mItems 追加的数据
     */
    public void addItems(List<T> mItems) {
        this.items.addAll(mItems);
        notifyDataSetChanged();
    }
    /**
     * 清空
     */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }
    /**
     * @return items
     */
    public List<T> getItems() {
        return items;
    }
    /**
     * 空的构造
     */
    public BaseListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }
    /**
     * 构造
     */
    public BaseListAdapter(Context context, List<T> items) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // An index at or beyond the list size returns null instead of throwing.
        return items != null && items.size() > i ? items.get(i) : null;
    }



    @Override
    public long getItemId(int i) {
        // The row position serves as the id, so ids are not stable when items are added or
        // removed.
        return i;
    }
}

/*
 * Shows a full-width popup, as tall as its content, holding one row of share channels laid out as
 * a grid with one column per channel. A tap on a cell is turned into the channel value at that
 * position of the constructor's list, plus the position, and passed to the listener if one is set.
 * The listener field is read at click time, so it can be set or replaced at any point after
 * construction.
 */
package jasmine.com.tengsen.sent.jasmine.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.List;

import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.SharePopAdpter;

/**
 * 底部分享栏：渠道 1微信 2朋友圈 3QQ 4QQ空间 5微博
 */
public class SharePopupWindow extends PopupWindow {
    /**
     * Null until setOnShareItemClickListener is called; taps made while it is null are dropped.
     */
    private OnShareItemClickListener onShareItemClickListener;

    public SharePopupWindow(Activity activity, final List<Integer> channels) {
        super(activity);
        RecyclerView recyclerView = new RecyclerView(activity);
        // Math.max keeps the span count at least 1, which GridLayoutManager requires, so an empty
        // channel list gives one empty column instead of an exception.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, Math.max(1, channels.size())));
        SharePopAdpter adapter = new SharePopAdpter(activity);
        adapter.setItems(channels);
        adapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View view) {
                if (onShareItemClickListener != null) {
                    // The value comes from the captured channels list, so the adapter's positions
                    // must keep that list's order; e.g. channels [1, 3] and a tap on position 1
                    // report type 3.
                    onShareItemClickListener.onShareItemClick(channels.get(position), position);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Focusable lets the back key reach the popup, and with the background drawable set above,
        // a touch outside it dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setOnShareItemClickListener(OnShareItemClickListener onShareItemClickListener) {
        this.onShareItemClickListener = onShareItemClickListener;
    }

    public interface OnShareItemClickListener {
        void onShareItemClick(int type, int position);
    }
}

/*
 * Shows BootPageOneData items in a RecyclerView as one button each, and forwards button taps to a
 * listener that the caller registers. The base adapter supplies the item list, the context and the
 * layout from getLayoutId. createHolder wraps each inflated view in a holder that binds the
 * button, and onBindViewHolder fills it in. An item's pages_int value picks the button's style.
 * Each bind installs a fresh click listener carrying that row's position.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.BootPageOneData;

public class BootPageOneAdpter extends BaseItemClickAdapter<BootPageOneData> {

    protected BootPageOneAdpter.AddClickListener addClickListener;
    private int mode;

    public BootPageOneAdpter(Context context, int mode) {
        super(context);
        this.mode = mode;
    }


    @Override
    public BaseItemHolder createHolder(View view) {
        return new BootPageOneHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BootPageOneHolder oneHolder = (BootPageOneHolder) holder;
        oneHolder.btnAdpter.setText(items.get(position).getName());
        // pages_int 0 gives the btn_add_new_house background with color_font_75 text, and 1 gives
        // bg_commit with gallery_white text. Any other value sets neither, so a reused button
        // keeps the style of the row it last showed.
        if (items.get(position).getPages_int() == 0) {
            oneHolder.btnAdpter.setBackgroundResource(R.drawable.btn_add_new_house);
            oneHolder.btnAdpter.setTextColor(context.getResources().getColor(R.color.color_font_75));
        } else if (items.get(position).getPages_int() == 1) {
            oneHolder.btnAdpter.setBackgroundResource(R.drawable.bg_commit);
            oneHolder.btnAdpter.setTextColor(context.getResources().getColor(R.color.gallery_white));
        }

        oneHolder.btnAdpter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at tap time, so a listener set after binding still
                // receives taps. With none set, a tap does nothing.
                if (addClickListener != null) {
                    addClickListener.onAddClick(position, view);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.boot_pages_adpter_item;
    }

    /**
     * Receives the position that was captured when the tapped row was bound, together with the
     * tapped button.
     */
    public interface AddClickListener {

        void onAddClick(int position, View view);
    }

    public void setOnAddClickListener(BootPageOneAdpter.AddClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }


    class BootPageOneHolder extends BaseItemHolder {

        @BindView(R.id.btn_adpter)
        Button btnAdpter;

        /**
         * ButterKnife.bind fills btnAdpter here, which needs the inflated layout to contain
         * btn_adpter.
         */
        BootPageOneHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}

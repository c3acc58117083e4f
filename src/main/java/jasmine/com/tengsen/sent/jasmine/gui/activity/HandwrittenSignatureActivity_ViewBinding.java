/*
 * Connects the signature screen's fields and clicks to its layout. The constructor looks up every
 * bound id in the source view, casts it to the field type and stores it on the target. The four
 * clickable views also get debouncing click listeners that all forward to onViewClicked. unbind
 * reverses this: it nulls every field, detaches the four listeners and can run only once.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;

import pandapia.com.tengsen.panda.sent.basic.CustomView.MyRecyclerView;

public class HandwrittenSignatureActivity_ViewBinding implements Unbinder {

    private HandwrittenSignatureActivity target;

    /**
     * The four clickable views are kept here so unbind can remove their listeners after the
     * target's fields have been cleared.
     */
    private View viewLeftMainFinsh,viewMainTitleRightSet,viewHandSignRewrite,viewHeadTakePhoto;

    @UiThread
    public HandwrittenSignatureActivity_ViewBinding(HandwrittenSignatureActivity target) {
        // The activity form binds against the window's decor view, so ids anywhere in the window
        // are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HandwrittenSignatureActivity_ViewBinding(final HandwrittenSignatureActivity target, View source) {
        this.target = target;

        View view;

        // findRequiredView throws an exception naming the field and method if the id is absent
        // from the layout, rather than leaving the field null.
        view = Utils.findRequiredView(source, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh' and method 'onViewClicked'");
        target.linearLeftMainFinsh = Utils.castView(view, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh'", LinearLayout.class);
        viewLeftMainFinsh = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Views without click handlers are found and cast in one step.
        target.textDefaultMainTitle = Utils.findRequiredViewAsType(source, R.id.text_default_main_title, "field 'textDefaultMainTitle'", TextView.class);

        target.textRightState = Utils.findRequiredViewAsType(source, R.id.text_right_state, "field 'textRightState'", TextView.class);

        view = Utils.findRequiredView(source, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet' and method 'onViewClicked'");
        target.linearMainTitleRightSet = Utils.castView(view, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet'", LinearLayout.class);
        viewMainTitleRightSet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.frameHandView = Utils.findRequiredViewAsType(source, R.id.frame_hand_view, "field 'frameHandView'", FrameLayout.class);

        view = Utils.findRequiredView(source, R.id.btn_hand_sign_rewrite, "field 'btnHandSignRewrite' and method 'onViewClicked'");
        target.btnHandSignRewrite = Utils.castView(view, R.id.btn_hand_sign_rewrite, "field 'btnHandSignRewrite'", Button.class);
        viewHandSignRewrite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.simple_head_take_photo, "field 'simpleHeadTakePhoto' and method 'onViewClicked'");
        target.simpleHeadTakePhoto = Utils.castView(view, R.id.simple_head_take_photo, "field 'simpleHeadTakePhoto'", SimpleDraweeView.class);
        viewHeadTakePhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.recyclerScreenImages = Utils.findRequiredViewAsType(source, R.id.recycler_screen_images, "field 'recyclerScreenImages'", MyRecyclerView.class);

        target.headImagesUrl = Utils.findRequiredViewAsType(source, R.id.head_images_url, "field 'headImagesUrl'", ImageView.class);

        target.handSignImages = Utils.findRequiredViewAsType(source, R.id.hand_sign_images, "field 'handSignImages'", ImageView.class);

        target.textDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", TextView.class);

        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);

        target.linShowSign = Utils.findRequiredViewAsType(source, R.id.lin_show_sign, "field 'linShowSign'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HandwrittenSignatureActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearLeftMainFinsh = null;

        target.textDefaultMainTitle = null;

        target.textRightState = null;

        target.linearMainTitleRightSet = null;

        target.frameHandView = null;

        target.btnHandSignRewrite = null;

        target.simpleHeadTakePhoto = null;

        target.recyclerScreenImages = null;

        target.headImagesUrl = null;

        target.handSignImages = null;

        target.textDate = null;

        target.scrollView = null;

        target.linShowSign = null;

        // Listeners are removed so the views no longer hold references back to the activity.
        viewLeftMainFinsh.setOnClickListener(null);
        viewLeftMainFinsh = null;

        viewMainTitleRightSet.setOnClickListener(null);
        viewMainTitleRightSet = null;

        viewHandSignRewrite.setOnClickListener(null);
        viewHandSignRewrite = null;

        viewHeadTakePhoto.setOnClickListener(null);
        viewHeadTakePhoto = null;
    }
}

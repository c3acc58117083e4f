/*
 * Binds SettingZodiacActivity's web view, title text and right title area, and routes clicks on
 * the back area to onViewClicked with the clicked view. The activity has no field for the back
 * area, so its view is kept here only so unbind can remove the click listener. A missing id or a
 * view of the wrong type makes the matching lookup fail during binding.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.basecamp.turbolinks.TurbolinksView;

import jasmine.com.tengsen.sent.jasmine.R;

public class SettingZodiacActivity_ViewBinding implements Unbinder {
    private SettingZodiacActivity target;

    private View viewRelativeLayoutBack;

    @UiThread
    public SettingZodiacActivity_ViewBinding(SettingZodiacActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingZodiacActivity_ViewBinding(final SettingZodiacActivity target, View source) {
        this.target = target;

        View view;
        target.postsDetailsTur = Utils.findRequiredViewAsType(source, R.id.posts_details_tur, "field 'postsDetailsTur'", TurbolinksView.class);
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
        target.linearLayoutRight = Utils.findRequiredViewAsType(source, R.id.lin_title_right, "field 'linearLayoutRight'", LinearLayout.class);
        // Looked up only for its click; the quoted text names the method in the error message.
        view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
        viewRelativeLayoutBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing v lets onViewClicked choose its action by view id.
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingZodiacActivity target = this.target;
        // Blocks a second unbind, since the first one sets the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.postsDetailsTur = null;
        target.textViewTitle = null;
        target.linearLayoutRight = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        viewRelativeLayoutBack.setOnClickListener(null);
        viewRelativeLayoutBack = null;
    }
}

/*
 * Assigns MyNoticeActivity's title, list, SpringView and empty-state views by id from a root view,
 * and routes back-button clicks to onViewClicked through a debouncing listener. unbind clears them
 * all and can be called only once.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;

import jasmine.com.tengsen.sent.jasmine.R;

public class MyNoticeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private MyNoticeActivity target;

  private View viewBack;

  @UiThread
  public MyNoticeActivity_ViewBinding(MyNoticeActivity target) {
    // The decor view is the root, so every view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNoticeActivity_ViewBinding(final MyNoticeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.recyclerViewMyNotice = Utils.findRequiredViewAsType(source, R.id.recycler_view_my_notice, "field 'recyclerViewMyNotice'", RecyclerView.class);
    target.springViewMyNotice = Utils.findRequiredViewAsType(source, R.id.spring_view_my_notice, "field 'springViewMyNotice'", SpringView.class);
    target.linearLayoutNoData = Utils.findRequiredViewAsType(source, R.id.lin_no_data, "field 'linearLayoutNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNoticeActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.recyclerViewMyNotice = null;
    target.springViewMyNotice = null;
    target.linearLayoutNoData = null;

    // Removing the listener drops its reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

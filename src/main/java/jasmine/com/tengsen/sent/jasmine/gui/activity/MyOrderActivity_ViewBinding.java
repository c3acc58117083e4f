/*
 * Binds MyOrderActivity's title, tab layout and view pager by id from a root view, and sends
 * back-button clicks to onViewClicked through a debouncing listener. unbind clears those fields
 * and the listener, and throws if called twice.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind detects this and throws.
   */
  private MyOrderActivity target;

  private View viewBack;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Uses the window's decor view so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or mismatched view type throws, naming the field in the message.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.tabLayoutOrder = Utils.findRequiredViewAsType(source, R.id.tab_layout_my_order, "field 'tabLayoutOrder'", TabLayout.class);
    target.viewPagerOrder = Utils.findRequiredViewAsType(source, R.id.view_pager_my_order, "field 'viewPagerOrder'", ViewPager.class);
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
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.tabLayoutOrder = null;
    target.viewPagerOrder = null;

    // Detaching the listener removes its reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

/*
 * Connects MyHouseActivity to its layout. Four views are found by id and stored in the activity's
 * fields. The back view and both add views get click listeners that pass the clicked view to
 * onViewClicked. These three views are kept so that unbind can detach their listeners and clear
 * the activity's fields; calling unbind a second time throws.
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

public class MyHouseActivity_ViewBinding implements Unbinder {
  private MyHouseActivity target;

  private View viewBack;

  private View viewAddHouse;

  private View viewAddMyHouse;

  @UiThread
  public MyHouseActivity_ViewBinding(MyHouseActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHouseActivity_ViewBinding(final MyHouseActivity target, View source) {
    this.target = target;

    View view;
    target.rvMyHouse = Utils.findRequiredViewAsType(source, R.id.recycler_view_my_house, "field 'rvMyHouse'", RecyclerView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.springViewMyHouse = Utils.findRequiredViewAsType(source, R.id.spring_view_my_house, "field 'springViewMyHouse'", SpringView.class);
    // The lin_no_measure_house id is bound to linNoHouse, the empty-state layout. A lookup that
    // finds no such view, or a view of the wrong type, throws an exception naming the field.
    target.linNoHouse = Utils.findRequiredViewAsType(source, R.id.lin_no_measure_house, "field 'linNoHouse'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    viewBack = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_add_house, "method 'onViewClicked'");
    viewAddHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_add_my_house, "method 'onViewClicked'");
    viewAddMyHouse = view;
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
    MyHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail on the check above.
    this.target = null;

    target.rvMyHouse = null;
    target.textViewTitle = null;
    target.springViewMyHouse = null;
    target.linNoHouse = null;

    // Detaching the listeners stops the views from keeping the activity reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAddHouse.setOnClickListener(null);
    viewAddHouse = null;
    viewAddMyHouse.setOnClickListener(null);
    viewAddMyHouse = null;
  }
}

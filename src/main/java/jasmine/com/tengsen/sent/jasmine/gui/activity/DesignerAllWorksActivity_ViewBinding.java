/*
 * Connects DesignerAllWorksActivity's annotated fields to the views with matching ids and routes
 * clicks on the back area to onViewClicked. The one-argument constructor searches the activity's
 * decor view, and the two-argument one searches any given root. unbind clears every field and the
 * listener it set, and it works only once: a second call throws IllegalStateException.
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

public class DesignerAllWorksActivity_ViewBinding implements Unbinder {
  private DesignerAllWorksActivity target;

  /**
   * Kept only so that unbind can detach the click listener installed below.
   */
  private View viewLeftFinish;

  @UiThread
  public DesignerAllWorksActivity_ViewBinding(DesignerAllWorksActivity target) {
    // The decor view is the root of the activity window, so every id in the content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DesignerAllWorksActivity_ViewBinding(final DesignerAllWorksActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the description names both the field and the method, for the
    // error message.
    view = Utils.findRequiredView(source, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh' and method 'onViewClicked'");
    target.linearLeftMainFinsh = Utils.castView(view, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh'", LinearLayout.class);
    viewLeftFinish = view;
    // The debouncing listener drops a second click that comes in quick succession, so a double tap
    // calls finish through onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.textDefaultMainTitle = Utils.findRequiredViewAsType(source, R.id.text_default_main_title, "field 'textDefaultMainTitle'", TextView.class);
    target.textRightState = Utils.findRequiredViewAsType(source, R.id.text_right_state, "field 'textRightState'", TextView.class);
    target.linearMainTitleRightSet = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet'", LinearLayout.class);
    target.recyclerDesignerAllWorks = Utils.findRequiredViewAsType(source, R.id.recycler_designer_all_works, "field 'recyclerDesignerAllWorks'", RecyclerView.class);
    target.springDesignerAllWorks = Utils.findRequiredViewAsType(source, R.id.spring_designer_all_works, "field 'springDesignerAllWorks'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DesignerAllWorksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the guard above trip on any later call.
    this.target = null;

    target.linearLeftMainFinsh = null;
    target.textDefaultMainTitle = null;
    target.textRightState = null;
    target.linearMainTitleRightSet = null;
    target.recyclerDesignerAllWorks = null;
    target.springDesignerAllWorks = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // anonymous class.
    viewLeftFinish.setOnClickListener(null);
    viewLeftFinish = null;
  }
}

/*
 * Connects DecorateStrategyActivity's annotated fields and its click handler to views in the
 * layout. The constructor looks up each required view by id under the source view, casts it,
 * stores it in the activity, and gives the back area and the stage button a debouncing listener
 * that forwards to onViewClicked. unbind reverses this once, clearing the activity's fields and
 * removing those two listeners.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;

import jasmine.com.tengsen.sent.jasmine.R;

public class DecorateStrategyActivity_ViewBinding implements Unbinder {
  private DecorateStrategyActivity target;

  /**
   * Kept only so that unbind can remove the listener set on this view.
   */
  private View linearLeftFinshView;

  private View linearRightStateView;

  @UiThread
  public DecorateStrategyActivity_ViewBinding(DecorateStrategyActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecorateStrategyActivity_ViewBinding(final DecorateStrategyActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is missing; this view backs
    // both a field and the click method.
    view = Utils.findRequiredView(source, R.id.linear_left_finsh, "field 'linearLeftFinsh' and method 'onViewClicked'");
    target.linearLeftFinsh = Utils.castView(view, R.id.linear_left_finsh, "field 'linearLeftFinsh'", LinearLayout.class);
    linearLeftFinshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edSearchTop = Utils.findRequiredViewAsType(source, R.id.ed_search_top, "field 'edSearchTop'", EditText.class);
    target.textRightState = Utils.findRequiredViewAsType(source, R.id.text_right_state, "field 'textRightState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_right_state, "field 'linearRightState' and method 'onViewClicked'");
    target.linearRightState = Utils.castView(view, R.id.linear_right_state, "field 'linearRightState'", LinearLayout.class);
    linearRightStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerDecorateStrategyTop = Utils.findRequiredViewAsType(source, R.id.recycler_decorate_strategy_top, "field 'recyclerDecorateStrategyTop'", RecyclerView.class);
    target.recyclerDecorateStrategyContent = Utils.findRequiredViewAsType(source, R.id.recycler_decorate_strategy_content, "field 'recyclerDecorateStrategyContent'", RecyclerView.class);
    target.springDecorateStrategy = Utils.findRequiredViewAsType(source, R.id.spring_decorate_strategy, "field 'springDecorateStrategy'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorateStrategyActivity target = this.target;
    // target is nulled by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLeftFinsh = null;
    target.edSearchTop = null;
    target.textRightState = null;
    target.linearRightState = null;
    target.recyclerDecorateStrategyTop = null;
    target.recyclerDecorateStrategyContent = null;
    target.springDecorateStrategy = null;

    linearLeftFinshView.setOnClickListener(null);
    linearLeftFinshView = null;
    linearRightStateView.setOnClickListener(null);
    linearRightStateView = null;
  }
}

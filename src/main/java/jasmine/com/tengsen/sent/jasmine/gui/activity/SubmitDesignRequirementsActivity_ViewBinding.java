/*
 * Attaches SubmitDesignRequirementsActivity's title and house-count TextViews to its fields and
 * routes clicks on the back and submit views to onViewClicked. The two clickable views are held
 * privately so unbind can detach them after nulling the target's fields. unbind works once and
 * throws if called again.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class SubmitDesignRequirementsActivity_ViewBinding implements Unbinder {
  private SubmitDesignRequirementsActivity target;

  private View viewRelativeLayoutBack;

  private View viewButtonSubmitDesign;

  @UiThread
  public SubmitDesignRequirementsActivity_ViewBinding(SubmitDesignRequirementsActivity target) {
    // Searches under the window's decor view, so it must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitDesignRequirementsActivity_ViewBinding(final SubmitDesignRequirementsActivity target, View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    // Required lookup: if the layout drops this id or puts a non-TextView there, binding throws
    // with the field name.
    target.textSubmitDesignHouses = Utils.findRequiredViewAsType(source, R.id.text_submit_design_houses, "field 'textSubmitDesignHouses'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    viewRelativeLayoutBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_submit_design, "method 'onViewClicked'");
    viewButtonSubmitDesign = view;
    // Debouncing keeps a quick double tap from triggering two submit requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitDesignRequirementsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that it marks the binding as released.
    this.target = null;

    target.textViewTitle = null;
    target.textSubmitDesignHouses = null;

    viewRelativeLayoutBack.setOnClickListener(null);
    viewRelativeLayoutBack = null;

    viewButtonSubmitDesign.setOnClickListener(null);
    viewButtonSubmitDesign = null;
  }
}

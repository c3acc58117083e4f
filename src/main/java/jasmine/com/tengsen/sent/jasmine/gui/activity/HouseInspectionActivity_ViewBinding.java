/*
 * Connects HouseInspectionActivity's annotated fields to the views inside a root view, and sends
 * clicks from four of those views to the activity's single onViewClicked(View) handler, which
 * tells them apart by the view passed in. The constructor looks up each id in the source view,
 * casts it to the field's type, and installs a ButterKnife DebouncingOnClickListener wherever a
 * click handler is declared. The four clickable views are also kept in this binding, because two
 * of them have no field on the activity, so that unbind can detach their listeners. unbind may be
 * called at most once per binding.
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

public class HouseInspectionActivity_ViewBinding implements Unbinder {
  private HouseInspectionActivity target;

  private View addMyHouseView;

  private View goHomeMeasureView;

  private View addHouseView;

  private View backView;

  @UiThread
  public HouseInspectionActivity_ViewBinding(HouseInspectionActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseInspectionActivity_ViewBinding(final HouseInspectionActivity target, View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.linearLayoutNoHouse = Utils.findRequiredViewAsType(source, R.id.lin_no_measure_house, "field 'linearLayoutNoHouse'", LinearLayout.class);
    target.linearLayoutHasHouse = Utils.findRequiredViewAsType(source, R.id.lin_has_measure_house, "field 'linearLayoutHasHouse'", LinearLayout.class);
    target.recyclerViewContentList = Utils.findRequiredViewAsType(source, R.id.recycler_view_house_content_list, "field 'recyclerViewContentList'", RecyclerView.class);
    target.springViewContentList = Utils.findRequiredViewAsType(source, R.id.spring_view_house_content_list, "field 'springViewContentList'", SpringView.class);
    // findRequiredView fails with an error that names this description when the id is missing, so
    // every id bound here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.lin_go_home_measure, "field 'linearLayoutGoHomeMeasure' and method 'onViewClicked'");
    target.linearLayoutGoHomeMeasure = Utils.castView(view, R.id.lin_go_home_measure, "field 'linearLayoutGoHomeMeasure'", LinearLayout.class);
    goHomeMeasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_add_my_house, "field 'linearLayoutAddMyHouse' and method 'onViewClicked'");
    target.linearLayoutAddMyHouse = Utils.castView(view, R.id.lin_add_my_house, "field 'linearLayoutAddMyHouse'", LinearLayout.class);
    addMyHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back and add-house views only get a click listener, and they are held only in this
    // binding's fields.
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_add_house, "method 'onViewClicked'");
    addHouseView = view;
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
    HouseInspectionActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.linearLayoutNoHouse = null;
    target.linearLayoutHasHouse = null;
    target.recyclerViewContentList = null;
    target.springViewContentList = null;
    target.linearLayoutGoHomeMeasure = null;
    target.linearLayoutAddMyHouse = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // activity after unbinding.
    goHomeMeasureView.setOnClickListener(null);
    goHomeMeasureView = null;
    addMyHouseView.setOnClickListener(null);
    addMyHouseView = null;
    backView.setOnClickListener(null);
    backView = null;
    addHouseView.setOnClickListener(null);
    addHouseView = null;
  }
}

/*
 * Binds the views of a LookingDesignerActivity layout to the activity's fields and sends clicks on
 * four LinearLayouts to the activity's single onViewClicked method. The one-argument constructor
 * searches the window's decor view. The two-argument constructor looks up each id, casts it and
 * assigns it, keeping the four clickable views in its own fields. unbind later uses those fields
 * to detach the listeners, after nulling every bound field on the activity. A second unbind
 * throws.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;

import jasmine.com.tengsen.sent.jasmine.R;

public class LookingDesignerActivity_ViewBinding implements Unbinder {
  private LookingDesignerActivity target;

  /**
   * Each of these four fields holds a view that received a click listener, so unbind can remove
   * that listener without looking the view up again.
   */
  private View linearLeftMainFinshView;

  private View linearLookingDesignerStyleView;

  private View linearLookingDesignerSortingView;

  private View linearBlankView;

  @UiThread
  public LookingDesignerActivity_ViewBinding(LookingDesignerActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // full content; the layout must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookingDesignerActivity_ViewBinding(final LookingDesignerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, rather than returning null, when the id is absent; the description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh' and method 'onViewClicked'");
    target.linearLeftMainFinsh = Utils.castView(view, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh'", LinearLayout.class);
    linearLeftMainFinshView = view;
    // The debouncing listener ignores a repeat click arriving before clicks are re-enabled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four listeners call the same method with the clicked view, so the activity must tell
        // them apart by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; a view of the wrong class
    // throws with this field name in the message.
    target.textLookingDesignerStyle = Utils.findRequiredViewAsType(source, R.id.text_looking_designer_style, "field 'textLookingDesignerStyle'", TextView.class);
    target.imagesLookingDesignerStyle = Utils.findRequiredViewAsType(source, R.id.images_looking_designer_style, "field 'imagesLookingDesignerStyle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_looking_designer_style, "field 'linearLookingDesignerStyle' and method 'onViewClicked'");
    target.linearLookingDesignerStyle = Utils.castView(view, R.id.linear_looking_designer_style, "field 'linearLookingDesignerStyle'", LinearLayout.class);
    linearLookingDesignerStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.textLookingDesignerSorting = Utils.findRequiredViewAsType(source, R.id.text_looking_designer_sorting, "field 'textLookingDesignerSorting'", TextView.class);
    target.imagesLookingDesignerSorting = Utils.findRequiredViewAsType(source, R.id.images_looking_designer_sorting, "field 'imagesLookingDesignerSorting'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_looking_designer_sorting, "field 'linearLookingDesignerSorting' and method 'onViewClicked'");
    target.linearLookingDesignerSorting = Utils.castView(view, R.id.linear_looking_designer_sorting, "field 'linearLookingDesignerSorting'", LinearLayout.class);
    linearLookingDesignerSortingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.springLookingDesigner = Utils.findRequiredViewAsType(source, R.id.spring_looking_designer, "field 'springLookingDesigner'", SpringView.class);
    target.recyclerCaseScreening = Utils.findRequiredViewAsType(source, R.id.recycler_case_screening, "field 'recyclerCaseScreening'", RecyclerView.class);
    // The blank area is wired to the same handler as the header buttons.
    view = Utils.findRequiredView(source, R.id.linear_blank, "field 'linearBlank' and method 'onViewClicked'");
    target.linearBlank = Utils.castView(view, R.id.linear_blank, "field 'linearBlank'", LinearLayout.class);
    linearBlankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.linearScreening = Utils.findRequiredViewAsType(source, R.id.linear_screening, "field 'linearScreening'", LinearLayout.class);
    target.recyclerLookingDesigner = Utils.findRequiredViewAsType(source, R.id.recycler_looking_designer, "field 'recyclerLookingDesigner'", RecyclerView.class);
    target.edSearchTop = Utils.findRequiredViewAsType(source, R.id.ed_search_top, "field 'edSearchTop'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookingDesignerActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of dereferencing
    // cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later call hits the guard above.
    this.target = null;

    target.linearLeftMainFinsh = null;
    target.textLookingDesignerStyle = null;
    target.imagesLookingDesignerStyle = null;
    target.linearLookingDesignerStyle = null;
    target.textLookingDesignerSorting = null;
    target.imagesLookingDesignerSorting = null;
    target.linearLookingDesignerSorting = null;
    target.springLookingDesigner = null;
    target.recyclerCaseScreening = null;
    target.linearBlank = null;
    target.linearScreening = null;
    target.recyclerLookingDesigner = null;
    target.edSearchTop = null;

    // Removing each listener drops the anonymous class holding the final target reference, so the
    // view no longer keeps the activity reachable.
    linearLeftMainFinshView.setOnClickListener(null);
    linearLeftMainFinshView = null;
    linearLookingDesignerStyleView.setOnClickListener(null);
    linearLookingDesignerStyleView = null;
    linearLookingDesignerSortingView.setOnClickListener(null);
    linearLookingDesignerSortingView = null;
    linearBlankView.setOnClickListener(null);
    linearBlankView = null;
  }
}

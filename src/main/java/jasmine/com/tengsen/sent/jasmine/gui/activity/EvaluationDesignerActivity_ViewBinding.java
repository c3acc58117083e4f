/*
 * Binds the evaluation-designer screen's views from a view tree onto the activity's fields and
 * routes clicks on two title-bar views to the activity's onViewClicked. The constructor resolves
 * each id under the source view, checks its type, assigns it to the activity and, for the two
 * clickable views, installs a debouncing listener and keeps the view in a field here. unbind must
 * run at most once after construction: it nulls every field it set on the activity and detaches
 * the two listeners, using the views this class kept.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.view.RatingBar;

import pandapia.com.tengsen.panda.sent.basic.CustomView.FlowLayout;

public class EvaluationDesignerActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private EvaluationDesignerActivity target;

  /**
   * Held here, apart from the activity's own field, so unbind can still detach the listener after
   * it has nulled that field.
   */
  private View viewLinearLeftMainFinsh;

  private View viewLinearMainTitleRightSet;

  /**
   * Searches the window's decor view, so the activity's content view must already be set before
   * this runs or the required lookups fail.
   */
  @UiThread
  public EvaluationDesignerActivity_ViewBinding(EvaluationDesignerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below is required: a missing id or a view of another type stops construction with
   * an exception instead of leaving a field null.
   */
  @UiThread
  public EvaluationDesignerActivity_ViewBinding(final EvaluationDesignerActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text only names the field and method in the error raised when the id is not
    // found.
    view = Utils.findRequiredView(source, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh' and method 'onViewClicked'");
    target.linearLeftMainFinsh = Utils.castView(view, R.id.linear_left_main_finsh, "field 'linearLeftMainFinsh'", LinearLayout.class);
    viewLinearLeftMainFinsh = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views from here on are assigned for display only and get no listener.
    target.textDefaultMainTitle = Utils.findRequiredViewAsType(source, R.id.text_default_main_title, "field 'textDefaultMainTitle'", TextView.class);
    target.textRightState = Utils.findRequiredViewAsType(source, R.id.text_right_state, "field 'textRightState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet' and method 'onViewClicked'");
    target.linearMainTitleRightSet = Utils.castView(view, R.id.linear_main_title_right_set, "field 'linearMainTitleRightSet'", LinearLayout.class);
    viewLinearMainTitleRightSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.simpleDesignerHouseImages = Utils.findRequiredViewAsType(source, R.id.simple_designer_house_images, "field 'simpleDesignerHouseImages'", SimpleDraweeView.class);
    target.textDesignerTitle = Utils.findRequiredViewAsType(source, R.id.text_designer_title, "field 'textDesignerTitle'", TextView.class);
    target.textDesignerHouseAddress = Utils.findRequiredViewAsType(source, R.id.text_designer_house_address, "field 'textDesignerHouseAddress'", TextView.class);
    target.textDesignerHouseType = Utils.findRequiredViewAsType(source, R.id.text_designer_house_type, "field 'textDesignerHouseType'", TextView.class);
    target.textDesignerHouseNum = Utils.findRequiredViewAsType(source, R.id.text_designer_house_num, "field 'textDesignerHouseNum'", TextView.class);
    target.simpleDesignerHead = Utils.findRequiredViewAsType(source, R.id.simple_designer_head, "field 'simpleDesignerHead'", SimpleDraweeView.class);
    target.textDesignerHeadName = Utils.findRequiredViewAsType(source, R.id.text_designer_head_name, "field 'textDesignerHeadName'", TextView.class);
    // The three rating bars are this project's RatingBar type, so the cast check fails if the
    // layout uses the platform widget under these ids.
    target.ratingBarDesignerSelectDate = Utils.findRequiredViewAsType(source, R.id.rating_bar_designer_select_date, "field 'ratingBarDesignerSelectDate'", RatingBar.class);
    target.ratingBarDesignerSelectServiceQuality = Utils.findRequiredViewAsType(source, R.id.rating_bar_designer_select_service_quality, "field 'ratingBarDesignerSelectServiceQuality'", RatingBar.class);
    target.ratingBarDesignerSelectServiceAttuide = Utils.findRequiredViewAsType(source, R.id.rating_bar_designer_select_service_attuide, "field 'ratingBarDesignerSelectServiceAttuide'", RatingBar.class);
    target.flowDesignerTags = Utils.findRequiredViewAsType(source, R.id.flow_designer_tags, "field 'flowDesignerTags'", FlowLayout.class);
    target.edDesignerText = Utils.findRequiredViewAsType(source, R.id.ed_designer_text, "field 'edDesignerText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationDesignerActivity target = this.target;
    // Fails loudly on a second call rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLeftMainFinsh = null;
    target.textDefaultMainTitle = null;
    target.textRightState = null;
    target.linearMainTitleRightSet = null;
    target.simpleDesignerHouseImages = null;
    target.textDesignerTitle = null;
    target.textDesignerHouseAddress = null;
    target.textDesignerHouseType = null;
    target.textDesignerHouseNum = null;
    target.simpleDesignerHead = null;
    target.textDesignerHeadName = null;
    target.ratingBarDesignerSelectDate = null;
    target.ratingBarDesignerSelectServiceQuality = null;
    target.ratingBarDesignerSelectServiceAttuide = null;
    target.flowDesignerTags = null;
    target.edDesignerText = null;

    // Uses the views stored in this class because the activity's matching fields were set to null
    // just above.
    viewLinearLeftMainFinsh.setOnClickListener(null);
    viewLinearLeftMainFinsh = null;
    viewLinearMainTitleRightSet.setOnClickListener(null);
    viewLinearMainTitleRightSet = null;
  }
}

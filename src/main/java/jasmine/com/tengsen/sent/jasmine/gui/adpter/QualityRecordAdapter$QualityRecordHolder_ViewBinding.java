/*
 * Connects a quality-record row holder to its state icon, three text views and nested RecyclerView
 * by id, and sets those fields back to null in unbind.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class QualityRecordAdapter$QualityRecordHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null to mark the bindings as cleared.
   */
  private QualityRecordAdapter.QualityRecordHolder target;

  @UiThread
  public QualityRecordAdapter$QualityRecordHolder_ViewBinding(
      QualityRecordAdapter.QualityRecordHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the requested class. The date
    // text is stored in the field named textViewData.
    target.imageViewStates = Utils.findRequiredViewAsType(source, R.id.images_item_left_states, "field 'imageViewStates'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.text_item_name, "field 'textViewName'", TextView.class);
    target.textViewContent = Utils.findRequiredViewAsType(source, R.id.text_item_content, "field 'textViewContent'", TextView.class);
    target.textViewData = Utils.findRequiredViewAsType(source, R.id.text_item_date, "field 'textViewData'", TextView.class);
    target.recyView = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recyView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityRecordAdapter.QualityRecordHolder target = this.target;
    // Repeating unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewStates = null;
    target.textViewName = null;
    target.textViewContent = null;
    target.textViewData = null;
    target.recyView = null;
  }
}

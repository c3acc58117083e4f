/*
 * Looks up the title text, content text, status image and title layout of one child row, stores
 * them on the holder, and nulls them all on unbind. Each id must be present in the row layout with
 * the listed widget type.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class DecorationChildRecyclerAdpter$ViewHolder_ViewBinding implements Unbinder {
  private DecorationChildRecyclerAdpter.ViewHolder target;

  @UiThread
  public DecorationChildRecyclerAdpter$ViewHolder_ViewBinding(DecorationChildRecyclerAdpter.ViewHolder target,
      View source) {
    this.target = target;

    target.textviewTitles = Utils.findRequiredViewAsType(source, R.id.textview_titles, "field 'textviewTitles'", TextView.class);
    target.textviewContent = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'textviewContent'", TextView.class);
    // The field imageLook is filled from the images_look_decorate_status id, which is the same id
    // the parent row layout uses for its arrow icon.
    target.imageLook = Utils.findRequiredViewAsType(source, R.id.images_look_decorate_status, "field 'imageLook'", ImageView.class);
    target.linTitle = Utils.findRequiredViewAsType(source, R.id.lin_title, "field 'linTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorationChildRecyclerAdpter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw instead of clearing the fields twice.
    this.target = null;

    target.textviewTitles = null;
    target.textviewContent = null;
    target.imageLook = null;
    target.linTitle = null;
  }
}

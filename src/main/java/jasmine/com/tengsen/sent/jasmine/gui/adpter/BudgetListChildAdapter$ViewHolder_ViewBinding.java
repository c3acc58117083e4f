/*
 * Connects the four views of a BudgetListChildAdapter holder to the child item layout: the title
 * text, the content text, an arrow image and the title row. The constructor looks each one up by
 * id and type. unbind clears the holder reference first and then each field. Both methods must
 * cover the same four fields.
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

public class BudgetListChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BudgetListChildAdapter.ViewHolder target;

  @UiThread
  public BudgetListChildAdapter$ViewHolder_ViewBinding(BudgetListChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textviewTitles = Utils.findRequiredViewAsType(source, R.id.textview_titles, "field 'textviewTitles'", TextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'textContent'", TextView.class);
    // This uses the same images_look_decorate_status id as the parent group layout. The lookup
    // only searches inside source, the child item view, so the two do not collide.
    target.imageLook = Utils.findRequiredViewAsType(source, R.id.images_look_decorate_status, "field 'imageLook'", ImageView.class);
    target.linTitle = Utils.findRequiredViewAsType(source, R.id.lin_title, "field 'linTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BudgetListChildAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textviewTitles = null;
    target.textContent = null;
    target.imageLook = null;
    target.linTitle = null;
  }
}

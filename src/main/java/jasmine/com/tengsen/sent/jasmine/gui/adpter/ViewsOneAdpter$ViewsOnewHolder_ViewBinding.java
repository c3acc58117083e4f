/*
 * Connects a ViewsOneAdpter row holder to its two views. The constructor looks up each required id
 * inside the row view, checks the type, and stores the result in the holder's field. unbind clears
 * the fields again. The target is kept only until unbind.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;

public class ViewsOneAdpter$ViewsOnewHolder_ViewBinding implements Unbinder {
  private ViewsOneAdpter.ViewsOnewHolder target;

  @UiThread
  public ViewsOneAdpter$ViewsOnewHolder_ViewBinding(ViewsOneAdpter.ViewsOnewHolder target, View source) {
    this.target = target;

    // If the id is absent or the view is not of the requested class, the lookup fails with an
    // error that names the field.
    target.simpleOneViewsImages = Utils.findRequiredViewAsType(source, R.id.simple_one_views_images, "field 'simpleOneViewsImages'", SimpleDraweeView.class);
    target.textOneViewsName = Utils.findRequiredViewAsType(source, R.id.text_one_views_name, "field 'textOneViewsName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewsOneAdpter.ViewsOnewHolder target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleOneViewsImages = null;
    target.textOneViewsName = null;
  }
}

/*
 * Wires a MainDecorateDiaryHolder to five views of a source view, two image views and three text
 * views, each looked up by id and checked against the expected class. The stored holder marks the
 * binding as live. unbind nulls it first and then clears all five holder fields, so the holder no
 * longer references the views even while the holder itself is still referenced elsewhere.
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

public class MainDecorateDiaryAdpter$MainDecorateDiaryHolder_ViewBinding implements Unbinder {
  private MainDecorateDiaryAdpter.MainDecorateDiaryHolder target;

  @UiThread
  public MainDecorateDiaryAdpter$MainDecorateDiaryHolder_ViewBinding(MainDecorateDiaryAdpter.MainDecorateDiaryHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if source lacks the id or holds a view of
    // another class there, so a layout missing any of these ids cannot be bound.
    target.simpleItemImages = Utils.findRequiredViewAsType(source, R.id.simple_item_images, "field 'simpleItemImages'", SimpleDraweeView.class);
    target.textItemTitle = Utils.findRequiredViewAsType(source, R.id.text_item_title, "field 'textItemTitle'", TextView.class);
    target.simpleItemHeadImages = Utils.findRequiredViewAsType(source, R.id.simple_item_head_images, "field 'simpleItemHeadImages'", SimpleDraweeView.class);
    target.textItemHeadName = Utils.findRequiredViewAsType(source, R.id.text_item_head_name, "field 'textItemHeadName'", TextView.class);
    target.textItemDecorateInfo = Utils.findRequiredViewAsType(source, R.id.text_item_decorate_info, "field 'textItemDecorateInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainDecorateDiaryAdpter.MainDecorateDiaryHolder target = this.target;
    // A second unbind finds the null left by the first call and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleItemImages = null;
    target.textItemTitle = null;
    target.simpleItemHeadImages = null;
    target.textItemHeadName = null;
    target.textItemDecorateInfo = null;
  }
}

/*
 * Finds the image view and caption text view of one top-strategy row inside its item view and
 * stores them on the holder, then clears them again on unbind. The constructor must run first, and
 * unbind works only once per binding.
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

public class DecorateStrategyTopRecyAdpter$DecorateStrategyTopRecyHolder_ViewBinding implements Unbinder {
  private DecorateStrategyTopRecyAdpter.DecorateStrategyTopRecyHolder target;

  @UiThread
  public DecorateStrategyTopRecyAdpter$DecorateStrategyTopRecyHolder_ViewBinding(DecorateStrategyTopRecyAdpter.DecorateStrategyTopRecyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, so the row
    // layout must contain both ids with exactly these widget types.
    target.simpleItemDecorateStrategyTop = Utils.findRequiredViewAsType(source, R.id.simple_item_decorate_strategy_top, "field 'simpleItemDecorateStrategyTop'", SimpleDraweeView.class);
    target.textItemDecorateStrategyTop = Utils.findRequiredViewAsType(source, R.id.text_item_decorate_strategy_top, "field 'textItemDecorateStrategyTop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorateStrategyTopRecyAdpter.DecorateStrategyTopRecyHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleItemDecorateStrategyTop = null;
    target.textItemDecorateStrategyTop = null;
  }
}

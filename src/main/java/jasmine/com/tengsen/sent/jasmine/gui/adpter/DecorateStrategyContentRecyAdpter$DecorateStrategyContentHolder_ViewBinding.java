/*
 * Attaches the cover image, title, date and count views of one strategy row to a
 * DecorateStrategyContentHolder and later releases them. The constructor finds each view by id
 * under the row root and casts it to the field's type, throwing with the quoted field name if the
 * view is absent or of another class. unbind must follow construction and runs only once. It
 * clears target first, so a repeat call fails, and then nulls the four fields.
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

public class DecorateStrategyContentRecyAdpter$DecorateStrategyContentHolder_ViewBinding implements Unbinder {
  private DecorateStrategyContentRecyAdpter.DecorateStrategyContentHolder target;

  @UiThread
  public DecorateStrategyContentRecyAdpter$DecorateStrategyContentHolder_ViewBinding(
      DecorateStrategyContentRecyAdpter.DecorateStrategyContentHolder target, View source) {
    this.target = target;

    target.simpleItemDecorateStrategyContent = Utils.findRequiredViewAsType(source, R.id.simple_item_decorate_strategy_content, "field 'simpleItemDecorateStrategyContent'", SimpleDraweeView.class);
    target.texItemDecorateStrategyContentTitle = Utils.findRequiredViewAsType(source, R.id.tex_item_decorate_strategy_content_title, "field 'texItemDecorateStrategyContentTitle'", TextView.class);
    target.texItemDecorateStrategyContentDate = Utils.findRequiredViewAsType(source, R.id.tex_item_decorate_strategy_content_date, "field 'texItemDecorateStrategyContentDate'", TextView.class);
    target.texItemDecorateStrategyContentNum = Utils.findRequiredViewAsType(source, R.id.tex_item_decorate_strategy_content_num, "field 'texItemDecorateStrategyContentNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorateStrategyContentRecyAdpter.DecorateStrategyContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleItemDecorateStrategyContent = null;
    target.texItemDecorateStrategyContentTitle = null;
    target.texItemDecorateStrategyContentDate = null;
    target.texItemDecorateStrategyContentNum = null;
  }
}

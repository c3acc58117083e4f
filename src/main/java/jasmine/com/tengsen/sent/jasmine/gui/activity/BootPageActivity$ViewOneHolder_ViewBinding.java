/*
 * Fills a BootPageActivity.ViewOneHolder with the seven views of the first questionnaire page and
 * empties it again on unbind. Each field is found by id under the source view and cast to its
 * declared widget class. The constructor carries a UI-thread annotation. unbind throws if it is
 * called a second time on the same instance.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class BootPageActivity$ViewOneHolder_ViewBinding implements Unbinder {
  /**
   * Remembers which holder to clear; null once unbind has run.
   */
  private BootPageActivity.ViewOneHolder target;

  @UiThread
  public BootPageActivity$ViewOneHolder_ViewBinding(BootPageActivity.ViewOneHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes ButterKnife throw IllegalStateException
    // naming the quoted field. The layout passed as source must contain every id used here.
    target.linearTopFinsh = Utils.findRequiredViewAsType(source, R.id.linear_top_finsh, "field 'linearTopFinsh'", LinearLayout.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textContentOne = Utils.findRequiredViewAsType(source, R.id.text_content_one, "field 'textContentOne'", TextView.class);
    target.textContentTwo = Utils.findRequiredViewAsType(source, R.id.text_content_two, "field 'textContentTwo'", TextView.class);
    target.recyclerTwoOne = Utils.findRequiredViewAsType(source, R.id.recycler_two_one, "field 'recyclerTwoOne'", RecyclerView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.linearBtn = Utils.findRequiredViewAsType(source, R.id.linear_btn, "field 'linearBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BootPageActivity.ViewOneHolder target = this.target;
    // Guards against releasing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so the guard above trips on any repeat call.
    this.target = null;

    // Each field is reset so the holder stops pointing at this page's views.
    target.linearTopFinsh = null;
    target.textTitle = null;
    target.textContentOne = null;
    target.textContentTwo = null;
    target.recyclerTwoOne = null;
    target.btnLogin = null;
    target.linearBtn = null;
  }
}

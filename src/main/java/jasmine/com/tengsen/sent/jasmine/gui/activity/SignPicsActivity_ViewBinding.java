/*
 * Connects SignPicsActivity to its layout. It fills the title, grid, commit button and scroll view
 * fields, and routes clicks on the commit button and back area to onViewClicked. unbind clears
 * each field and detaches both listeners, and may run only once.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class SignPicsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as spent.
   */
  private SignPicsActivity target;

  private View backView;

  private View textCommitView;

  @UiThread
  public SignPicsActivity_ViewBinding(SignPicsActivity target) {
    // The decor view root means every view of the window's layout is searchable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignPicsActivity_ViewBinding(final SignPicsActivity target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textTitle'", TextView.class);
    target.rPics = Utils.findRequiredViewAsType(source, R.id.recycler_pics, "field 'rPics'", RecyclerView.class);
    View view;
    // One lookup serves both the textCommit field and its click listener.
    view = Utils.findRequiredView(source, R.id.text_commit, "field 'textCommit' and method 'onViewClicked'");
    // castView throws if the view with this id is not a TextView.
    target.textCommit = Utils.castView(view, R.id.text_commit, "field 'textCommit'", TextView.class);
    textCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The activity saves this scroll view as an image before signing, so it must exist in the
    // layout.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignPicsActivity target = this.target;
    // A repeated unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.rPics = null;
    target.textCommit = null;
    target.scrollView = null;

    // Both listeners are detached so neither view keeps a reference to the activity.
    textCommitView.setOnClickListener(null);
    textCommitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

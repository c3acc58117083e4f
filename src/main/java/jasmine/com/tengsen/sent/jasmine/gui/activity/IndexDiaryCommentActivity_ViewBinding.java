/*
 * Connects IndexDiaryCommentActivity to its layout. The constructor looks up each required view by
 * id, writes it into the activity's fields and attaches click listeners that forward back, collect
 * and share taps to onViewClicked. The three clickable views are kept in fields so that unbind can
 * detach their listeners and clear every reference it set.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.basecamp.turbolinks.TurbolinksView;

import jasmine.com.tengsen.sent.jasmine.R;

public class IndexDiaryCommentActivity_ViewBinding implements Unbinder {
  private IndexDiaryCommentActivity target;

  private View viewIsCollect;

  private View viewBack;

  private View viewShare;

  @UiThread
  public IndexDiaryCommentActivity_ViewBinding(IndexDiaryCommentActivity target) {
    // The single-argument form uses the window's decor view as the root for every id lookup, so
    // the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexDiaryCommentActivity_ViewBinding(final IndexDiaryCommentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.postsDetailsTur = Utils.findRequiredViewAsType(source, R.id.posts_details_tur, "field 'postsDetailsTur'", TurbolinksView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.Lin_title_right = Utils.findRequiredViewAsType(source, R.id.lin_title_right, "field 'Lin_title_right'", LinearLayout.class);
    target.imageViewCollect = Utils.findRequiredViewAsType(source, R.id.image_view_is_collect, "field 'imageViewCollect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_is_collect, "field 'linearLayoutCollect' and method 'onViewClicked'");
    target.linearLayoutCollect = Utils.castView(view, R.id.lin_is_collect, "field 'linearLayoutCollect'", LinearLayout.class);
    viewIsCollect = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_share, "method 'onViewClicked'");
    viewShare = view;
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
    IndexDiaryCommentActivity target = this.target;
    // unbind may run only once: the first call nulls target, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postsDetailsTur = null;
    target.textViewTitle = null;
    target.Lin_title_right = null;
    target.imageViewCollect = null;
    target.linearLayoutCollect = null;

    // Listeners are removed from the stored views so that those views no longer hold the activity.
    viewIsCollect.setOnClickListener(null);
    viewIsCollect = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}

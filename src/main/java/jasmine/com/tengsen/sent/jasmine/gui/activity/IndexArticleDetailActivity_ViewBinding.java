/*
 * Connects IndexArticleDetailActivity's @BindView fields and its onViewClicked handler to its
 * layout, in the form ButterKnife's generated bindings take. The constructor looks up each
 * required view, failing through Utils if one is missing or has the wrong type. It installs
 * debouncing click listeners on the favourite, back and share views, all routed to onViewClicked.
 * unbind clears the fields, removes all three listeners and throws if run a second time.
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

public class IndexArticleDetailActivity_ViewBinding implements Unbinder {
  private IndexArticleDetailActivity target;

  /**
   * The three clicked views are kept so unbind can remove their listeners; back and share have no
   * field in the activity, so these references are the only way to reach them.
   */
  private View viewLinIsCollect;

  private View viewRelativeLayoutBack;

  private View viewLinShare;

  @UiThread
  public IndexArticleDetailActivity_ViewBinding(IndexArticleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexArticleDetailActivity_ViewBinding(final IndexArticleDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.postsDetailsTur = Utils.findRequiredViewAsType(source, R.id.posts_details_tur, "field 'postsDetailsTur'", TurbolinksView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.Lin_title_right = Utils.findRequiredViewAsType(source, R.id.lin_title_right, "field 'Lin_title_right'", LinearLayout.class);
    target.imageViewCollect = Utils.findRequiredViewAsType(source, R.id.image_view_is_collect, "field 'imageViewCollect'", ImageView.class);
    // The favourite view is both a field and a click target, so it is found once, then cast and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.lin_is_collect, "field 'linearLayoutCollect' and method 'onViewClicked'");
    target.linearLayoutCollect = Utils.castView(view, R.id.lin_is_collect, "field 'linearLayoutCollect'", LinearLayout.class);
    viewLinIsCollect = view;
    // Debouncing drops taps that arrive before the previous one has been handled, so a double tap
    // on favourite sends one collect request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Back and share are click targets only, so they are looked up by id without a cast.
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    viewRelativeLayoutBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_share, "method 'onViewClicked'");
    viewLinShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexArticleDetailActivity target = this.target;
    // Nulling target first makes a second call fail here instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postsDetailsTur = null;
    target.textViewTitle = null;
    target.Lin_title_right = null;
    target.imageViewCollect = null;
    target.linearLayoutCollect = null;

    // Each stored view loses its listener, so later taps no longer reach the activity.
    viewLinIsCollect.setOnClickListener(null);
    viewLinIsCollect = null;
    viewRelativeLayoutBack.setOnClickListener(null);
    viewRelativeLayoutBack = null;
    viewLinShare.setOnClickListener(null);
    viewLinShare = null;
  }
}

/*
 * Connects DecorationActivity's view fields and clicks to its layout. The constructor looks up
 * each required view by id under a root view, the window's decor view by default, and casts it to
 * the field's type. It then attaches debounced click listeners to the back layout and the add
 * layout, and both pass the clicked view to onViewClicked. unbind undoes all of this and may run
 * only once.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;

import jasmine.com.tengsen.sent.jasmine.R;

public class DecorationActivity_ViewBinding implements Unbinder {
  private DecorationActivity target;

  private View viewBack;

  private View viewDecorationOne;

  @UiThread
  public DecorationActivity_ViewBinding(DecorationActivity target) {
    // With no explicit root, views are searched in the activity window's decor view, so the
    // content view must already be set when binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecorationActivity_ViewBinding(final DecorationActivity target, View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.textViewTotalMoney = Utils.findRequiredViewAsType(source, R.id.text_view_total_money, "field 'textViewTotalMoney'", TextView.class);
    target.textViewBookNum = Utils.findRequiredViewAsType(source, R.id.text_view_book_num, "field 'textViewBookNum'", TextView.class);
    target.recyclerViewBookList = Utils.findRequiredViewAsType(source, R.id.recycler_view_book_list, "field 'recyclerViewBookList'", RecyclerView.class);
    target.springViewBookList = Utils.findRequiredViewAsType(source, R.id.spring_view_book_list, "field 'springViewBookList'", SpringView.class);
    // Both clickable views go to the same onViewClicked(View), which switches on the view id.
    view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
    // Kept only so unbind can remove this listener later.
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_layout_decoration_one, "method 'onViewClicked'");
    viewDecorationOne = view;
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
    DecorationActivity target = this.target;
    // target doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewTotalMoney = null;
    target.textViewBookNum = null;
    target.recyclerViewBookList = null;
    target.springViewBookList = null;

    // Removing the listeners stops the released views from calling back into the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDecorationOne.setOnClickListener(null);
    viewDecorationOne = null;
  }
}

/*
 * Connects a SearchAnswerQuestionFragment to three views of its layout: the result list, the
 * SpringView around it and the no-data panel. unbind releases them again. The fragment's network
 * callback relies on unbind nulling springFragmentAnswerQuestion to notice that its view has been
 * destroyed.
 */
package jasmine.com.tengsen.sent.jasmine.gui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;

import jasmine.com.tengsen.sent.jasmine.R;

public class SearchAnswerQuestionFragment_ViewBinding implements Unbinder {
  private SearchAnswerQuestionFragment target;

  @UiThread
  public SearchAnswerQuestionFragment_ViewBinding(SearchAnswerQuestionFragment target,
      View source) {
    this.target = target;

    // These ids are the same ones SearchImagesFragment binds, because both fragments inflate
    // fragment_search_images.
    target.recyclerFragmentAnswerQuestion = Utils.findRequiredViewAsType(source, R.id.recycler_fragment_images, "field 'recyclerFragmentAnswerQuestion'", RecyclerView.class);
    target.springFragmentAnswerQuestion = Utils.findRequiredViewAsType(source, R.id.spring_fragment_images, "field 'springFragmentAnswerQuestion'", SpringView.class);
    target.linearLayoutNoData = Utils.findRequiredViewAsType(source, R.id.lin_no_data, "field 'linearLayoutNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAnswerQuestionFragment target = this.target;
    // The fragment calls unbind from onDestroyView, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerFragmentAnswerQuestion = null;
    target.springFragmentAnswerQuestion = null;
    target.linearLayoutNoData = null;
  }
}

/*
 * Connects DirectFeedbackActivity's seven annotated views to views under a root view, and routes
 * clicks on five areas to its onViewClicked: back, title right, and the three category rows. The
 * one-argument constructor takes the activity window's decor view as the root. Each lookup is
 * required, so a missing id or a wrong view type fails while binding rather than later. unbind
 * nulls the fields and detaches the five listeners, and the target field records whether the
 * binding is still live.
 */
package jasmine.com.tengsen.sent.jasmine.gui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jasmine.com.tengsen.sent.jasmine.R;

public class DirectFeedbackActivity_ViewBinding implements Unbinder {
    private DirectFeedbackActivity target;

    private View viewBack;
    private View viewQuestionFeedback;
    private View viewFeatureSuggestions;
    private View viewComplaint;
    private View viewTitleRight;

    @UiThread
    public DirectFeedbackActivity_ViewBinding(DirectFeedbackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DirectFeedbackActivity_ViewBinding(final DirectFeedbackActivity target, View source) {
        this.target = target;

        // One reused local holds each click view until it is stored in its own field for unbind.
        View view;
        // Typed lookups cast each view to its field's class; the quoted text names the field in
        // the failure message.
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
        target.textViewTitleRight = Utils.findRequiredViewAsType(source, R.id.text_view_title_right, "field 'textViewTitleRight'", TextView.class);
        target.imageViewFeatureSuggestions = Utils.findRequiredViewAsType(source, R.id.image_view_feature_suggestions, "field 'imageViewFeatureSuggestions'", ImageView.class);
        target.imageViewComplaint = Utils.findRequiredViewAsType(source, R.id.image_view_complaint, "field 'imageViewComplaint'", ImageView.class);
        target.imageViewQuestionFeedback = Utils.findRequiredViewAsType(source, R.id.image_view_question_feedback, "field 'imageViewQuestionFeedback'", ImageView.class);
        target.editTextContent = Utils.findRequiredViewAsType(source, R.id.edit_text_content, "field 'editTextContent'", EditText.class);
        target.editTextPhone = Utils.findRequiredViewAsType(source, R.id.edit_text_phone, "field 'editTextPhone'", EditText.class);
        // The click areas are plain View lookups because only their listeners are needed; none is
        // assigned to an activity field.
        view = Utils.findRequiredView(source, R.id.relative_layout_back, "method 'onViewClicked'");
        viewBack = view;
        // Each listener is a DebouncingOnClickListener, which ignores further clicks until it
        // re-enables itself on the next main-thread pass. A quick double tap on submit therefore
        // reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_layout_title_right, "method 'onViewClicked'");
        viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_layout_feature_suggestions, "method 'onViewClicked'");
        viewFeatureSuggestions = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_layout_complaint, "method 'onViewClicked'");
        viewComplaint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_layout_question_feedback, "method 'onViewClicked'");
        viewQuestionFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DirectFeedbackActivity target = this.target;
        // A second unbind finds target null and throws, rather than calling methods on cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewTitle = null;
        target.textViewTitleRight = null;
        target.imageViewFeatureSuggestions = null;
        target.imageViewComplaint = null;
        target.imageViewQuestionFeedback = null;
        target.editTextContent = null;
        target.editTextPhone = null;

        // The listeners capture the activity, so removing them stops the views from holding it
        // through their callbacks.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        viewFeatureSuggestions.setOnClickListener(null);
        viewFeatureSuggestions = null;
        viewComplaint.setOnClickListener(null);
        viewComplaint = null;
        viewQuestionFeedback.setOnClickListener(null);
        viewQuestionFeedback = null;
    }
}

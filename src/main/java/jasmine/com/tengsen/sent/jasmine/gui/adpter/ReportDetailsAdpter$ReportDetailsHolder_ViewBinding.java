/*
 * Binds the seven views of an inspection-step row by id onto the holder: the title, the step
 * image, an image caption, the inspector name, the inspection date, the summary text and a
 * trailing spacer view. unbind() nulls every one of them so the holder drops its references to the
 * row.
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

public class ReportDetailsAdpter$ReportDetailsHolder_ViewBinding implements Unbinder {
    private ReportDetailsAdpter.ReportDetailsHolder target;

    @UiThread
    public ReportDetailsAdpter$ReportDetailsHolder_ViewBinding(ReportDetailsAdpter.ReportDetailsHolder target, View source) {
        this.target = target;
        target.textDetailsItemTitle = Utils.findRequiredViewAsType(source, R.id.text_details_item_title, "field 'textDetailsItemTitle'", TextView.class);
        // The step image must be a SimpleDraweeView and the texts must be TextViews; an id absent
        // from the row layout, or a view of another type, makes the lookup throw with the quoted
        // field name.
        target.simpleDetailsItemContent = Utils.findRequiredViewAsType(source, R.id.simple_details_item_content, "field 'simpleDetailsItemContent'", SimpleDraweeView.class);
        target.textImagesDetailsName = Utils.findRequiredViewAsType(source, R.id.text_images_details_name, "field 'textImagesDetailsName'", TextView.class);
        target.textDetailsItemPersonName = Utils.findRequiredViewAsType(source, R.id.text_details_item_person_name, "field 'textDetailsItemPersonName'", TextView.class);
        target.textDetailsItemPersonDate = Utils.findRequiredViewAsType(source, R.id.text_details_item_person_date, "field 'textDetailsItemPersonDate'", TextView.class);
        target.textViewSummary = Utils.findRequiredViewAsType(source, R.id.text_view_summary, "field 'textViewSummary'", TextView.class);
        // The spacer is taken as a plain View because only its visibility is changed.
        target.viewNoThing = Utils.findRequiredView(source, R.id.view_no_thing, "field 'viewNoThing'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportDetailsAdpter.ReportDetailsHolder target = this.target;
        // Unbinding twice throws, since target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textDetailsItemTitle = null;
        target.simpleDetailsItemContent = null;
        target.textImagesDetailsName = null;
        target.textDetailsItemPersonName = null;
        target.textDetailsItemPersonDate = null;
        target.textViewSummary = null;
        target.viewNoThing = null;
    }
}

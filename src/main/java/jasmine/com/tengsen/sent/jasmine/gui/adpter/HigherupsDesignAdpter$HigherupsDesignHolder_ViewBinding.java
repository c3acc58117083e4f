/*
 * Connects the eight view fields of a HigherupsDesignHolder, from the avatar and name to the tag
 * flow layout and the works frame, to views found by id under a row's root, and releases them on
 * unbind. Each lookup goes through Utils.findRequiredViewAsType, which fails if the id is missing
 * from the layout or the view has another type, such as a plain ImageView where a SimpleDraweeView
 * is expected. The constructor and unbind pair one to one: unbind nulls target before the fields,
 * so calling it twice throws.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;

import pandapia.com.tengsen.panda.sent.basic.CustomView.FlowLayout;

public class HigherupsDesignAdpter$HigherupsDesignHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind, so the row's views can be released together with the holder.
   */
  private HigherupsDesignAdpter.HigherupsDesignHolder target;

  @UiThread
  public HigherupsDesignAdpter$HigherupsDesignHolder_ViewBinding(
      HigherupsDesignAdpter.HigherupsDesignHolder target, View source) {
    this.target = target;

    target.simpleDesignHead = Utils.findRequiredViewAsType(source, R.id.simple_design_head, "field 'simpleDesignHead'", SimpleDraweeView.class);
    target.textDesignName = Utils.findRequiredViewAsType(source, R.id.text_design_name, "field 'textDesignName'", TextView.class);
    target.textDesignDate = Utils.findRequiredViewAsType(source, R.id.text_design_date, "field 'textDesignDate'", TextView.class);
    target.flowLayoutTags = Utils.findRequiredViewAsType(source, R.id.flow_layout_tags, "field 'flowLayoutTags'", FlowLayout.class);
    target.simpleDesignRight = Utils.findRequiredViewAsType(source, R.id.simple_design_right, "field 'simpleDesignRight'", SimpleDraweeView.class);
    target.textDesignRightNum = Utils.findRequiredViewAsType(source, R.id.text_design_right_num, "field 'textDesignRightNum'", TextView.class);
    target.linearLeftContent = Utils.findRequiredViewAsType(source, R.id.linear_left_content, "field 'linearLeftContent'", LinearLayout.class);
    target.frameImg = Utils.findRequiredViewAsType(source, R.id.frame_img, "field 'frameImg'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HigherupsDesignAdpter.HigherupsDesignHolder target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleDesignHead = null;
    target.textDesignName = null;
    target.textDesignDate = null;
    target.flowLayoutTags = null;
    target.simpleDesignRight = null;
    target.textDesignRightNum = null;
    target.linearLeftContent = null;
    target.frameImg = null;
  }
}

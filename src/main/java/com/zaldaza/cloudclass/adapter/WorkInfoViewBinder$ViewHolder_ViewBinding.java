/*
 * Wires the nine view fields of a WorkInfoViewBinder.ViewHolder to children of an inflated item
 * view, and later clears them. The constructor looks up each view by resource id and stores the
 * result in the holder. It also keeps the holder so that unbind can null those same fields. A
 * binding can be unbound only once; a second unbind call throws IllegalStateException.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.widget.AutoHeightImageView;

public class WorkInfoViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private WorkInfoViewBinder.ViewHolder target;

  @UiThread
  public WorkInfoViewBinder$ViewHolder_ViewBinding(WorkInfoViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class.
    // The quoted text names the field in that error message.
    target.textClassesName = Utils.findRequiredViewAsType(source, R.id.text_classes_name, "field 'textClassesName'", TextView.class);
    target.imageClass = Utils.findRequiredViewAsType(source, R.id.image_class, "field 'imageClass'", AutoHeightImageView.class);
    target.textCompleteNumber = Utils.findRequiredViewAsType(source, R.id.text_complete_number, "field 'textCompleteNumber'", TextView.class);
    target.textCompleteQues = Utils.findRequiredViewAsType(source, R.id.text_complete_ques, "field 'textCompleteQues'", TextView.class);
    target.layoutCompleteWork = Utils.findRequiredViewAsType(source, R.id.layout_complete_work, "field 'layoutCompleteWork'", LinearLayout.class);
    target.textUnfinishNumber = Utils.findRequiredViewAsType(source, R.id.text_unfinish_number, "field 'textUnfinishNumber'", TextView.class);
    target.textUnfinishQues = Utils.findRequiredViewAsType(source, R.id.text_unfinish_ques, "field 'textUnfinishQues'", TextView.class);
    target.textWatchComplete = Utils.findRequiredViewAsType(source, R.id.text_watch_complete, "field 'textWatchComplete'", TextView.class);
    target.textWatchUnfinish = Utils.findRequiredViewAsType(source, R.id.text_watch_unfinish, "field 'textWatchUnfinish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkInfoViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call fails at the check
    // above.
    this.target = null;

    // Dropping these references lets the holder stop pointing at the item's views.
    target.textClassesName = null;
    target.imageClass = null;
    target.textCompleteNumber = null;
    target.textCompleteQues = null;
    target.layoutCompleteWork = null;
    target.textUnfinishNumber = null;
    target.textUnfinishQues = null;
    target.textWatchComplete = null;
    target.textWatchUnfinish = null;
  }
}

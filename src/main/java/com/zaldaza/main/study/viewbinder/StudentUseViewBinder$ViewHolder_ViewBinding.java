/*
 * Binds the seven clickable sections of the student function panel to the holder's fields by id,
 * and sets them back to null on unbind. All seven are looked up as LinearLayout, so each id in the
 * layout must refer to a LinearLayout or binding fails. unbind may run only once.
 */
package com.zaldaza.main.study.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class StudentUseViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; once it is null, a second unbind throws.
   */
  private StudentUseViewBinder.ViewHolder target;

  @UiThread
  public StudentUseViewBinder$ViewHolder_ViewBinding(StudentUseViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing under source or the view cannot be
    // cast, and names the field in its message.
    target.layoutLive = Utils.findRequiredViewAsType(source, R.id.layout_live, "field 'layoutLive'", LinearLayout.class);
    target.layoutPreview = Utils.findRequiredViewAsType(source, R.id.layout_preview, "field 'layoutPreview'", LinearLayout.class);
    target.layoutTask = Utils.findRequiredViewAsType(source, R.id.layout_task, "field 'layoutTask'", LinearLayout.class);
    target.layoutWatch = Utils.findRequiredViewAsType(source, R.id.layout_watch, "field 'layoutWatch'", LinearLayout.class);
    target.rlMyQuery = Utils.findRequiredViewAsType(source, R.id.rl_my_query, "field 'rlMyQuery'", LinearLayout.class);
    target.rlErrorExam = Utils.findRequiredViewAsType(source, R.id.rl_error_exam, "field 'rlErrorExam'", LinearLayout.class);
    target.layoutCollect = Utils.findRequiredViewAsType(source, R.id.layout_collect, "field 'layoutCollect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentUseViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutLive = null;
    target.layoutPreview = null;
    target.layoutTask = null;
    target.layoutWatch = null;
    target.rlMyQuery = null;
    target.rlErrorExam = null;
    target.layoutCollect = null;
  }
}

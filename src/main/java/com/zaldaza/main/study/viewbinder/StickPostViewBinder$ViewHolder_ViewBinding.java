/*
 * Fills the six view fields of the activity-card holder from a source view and nulls them on
 * unbind. The ids come from three R classes: image from com.jaeger.library.R, title from
 * android.support.v4.R, and the rest from com.zaldaza.cloudclass.R.
 */
package com.zaldaza.main.study.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaeger.library.R;

public class StickPostViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind clears it first, so a second call throws.
   */
  private StickPostViewBinder.ViewHolder target;

  @UiThread
  public StickPostViewBinder$ViewHolder_ViewBinding(StickPostViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is not found under source or the view has a different type; the
    // quoted name is used in that message.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, android.support.v4.R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, com.zaldaza.cloudclass.R.id.subtitle, "field 'subtitle'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, com.zaldaza.cloudclass.R.id.status, "field 'status'", TextView.class);
    target.goPractice = Utils.findRequiredViewAsType(source, com.zaldaza.cloudclass.R.id.go_practice, "field 'goPractice'", LinearLayout.class);
    target.layoutBg = Utils.findRequiredViewAsType(source, com.zaldaza.cloudclass.R.id.layout_bg, "field 'layoutBg'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StickPostViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.subtitle = null;
    target.status = null;
    target.goPractice = null;
    target.layoutBg = null;
  }
}

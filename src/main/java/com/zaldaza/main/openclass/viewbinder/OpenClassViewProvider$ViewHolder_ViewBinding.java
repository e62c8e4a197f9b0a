/*
 * Connects the five views of the class-tile layout to the tile ViewHolder's fields by id and
 * declared type, and nulls them on unbind. Creating the ViewHolder triggers this through
 * ButterKnife.bind, so the fields are set before onBindViewHolder uses them. An id missing from
 * the layout, or a view of a different type, makes holder creation fail and names the field.
 * Calling unbind a second time throws, because the target is cleared on the first call.
 */
package com.zaldaza.main.openclass.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class OpenClassViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private OpenClassViewProvider.ViewHolder target;

  @UiThread
  public OpenClassViewProvider$ViewHolder_ViewBinding(OpenClassViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.imageClass = Utils.findRequiredViewAsType(source, R.id.image_class, "field 'imageClass'", ImageView.class);
    // Both overlay images are shown or hidden together by the binder, depending on whether the
    // class is overdue.
    target.imageTranslation = Utils.findRequiredViewAsType(source, R.id.image_translation, "field 'imageTranslation'", ImageView.class);
    target.imageInvalidCourse = Utils.findRequiredViewAsType(source, R.id.image_invalid_course, "field 'imageInvalidCourse'", ImageView.class);
    target.textClassName = Utils.findRequiredViewAsType(source, R.id.text_class_name, "field 'textClassName'", TextView.class);
    target.textTeacherName = Utils.findRequiredViewAsType(source, R.id.text_teacher_name, "field 'textTeacherName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenClassViewProvider.ViewHolder target = this.target;
    // This guard makes the binding usable for a single unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageClass = null;
    target.imageTranslation = null;
    target.imageInvalidCourse = null;
    target.textClassName = null;
    target.textTeacherName = null;
  }
}

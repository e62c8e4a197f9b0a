/*
 * Binds the four view fields of MainMyFragment from a view source and clears them again. bind
 * creates an InnerUnbinder, whose constructor looks up each view by id through the Finder and
 * casts it to the field's type. unbind nulls those fields and drops the held target, so the
 * fragment's views can be released.
 */
package com.zaldaza.cloudclass.ui.main;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zaldaza.cloudclass.R;

public class MainMyFragment$$ViewBinder<T extends MainMyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MainMyFragment> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required, so a layout missing any of these ids fails here instead of leaving
     * a null field.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.userIcon = finder.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
      target.textViewStuName = finder.findRequiredViewAsType(source, R.id.textView_stuName, "field 'textViewStuName'", TextView.class);
      target.textViewStuNo = finder.findRequiredViewAsType(source, R.id.textView_stuNo, "field 'textViewStuNo'", TextView.class);
      target.recycleView = finder.findRequiredViewAsType(source, R.id.recycleView_my_setting, "field 'recycleView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.userIcon = null;
      target.textViewStuName = null;
      target.textViewStuNo = null;
      target.recycleView = null;

      this.target = null;
    }
  }
}

/*
 * Butter Knife binding: it finds the edit_content view in the activity's decor view and assigns it
 * to editContent. findRequiredViewAsType throws if the id is missing or the view is not an
 * EditText.
 */
package com.zaldaza.book;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class AddBookNoteActivity_ViewBinding implements Unbinder {
  private AddBookNoteActivity target;

  @UiThread
  public AddBookNoteActivity_ViewBinding(AddBookNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBookNoteActivity_ViewBinding(AddBookNoteActivity target, View source) {
    this.target = target;

    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBookNoteActivity target = this.target;
    // The target is cleared on the first unbind, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editContent = null;
  }
}

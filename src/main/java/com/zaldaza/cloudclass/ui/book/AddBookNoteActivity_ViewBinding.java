/*
 * Generated ButterKnife binding: the constructor finds edit_content in the source view and assigns
 * it to the activity's field, failing if it is absent or of the wrong type. unbind nulls the field
 * and the target.
 */
package com.zaldaza.cloudclass.ui.book;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class AddBookNoteActivity_ViewBinding implements Unbinder {
  private AddBookNoteActivity target;

  public AddBookNoteActivity_ViewBinding(AddBookNoteActivity target, View source) {
    this.target = target;

    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
  }

  @Override
  public void unbind() {
    AddBookNoteActivity target = this.target;
    // A second unbind call throws, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editContent = null;
  }
}

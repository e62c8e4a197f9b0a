/*
 * Binds the note dialog's views into BookNoteDialog's fields and forwards clicks on the save,
 * delete and close views to its onClick. The constructor resolves each view from source by id and
 * type, and each lookup throws if the view is missing or has the wrong type. unbind clears the
 * fields, detaches the three listeners and may run only once.
 */
package com.zaldaza.cloudclass.ui.book;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class BookNoteDialog_ViewBinding implements Unbinder {
  private BookNoteDialog target;

  private View viewTextNoteSave;

  private View viewTextNoteDelete;

  private View viewImageCloseDialog;

  public BookNoteDialog_ViewBinding(final BookNoteDialog target, View source) {
    this.target = target;

    View view;
    target.textNoteCreate = Utils.findRequiredViewAsType(source, R.id.text_note_create, "field 'textNoteCreate'", TextView.class);
    target.editNoteContent = Utils.findRequiredViewAsType(source, R.id.edit_note_content, "field 'editNoteContent'", EditText.class);
    // viewLine is declared as a plain View, so no cast is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.text_note_save, "field 'textNoteSave' and method 'onClick'");
    target.textNoteSave = Utils.castView(view, R.id.text_note_save, "field 'textNoteSave'", TextView.class);
    viewTextNoteSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_note_delete, "field 'textNoteDelete' and method 'onClick'");
    target.textNoteDelete = Utils.castView(view, R.id.text_note_delete, "field 'textNoteDelete'", TextView.class);
    viewTextNoteDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The close icon has a click handler but no field in the dialog, so only this holder keeps a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.image_close_dialog, "method 'onClick'");
    viewImageCloseDialog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BookNoteDialog target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textNoteCreate = null;
    target.editNoteContent = null;
    target.viewLine = null;
    target.textNoteSave = null;
    target.textNoteDelete = null;

    // Each stored view loses its listener, which references the dialog, before the reference
    // itself is dropped.
    viewTextNoteSave.setOnClickListener(null);
    viewTextNoteSave = null;
    viewTextNoteDelete.setOnClickListener(null);
    viewTextNoteDelete = null;
    viewImageCloseDialog.setOnClickListener(null);
    viewImageCloseDialog = null;
  }
}

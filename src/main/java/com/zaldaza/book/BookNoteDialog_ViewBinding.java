/*
 * Attaches a BookNoteDialog to its inflated layout. Required views are found by id and assigned to
 * the dialog's fields. The save label, delete label and close image each forward debounced clicks
 * to the dialog's onClick. The close image is wired for clicks only and has no field. unbind
 * clears the fields and all three listeners, and it may run only once.
 */
package com.zaldaza.book;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class BookNoteDialog_ViewBinding implements Unbinder {
  private BookNoteDialog target;

  /**
   * These hold the clickable views so unbind can remove their listeners after the dialog's fields
   * are nulled.
   */
  private View textNoteSaveView;
  private View textNoteDeleteView;
  private View closeDialogView;

  @UiThread
  public BookNoteDialog_ViewBinding(final BookNoteDialog target, View source) {
    this.target = target;

    View view;
    target.textNoteCreate = Utils.findRequiredViewAsType(source, R.id.text_note_create, "field 'textNoteCreate'", TextView.class);
    target.editNoteContent = Utils.findRequiredViewAsType(source, R.id.edit_note_content, "field 'editNoteContent'", EditText.class);
    // Plain findRequiredView is enough because the field is a bare View and needs no cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.text_note_save, "field 'textNoteSave' and method 'onClick'");
    target.textNoteSave = Utils.castView(view, R.id.text_note_save, "field 'textNoteSave'", TextView.class);
    textNoteSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_note_delete, "field 'textNoteDelete' and method 'onClick'");
    target.textNoteDelete = Utils.castView(view, R.id.text_note_delete, "field 'textNoteDelete'", TextView.class);
    textNoteDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is attached. The description names just the method, so a missing id is
    // reported against onClick rather than a field.
    view = Utils.findRequiredView(source, R.id.image_close_dialog, "method 'onClick'");
    closeDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookNoteDialog target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textNoteCreate = null;
    target.editNoteContent = null;
    target.viewLine = null;
    target.textNoteSave = null;
    target.textNoteDelete = null;

    // Listeners are removed through the saved views, because the dialog's fields were nulled just
    // above.
    textNoteSaveView.setOnClickListener(null);
    textNoteSaveView = null;
    textNoteDeleteView.setOnClickListener(null);
    textNoteDeleteView = null;
    closeDialogView.setOnClickListener(null);
    closeDialogView = null;
  }
}

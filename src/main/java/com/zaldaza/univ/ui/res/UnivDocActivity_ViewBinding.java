/*
 * Binds the views of a UnivDocActivity layout into the activity's fields and clears them again.
 * The constructor looks up each view by id in the source view and casts it to the field's type. It
 * keeps the four clickable views in private fields and routes their clicks to the activity's
 * onClick. unbind nulls the activity fields, detaches those listeners and forgets the target. The
 * constructor must run first, and unbind may run only once.
 */
package com.zaldaza.univ.ui.res;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class UnivDocActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; nulled by unbind, which also marks this binding as spent.
   */
  private UnivDocActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view later; the three fields
   * below serve the same purpose.
   */
  private View viewActionHelp;

  private View viewTextComment;

  private View viewBtnDone;

  private View viewTextAllNotes;

  /**
   * Any id missing from source makes the Butter Knife lookup throw with the quoted description, so
   * the layout must contain all eight views.
   */
  public UnivDocActivity_ViewBinding(final UnivDocActivity target, View source) {
    this.target = target;

    View view;
    target.layoutDoc = Utils.findRequiredViewAsType(source, R.id.layout_doc, "field 'layoutDoc'", RelativeLayout.class);
    // A view that is both a field and a click target is looked up once, then cast, so the field
    // and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.action_help, "field 'actionHelp' and method 'onClick'");
    target.actionHelp = Utils.castView(view, R.id.action_help, "field 'actionHelp'", TextView.class);
    viewActionHelp = view;
    // Butter Knife's debouncing listener suppresses rapid repeat taps, so a double tap reaches
    // target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_comment, "field 'textComment' and method 'onClick'");
    target.textComment = Utils.castView(view, R.id.text_comment, "field 'textComment'", TextView.class);
    viewTextComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The activity field is named recycleViewNote but is bound to the view with id recyclerView's
    // sibling id R.id.recycleView.
    target.recycleViewNote = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleViewNote'", RecyclerView.class);
    target.cardViewInput = Utils.findRequiredViewAsType(source, R.id.cardView_input, "field 'cardViewInput'", LinearLayout.class);
    target.editTextInput = Utils.findRequiredViewAsType(source, R.id.editText_input, "field 'editTextInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onClick'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    viewBtnDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_all_notes, "field 'textAllNotes' and method 'onClick'");
    target.textAllNotes = Utils.castView(view, R.id.text_all_notes, "field 'textAllNotes'", TextView.class);
    viewTextAllNotes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UnivDocActivity target = this.target;
    // A second unbind finds target already null and fails here instead of calling methods on
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work so the binding counts as released even if a later step
    // throws.
    this.target = null;

    target.layoutDoc = null;
    target.actionHelp = null;
    target.textComment = null;
    target.recycleViewNote = null;
    target.cardViewInput = null;
    target.editTextInput = null;
    target.btnDone = null;
    target.textAllNotes = null;

    // The anonymous listeners capture target; removing them keeps the views from holding the
    // activity after unbind.
    viewActionHelp.setOnClickListener(null);
    viewActionHelp = null;
    viewTextComment.setOnClickListener(null);
    viewTextComment = null;
    viewBtnDone.setOnClickListener(null);
    viewBtnDone = null;
    viewTextAllNotes.setOnClickListener(null);
    viewTextAllNotes = null;
  }
}

/*
 * Binds the views of a ClassDialog's layout to the dialog's fields, routes clicks on five of them
 * to the dialog's onClick, and undoes both on unbind. The constructor looks up each view by
 * resource id under one root view and stops with an exception if any id is absent or holds the
 * wrong view class. The five clickable views are also kept here, so unbind can detach their
 * listeners later. unbind may run only once per binding: it clears the dialog's fields first, then
 * the listeners.
 */
package com.zaldaza.cloudclass.ui.classroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.util.StarBar;

public class ClassDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog; set to null by unbind, which is how a second unbind is detected.
   */
  private ClassDialog target;

  /**
   * Kept only so unbind can remove this view's click listener; the other four view fields below
   * serve the same purpose.
   */
  private View viewCloseView;

  private View textGoAnswerView;

  private View buttonSendView;

  private View textMoreView;

  private View btnConfirmView;

  @UiThread
  public ClassDialog_ViewBinding(ClassDialog target) {
    // Searches the dialog window's decor view, so only views present in that window when this runs
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassDialog_ViewBinding(final ClassDialog target, View source) {
    // Set before any lookup so that unbind sees a live binding.
    this.target = target;

    View view;
    // findRequiredView throws if no view has this id; the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.view_close, "field 'viewClose' and method 'onClick'");
    target.viewClose = Utils.castView(view, R.id.view_close, "field 'viewClose'", ImageView.class);
    viewCloseView = view;
    // A debouncing listener ignores further clicks until its re-enable has been posted to the main
    // thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five clickable views share target.onClick, which has to tell them apart by the view
        // it receives.
        target.onClick(clickedView);
      }
    });
    // findRequiredViewAsType looks up and casts in one step; a view of another class under this id
    // throws instead of yielding null.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textSummary = Utils.findRequiredViewAsType(source, R.id.text_summary, "field 'textSummary'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_go_answer, "field 'textGoAnswer' and method 'onClick'");
    target.textGoAnswer = Utils.castView(view, R.id.text_go_answer, "field 'textGoAnswer'", Button.class);
    textGoAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.layoutExam = Utils.findRequiredViewAsType(source, R.id.layout_exam, "field 'layoutExam'", RelativeLayout.class);
    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
    target.textTeacher = Utils.findRequiredViewAsType(source, R.id.text_teacher, "field 'textTeacher'", TextView.class);
    target.textClass = Utils.findRequiredViewAsType(source, R.id.text_class, "field 'textClass'", TextView.class);
    target.textLabel = Utils.findRequiredViewAsType(source, R.id.text_label, "field 'textLabel'", TextView.class);
    target.textComment = Utils.findRequiredViewAsType(source, R.id.text_comment, "field 'textComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_send, "field 'buttonSend' and method 'onClick'");
    target.buttonSend = Utils.castView(view, R.id.button_send, "field 'buttonSend'", Button.class);
    buttonSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.layoutComment = Utils.findRequiredViewAsType(source, R.id.layout_comment, "field 'layoutComment'", RelativeLayout.class);
    target.textNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'textNumber'", TextView.class);
    // The three rating views must be StarBar instances in the layout, or this cast fails.
    target.ratingBarTeachingRank = Utils.findRequiredViewAsType(source, R.id.ratingBar_teaching_rank, "field 'ratingBarTeachingRank'", StarBar.class);
    target.ratingBarContentRank = Utils.findRequiredViewAsType(source, R.id.ratingBar_content_rank, "field 'ratingBarContentRank'", StarBar.class);
    target.ratingBarLogicRank = Utils.findRequiredViewAsType(source, R.id.ratingBar_logic_rank, "field 'ratingBarLogicRank'", StarBar.class);
    view = Utils.findRequiredView(source, R.id.text_more, "field 'textMore' and method 'onClick'");
    target.textMore = Utils.castView(view, R.id.text_more, "field 'textMore'", TextView.class);
    textMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.textNoticeTitle = Utils.findRequiredViewAsType(source, R.id.text_notice_title, "field 'textNoticeTitle'", TextView.class);
    target.textNoticeTime = Utils.findRequiredViewAsType(source, R.id.text_notice_time, "field 'textNoticeTime'", TextView.class);
    target.textNoticeContent = Utils.findRequiredViewAsType(source, R.id.text_notice_content, "field 'textNoticeContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The last binding; this layout, like the other plain fields, gets no click handler.
    target.layoutNotice = Utils.findRequiredViewAsType(source, R.id.layout_notice, "field 'layoutNotice'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassDialog target = this.target;
    // A second call to unbind lands here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown so the guard above still rejects a repeat call even
    // if a later step throws.
    this.target = null;

    // Nulling the dialog's view fields lets the views be collected while the dialog object lives
    // on; code that reads these fields after unbind gets null.
    target.viewClose = null;
    target.textTitle = null;
    target.textSummary = null;
    target.textGoAnswer = null;
    target.layoutExam = null;
    target.imageIcon = null;
    target.textTeacher = null;
    target.textClass = null;
    target.textLabel = null;
    target.textComment = null;
    target.buttonSend = null;
    target.layoutComment = null;
    target.textNumber = null;
    target.ratingBarTeachingRank = null;
    target.ratingBarContentRank = null;
    target.ratingBarLogicRank = null;
    target.textMore = null;
    target.textNoticeTitle = null;
    target.textNoticeTime = null;
    target.textNoticeContent = null;
    target.btnConfirm = null;
    target.layoutNotice = null;

    // Each listener holds the dialog, so removing the listeners ends the view tree's reference to
    // it through these views.
    viewCloseView.setOnClickListener(null);
    viewCloseView = null;
    textGoAnswerView.setOnClickListener(null);
    textGoAnswerView = null;
    buttonSendView.setOnClickListener(null);
    buttonSendView = null;
    textMoreView.setOnClickListener(null);
    textMoreView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}

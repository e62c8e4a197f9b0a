/*
 * Connects a NewExamActivity to its inflated layout. The constructor looks up ten views in source
 * by id, stores them in the activity's fields, and routes clicks on the help, collect and comment
 * icons to the activity's onClick. unbind reverses this by nulling the fields and removing the
 * three click listeners. It may run only once, because a second call throws.
 */
package com.zaldaza.cloudclass.ui.classroom.exam;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

public class NewExamActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private NewExamActivity target;

  /**
   * The three click-target views are kept here so unbind can remove their listeners after the
   * activity fields are cleared.
   */
  private View viewActionHelp;

  private View viewActionCollect;

  private View viewActionComment;

  public NewExamActivity_ViewBinding(final NewExamActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view has another type, so the
    // layout must contain all of these views.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", RecyclerViewPager.class);
    target.imageView14 = Utils.findRequiredViewAsType(source, R.id.imageView14, "field 'imageView14'", ImageView.class);
    target.showAnalyseIcon = Utils.findRequiredViewAsType(source, R.id.showAnalyseIcon, "field 'showAnalyseIcon'", ImageView.class);
    target.answerInfo = Utils.findRequiredViewAsType(source, R.id.answerInfo, "field 'answerInfo'", TextView.class);
    target.extBtn = Utils.findRequiredViewAsType(source, R.id.extBtn, "field 'extBtn'", Button.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'viewStub'", ViewStub.class);
    // Looked up once as a plain View and then cast for the activity field, while the uncast
    // reference is kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.action_help, "field 'actionHelp' and method 'onClick'");
    target.actionHelp = Utils.castView(view, R.id.action_help, "field 'actionHelp'", ImageView.class);
    viewActionHelp = view;
    // The debouncing wrapper drops a click that arrives too soon after the previous one, then
    // passes the clicked view to the activity's single onClick, which tells the three icons apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_collect, "field 'actionCollect' and method 'onClick'");
    target.actionCollect = Utils.castView(view, R.id.action_collect, "field 'actionCollect'", ImageView.class);
    viewActionCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_comment, "field 'actionComment' and method 'onClick'");
    target.actionComment = Utils.castView(view, R.id.action_comment, "field 'actionComment'", ImageView.class);
    viewActionComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewExamActivity target = this.target;
    // Throws on a second call because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.imageView14 = null;
    target.showAnalyseIcon = null;
    target.answerInfo = null;
    target.extBtn = null;
    target.relativeLayout = null;
    target.viewStub = null;
    target.actionHelp = null;
    target.actionCollect = null;
    target.actionComment = null;

    // Listeners are detached so the views no longer hold a reference back to the activity.
    viewActionHelp.setOnClickListener(null);
    viewActionHelp = null;
    viewActionCollect.setOnClickListener(null);
    viewActionCollect = null;
    viewActionComment.setOnClickListener(null);
    viewActionComment = null;
  }
}

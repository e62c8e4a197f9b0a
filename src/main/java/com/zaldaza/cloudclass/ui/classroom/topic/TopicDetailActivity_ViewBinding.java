/*
 * Binds TopicDetailActivity's view fields to views looked up by id under a source view, and sends
 * clicks on four of them (vOutside, ivPraise, layoutReply, imageIcon) to the activity's single
 * onClick method. Every lookup is required, so the layout must already be in place when the
 * constructor runs, and a missing id or wrong view type makes Butter Knife throw with the quoted
 * field description. unbind nulls every bound field, then detaches the four click listeners
 * through views this class kept for itself. It can run only once.
 */
package com.zaldaza.cloudclass.ui.classroom.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.widget.MediaInputPanelLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class TopicDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null means unbind has already run.
   */
  private TopicDetailActivity target;

  /**
   * This field and the three below keep the clickable views, so unbind can still remove their
   * listeners after the activity's own fields are nulled.
   */
  private View vOutsideView;

  private View praiseView;

  private View replyView;

  private View imageIconView;

  /**
   * Searches the whole window's decor view, so the activity's content view must be set before this
   * binding is created.
   */
  @UiThread
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message when no view has this id.
    view = Utils.findRequiredView(source, R.id.vOutside, "field 'vOutside' and method 'onClick'");
    target.vOutside = view;
    vOutsideView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handed on and re-enabled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutMask = Utils.findRequiredViewAsType(source, R.id.layoutMask, "field 'layoutMask'", RelativeLayout.class);
    target.textCommentsNum = Utils.findRequiredViewAsType(source, R.id.textCommentsNum, "field 'textCommentsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivPraise, "field 'imagePraise' and method 'onClick'");
    // castView checks that the view found for ivPraise is an ImageView; the uncast view is kept in
    // praiseView for unbind.
    target.imagePraise = Utils.castView(view, R.id.ivPraise, "field 'imagePraise'", ImageView.class);
    praiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textPraiseNum = Utils.findRequiredViewAsType(source, R.id.textPraiseNum, "field 'textPraiseNum'", TextView.class);
    // The field is named scrollView, but the view is found by the id swipe_target.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'scrollView'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layoutReply, "field 'layoutReply' and method 'onClick'");
    target.layoutReply = Utils.castView(view, R.id.layoutReply, "field 'layoutReply'", RelativeLayout.class);
    replyView = view;
    // All four listeners call the same onClick, so the activity must tell the sources apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textReplyTip = Utils.findRequiredViewAsType(source, R.id.textReplyTip, "field 'textReplyTip'", TextView.class);
    target.inputPanelLayout = Utils.findRequiredViewAsType(source, R.id.inputPanelLayout, "field 'inputPanelLayout'", MediaInputPanelLayout.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    view = Utils.findRequiredView(source, R.id.imageIcon, "field 'imageIcon' and method 'onClick'");
    target.imageIcon = Utils.castView(view, R.id.imageIcon, "field 'imageIcon'", ImageView.class);
    imageIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.webViewContainer = Utils.findRequiredViewAsType(source, R.id.webViewContainer, "field 'webViewContainer'", LinearLayout.class);
    target.textCTime = Utils.findRequiredViewAsType(source, R.id.textCTime, "field 'textCTime'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.layoutPanelRoot = Utils.findRequiredViewAsType(source, R.id.layoutPanelRoot, "field 'layoutPanelRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailActivity target = this.target;
    // A second unbind throws here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vOutside = null;
    target.layoutMask = null;
    target.textCommentsNum = null;
    target.imagePraise = null;
    target.textPraiseNum = null;
    target.scrollView = null;
    target.recyclerView = null;
    target.layoutReply = null;
    target.textReplyTip = null;
    target.inputPanelLayout = null;
    target.swipeToLoadLayout = null;
    target.imageIcon = null;
    target.webViewContainer = null;
    target.textCTime = null;
    target.textTitle = null;
    target.layoutPanelRoot = null;

    // The anonymous listeners capture target, so they are removed here to stop the views from
    // still referring to the activity.
    vOutsideView.setOnClickListener(null);
    vOutsideView = null;
    praiseView.setOnClickListener(null);
    praiseView = null;
    replyView.setOnClickListener(null);
    replyView = null;
    imageIconView.setOnClickListener(null);
    imageIconView = null;
  }
}

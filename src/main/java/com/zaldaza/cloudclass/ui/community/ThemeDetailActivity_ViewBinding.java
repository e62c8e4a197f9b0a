/*
 * Connects ThemeDetailActivity's annotated fields and its onClick handler to views in a layout,
 * and undoes that in unbind(). The constructor finds each id in the source view and assigns it to
 * the activity field. For the six clickable views it attaches a debouncing listener that forwards
 * to target.onClick, and keeps the view for unbind(). Several ids differ from their field names,
 * so it is the id, not the field name, that must exist in the layout. Binding must precede any use
 * of the fields; unbind() nulls them, detaches the six listeners, and throws if called again.
 */
package com.zaldaza.cloudclass.ui.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.android.widget.VoiceMsgView;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.widget.MediaInputPanelLayout;
import com.zaldaza.cloudclass.widget.NineGridLayout;
import com.zaldaza.cloudclass.widget.ReferenceLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class ThemeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ThemeDetailActivity target;

  /**
   * One stored view per clickable id, used only to detach its listener in unbind().
   */
  private View viewOutside;

  private View viewPraiseIcon;

  private View viewImagePraise;

  private View viewReplyLayout;

  private View viewImageIcon;

  private View viewConsultationPhone;

  @UiThread
  public ThemeDetailActivity_ViewBinding(ThemeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThemeDetailActivity_ViewBinding(final ThemeDetailActivity target, View source) {
    this.target = target;

    View view;
    // vOutside is kept as a plain View with no cast, so any view type with this id will bind.
    view = Utils.findRequiredView(source, R.id.vOutside, "field 'vOutside' and method 'onClick'");
    target.vOutside = view;
    viewOutside = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutMask = Utils.findRequiredViewAsType(source, R.id.layoutMask, "field 'layoutMask'", RelativeLayout.class);
    target.textCommentsNum = Utils.findRequiredViewAsType(source, R.id.textCommentsNum, "field 'textCommentsNum'", TextView.class);
    // Ids and fields cross here: id ivPraise fills field imagePraise, while id imagePraise below
    // fills field imgPraise. Both forward to the same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ivPraise, "field 'imagePraise' and method 'onClick'");
    target.imagePraise = Utils.castView(view, R.id.ivPraise, "field 'imagePraise'", ImageView.class);
    viewPraiseIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imagePraise, "field 'imgPraise' and method 'onClick'");
    target.imgPraise = Utils.castView(view, R.id.imagePraise, "field 'imgPraise'", ImageView.class);
    viewImagePraise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The scroll view is bound from id swipe_target, not from an id named after the field.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'scrollView'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The reply layout is typed as RelativeLayout, so binding fails if the layout declares another
    // class for this id.
    view = Utils.findRequiredView(source, R.id.layoutReply, "field 'layoutReply' and method 'onClick'");
    target.layoutReply = Utils.castView(view, R.id.layoutReply, "field 'layoutReply'", RelativeLayout.class);
    viewReplyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textReplyTip = Utils.findRequiredViewAsType(source, R.id.textReplyTip, "field 'textReplyTip'", TextView.class);
    // Custom widget types are enforced by the same check: inputPanelLayout must be a
    // MediaInputPanelLayout and swipeToLoadLayout a SwipeToLoadLayout.
    target.inputPanelLayout = Utils.findRequiredViewAsType(source, R.id.inputPanelLayout, "field 'inputPanelLayout'", MediaInputPanelLayout.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.textBrowserNum = Utils.findRequiredViewAsType(source, R.id.textBrowserNum, "field 'textBrowserNum'", TextView.class);
    target.textPraiseNum = Utils.findRequiredViewAsType(source, R.id.textPraiseNum, "field 'textPraiseNum'", TextView.class);
    target.textCommentNum = Utils.findRequiredViewAsType(source, R.id.textCommentNum, "field 'textCommentNum'", TextView.class);
    target.voiceMsgView = Utils.findRequiredViewAsType(source, R.id.voiceView, "field 'voiceMsgView'", VoiceMsgView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.textUserName = Utils.findRequiredViewAsType(source, R.id.textUserName, "field 'textUserName'", TextView.class);
    target.textCreateTime = Utils.findRequiredViewAsType(source, R.id.textCreateTime, "field 'textCreateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageIcon, "field 'imageIcon' and method 'onClick'");
    target.imageIcon = Utils.castView(view, R.id.imageIcon, "field 'imageIcon'", ImageView.class);
    viewImageIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Several ids differ from their fields: layoutImagesContainer fills gridImageView,
    // reference_layout fills referenceLayout, and the ad views use snake_case ids.
    target.gridImageView = Utils.findRequiredViewAsType(source, R.id.layoutImagesContainer, "field 'gridImageView'", NineGridLayout.class);
    target.referenceLayout = Utils.findRequiredViewAsType(source, R.id.reference_layout, "field 'referenceLayout'", ReferenceLayout.class);
    target.imageAd = Utils.findRequiredViewAsType(source, R.id.image_ad, "field 'imageAd'", ImageView.class);
    target.textAdContent = Utils.findRequiredViewAsType(source, R.id.text_ad_content, "field 'textAdContent'", TextView.class);
    target.layoutThemeAd = Utils.findRequiredViewAsType(source, R.id.layout_theme_ad, "field 'layoutThemeAd'", LinearLayout.class);
    target.textAdLabel = Utils.findRequiredViewAsType(source, R.id.text_ad_label, "field 'textAdLabel'", TextView.class);
    // The consultation phone icon has no field; only the listener reference keeps it, for
    // unbind().
    view = Utils.findRequiredView(source, R.id.image_consultation_phone, "method 'onClick'");
    viewConsultationPhone = view;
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
    ThemeDetailActivity target = this.target;
    // Throws on a second call instead of failing on listener views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops all of the activity's references to the bound views.
    target.vOutside = null;
    target.layoutMask = null;
    target.textCommentsNum = null;
    target.imagePraise = null;
    target.imgPraise = null;
    target.scrollView = null;
    target.recyclerView = null;
    target.layoutReply = null;
    target.textReplyTip = null;
    target.inputPanelLayout = null;
    target.swipeToLoadLayout = null;
    target.textBrowserNum = null;
    target.textPraiseNum = null;
    target.textCommentNum = null;
    target.voiceMsgView = null;
    target.webView = null;
    target.textUserName = null;
    target.textCreateTime = null;
    target.imageIcon = null;
    target.gridImageView = null;
    target.referenceLayout = null;
    target.imageAd = null;
    target.textAdContent = null;
    target.layoutThemeAd = null;
    target.textAdLabel = null;

    // Listeners are detached through the stored views, which also covers the phone icon that has
    // no field.
    viewOutside.setOnClickListener(null);
    viewOutside = null;
    viewPraiseIcon.setOnClickListener(null);
    viewPraiseIcon = null;
    viewImagePraise.setOnClickListener(null);
    viewImagePraise = null;
    viewReplyLayout.setOnClickListener(null);
    viewReplyLayout = null;
    viewImageIcon.setOnClickListener(null);
    viewImageIcon = null;
    viewConsultationPhone.setOnClickListener(null);
    viewConsultationPhone = null;
  }
}

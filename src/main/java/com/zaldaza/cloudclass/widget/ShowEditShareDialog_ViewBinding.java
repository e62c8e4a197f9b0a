/*
 * Looks up fourteen views of a ShowEditShareDialog by resource id, stores them in the dialog's
 * fields, and clears them again through ButterKnife's Unbinder contract. The lookup runs once, in
 * the constructor, so the dialog's content view must already be on its window before this object
 * is built. unbind is the single teardown step and may be called only once.
 */
package com.zaldaza.cloudclass.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class ShowEditShareDialog_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the dialog. It is set to null there, which is also how a second
   * unbind call is detected.
   */
  private ShowEditShareDialog target;

  @UiThread
  public ShowEditShareDialog_ViewBinding(ShowEditShareDialog target) {
    // Uses the dialog window's decor view as the search root, so every id below must be reachable
    // from that window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowEditShareDialog_ViewBinding(ShowEditShareDialog target, View source) {
    this.target = target;

    // Each lookup goes through Utils.findRequiredViewAsType, which throws an exception naming the
    // quoted field if the id is absent or the view is not of the given class. Binding therefore
    // stops at the first missing view.
    target.textShareHead = Utils.findRequiredViewAsType(source, R.id.text_share_head, "field 'textShareHead'", TextView.class);
    target.editShareTitle = Utils.findRequiredViewAsType(source, R.id.edit_share_title, "field 'editShareTitle'", EditText.class);
    target.imageEditPen = Utils.findRequiredViewAsType(source, R.id.image_edit_pen, "field 'imageEditPen'", ImageView.class);
    target.layoutShareTitle = Utils.findRequiredViewAsType(source, R.id.layout_share_title, "field 'layoutShareTitle'", RelativeLayout.class);
    target.editShareContent = Utils.findRequiredViewAsType(source, R.id.edit_share_content, "field 'editShareContent'", EditText.class);
    target.imageShareLogo = Utils.findRequiredViewAsType(source, R.id.image_share_logo, "field 'imageShareLogo'", ImageView.class);
    target.layoutShareContent = Utils.findRequiredViewAsType(source, R.id.layout_share_content, "field 'layoutShareContent'", RelativeLayout.class);
    target.textCancelShare = Utils.findRequiredViewAsType(source, R.id.text_cancel_share, "field 'textCancelShare'", TextView.class);
    target.textSendShare = Utils.findRequiredViewAsType(source, R.id.text_send_share, "field 'textSendShare'", TextView.class);
    // The field name and the id differ here: layoutShareComplete is bound to
    // rlayout_share_complete.
    target.layoutShareComplete = Utils.findRequiredViewAsType(source, R.id.rlayout_share_complete, "field 'layoutShareComplete'", RelativeLayout.class);
    target.imageShareFriendsLogo = Utils.findRequiredViewAsType(source, R.id.image_share_friends_logo, "field 'imageShareFriendsLogo'", ImageView.class);
    target.editShareFriendsTitle = Utils.findRequiredViewAsType(source, R.id.edit_share_friends_title, "field 'editShareFriendsTitle'", EditText.class);
    target.imageShareFriendsEditPen = Utils.findRequiredViewAsType(source, R.id.image_share_friends_edit_pen, "field 'imageShareFriendsEditPen'", ImageView.class);
    target.rlayoutShareFriends = Utils.findRequiredViewAsType(source, R.id.rlayout_share_friends, "field 'rlayoutShareFriends'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowEditShareDialog target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding drops its reference to the dialog as the first
    // step of teardown.
    this.target = null;

    // Nulling every view field releases the dialog's references to the view hierarchy. The dialog
    // must not use these fields after unbind.
    target.textShareHead = null;
    target.editShareTitle = null;
    target.imageEditPen = null;
    target.layoutShareTitle = null;
    target.editShareContent = null;
    target.imageShareLogo = null;
    target.layoutShareContent = null;
    target.textCancelShare = null;
    target.textSendShare = null;
    target.layoutShareComplete = null;
    target.imageShareFriendsLogo = null;
    target.editShareFriendsTitle = null;
    target.imageShareFriendsEditPen = null;
    target.rlayoutShareFriends = null;
  }
}

/*
 * Finds the theme count text, the three tappable areas and the reply badge in the source view and
 * assigns them to a SocialItemViewBinder.ViewHolder. unbind drops the holder reference and nulls
 * the same five fields.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class SocialItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SocialItemViewBinder.ViewHolder target;

  @UiThread
  public SocialItemViewBinder$ViewHolder_ViewBinding(SocialItemViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if its id is missing or the view found is not of the stated class, so
    // item_social_item must supply all five.
    target.textViewThemeNum = Utils.findRequiredViewAsType(source, R.id.textView_theme_num, "field 'textViewThemeNum'", TextView.class);
    target.rlMyTheme = Utils.findRequiredViewAsType(source, R.id.rlMyTheme, "field 'rlMyTheme'", RelativeLayout.class);
    target.rlMyComment = Utils.findRequiredViewAsType(source, R.id.rlMyComment, "field 'rlMyComment'", RelativeLayout.class);
    target.badgeReplyMy = Utils.findRequiredViewAsType(source, R.id.badge_reply_my, "field 'badgeReplyMy'", TextView.class);
    target.rlReplyMy = Utils.findRequiredViewAsType(source, R.id.rlReplyMy, "field 'rlReplyMy'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialItemViewBinder.ViewHolder target = this.target;
    // Guards against unbinding twice: the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewThemeNum = null;
    target.rlMyTheme = null;
    target.rlMyComment = null;
    target.badgeReplyMy = null;
    target.rlReplyMy = null;
  }
}

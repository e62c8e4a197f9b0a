/*
 * Assigns thirteen views from a community hotspot row layout to the matching
 * CommunityHotspotViewBinder.ViewHolder fields, and clears them again on unbind. Each lookup is
 * required, so a missing id or a view of the wrong class fails at once with a message naming the
 * field. The holder reference is kept only to support unbind and to detect that unbind has already
 * run.
 */
package com.zaldaza.main.study.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.android.widget.VoiceMsgView;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.widget.NineGridLayout;
import com.zaldaza.cloudclass.widget.ReferenceLayout;

public class CommunityHotspotViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private CommunityHotspotViewBinder.ViewHolder holder;

  @UiThread
  public CommunityHotspotViewBinder$ViewHolder_ViewBinding(CommunityHotspotViewBinder.ViewHolder holder,
      View view) {
    // Stored before the lookups so that unbind can later reach the same holder.
    this.holder = holder;

    holder.imageIcon = Utils.findRequiredViewAsType(view, R.id.imageIcon, "field 'imageIcon'", ImageView.class);
    holder.textUserName = Utils.findRequiredViewAsType(view, R.id.textUserName, "field 'textUserName'", TextView.class);
    holder.textCreateTime = Utils.findRequiredViewAsType(view, R.id.textCreateTime, "field 'textCreateTime'", TextView.class);
    // The layout id is reference_layout while the field is referenceLayout; the quoted text names
    // the field and appears only in failure messages.
    holder.referenceLayout = Utils.findRequiredViewAsType(view, R.id.reference_layout, "field 'referenceLayout'", ReferenceLayout.class);
    holder.textTitle = Utils.findRequiredViewAsType(view, R.id.textTitle, "field 'textTitle'", TextView.class);
    holder.content = Utils.findRequiredViewAsType(view, R.id.content, "field 'content'", TextView.class);
    // Expects a NineGridLayout under grid_image_view; any other view class there makes the cast
    // check fail.
    holder.gridImageView = Utils.findRequiredViewAsType(view, R.id.grid_image_view, "field 'gridImageView'", NineGridLayout.class);
    // The voice_msg view must be a VoiceMsgView, because onBindViewHolder calls setVoice and
    // toggle on it.
    holder.voiceMsg = Utils.findRequiredViewAsType(view, R.id.voice_msg, "field 'voiceMsg'", VoiceMsgView.class);
    holder.textCommentNum = Utils.findRequiredViewAsType(view, R.id.textCommentNum, "field 'textCommentNum'", TextView.class);
    holder.textPraiseNum = Utils.findRequiredViewAsType(view, R.id.textPraiseNum, "field 'textPraiseNum'", TextView.class);
    holder.textBrowserNum = Utils.findRequiredViewAsType(view, R.id.textBrowserNum, "field 'textBrowserNum'", TextView.class);
    // The field named type holds an ImageView whose background is changed to show the post kind.
    holder.type = Utils.findRequiredViewAsType(view, R.id.type, "field 'type'", ImageView.class);
    holder.imagePraise = Utils.findRequiredViewAsType(view, R.id.imagePraise, "field 'imagePraise'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityHotspotViewBinder.ViewHolder holder = this.holder;
    // Guards against calling unbind twice; the first call sets this.holder to null.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Cleared before the view fields so the guard above throws on any later call.
    this.holder = null;

    // Every field assigned in the constructor is nulled here so the holder no longer references
    // the row's views.
    holder.imageIcon = null;
    holder.textUserName = null;
    holder.textCreateTime = null;
    holder.referenceLayout = null;
    holder.textTitle = null;
    holder.content = null;
    holder.gridImageView = null;
    holder.voiceMsg = null;
    holder.textCommentNum = null;
    holder.textPraiseNum = null;
    holder.textBrowserNum = null;
    holder.type = null;
    holder.imagePraise = null;
  }
}

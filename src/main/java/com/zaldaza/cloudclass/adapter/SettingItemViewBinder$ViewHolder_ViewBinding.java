/*
 * Finds the five views of a settings row (icon, title, summary, more arrow, badge) in the source
 * view and assigns them to a SettingItemViewBinder.ViewHolder. unbind drops the holder reference
 * and nulls the same five fields, and it can succeed only once.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class SettingItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SettingItemViewBinder.ViewHolder target;

  @UiThread
  public SettingItemViewBinder$ViewHolder_ViewBinding(SettingItemViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if its id is missing or the view found is not of the stated class, so
    // item_setting_item must supply all five views.
    target.settingIcon = Utils.findRequiredViewAsType(source, R.id.setting_icon, "field 'settingIcon'", ImageView.class);
    target.settingTitle = Utils.findRequiredViewAsType(source, R.id.setting_title, "field 'settingTitle'", TextView.class);
    target.settingSummary = Utils.findRequiredViewAsType(source, R.id.setting_summary, "field 'settingSummary'", TextView.class);
    target.settingMore = Utils.findRequiredViewAsType(source, R.id.setting_more, "field 'settingMore'", ImageView.class);
    target.settingBadge = Utils.findRequiredViewAsType(source, R.id.setting_badge, "field 'settingBadge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingItemViewBinder.ViewHolder target = this.target;
    // Guards against unbinding twice: the first call nulls target, so a later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingIcon = null;
    target.settingTitle = null;
    target.settingSummary = null;
    target.settingMore = null;
    target.settingBadge = null;
  }
}

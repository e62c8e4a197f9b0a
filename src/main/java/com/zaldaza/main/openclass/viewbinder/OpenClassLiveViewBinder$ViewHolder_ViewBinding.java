/*
 * Fills the thirteen view fields of the live-list ViewHolder from an inflated item layout,
 * matching each field by id and by the type it declares, and nulls them all again on unbind.
 * ButterKnife.bind in the holder's constructor creates this binding, so the fields are set before
 * any onBindViewHolder call reads them. A layout that lacks any of these ids, or gives one a
 * different view type, fails when the holder is created rather than when the view is first used.
 * After unbind the holder keeps no references into the layout. Calling unbind twice throws,
 * because the target reference is cleared on the first call.
 */
package com.zaldaza.main.openclass.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class OpenClassLiveViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private OpenClassLiveViewBinder.ViewHolder target;

  @UiThread
  public OpenClassLiveViewBinder$ViewHolder_ViewBinding(OpenClassLiveViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // The string argument names the field, so a missing or mistyped view reports which field could
    // not be bound.
    target.tvPattern = Utils.findRequiredViewAsType(source, R.id.tvPattern, "field 'tvPattern'", TextView.class);
    target.ivImageCover = Utils.findRequiredViewAsType(source, R.id.ivImageCover, "field 'ivImageCover'", ImageView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tvLiveTime, "field 'tvLiveTime'", TextView.class);
    target.tvWatchNum = Utils.findRequiredViewAsType(source, R.id.tvWatchNum, "field 'tvWatchNum'", TextView.class);
    target.ivWatchCount = Utils.findRequiredViewAsType(source, R.id.ivWatchCount, "field 'ivWatchCount'", ImageView.class);
    target.ivPlayBtn = Utils.findRequiredViewAsType(source, R.id.ivPlayBtn, "field 'ivPlayBtn'", ImageView.class);
    // All four status buttons are bound; onBindViewHolder hides them all and then reveals the one
    // that fits the session status.
    target.btLiveUnstart = Utils.findRequiredViewAsType(source, R.id.btLiveUnstart, "field 'btLiveUnstart'", Button.class);
    target.btTodayLiveUnstart = Utils.findRequiredViewAsType(source, R.id.btTodayLiveUnstart, "field 'btTodayLiveUnstart'", Button.class);
    target.btLiveFinish = Utils.findRequiredViewAsType(source, R.id.btLiveFinish, "field 'btLiveFinish'", Button.class);
    target.btLiveStarting = Utils.findRequiredViewAsType(source, R.id.btLiveStarting, "field 'btLiveStarting'", Button.class);
    target.tvLecturerName = Utils.findRequiredViewAsType(source, R.id.tvLecturerName, "field 'tvLecturerName'", TextView.class);
    target.tvClassesName = Utils.findRequiredViewAsType(source, R.id.tvClassesName, "field 'tvClassesName'", TextView.class);
    target.tvScheduleName = Utils.findRequiredViewAsType(source, R.id.tvScheduleName, "field 'tvScheduleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenClassLiveViewBinder.ViewHolder target = this.target;
    // The target is set once in the constructor and cleared here, so the binding works for a
    // single bind and unbind cycle.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPattern = null;
    target.ivImageCover = null;
    target.tvLiveTime = null;
    target.tvWatchNum = null;
    target.ivWatchCount = null;
    target.ivPlayBtn = null;
    target.btLiveUnstart = null;
    target.btTodayLiveUnstart = null;
    target.btLiveFinish = null;
    target.btLiveStarting = null;
    target.tvLecturerName = null;
    target.tvClassesName = null;
    target.tvScheduleName = null;
  }
}

/*
 * Connects the thirteen view fields of a LiveListViewBinder.ViewHolder (cover, texts, watch count,
 * play icon and four status buttons) to their ids in the inflated live-list row, and nulls them
 * all on unbind. A binding serves one holder and can be unbound only once.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class LiveListViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private LiveListViewBinder.ViewHolder target;

  @UiThread
  public LiveListViewBinder$ViewHolder_ViewBinding(LiveListViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // All lookups are required: if an id is missing from source or its view is not the stated
    // class, construction throws with the quoted field name, and later fields stay unset.
    target.tvPattern = Utils.findRequiredViewAsType(source, R.id.tvPattern, "field 'tvPattern'", TextView.class);
    target.ivImageCover = Utils.findRequiredViewAsType(source, R.id.ivImageCover, "field 'ivImageCover'", ImageView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tvLiveTime, "field 'tvLiveTime'", TextView.class);
    target.tvWatchNum = Utils.findRequiredViewAsType(source, R.id.tvWatchNum, "field 'tvWatchNum'", TextView.class);
    target.ivWatchCount = Utils.findRequiredViewAsType(source, R.id.ivWatchCount, "field 'ivWatchCount'", ImageView.class);
    target.ivPlayBtn = Utils.findRequiredViewAsType(source, R.id.ivPlayBtn, "field 'ivPlayBtn'", ImageView.class);
    // These four fields are typed Button, so the layout must declare each of these ids as a Button
    // or a subclass for the cast to pass.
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
    LiveListViewBinder.ViewHolder target = this.target;
    // target is cleared before the fields, so a second call fails at this check rather than
    // nulling the fields again.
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

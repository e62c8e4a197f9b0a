/*
 * Binds the three views of LeDownloadClassesActivity by id, and clears them again on unbind. The
 * one-argument constructor looks them up under the activity window's decor view.
 * findRequiredViewAsType fails if an id is missing or the view has the wrong type.
 */
package com.zaldaza.cloudclass.ui.download;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class LeDownloadClassesActivity_ViewBinding implements Unbinder {
  private LeDownloadClassesActivity target;

  @UiThread
  public LeDownloadClassesActivity_ViewBinding(LeDownloadClassesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeDownloadClassesActivity_ViewBinding(LeDownloadClassesActivity target, View source) {
    this.target = target;

    target.textEmptyDescribe = Utils.findRequiredViewAsType(source, R.id.text_empty_describe, "field 'textEmptyDescribe'", TextView.class);
    target.layoutEmptyRootView = Utils.findRequiredViewAsType(source, R.id.layout_empty_rootView, "field 'layoutEmptyRootView'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeDownloadClassesActivity target = this.target;
    // unbind may run only once; a second call throws because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textEmptyDescribe = null;
    target.layoutEmptyRootView = null;
    target.recyclerView = null;
  }
}

/*
 * Finds a frame layout, a text view, a progress bar and a linear layout in X5FileActivity's view
 * tree, assigns them to the activity's fields, and sets those fields back to null on unbind.
 */
package com.zaldaza.cloudclass.ui.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class X5FileActivity_ViewBinding implements Unbinder {
  private X5FileActivity target;

  @UiThread
  public X5FileActivity_ViewBinding(X5FileActivity target) {
    // Searches under the window's decor view, so the whole activity layout is covered; the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public X5FileActivity_ViewBinding(X5FileActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the field name is
    // put in the message.
    target.fileView = Utils.findRequiredViewAsType(source, R.id.file_view, "field 'fileView'", FrameLayout.class);
    target.textProgress = Utils.findRequiredViewAsType(source, R.id.text_progress, "field 'textProgress'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.layoutDownload = Utils.findRequiredViewAsType(source, R.id.layout_download, "field 'layoutDownload'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    X5FileActivity target = this.target;
    // A second unbind throws here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileView = null;
    target.textProgress = null;
    target.progressbar = null;
    target.layoutDownload = null;
  }
}

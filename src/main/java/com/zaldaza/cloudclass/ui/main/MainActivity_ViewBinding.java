/*
 * Attaches MainActivity's root layout, bottom tab bar and study image to views found by id in
 * source, throwing if one is absent or has the wrong type. unbind nulls those three fields and the
 * stored target, and the stored target doubles as the guard, so a second unbind throws
 * IllegalStateException.
 */
package com.zaldaza.cloudclass.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.flyco.tablayout.CommonTabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", CommonTabLayout.class);
    target.imageMainStudy = Utils.findRequiredViewAsType(source, R.id.image_main_study, "field 'imageMainStudy'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.bottomBar = null;
    target.imageMainStudy = null;
  }
}

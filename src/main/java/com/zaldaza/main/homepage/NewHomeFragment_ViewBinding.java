/*
 * Finds the fragment's logo, name, list and refresh views in the inflated layout, and sends clicks
 * on the logo and name to onViewClicked. The two clickable views are kept in fields so unbind can
 * remove their listeners while it clears the fragment's fields. Calling unbind a second time
 * throws.
 */
package com.zaldaza.main.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.widget.VpSwipeRefreshLayout;

public class NewHomeFragment_ViewBinding implements Unbinder {
  private NewHomeFragment target;

  private View logoView;
  private View orgNameView;

  @UiThread
  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, and it appears in the error if
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.image_org_logo, "field 'imageOrgLogo' and method 'onViewClicked'");
    target.imageOrgLogo = Utils.castView(view, R.id.image_org_logo, "field 'imageOrgLogo'", ImageView.class);
    logoView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread enables it
    // again, so a double tap opens one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_org_name, "field 'textOrgName' and method 'onViewClicked'");
    target.textOrgName = Utils.castView(view, R.id.text_org_name, "field 'textOrgName'", TextView.class);
    orgNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageOrgLogo = null;
    target.textOrgName = null;
    target.recycleView = null;
    target.swipeRefreshLayout = null;

    // The listeners are removed so these views no longer refer back to the fragment.
    logoView.setOnClickListener(null);
    logoView = null;
    orgNameView.setOnClickListener(null);
    orgNameView = null;
  }
}

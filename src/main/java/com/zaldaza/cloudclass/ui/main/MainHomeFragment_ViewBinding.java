/*
 * Binds MainHomeFragment's views with Butter Knife. Six views are stored in fragment fields, and
 * four views get debouncing listeners that all call onViewClicked with the clicked view: the logo
 * and organisation name, which are also fields, plus the message layout and code image, which are
 * bound only for clicks. unbind nulls the fields, detaches all four listeners and throws if called
 * twice.
 */
package com.zaldaza.cloudclass.ui.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.widget.VpSwipeRefreshLayout;

public class MainHomeFragment_ViewBinding implements Unbinder {
  private MainHomeFragment target;

  private View viewImageOrgLogo;

  private View viewTextOrgName;

  private View viewLayoutMessage;

  private View viewImageCode;

  public MainHomeFragment_ViewBinding(final MainHomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_org_logo, "field 'imageOrgLogo' and method 'onViewClicked'");
    target.imageOrgLogo = Utils.castView(view, R.id.image_org_logo, "field 'imageOrgLogo'", ImageView.class);
    viewImageOrgLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_org_name, "field 'textOrgName' and method 'onViewClicked'");
    target.textOrgName = Utils.castView(view, R.id.text_org_name, "field 'textOrgName'", TextView.class);
    viewTextOrgName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageMessage = Utils.findRequiredViewAsType(source, R.id.image_message, "field 'imageMessage'", ImageView.class);
    target.orgBadge = Utils.findRequiredViewAsType(source, R.id.org_badge, "field 'orgBadge'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
    // No fragment field exists for this view, so the private viewLayoutMessage reference is the
    // only handle unbind has to detach its listener.
    view = Utils.findRequiredView(source, R.id.layout_message, "method 'onViewClicked'");
    viewLayoutMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same click-only binding as the message layout; a layout without image_code makes
    // construction fail.
    view = Utils.findRequiredView(source, R.id.image_code, "method 'onViewClicked'");
    viewImageCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the IllegalStateException above.
    this.target = null;

    target.imageOrgLogo = null;
    target.textOrgName = null;
    target.imageMessage = null;
    target.orgBadge = null;
    target.recycleView = null;
    target.swipeRefreshLayout = null;

    // Listeners are removed after the fields are nulled; the order does not matter because the
    // listeners reach the fragment through the captured constructor parameter, not through these
    // fields.
    viewImageOrgLogo.setOnClickListener(null);
    viewImageOrgLogo = null;
    viewTextOrgName.setOnClickListener(null);
    viewTextOrgName = null;
    viewLayoutMessage.setOnClickListener(null);
    viewLayoutMessage = null;
    viewImageCode.setOnClickListener(null);
    viewImageCode = null;
  }
}

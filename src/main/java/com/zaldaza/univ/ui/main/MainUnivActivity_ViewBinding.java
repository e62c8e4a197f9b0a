/*
 * Binds the main screen's toolbar, drawer, menu list, header views, notice views and fragment
 * container into a MainUnivActivity. It wires three of them to the activity's onClick: the user
 * logo, the drawer avatar and the exit row. The constructor looks up every id under the root, by
 * default the window's decor view, and takes the clickable views through one shared local. unbind
 * nulls all fields on the activity, then detaches the three listeners. A second unbind throws
 * because the target is already cleared.
 */
package com.zaldaza.univ.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class MainUnivActivity_ViewBinding implements Unbinder {
  private MainUnivActivity target;

  /**
   * This and the next two fields keep the clickable views so their listeners can be detached in
   * unbind after the activity's fields are nulled.
   */
  private View viewImageUserLogo;

  private View viewImageNavAvatar;

  private View viewLayoutExit;

  @UiThread
  public MainUnivActivity_ViewBinding(MainUnivActivity target) {
    // The decor view as the root covers the whole window, including the drawer's navigation view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainUnivActivity_ViewBinding(final MainUnivActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup supplies the view for both the imageUserLogo field and its click listener.
    view = Utils.findRequiredView(source, R.id.image_user_logo, "field 'imageUserLogo' and method 'onClick'");
    target.imageUserLogo = Utils.castView(view, R.id.image_user_logo, "field 'imageUserLogo'", ImageView.class);
    viewImageUserLogo = view;
    // Each of the three listeners passes the clicked view on, so the activity's onClick can tell
    // them apart by id. The debouncing base absorbs rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.imageRightArrow = Utils.findRequiredViewAsType(source, R.id.image_right_arrow, "field 'imageRightArrow'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The avatar gets a listener just like the other two, so its clicks reach onClick, which then
    // decides what to do by id.
    view = Utils.findRequiredView(source, R.id.image_nav_avatar, "field 'imageNavAvatar' and method 'onClick'");
    target.imageNavAvatar = Utils.castView(view, R.id.image_nav_avatar, "field 'imageNavAvatar'", ImageView.class);
    viewImageNavAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.textNickName = Utils.findRequiredViewAsType(source, R.id.text_nick_name, "field 'textNickName'", TextView.class);
    target.textAccount = Utils.findRequiredViewAsType(source, R.id.text_account, "field 'textAccount'", TextView.class);
    target.recyclerViewMenu = Utils.findRequiredViewAsType(source, R.id.recyclerView_menu, "field 'recyclerViewMenu'", RecyclerView.class);
    // The exit row's clicks also reach onClick, where its id leads to the logout confirmation.
    view = Utils.findRequiredView(source, R.id.layout_exit, "field 'layoutExit' and method 'onClick'");
    target.layoutExit = Utils.castView(view, R.id.layout_exit, "field 'layoutExit'", LinearLayout.class);
    viewLayoutExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.imageNotice = Utils.findRequiredViewAsType(source, R.id.image_notice, "field 'imageNotice'", ImageView.class);
    target.univBadge = Utils.findRequiredViewAsType(source, R.id.univ_badge, "field 'univBadge'", TextView.class);
    target.layoutNotice = Utils.findRequiredViewAsType(source, R.id.layout_notice, "field 'layoutNotice'", FrameLayout.class);
    // The fragment container is bound last, but it exists in the layout before initView adds the
    // fragment to it.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MainUnivActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call throw instead of running a second time.
    this.target = null;

    target.imageUserLogo = null;
    target.imageRightArrow = null;
    target.toolbar = null;
    target.imageNavAvatar = null;
    target.textNickName = null;
    target.textAccount = null;
    target.recyclerViewMenu = null;
    target.layoutExit = null;
    target.navigationView = null;
    target.drawerLayout = null;
    target.imageNotice = null;
    target.univBadge = null;
    target.layoutNotice = null;
    target.fragmentContainer = null;

    // The listeners are removed through the saved views because the activity's own references were
    // nulled just above.
    viewImageUserLogo.setOnClickListener(null);
    viewImageUserLogo = null;
    viewImageNavAvatar.setOnClickListener(null);
    viewImageNavAvatar = null;
    viewLayoutExit.setOnClickListener(null);
    viewLayoutExit = null;
  }
}

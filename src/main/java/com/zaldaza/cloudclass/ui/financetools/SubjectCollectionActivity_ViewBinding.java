/*
 * Binds SubjectCollectionActivity's tab strip and pager fields from its layout and clears them on
 * unbind; no click handlers are attached. The one-argument constructor searches the activity's
 * decor view, so the content view must already be set.
 */
package com.zaldaza.cloudclass.ui.financetools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.flyco.tablayout.SlidingTabLayout;

public class SubjectCollectionActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call throws.
   */
  private SubjectCollectionActivity target;

  @UiThread
  public SubjectCollectionActivity_ViewBinding(SubjectCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectCollectionActivity_ViewBinding(SubjectCollectionActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent or the view is of another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}

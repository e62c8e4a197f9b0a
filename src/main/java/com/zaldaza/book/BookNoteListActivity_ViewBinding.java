/*
 * Binds the tab strip and pager of BookNoteListActivity by id, searching the window's decor view
 * when only the activity is given. unbind nulls both fields and throws if called twice. There are
 * no click listeners here, so no extra view references need clearing.
 */
package com.zaldaza.book;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.flyco.tablayout.SlidingTabLayout;

public class BookNoteListActivity_ViewBinding implements Unbinder {
  private BookNoteListActivity target;

  @UiThread
  public BookNoteListActivity_ViewBinding(BookNoteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookNoteListActivity_ViewBinding(BookNoteListActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookNoteListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}

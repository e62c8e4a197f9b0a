/*
 * Binds the tab strip and the pager of the note list activity into its fields, and clears them
 * again on unbind. Each lookup throws if the id is missing or the view has another type. A second
 * unbind throws because target is already null.
 */
package com.zaldaza.cloudclass.ui.book;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.flyco.tablayout.SlidingTabLayout;

public class BookNoteListActivity_ViewBinding implements Unbinder {
  private BookNoteListActivity target;

  public BookNoteListActivity_ViewBinding(BookNoteListActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BookNoteListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}

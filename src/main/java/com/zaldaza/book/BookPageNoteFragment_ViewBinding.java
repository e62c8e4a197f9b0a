/*
 * Binds three views from a BookPageNoteFragment layout to the fragment's fields, and later clears
 * them. The constructor looks up each view by id in the given root and casts it to the field's
 * type. Butter Knife's required lookups fail when the id is absent or the type does not match.
 * unbind drops the fragment reference before it nulls the fields.
 */
package com.zaldaza.book;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class BookPageNoteFragment_ViewBinding implements Unbinder {
  private BookPageNoteFragment fragment;

  @UiThread
  public BookPageNoteFragment_ViewBinding(BookPageNoteFragment fragment, View source) {
    this.fragment = fragment;

    fragment.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    fragment.textEmptyDescribe = Utils.findRequiredViewAsType(source, R.id.text_empty_describe, "field 'textEmptyDescribe'", TextView.class);
    fragment.layoutEmptyRootView = Utils.findRequiredViewAsType(source, R.id.layout_empty_rootView, "field 'layoutEmptyRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookPageNoteFragment fragment = this.fragment;
    // A null fragment reference means unbind has already run, so a second call throws here instead
    // of clearing the fields again.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.recycleView = null;
    fragment.textEmptyDescribe = null;
    fragment.layoutEmptyRootView = null;
  }
}

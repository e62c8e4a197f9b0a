/*
 * Binds the fragment's note grid, empty-state text and empty-state container into the fields of
 * BookPageNoteFragment, and clears them on unbind. Every view is required: each lookup throws if
 * its id is missing from source or the view has another type.
 */
package com.zaldaza.cloudclass.ui.book;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class BookPageNoteFragment_ViewBinding implements Unbinder {
  private BookPageNoteFragment target;

  public BookPageNoteFragment_ViewBinding(BookPageNoteFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.textEmptyDescribe = Utils.findRequiredViewAsType(source, R.id.text_empty_describe, "field 'textEmptyDescribe'", TextView.class);
    target.layoutEmptyRootView = Utils.findRequiredViewAsType(source, R.id.layout_empty_rootView, "field 'layoutEmptyRootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BookPageNoteFragment target = this.target;
    // Calling unbind twice throws, since the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.textEmptyDescribe = null;
    target.layoutEmptyRootView = null;
  }
}

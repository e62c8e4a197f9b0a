/*
 * Looks up the chapter-name text view in a row, assigns it to a
 * ChapterNameViewProvider.ViewHolder, and clears it on unbind.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class ChapterNameViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private ChapterNameViewProvider.ViewHolder holder;

  @UiThread
  public ChapterNameViewProvider$ViewHolder_ViewBinding(ChapterNameViewProvider.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Fails with an error naming the field when text_chapter_name is missing or is not a TextView.
    holder.textChapterName = Utils.findRequiredViewAsType(source, R.id.text_chapter_name, "field 'textChapterName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterNameViewProvider.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder reference is dropped first, so calling unbind again throws instead of clearing
    // twice.
    this.holder = null;

    holder.textChapterName = null;
  }
}

/*
 * Fills the chapter row ViewHolder's two view fields from its item view by id in the constructor,
 * and nulls them in unbind; a missing view makes the lookup throw with the field name in its
 * message.
 */
package com.zaldaza.cloudclass.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class BookChapterViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private BookChapterViewProvider.ViewHolder target;

  public BookChapterViewProvider$ViewHolder_ViewBinding(BookChapterViewProvider.ViewHolder target, View source) {
    this.target = target;

    target.textChapterName = Utils.findRequiredViewAsType(source, R.id.text_chapter_name, "field 'textChapterName'", TextView.class);
    target.topLine = Utils.findRequiredView(source, R.id.divider_line_top, "field 'topLine'");
  }

  @Override
  public void unbind() {
    BookChapterViewProvider.ViewHolder target = this.target;
    // The target is dropped before the fields are cleared, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textChapterName = null;
    target.topLine = null;
  }
}

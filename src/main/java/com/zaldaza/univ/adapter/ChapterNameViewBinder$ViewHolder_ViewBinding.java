/*
 * Binds and releases the views of a chapter-heading holder: the chapter name text and the top
 * divider. The constructor resolves both by id onto the holder's fields, and unbind sets them back
 * to null. A second unbind call throws because the target is already cleared.
 */
package com.zaldaza.univ.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class ChapterNameViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ChapterNameViewBinder.ViewHolder target;

  @UiThread
  public ChapterNameViewBinder$ViewHolder_ViewBinding(ChapterNameViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.textChapterName = Utils.findRequiredViewAsType(source, R.id.text_chapter_name, "field 'textChapterName'", TextView.class);
    // The divider is fetched as a plain View, so only its presence is checked and not its class.
    target.dividerLineTop = Utils.findRequiredView(source, R.id.divider_line_top, "field 'dividerLineTop'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterNameViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textChapterName = null;
    target.dividerLineTop = null;
  }
}

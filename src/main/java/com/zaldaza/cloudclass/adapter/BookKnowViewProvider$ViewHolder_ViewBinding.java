/*
 * Fills the section row ViewHolder's four view fields from its item view by id in the constructor,
 * and nulls them in unbind. A missing view, or one of the wrong type, makes the lookup throw with
 * the field name in its message.
 */
package com.zaldaza.cloudclass.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

public class BookKnowViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private BookKnowViewProvider.ViewHolder target;

  public BookKnowViewProvider$ViewHolder_ViewBinding(BookKnowViewProvider.ViewHolder target, View source) {
    this.target = target;

    target.imageStatus = Utils.findRequiredViewAsType(source, R.id.imageStatus, "field 'imageStatus'", ImageView.class);
    target.knowName = Utils.findRequiredViewAsType(source, R.id.textSectionName, "field 'knowName'", TextView.class);
    target.donutProgress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'donutProgress'", DonutProgress.class);
    target.layoutDownload = Utils.findRequiredViewAsType(source, R.id.layoutDownload, "field 'layoutDownload'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BookKnowViewProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call throw IllegalStateException.
    this.target = null;

    target.imageStatus = null;
    target.knowName = null;
    target.donutProgress = null;
    target.layoutDownload = null;
  }
}

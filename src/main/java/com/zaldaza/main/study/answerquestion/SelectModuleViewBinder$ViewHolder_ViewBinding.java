/*
 * Fills the module row holder's image, title and subtitle fields from the row view, and sets them
 * back to null on unbind.
 */
package com.zaldaza.main.study.answerquestion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaeger.library.R;

public class SelectModuleViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SelectModuleViewBinder.ViewHolder target;

  @UiThread
  public SelectModuleViewBinder$ViewHolder_ViewBinding(SelectModuleViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // The three ids come from three different R classes: image from com.jaeger.library.R, title
    // from android.support.v4.R and subtitle from the app's own R; a required view that is missing
    // from the row makes the lookup throw.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, android.support.v4.R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, com.zaldaza.cloudclass.R.id.subtitle, "field 'subtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectModuleViewBinder.ViewHolder target = this.target;
    // Clearing twice throws, since target is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.subtitle = null;
  }
}

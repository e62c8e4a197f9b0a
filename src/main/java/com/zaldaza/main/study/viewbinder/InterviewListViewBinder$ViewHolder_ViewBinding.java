/*
 * Assigns the five views of an interview row layout to InterviewListViewBinder.ViewHolder and
 * clears them on unbind. The bare R imported here is the support library's resource class, so the
 * title id comes from it, while the other four ids are fully qualified with the app's own R. Every
 * lookup is required and fails at once with a message naming the field.
 */
package com.zaldaza.main.study.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InterviewListViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private InterviewListViewBinder.ViewHolder holder;

  @UiThread
  public InterviewListViewBinder$ViewHolder_ViewBinding(InterviewListViewBinder.ViewHolder holder,
      View view) {
    // Kept so that unbind can clear this same holder's fields.
    this.holder = holder;

    // Uses the imported support library R for the title id.
    holder.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
    holder.content = Utils.findRequiredViewAsType(view, com.zaldaza.cloudclass.R.id.content, "field 'content'", TextView.class);
    holder.publishTime = Utils.findRequiredViewAsType(view, com.zaldaza.cloudclass.R.id.publish_time, "field 'publishTime'", TextView.class);
    holder.watchNum = Utils.findRequiredViewAsType(view, com.zaldaza.cloudclass.R.id.watch_num, "field 'watchNum'", TextView.class);
    holder.imageInterview = Utils.findRequiredViewAsType(view, com.zaldaza.cloudclass.R.id.image_interview, "field 'imageInterview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterviewListViewBinder.ViewHolder holder = this.holder;
    // The first unbind nulls this.holder, so a second call throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.holder = null;

    // Clears every field set in the constructor so the holder no longer references the row's
    // views.
    holder.title = null;
    holder.content = null;
    holder.publishTime = null;
    holder.watchNum = null;
    holder.imageInterview = null;
  }
}

/*
 * Looks up the discussion detail screen's views in a root view, stores them in the activity's
 * fields and sends taps on the like count, send and delete views to the activity's one
 * onClick(View). The constructor fills every field before any listener is set. unbind() must be
 * called at most once: it nulls the fields and detaches the listeners so the views stop holding
 * the activity.
 */
package com.zaldaza.univ.ui.discuss;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zaldaza.cloudclass.R;

/**
 * Binds DiscussDetailsActivity's views and routes its clicks (what ButterKnife's processor writes for its annotations).
 */
public class DiscussDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value marks the bindings as already
   * released.
   */
  private DiscussDetailsActivity target;

  /**
   * The views that got click listeners, kept so unbind() can detach them.
   */
  private View view_text_zanNum;
  private View view_text_send;
  private View view_text_delete;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout.
   */
  @UiThread
  public DiscussDetailsActivity_ViewBinding(DiscussDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscussDetailsActivity_ViewBinding(final DiscussDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change shows up at bind time.
    target.imageUserIcon = Utils.findRequiredViewAsType(source, R.id.image_userIcon, "field 'imageUserIcon'", ImageView.class);
    target.textUserName = Utils.findRequiredViewAsType(source, R.id.text_userName, "field 'textUserName'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
    target.textMedia = Utils.findRequiredViewAsType(source, R.id.text_media, "field 'textMedia'", TextView.class);
    target.textWatchNum = Utils.findRequiredViewAsType(source, R.id.text_watchNum, "field 'textWatchNum'", TextView.class);
    target.textZanNum = Utils.findRequiredViewAsType(source, R.id.text_zanNum, "field 'textZanNum'", TextView.class);
    target.textCommentNum = Utils.findRequiredViewAsType(source, R.id.text_commentNum, "field 'textCommentNum'", TextView.class);
    target.textDelete = Utils.findRequiredViewAsType(source, R.id.text_delete, "field 'textDelete'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.editComment = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'editComment'", EditText.class);
    // text_zanNum is looked up a second time: it is both a field (textZanNum) and a click source,
    // and both refer to the same view.
    view_text_zanNum = Utils.findRequiredView(source, R.id.text_zanNum, "method 'onClick'");
    // A DebouncingOnClickListener drops a tap that comes in right after another, so a quick double
    // tap does not like twice.
    view_text_zanNum.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views call the same onClick, which has to tell them apart by the view passed
        // in.
        target.onClick(p0);
      }
    });
    view_text_send = Utils.findRequiredView(source, R.id.text_send, "method 'onClick'");
    view_text_send.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view_text_delete = Utils.findRequiredView(source, R.id.text_delete, "method 'onClick'");
    view_text_delete.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussDetailsActivity target = this.target;
    // Clearing target first makes a second unbind() throw instead of working on fields already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageUserIcon = null;
    target.textUserName = null;
    target.textTime = null;
    target.textTitle = null;
    target.textContent = null;
    target.textMedia = null;
    target.textWatchNum = null;
    target.textZanNum = null;
    target.textCommentNum = null;
    target.textDelete = null;
    target.recyclerView = null;
    target.editComment = null;
    // The anonymous listeners capture target, so removing them lets the activity be freed.
    view_text_zanNum.setOnClickListener(null);
    view_text_zanNum = null;
    view_text_send.setOnClickListener(null);
    view_text_send = null;
    view_text_delete.setOnClickListener(null);
    view_text_delete = null;
  }
}

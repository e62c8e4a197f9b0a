/*
 * Wires an InterviewCommentActivity to its layout. The constructor fills six view fields by id and
 * attaches debouncing listeners to the send, score and watch-auth views, each forwarding to the
 * activity's single onClick, which tells them apart by view id. unbind releases the activity
 * first, then nulls each field and detaches the listeners, and a second call is rejected.
 */
package com.zaldaza.interview.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zaldaza.cloudclass.R;

/**
 * Binds InterviewCommentActivity's views and routes its clicks (what ButterKnife's processor writes for its annotations).
 */
public class InterviewCommentActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and the null then marks the binding as released.
   */
  private InterviewCommentActivity target;

  /**
   * Held here so unbind can detach the listeners without relying on the activity's fields.
   */
  private View view_text_send;
  private View view_text_score;
  private View view_text_watch_auth;

  @UiThread
  public InterviewCommentActivity_ViewBinding(InterviewCommentActivity target) {
    // Looks ids up in the full window, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterviewCommentActivity_ViewBinding(final InterviewCommentActivity target, View source) {
    this.target = target;

    // Each of these throws straight away, naming the field, if the id is absent or has the wrong
    // view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.editReply = Utils.findRequiredViewAsType(source, R.id.edit_reply, "field 'editReply'", EditText.class);
    // layoutScore is bound as a plain View because the activity only toggles its visibility.
    target.layoutScore = Utils.findRequiredViewAsType(source, R.id.layout_score, "field 'layoutScore'", View.class);
    target.editScore = Utils.findRequiredViewAsType(source, R.id.edit_score, "field 'editScore'", EditText.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
    target.textWatchAuth = Utils.findRequiredViewAsType(source, R.id.text_watch_auth, "field 'textWatchAuth'", TextView.class);
    // text_watch_auth is also bound to a field above; this second lookup serves only the click
    // wiring.
    view_text_send = Utils.findRequiredView(source, R.id.text_send, "method 'onClick'");
    // The debouncing listener lets a burst of taps on send produce a single pushData call.
    view_text_send.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view_text_score = Utils.findRequiredView(source, R.id.text_score, "method 'onClick'");
    view_text_score.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view_text_watch_auth = Utils.findRequiredView(source, R.id.text_watch_auth, "method 'onClick'");
    view_text_watch_auth.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InterviewCommentActivity target = this.target;
    // Calling unbind twice is an error, not a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.editReply = null;
    target.layoutScore = null;
    target.editScore = null;
    target.editRemark = null;
    target.textWatchAuth = null;
    // Removing the listeners drops the anonymous classes that reference the activity, so the views
    // no longer keep it reachable.
    view_text_send.setOnClickListener(null);
    view_text_send = null;
    view_text_score.setOnClickListener(null);
    view_text_score = null;
    view_text_watch_auth.setOnClickListener(null);
    view_text_watch_auth = null;
  }
}

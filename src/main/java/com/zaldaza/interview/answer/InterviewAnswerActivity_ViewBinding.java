/*
 * Wires an InterviewAnswerActivity to its layout. The constructor looks up seven views by id,
 * stores them in the activity's fields, and gives the photos, video and submit views one
 * debouncing click listener each, and each listener forwards to the activity's onClick. unbind
 * undoes this: it clears the held activity first, then nulls every field and detaches the three
 * listeners. Lookups run against the view passed in, so the activity's content must already be
 * inflated, and unbind may run only once.
 */
package com.zaldaza.interview.answer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.widget.mediapanel.ZYVoicePanel;

/**
 * Binds InterviewAnswerActivity's views and routes its clicks (what ButterKnife's processor writes for its annotations).
 */
public class InterviewAnswerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and its null state is what lets unbind detect a
   * second call.
   */
  private InterviewAnswerActivity target;

  /**
   * The clickable views are kept here as well as in the activity so that unbind can still remove
   * their listeners after the activity's fields are cleared.
   */
  private View view_text_photos;
  private View view_text_video;
  private View view_text_submit;

  @UiThread
  public InterviewAnswerActivity_ViewBinding(InterviewAnswerActivity target) {
    // Searches the whole window, so every id below must exist somewhere in the activity's inflated
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterviewAnswerActivity_ViewBinding(final InterviewAnswerActivity target, View source) {
    this.target = target;

    // Each required lookup fails at once, naming the field in its message, if the id is missing or
    // the view has a different type.
    target.textQuestion = Utils.findRequiredViewAsType(source, R.id.text_question, "field 'textQuestion'", TextView.class);
    target.textTip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'textTip'", TextView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.textPhotos = Utils.findRequiredViewAsType(source, R.id.text_photos, "field 'textPhotos'", TextView.class);
    target.textVideo = Utils.findRequiredViewAsType(source, R.id.text_video, "field 'textVideo'", TextView.class);
    target.voicePanel = Utils.findRequiredViewAsType(source, R.id.voice_panel, "field 'voicePanel'", ZYVoicePanel.class);
    target.checkPublic = Utils.findRequiredViewAsType(source, R.id.check_public, "field 'checkPublic'", CheckBox.class);
    // text_photos is looked up a second time because the click wiring is done apart from the field
    // binding above.
    view_text_photos = Utils.findRequiredView(source, R.id.text_photos, "method 'onClick'");
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been reset on the main thread, so a quick double tap on submit reaches onClick once.
    view_text_photos.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view_text_video = Utils.findRequiredView(source, R.id.text_video, "method 'onClick'");
    view_text_video.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view_text_submit = Utils.findRequiredView(source, R.id.text_submit, "method 'onClick'");
    view_text_submit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InterviewAnswerActivity target = this.target;
    // A second unbind fails loudly instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textQuestion = null;
    target.textTip = null;
    target.editContent = null;
    target.textPhotos = null;
    target.textVideo = null;
    target.voicePanel = null;
    target.checkPublic = null;

    // Detaching the listeners matters because each anonymous listener holds the activity, and the
    // views would otherwise keep it reachable.
    view_text_photos.setOnClickListener(null);
    view_text_photos = null;
    view_text_video.setOnClickListener(null);
    view_text_video = null;
    view_text_submit.setOnClickListener(null);
    view_text_submit = null;
  }
}

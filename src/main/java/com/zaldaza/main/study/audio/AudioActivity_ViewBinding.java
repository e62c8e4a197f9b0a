/*
 * Looks up every view the audio player screen needs in a source view tree, stores each one into
 * the activity's matching field, and sends clicks from twelve controls to the activity's single
 * onViewClicked handler, which receives the clicked view to tell them apart. The constructor must
 * run after the activity's layout is in place, because each required lookup throws when an id is
 * missing or the view has the wrong type. The clickable views are also kept in this object's own
 * fields so that unbind can detach their listeners later. unbind clears the activity's fields and
 * those listeners in one pass, and only the first call succeeds.
 */
package com.zaldaza.main.study.audio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.book.view.MediaSeekBar;
import com.zaldaza.cloudclass.R;

public class AudioActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private AudioActivity target;

  /**
   * This field and the eleven like it hold the clickable views only so unbind can remove their
   * listeners after the activity's own fields are cleared.
   */
  private View skipRewindView;

  private View playPrevView;

  private View playCenterView;

  private View playNextView;

  private View skipForwardView;

  private View editChatView;

  private View layoutInputView;

  private View layoutTimerView;

  private View layoutSpeedView;

  private View layoutCommentView;

  private View layoutContributionsView;

  /**
   * The share control has no field on the activity, so this reference is the only way unbind can
   * reach it.
   */
  private View audioShareView;

  @UiThread
  public AudioActivity_ViewBinding(AudioActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioActivity_ViewBinding(final AudioActivity target, View source) {
    this.target = target;

    View view;
    // Looks up and casts in one step; the quoted text only names the field in the exception
    // message if the view is absent or of another type.
    target.imageBlur = Utils.findRequiredViewAsType(source, R.id.image_blur, "field 'imageBlur'", ImageView.class);
    target.imageCover = Utils.findRequiredViewAsType(source, R.id.image_cover, "field 'imageCover'", ImageView.class);
    target.textAudioName = Utils.findRequiredViewAsType(source, R.id.text_audio_name, "field 'textAudioName'", TextView.class);
    target.mSeekBarAudio = Utils.findRequiredViewAsType(source, R.id.seek, "field 'mSeekBarAudio'", MediaSeekBar.class);
    // Clickable views are looked up and cast in two steps so the same raw View can be stored on
    // the activity, kept here, and given a listener.
    view = Utils.findRequiredView(source, R.id.skip_rewind, "field 'skipRewind' and method 'onViewClicked'");
    target.skipRewind = Utils.castView(view, R.id.skip_rewind, "field 'skipRewind'", ImageView.class);
    skipRewindView = view;
    // The debouncing base class ignores further clicks on any debounced view until its posted
    // re-enable runs on the main thread, so two quick taps produce one onViewClicked call; the
    // anonymous listener also holds the activity through target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_prev, "field 'playPrev' and method 'onViewClicked'");
    target.playPrev = Utils.castView(view, R.id.play_prev, "field 'playPrev'", ImageView.class);
    playPrevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_center, "field 'playCenter' and method 'onViewClicked'");
    target.playCenter = Utils.castView(view, R.id.play_center, "field 'playCenter'", ImageView.class);
    playCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_next, "field 'playNext' and method 'onViewClicked'");
    target.playNext = Utils.castView(view, R.id.play_next, "field 'playNext'", ImageView.class);
    playNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_forward, "field 'skipForward' and method 'onViewClicked'");
    target.skipForward = Utils.castView(view, R.id.skip_forward, "field 'skipForward'", ImageView.class);
    skipForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the other controls this is a text field, yet a tap on it still goes to the same
    // onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.edit_chat, "field 'editChat' and method 'onViewClicked'");
    target.editChat = Utils.castView(view, R.id.edit_chat, "field 'editChat'", EditText.class);
    editChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_input, "field 'layoutInput' and method 'onViewClicked'");
    target.layoutInput = Utils.castView(view, R.id.layout_input, "field 'layoutInput'", FrameLayout.class);
    layoutInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a click handler, so no copy is kept here and unbind only clears the activity's
    // field.
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", CardView.class);
    view = Utils.findRequiredView(source, R.id.layout_timer, "field 'layoutTimer' and method 'onViewClicked'");
    target.layoutTimer = Utils.castView(view, R.id.layout_timer, "field 'layoutTimer'", FrameLayout.class);
    layoutTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_speed, "field 'layoutSpeed' and method 'onViewClicked'");
    target.layoutSpeed = Utils.castView(view, R.id.layout_speed, "field 'layoutSpeed'", FrameLayout.class);
    layoutSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textCurrentTime = Utils.findRequiredViewAsType(source, R.id.text_current_time, "field 'textCurrentTime'", TextView.class);
    target.textTotalTime = Utils.findRequiredViewAsType(source, R.id.text_total_time, "field 'textTotalTime'", TextView.class);
    target.layoutControl = Utils.findRequiredViewAsType(source, R.id.layout_control, "field 'layoutControl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_comment, "field 'layoutComment' and method 'onViewClicked'");
    target.layoutComment = Utils.castView(view, R.id.layout_comment, "field 'layoutComment'", LinearLayout.class);
    layoutCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.audioSpeed = Utils.findRequiredViewAsType(source, R.id.audio_speed, "field 'audioSpeed'", TextView.class);
    target.textAuditionTime = Utils.findRequiredViewAsType(source, R.id.text_audition_time, "field 'textAuditionTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_contributions, "field 'layoutContributions' and method 'onViewClicked'");
    target.layoutContributions = Utils.castView(view, R.id.layout_contributions, "field 'layoutContributions'", FrameLayout.class);
    layoutContributionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click handler; nothing is written to the activity for this id.
    view = Utils.findRequiredView(source, R.id.audio_share, "method 'onViewClicked'");
    audioShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a call that fails partway through still counts as unbound.
    this.target = null;

    // Dropping the activity's references lets the inflated views be released even if the activity
    // object itself is kept alive.
    target.imageBlur = null;
    target.imageCover = null;
    target.textAudioName = null;
    target.mSeekBarAudio = null;
    target.skipRewind = null;
    target.playPrev = null;
    target.playCenter = null;
    target.playNext = null;
    target.skipForward = null;
    target.editChat = null;
    target.layoutInput = null;
    target.layoutBottom = null;
    target.layoutTimer = null;
    target.layoutSpeed = null;
    target.textCurrentTime = null;
    target.textTotalTime = null;
    target.layoutControl = null;
    target.layoutComment = null;
    target.audioSpeed = null;
    target.textAuditionTime = null;
    target.layoutContributions = null;

    // Removing each listener breaks the path from the view back to the activity, which the
    // anonymous listener holds through target.
    skipRewindView.setOnClickListener(null);
    skipRewindView = null;
    playPrevView.setOnClickListener(null);
    playPrevView = null;
    playCenterView.setOnClickListener(null);
    playCenterView = null;
    playNextView.setOnClickListener(null);
    playNextView = null;
    skipForwardView.setOnClickListener(null);
    skipForwardView = null;
    editChatView.setOnClickListener(null);
    editChatView = null;
    layoutInputView.setOnClickListener(null);
    layoutInputView = null;
    layoutTimerView.setOnClickListener(null);
    layoutTimerView = null;
    layoutSpeedView.setOnClickListener(null);
    layoutSpeedView = null;
    layoutCommentView.setOnClickListener(null);
    layoutCommentView = null;
    layoutContributionsView.setOnClickListener(null);
    layoutContributionsView = null;
    audioShareView.setOnClickListener(null);
    audioShareView = null;
  }
}

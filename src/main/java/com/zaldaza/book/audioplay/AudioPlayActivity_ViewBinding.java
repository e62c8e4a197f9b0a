/*
 * Binds the audio player activity's views for the ButterKnife Unbinder contract. The constructor
 * finds each required view under a root view, stores it in the activity's fields, and routes
 * clicks on twelve of them to the activity's single onViewClicked handler. Any view that has a
 * listener is also kept in a private field, so that unbind can detach that listener later. unbind
 * then clears the activity's fields and those listeners. It may run only once per binding; the
 * target field doubles as the "still bound" flag.
 */
package com.zaldaza.book.audioplay;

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

/**
 * Holds the bound activity until unbind runs, plus one reference per clickable view, so that the
 * listeners can be removed without looking the views up again.
 */
public class AudioPlayActivity_ViewBinding implements Unbinder {
    private AudioPlayActivity target;

    /**
     * Kept only so unbind can remove the click listener; the typed reference lives in the
     * activity's skipRewind field.
     */
    private View viewSkipRewind;

    private View viewPlayPrev;

    private View viewPlayCenter;

    private View viewPlayNext;

    private View viewSkipForward;

    private View viewEditChat;

    private View viewLayoutInput;

    private View viewLayoutTimer;

    private View viewLayoutSpeed;

    private View viewLayoutComment;

    private View viewLayoutContributions;

    /**
     * The share view has no matching activity field, so this reference is the only handle unbind
     * has to clear its listener.
     */
    private View viewAudioShare;

    /**
     * Convenience entry for an activity: uses the window's decor view as the lookup root, so every
     * id below must exist somewhere in the activity's content.
     */
    @UiThread
    public AudioPlayActivity_ViewBinding(AudioPlayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Throws an IllegalStateException from the ButterKnife Utils lookups if any required id is
     * absent or has the wrong view type, so a layout change that drops or retypes one of these ids
     * fails here rather than later with a null field.
     */
    @UiThread
    public AudioPlayActivity_ViewBinding(final AudioPlayActivity target, View source) {
        this.target = target;

        View view;
        // Display-only views are found and cast in one step because nothing else is done with
        // them.
        target.imageBlur = Utils.findRequiredViewAsType(source, R.id.image_blur, "field 'imageBlur'", ImageView.class);
        target.imageCover = Utils.findRequiredViewAsType(source, R.id.image_cover, "field 'imageCover'", ImageView.class);
        target.textAudioName = Utils.findRequiredViewAsType(source, R.id.text_audio_name, "field 'textAudioName'", TextView.class);
        target.mSeekBarAudio = Utils.findRequiredViewAsType(source, R.id.seek, "field 'mSeekBarAudio'", MediaSeekBar.class);
        // Clickable views are looked up as plain View first, because the same instance is cast
        // into the activity field and also kept locally for listener removal; the description
        // string names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.skip_rewind, "field 'skipRewind' and method 'onViewClicked'");
        target.skipRewind = Utils.castView(view, R.id.skip_rewind, "field 'skipRewind'", ImageView.class);
        viewSkipRewind = view;
        // A ButterKnife debouncing listener drops a second click that arrives before it re-enables
        // itself on the next main-thread post, so a fast double tap on skip or play fires once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards to the same activity method with the clicked view, so
                // onViewClicked must tell the controls apart by view id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.play_prev, "field 'playPrev' and method 'onViewClicked'");
        target.playPrev = Utils.castView(view, R.id.play_prev, "field 'playPrev'", ImageView.class);
        viewPlayPrev = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.play_center, "field 'playCenter' and method 'onViewClicked'");
        target.playCenter = Utils.castView(view, R.id.play_center, "field 'playCenter'", ImageView.class);
        viewPlayCenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.play_next, "field 'playNext' and method 'onViewClicked'");
        target.playNext = Utils.castView(view, R.id.play_next, "field 'playNext'", ImageView.class);
        viewPlayNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.skip_forward, "field 'skipForward' and method 'onViewClicked'");
        target.skipForward = Utils.castView(view, R.id.skip_forward, "field 'skipForward'", ImageView.class);
        viewSkipForward = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The chat EditText gets a click handler rather than a focus or text listener, so a tap on
        // it reaches onViewClicked like a button.
        view = Utils.findRequiredView(source, R.id.edit_chat, "field 'editChat' and method 'onViewClicked'");
        target.editChat = Utils.castView(view, R.id.edit_chat, "field 'editChat'", EditText.class);
        viewEditChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_input, "field 'layoutInput' and method 'onViewClicked'");
        target.layoutInput = Utils.castView(view, R.id.layout_input, "field 'layoutInput'", FrameLayout.class);
        viewLayoutInput = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The bottom card, the time labels, the control row, the speed label and the audition-time
        // label are bound without listeners and need no entry among the held views.
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", CardView.class);
        view = Utils.findRequiredView(source, R.id.layout_timer, "field 'layoutTimer' and method 'onViewClicked'");
        target.layoutTimer = Utils.castView(view, R.id.layout_timer, "field 'layoutTimer'", FrameLayout.class);
        viewLayoutTimer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_speed, "field 'layoutSpeed' and method 'onViewClicked'");
        target.layoutSpeed = Utils.castView(view, R.id.layout_speed, "field 'layoutSpeed'", FrameLayout.class);
        viewLayoutSpeed = view;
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
        viewLayoutComment = view;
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
        viewLayoutContributions = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only the click is bound here: the description mentions no field, and nothing in the
        // activity receives this view.
        view = Utils.findRequiredView(source, R.id.audio_share, "method 'onViewClicked'");
        viewAudioShare = view;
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
        AudioPlayActivity target = this.target;
        // A second call finds target already null and throws, which guards against double
        // unbinding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the field cleanup so that the binding no longer references
        // the activity even if a later step throws.
        this.target = null;

        // Nulling the activity's fields drops its references to the view hierarchy, so any code
        // that reads them after unbind sees null.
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

        // Each listener is detached before the reference is dropped, because the anonymous
        // listeners capture the activity and would otherwise keep it reachable through the views.
        viewSkipRewind.setOnClickListener(null);
        viewSkipRewind = null;
        viewPlayPrev.setOnClickListener(null);
        viewPlayPrev = null;
        viewPlayCenter.setOnClickListener(null);
        viewPlayCenter = null;
        viewPlayNext.setOnClickListener(null);
        viewPlayNext = null;
        viewSkipForward.setOnClickListener(null);
        viewSkipForward = null;
        viewEditChat.setOnClickListener(null);
        viewEditChat = null;
        viewLayoutInput.setOnClickListener(null);
        viewLayoutInput = null;
        viewLayoutTimer.setOnClickListener(null);
        viewLayoutTimer = null;
        viewLayoutSpeed.setOnClickListener(null);
        viewLayoutSpeed = null;
        viewLayoutComment.setOnClickListener(null);
        viewLayoutComment = null;
        viewLayoutContributions.setOnClickListener(null);
        viewLayoutContributions = null;
        viewAudioShare.setOnClickListener(null);
        viewAudioShare = null;
    }
}

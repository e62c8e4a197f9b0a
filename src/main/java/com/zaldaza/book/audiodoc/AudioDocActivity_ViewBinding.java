/*
 * Binds AudioDocActivity's annotated fields and its click handler to views. The constructor looks
 * up each id in a source view, which defaults to the window's decor view, casts it to the field's
 * type and assigns it to the activity. Clicks on play_pause go through a debouncing listener to
 * onViewClicked. unbind reverses all of this: it nulls every field and the listener, and clears
 * the reference back to the activity.
 */
package com.zaldaza.book.audiodoc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class AudioDocActivity_ViewBinding implements Unbinder {
  private AudioDocActivity target;

  private View playPauseView;

  @UiThread
  public AudioDocActivity_ViewBinding(AudioDocActivity target) {
    // Using the decor view as the source lets lookups reach every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioDocActivity_ViewBinding(final AudioDocActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if an id is absent or has the wrong view type, and its message
    // names the field.
    target.albumArt = Utils.findRequiredViewAsType(source, R.id.album_art, "field 'albumArt'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, android.support.v4.R.id.title, "field 'textTitle'", TextView.class);
    target.artist = Utils.findRequiredViewAsType(source, R.id.artist, "field 'artist'", TextView.class);
    target.extraInfo = Utils.findRequiredViewAsType(source, R.id.extra_info, "field 'extraInfo'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    // play_pause is fetched once as a plain View and kept in playPauseView so that unbind can
    // detach its listener after the field has been nulled.
    view = Utils.findRequiredView(source, R.id.play_pause, "field 'playPause' and method 'onViewClicked'");
    target.playPause = Utils.castView(view, R.id.play_pause, "field 'playPause'", ImageButton.class);
    playPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.controlsContainer = Utils.findRequiredViewAsType(source, R.id.controls_container, "field 'controlsContainer'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioDocActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.albumArt = null;
    target.textTitle = null;
    target.artist = null;
    target.extraInfo = null;
    target.content = null;
    target.playPause = null;
    target.controlsContainer = null;

    playPauseView.setOnClickListener(null);
    playPauseView = null;
  }
}

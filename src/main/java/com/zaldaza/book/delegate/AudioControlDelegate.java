/*
 * Gives one Activity a play and pause control over MusicService, plus two streams of its state.
 * The lifecycle drives the helper in a fixed order: onCreate builds it and registers a
 * DelegateCallback, onStart connects and onStop disconnects, so the transport methods only work
 * between a finished connection and the next stop. Each metadata or playback-state change, and the
 * snapshot taken when the controller is ready, updates the cached playing flag before it is pushed
 * to the subjects.
 */
package com.zaldaza.book.delegate;

import android.app.Activity;
import android.arch.lifecycle.DefaultLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.annotation.NonNull;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.zaldaza.book.service.MediaBrowserHelper;
import com.zaldaza.book.service.MusicService;
import com.zaldaza.cloudclass.Optional;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.RxSubjects;
import com.zaldaza.cloudclass.RxSubject;

import java.util.List;

/**
 * Binds the first LifecycleOwner reached through the Activity's ContextWrapper chain to a
 * MediaBrowserHelper. The helper is built on create, connects on start and disconnects on stop.
 * Metadata and playback state are republished wrapped in Optional, so "nothing" can be emitted as
 * a value.
 */
public class AudioControlDelegate implements DefaultLifecycleObserver {

    private Activity activity;

    private DelegateBrowserHelper browserHelper;

    /**
     * Starts true, so a togglePlayback made before any playback state has arrived calls pause
     * rather than play.
     */
    private boolean playing = true;

    private RxSubject<Optional<PlaybackStateCompat>> playbackStateSubject = RxSubjects.create();

    private RxSubject<Optional<MediaMetadataCompat>> metadataSubject = RxSubjects.create();

    private AudioControlDelegate(Activity activity) {
        this.activity = activity;
        // The activity must be, or wrap, a LifecycleOwner.
        LifecycleOwner owner = findLifecycleOwner(activity);
        Lifecycle lifecycle = owner.getLifecycle();
        // Adding an observer replays the lifecycle events the owner has already passed, so
        // onCreate and onStart still run when the delegate is created late.
        lifecycle.addObserver(this);
    }

    public static AudioControlDelegate create(Activity activity) {
        return new AudioControlDelegate(activity);
    }

    private void updatePlaying(PlaybackStateCompat stateCompat) {
        // Only STATE_PLAYING counts as playing; null, paused, buffering, stopped and every other
        // state give false.
        playing = stateCompat != null && PlaybackStateCompat.STATE_PLAYING == stateCompat.getState();

    }

    public boolean isPlaying() {
        return playing;
    }


    public void togglePlayback() {
        if (isPlaying()) {
            pausePlayback();
        } else {
            startPlayback();
        }
    }

    /**
     * Both transport calls throw IllegalStateException from the helper when no controller exists,
     * that is before connecting or after onStop.
     */
    public void pausePlayback() {
        browserHelper.getTransportControls().pause();
    }

    public void startPlayback() {
        browserHelper.getTransportControls().play();
    }

    private class DelegateBrowserHelper extends MediaBrowserHelper {

        private DelegateBrowserHelper(Context context) {
            super(context, MusicService.class);
        }

        @Override
        protected void onControllerReady(@NonNull MediaControllerCompat controller) {
            if (browserHelper == null) {
                return;
            }
            // The helper has already pushed these same values through the registered
            // DelegateCallback just before calling this hook, so subscribers see the current
            // metadata and state twice on each connect.
            PlaybackStateCompat stateCompat = controller.getPlaybackState();
            updatePlaying(stateCompat);
            metadataSubject.onNext(Optional.ofNullable(controller.getMetadata()));
            playbackStateSubject.onNext(Optional.ofNullable(stateCompat));
        }

        @Override
        protected void onChildrenLoaded2(@NonNull String parentId, @NonNull List<MediaBrowserCompat.MediaItem> children) {
            super.onChildrenLoaded2(parentId, children);
        }
    }

    private class DelegateCallback extends MediaControllerCompat.Callback {
        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            metadataSubject.onNext(Optional.ofNullable(metadata));
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            // The flag is updated before emitting, so isPlaying called from a subscriber already
            // matches the new state. The helper sends null on disconnect and on session loss,
            // which gives false and an empty Optional.
            updatePlaying(state);
            playbackStateSubject.onNext(Optional.ofNullable(state));
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        browserHelper = new DelegateBrowserHelper(activity);
        // Registered before onStart connects, so it is already in the helper's list when the first
        // values are pushed.
        browserHelper.registerCallback(new DelegateCallback());
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        browserHelper.connect2();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        browserHelper.disconnect();
    }

    public void stopPlayback() {
        // Clears the book cache and stops the service; the browser connection itself stays until
        // onStop.
        browserHelper.stopService();
    }

    private LifecycleOwner findLifecycleOwner(Context context) {
        while (!(context instanceof LifecycleOwner)) {
            // Every context on the chain before an owner must be a ContextWrapper, otherwise this
            // cast throws ClassCastException.
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (LifecycleOwner) context;
    }

    public RxObservable<Optional<MediaMetadataCompat>> getMetadataObservable() {
        return metadataSubject;
    }

    public RxObservable<Optional<PlaybackStateCompat>> getPlaybackStateObservable() {
        return playbackStateSubject;
    }
}

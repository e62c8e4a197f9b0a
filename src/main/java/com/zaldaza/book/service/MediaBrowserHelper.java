/*
 * Connects a client to a MediaBrowserServiceCompat and fans the session's controller events out to
 * any number of registered MediaControllerCompat callbacks. connect2 builds the browser and starts
 * the connection. onConnected then creates the controller, pushes its current metadata and state
 * through the fan-out, calls the onControllerReady hook and subscribes to the root, so its
 * children reach onChildrenLoaded2. disconnect tears this down and sends a null playback state to
 * every listener. setSpeed and setTimer send custom actions over the same browser.
 */
package com.zaldaza.book.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaBrowserServiceCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import com.zaldaza.cloudclass.BookResourceCache;

import java.util.ArrayList;
import java.util.List;

/**
 * 连接到MediaBrowserService
 * This is a client-side helper class used to simplify the interaction
 * with our MediaService. This class:
 * <ul>
 * <li>Creates a MediaBrowserCompat instance
 * <li>Handles the connection callback and subscribes to the app's root ID
 * <li>Creates a MediaControllerCompat once connected
 * </ul>
 */
public class MediaBrowserHelper {
    private static final String TAG = MediaBrowserHelper.class.getSimpleName();

    /**
     * Set in onConnected and cleared in disconnect; getTransportControls and the replay in
     * registerCallback depend on it.
     */
    @Nullable
    private MediaControllerCompat mediaController;
    private final Context context;
    private final Class<? extends MediaBrowserServiceCompat> serviceClass;
    private MediaBrowserCompat mediaBrowser;
    private final HelperConnectionCallback connectionCallback;
    private final HelperControllerCallback controllerCallback;
    private final MediaBrowserSubscriptionCallback subscriptionCallback;

    /**
     * Listeners are notified in registration order, and a callback added twice is notified twice;
     * nothing here removes entries.
     */
    private final List<MediaControllerCompat.Callback> callbacks = new ArrayList<>();

    private interface CallbackConsumer {
        void accept(@NonNull MediaControllerCompat.Callback callback);
    }

    public MediaBrowserHelper(Context context, Class<? extends MediaBrowserServiceCompat> serviceClass) {
        this.context = context;
        this.serviceClass = serviceClass;
        this.connectionCallback = new HelperConnectionCallback();
        this.controllerCallback = new HelperControllerCallback();
        this.subscriptionCallback = new MediaBrowserSubscriptionCallback();
    }

    private class HelperConnectionCallback extends
            MediaBrowserCompat.ConnectionCallback {
        @Override
        public void onConnected() {
            try {
                // Built from the token the service published with setSessionToken.
                mediaController = new MediaControllerCompat(context, mediaBrowser.getSessionToken());
                mediaController.registerCallback(controllerCallback);
                // Feeding the first values through controllerCallback gives listeners that
                // registered before the connection the current state without waiting for a change.
                controllerCallback.onMetadataChanged(mediaController.getMetadata());
                controllerCallback.onPlaybackStateChanged(mediaController.getPlaybackState());

                MediaBrowserHelper.this.onControllerReady(mediaController);
            } catch (RemoteException e) {
                // A RemoteException is only logged, and the root subscription below still runs.
                Log.d(TAG, String.format("onConnected: Problem: %s", e.toString()));
                e.printStackTrace();
            }

            // Subscribing to the root id makes the service's onLoadChildren answer arrive in
            // onChildrenLoaded2.
            mediaBrowser.subscribe(mediaBrowser.getRoot(), subscriptionCallback);
        }
    }

    /**
     * Runs on each successful connection, after the initial values have gone out to listeners; it
     * does nothing by default.
     */
    protected void onControllerReady(@NonNull MediaControllerCompat controller) {
    }

    public class MediaBrowserSubscriptionCallback extends MediaBrowserCompat.SubscriptionCallback {
        @Override
        public void onChildrenLoaded(@NonNull String parentId,
                                     @NonNull List<MediaBrowserCompat.MediaItem> children) {
            onChildrenLoaded2(parentId, children);
        }
    }

    protected void onChildrenLoaded2(@NonNull String parentId,
                                     @NonNull List<MediaBrowserCompat.MediaItem> children) {
    }

    private class HelperControllerCallback extends MediaControllerCompat.Callback {

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            notifyCallbacks(cb -> cb.onMetadataChanged(metadata));
        }

        @Override
        public void onPlaybackStateChanged(@Nullable PlaybackStateCompat state) {
            notifyCallbacks(cb -> cb.onPlaybackStateChanged(state));
        }

        @Override
        public void onSessionDestroyed() {
            // Each listener receives a null state twice, once here and once through
            // onPlaybackStateChanged(null) below, and only then does the onSessionDestroyed2 hook
            // run.
            notifyPlaybackStateCleared();
            onPlaybackStateChanged(null);
            onSessionDestroyed2();
        }
    }

    protected void onSessionDestroyed2() {
    }

    private void notifyCallbacks(@NonNull CallbackConsumer consumer) {
        for (MediaControllerCompat.Callback cb : callbacks) {
            if (null != cb) {
                consumer.accept(cb);
            }
        }
    }

    private void notifyPlaybackStateCleared() {
        notifyCallbacks(cb -> cb.onPlaybackStateChanged(null));
    }

    public void stopService() {
        // The cache is cleared before the stop request even when context is null, and any
        // exception from stopService is printed and swallowed.
        BookResourceCache.clear();
        if (context != null) {
            try {
                context.stopService(new Intent(context, serviceClass));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final MediaControllerCompat getMediaController() {
        return mediaController;
    }

    /**
     * Convenience method to get {@link MediaControllerCompat.TransportControls}. It will
     * throw an {@link IllegalStateException} if we haven't connected to the
     * {@link android.support.v4.media.MediaBrowserServiceCompat} or the {@link MediaControllerCompat}
     * hasn't been created yet.
     *
     * @return transport controls that send commands directly to the session.
     */
    public MediaControllerCompat.TransportControls getTransportControls() {
        if (mediaController == null) {
            throw new IllegalStateException("MediaController is null!");
        }
        return mediaController.getTransportControls();
    }

    /**
     * Does nothing while mediaBrowser is non-null, so calling it on every onStart starts at most
     * one connection until disconnect clears the field.
     */
    public void connect2() {
        if (mediaBrowser == null) {
            mediaBrowser = new MediaBrowserCompat(context,
                    new ComponentName(context, serviceClass),
                    connectionCallback,
                    null);
            mediaBrowser.connect();
        }
    }

    /**
     * The controller callback is unregistered first, so no further session events reach listeners,
     * and then the browser is closed. mediaBrowser is cleared only when it reports connected; one
     * that is still connecting stays set, and connect2 builds no other while it does.
     */
    public void disconnect() {
        if (mediaController != null) {
            mediaController.unregisterCallback(controllerCallback);
            mediaController = null;
        }
        if (mediaBrowser != null && mediaBrowser.isConnected()) {
            mediaBrowser.disconnect();
            mediaBrowser = null;
        }
        // Listeners end with a null playback state even when nothing was connected.
        notifyPlaybackStateCleared();
    }

    public void registerCallback(MediaControllerCompat.Callback callback) {
        // Null is ignored. When a controller already exists, only the new callback is given the
        // current non-null metadata and state, so it is not left empty until the next change.
        if (callback != null) {
            callbacks.add(callback);
            if (mediaController != null) {
                MediaMetadataCompat metadata = mediaController.getMetadata();
                if (metadata != null) {
                    callback.onMetadataChanged(metadata);
                }
                PlaybackStateCompat state = mediaController.getPlaybackState();
                if (state != null) {
                    callback.onPlaybackStateChanged(state);
                }
            }
        }
    }

    /**
     * Needs a browser created by connect2 and not yet cleared by disconnect; the service reads the
     * value under SPEED, and the result callback only uses the default handling.
     */
    public void setSpeed(float speed) {
        Bundle bundle = new Bundle();
        bundle.putFloat(MusicService.SPEED, speed);
        mediaBrowser.sendCustomAction(MusicService.SPEED_CHANGE, bundle, new MediaBrowserCompat.CustomActionCallback() {
            @Override
            public void onResult(String action, Bundle extras, Bundle resultData) {
                super.onResult(action, extras, resultData);
            }
        });
    }

    /**
     * Sends the minutes under TIMER; MusicService treats 0 as cancelling the pending stop alarm.
     */
    public void setTimer(int minutes) {
        Bundle bundle = new Bundle();
        bundle.putInt(MusicService.TIMER, minutes);
        mediaBrowser.sendCustomAction(MusicService.TIME_TO_STOP, bundle, new MediaBrowserCompat.CustomActionCallback() {
            @Override
            public void onResult(String action, Bundle extras, Bundle resultData) {
                super.onResult(action, extras, resultData);
            }
        });
    }

}

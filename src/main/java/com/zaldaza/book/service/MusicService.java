/*
 * Hosts the media session that plays book audio through LocalPlayback and serves the book
 * hierarchy from BookResourceCache to browser clients. Transport commands arrive at
 * MediaSessionCallback, which keeps a queue and a current index, looks up metadata in the cache
 * and tells the playback what to play. Playback reports back through PlaybackListener, which
 * republishes each state on the session and moves the service between foreground, background and
 * stopped. Speed and sleep-timer requests come in as custom actions; the timer is an AlarmManager
 * broadcast that the registered receiver turns into onTimerExpired.
 */
package com.zaldaza.book.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaBrowserServiceCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.widget.Toast;

import com.zaldaza.cloudclass.BookResourceCache;
import com.zaldaza.cloudclass.LocalPlayback;
import com.zaldaza.cloudclass.MediaNotificationManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MusicService extends MediaBrowserServiceCompat {

    private static final String TAG = MusicService.class.getSimpleName();

    /**
     * Used as the session tag in onCreate.
     */
    public static final String MUSIC_SERVICE = "com.zaldaza.music.MusicService";

    public static final String METADATA_KEY_TIME_LIMIT = "com.zaldaza.music.TIME_LIMIT";
    public static final String METADATA_KEY_UID = "com.zaldaza.music.UID";

    /**
     * SPEED_CHANGE and TIME_TO_STOP are the custom action names MediaBrowserHelper sends, with the
     * value under SPEED or TIMER; TIME_TO_STOP is also the action of the timer broadcast.
     */
    public static final String SPEED_CHANGE = "com.zaldaza.music.SPEED_CHANGE";
    public static final String SPEED = "speed";

    public static final String TIME_TO_STOP = "com.zaldaza.music.TIME_TO_STOP";
    public static final String TIMER = "timer";

    public static final int REQUEST_CODE = 1111;

    private MediaSessionCompat mSession;
    private MediaNotificationManager mMediaNotificationManager;
    /**
     * True once this service has started itself for foreground playback; stopPlaybackService
     * resets it.
     */
    private boolean mServiceInStartedState;
    private MediaSessionCallback mCallback;

    private Playback mPlayback;

    /**
     * Registered in onCreate for the TIME_TO_STOP action and fired by the alarm from setTimer; the
     * stop itself is left to the playback.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mPlayback.onTimerExpired();
        }
    };

    /**
     * Every call uses the same request code and intent, so each returns a PendingIntent matching
     * the previous one, which is what lets setTimer cancel an earlier alarm.
     */
    private PendingIntent getTimerPendingIntent() {
        return PendingIntent.getBroadcast(this, REQUEST_CODE, new Intent(TIME_TO_STOP), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Any earlier alarm is cancelled first, so a new timer replaces the old one and 0 only
     * cancels. Otherwise the alarm is set on the wall clock and wakes the device: 30 minutes
     * requested at 10:00 fires at 10:30. API 23 and up uses setExactAndAllowWhileIdle so it can
     * fire while idle, API 19 and up uses setExact, and older versions use set.
     */
    private void setTimer(int minutes) {
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (am == null) return;
        PendingIntent pendingIntent = getTimerPendingIntent();
        am.cancel(pendingIntent);
        if (minutes == 0) {
            return;
        }
        Calendar millis = Calendar.getInstance();
        millis.add(Calendar.MINUTE, minutes);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, millis.getTimeInMillis(), pendingIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            am.setExact(AlarmManager.RTC_WAKEUP, millis.getTimeInMillis(), pendingIntent);
        } else {
            am.set(AlarmManager.RTC_WAKEUP, millis.getTimeInMillis(), pendingIntent);
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        mSession = new MediaSessionCompat(this, MUSIC_SERVICE);
        mCallback = new MediaSessionCallback();
        mSession.setCallback(mCallback);
        // These flags let the session receive media buttons, transport controls and queue commands
        // such as onAddQueueItem.
        mSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS
                | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
                | MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS);
        // Publishing the token is what lets MediaBrowserHelper build its controller in
        // onConnected.
        setSessionToken(mSession.getSessionToken());
        mMediaNotificationManager = new MediaNotificationManager(this);
        mPlayback = new LocalPlayback(this, new PlaybackListener());

        IntentFilter filter = new IntentFilter();
        filter.addAction(TIME_TO_STOP);
        registerReceiver(receiver, filter);

    }

    @Override
    public void onCustomAction(@NonNull String action, Bundle extras, @NonNull Result<Bundle> result) {
        // Missing values fall back to the Bundle defaults: no speed gives 0.0f, and no timer gives
        // 0, which cancels the alarm. Every action, known or not, gets an empty result Bundle.
        if (action.equals(SPEED_CHANGE)) {
            mPlayback.setSpeed(extras.getFloat(SPEED));
        } else if (action.equals(TIME_TO_STOP)) {
            setTimer(extras.getInt(TIMER));
        }
        result.sendResult(new Bundle());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending sleep alarm before the receiver is unregistered.
        setTimer(0);
        mMediaNotificationManager.onDestroy();
        mPlayback.release();
        mSession.release();
        unregisterReceiver(receiver);
    }

    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, Bundle rootHints) {
        // Every client gets the cache's root id and no extras.
        return new BrowserRoot(BookResourceCache.getRootId(), null);
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        // parentId is not inspected; each request gets the full item list from the cache.
        result.sendResult(BookResourceCache.getMediaItems());
    }

    public class MediaSessionCallback extends MediaSessionCompat.Callback {

        /**
         * Null means the next onPlay loads metadata for queueIndex through onPrepare.
         */
        private MediaMetadataCompat currentMetadata;

        private final List<MediaSessionCompat.QueueItem> queue = new ArrayList<>();
        /**
         * -1 while the queue has never held an item or has been emptied; otherwise an index into
         * queue.
         */
        private int queueIndex = -1;

        private boolean hasQueue() {
            return !queue.isEmpty();
        }

        public void loadMedia(String mediaId) {
            // Nothing is loaded while the queue is empty, even for an id the cache knows.
            if (!hasQueue()) return;
            if (queue.isEmpty()) {
                return;
            }
            // The id is looked up in the cache directly, so it need not be the queue item at
            // queueIndex.
            currentMetadata = BookResourceCache.getMetadata(mediaId);
            mSession.setMetadata(currentMetadata);
            if (!mSession.isActive()) {
                mSession.setActive(true);
            }
            mPlayback.play(currentMetadata);

        }

        @Override
        public void onAddQueueItem(MediaDescriptionCompat description) {
            // The item id is the description's hashCode. Removal matches an item by its media id.
            queue.add(new MediaSessionCompat.QueueItem(description, description.hashCode()));
            // The first item added makes index 0 current; later additions leave the current index
            // alone.
            queueIndex = (queueIndex == -1) ? 0 : queueIndex;
            mSession.setQueue(queue);
        }

        @Override
        public void onPause() {
            mPlayback.pause();
        }

        @Override
        public void onPlay() {
            if (!hasQueue()) return;
            // After a skip or on a fresh queue, metadata is null, and onPrepare loads it for
            // queueIndex before playing.
            if (currentMetadata == null) {
                onPrepare();
            }
            mPlayback.play(currentMetadata);
        }

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            currentMetadata = null;
            // When no queue item matches, queueIndex keeps its old value while loadMedia still
            // plays the metadata for the given id.
            for (int i = 0; i < queue.size(); i++) {
                if (mediaId.equals(queue.get(i).getDescription().getMediaId())) {
                    queueIndex = i;
                    break;
                }
            }
            loadMedia(mediaId);
        }

        @Override
        public void onPrepare() {
            // Returns only when both conditions hold; past this point queueIndex must be a valid
            // index into queue.
            if (queueIndex < 0 && queue.isEmpty()) {
                return;
            }

            currentMetadata = BookResourceCache.getMetadata(queue.get(queueIndex).getDescription().getMediaId());
            mSession.setMetadata(currentMetadata);

            if (!mSession.isActive()) {
                mSession.setActive(true);
            }
        }

        @Override
        public void onRemoveQueueItem(MediaDescriptionCompat description) {
            // Only the first item with a matching media id is removed.
            for (int i = 0; i < queue.size(); i++) {
                if (TextUtils.equals(description.getMediaId(), queue.get(i).getDescription().getMediaId())) {
                    queue.remove(i);
                    break;
                }
            }
            // An emptied queue resets the index to -1; otherwise it is left unchanged.
            queueIndex = (queue.isEmpty()) ? -1 : queueIndex;
            mSession.setQueue(queue);
        }

        @Override
        public void onSeekTo(long position) {
            mPlayback.seekTo(position);
        }

        @Override
        public void onSkipToNext() {
            // Increment queue index
            if (queueIndex == queue.size() - 1) {
                // At the last item, for example index 2 of 3, playback is left as it is and only a
                // toast is shown. An empty queue also lands here, because -1 equals size - 1.
                Toast.makeText(getApplicationContext(), "没有下一首啦~", Toast.LENGTH_SHORT).show();
                return;
            }
            // Pausing, advancing and then clearing currentMetadata makes onPlay reload metadata
            // for the new index through onPrepare.
            onPause();
            queueIndex++;
            currentMetadata = null;
            onPlay();
        }

        @Override
        public void onSkipToPrevious() {
            if (queueIndex == 0) {
                // At index 0 only a toast is shown.
                Toast.makeText(getApplicationContext(), "没有上一首啦~", Toast.LENGTH_SHORT).show();
                return;
            }
            onPause();
            // With an empty queue the index becomes size - 1, which is -1 again, and onPlay then
            // returns without playing.
            queueIndex = (queueIndex > 0) ? queueIndex - 1 : queue.size() - 1;
            currentMetadata = null;
            onPlay();
        }

        @Override
        public void onStop() {
            mPlayback.stop();
            // The session stays inactive until loadMedia or onPrepare sets it active again.
            mSession.setActive(false);
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Removing the app's task ends the service.
        stopSelf();
    }

    public class PlaybackListener extends PlaybackCallback {

        private final NotificationUpdater notificationManager;

        PlaybackListener() {
            notificationManager = new NotificationUpdater();
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            // Setting the state on the session is what reaches the clients' controllers, and
            // through MediaBrowserHelper it reaches AudioControlDelegate. States other than
            // playing, paused and stopped only update the session.
            mSession.setPlaybackState(state);
            switch (state.getState()) {
                case PlaybackStateCompat.STATE_PLAYING:
                    notificationManager.showForegroundNotification(state);
                    break;
                case PlaybackStateCompat.STATE_PAUSED:
                    notificationManager.showBackgroundNotification(state);
                    break;
                case PlaybackStateCompat.STATE_STOPPED:
                    notificationManager.stopPlaybackService(state);
                    break;
            }
        }

        @Override
        public void skipToNext() {
            // Skips that the playback asks for go through the session callback, so the same
            // end-of-queue check applies.
            mCallback.onSkipToNext();
        }

        class NotificationUpdater {

            /**
             * Removes the notification, stops the service and clears the flag, so the next playing
             * state starts the service again.
             */
            private void stopPlaybackService(PlaybackStateCompat state) {
                stopForeground(true);
                stopSelf();
                mServiceInStartedState = false;
            }

            private void showForegroundNotification(PlaybackStateCompat state) {
                Notification notification = mMediaNotificationManager.getNotification(
                        mPlayback.getCurrentMedia(), state, getSessionToken());
                // On the first playing state the service starts itself, so it keeps running when
                // clients unbind; startForeground follows at once, as startForegroundService
                // requires on newer Android versions.
                if (!mServiceInStartedState) {
                    ContextCompat.startForegroundService(
                            MusicService.this,
                            new Intent(MusicService.this, MusicService.class));
                    mServiceInStartedState = true;
                }

                // Runs on every playing state, so the notification always shows the latest state.
                startForeground(412, notification);
            }

            private void showBackgroundNotification(PlaybackStateCompat state) {
                // Passing false leaves the foreground state but keeps the notification. Posting
                // again under the id used by startForeground replaces it with the paused state.
                // mServiceInStartedState stays true, so resuming does not start the service again.
                stopForeground(false);
                Notification notification = mMediaNotificationManager.getNotification(mPlayback.getCurrentMedia(), state, getSessionToken());
                mMediaNotificationManager.getNotificationManager().notify(412, notification);
            }
        }
    }

}

/*
 * Builds the playback notification for a Service from its media metadata and playback state, with
 * previous, play/pause and next actions that send media-button intents through
 * MediaButtonReceiver. The constructor creates the low-importance channel on Android O and later,
 * where a notification needs its channel before it can show. getNotification can be called again
 * on each state change to rebuild the notification, and onDestroy cancels the notification with id
 * 412.
 */
package com.zaldaza.cloudclass;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaButtonReceiver;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

/**
 * The notification of MusicService while an item plays or is paused: its title and album, and
 * play/pause, previous and next through the media session.
 */
public class MediaNotificationManager {

    private static final String CHANNEL_ID = "com.zaldaza.music.channel";

    private final Service service;
    private final NotificationManager notificationManager;

    public MediaNotificationManager(Service service) {
        this.service = service;
        notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; the lookup skips creation when the channel is
        // already there, so repeated constructions don't recreate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null
                && notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            // IMPORTANCE_LOW shows the notification without sound.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "音频播放", NotificationManager.IMPORTANCE_LOW);
            channel.setShowBadge(false);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public NotificationManager getNotificationManager() {
        return notificationManager;
    }

    public Notification getNotification(MediaMetadataCompat metadata, PlaybackStateCompat state,
                                        MediaSessionCompat.Token token) {
        // Only STATE_PLAYING counts as playing; paused, buffering or stopped states get the play
        // icon and ACTION_PLAY, so STATE_BUFFERING shows play.
        boolean playing = state.getState() == PlaybackStateCompat.STATE_PLAYING;
        // setOnlyAlertOnce keeps a rebuilt notification with the same id from alerting again, and
        // swiping it away sends ACTION_STOP; the actions appear in the order previous, play/pause,
        // next.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setOnlyAlertOnce(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(service, PlaybackStateCompat.ACTION_STOP))
                .addAction(android.R.drawable.ic_media_previous, "上一首",
                        MediaButtonReceiver.buildMediaButtonPendingIntent(service, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS))
                .addAction(playing ? R.drawable.ic_widget_pause : R.drawable.ic_widget_play, playing ? "暂停" : "播放",
                        MediaButtonReceiver.buildMediaButtonPendingIntent(service,
                                playing ? PlaybackStateCompat.ACTION_PAUSE : PlaybackStateCompat.ACTION_PLAY))
                .addAction(android.R.drawable.ic_media_next, "下一首",
                        MediaButtonReceiver.buildMediaButtonPendingIntent(service, PlaybackStateCompat.ACTION_SKIP_TO_NEXT));
        // Null metadata leaves the title and text empty; otherwise the subtitle shows as the
        // content text.
        if (metadata != null) {
            MediaDescriptionCompat description = metadata.getDescription();
            builder.setContentTitle(description.getTitle()).setContentText(description.getSubtitle());
        }
        // Null when the package has no launcher activity; then tapping the notification opens
        // nothing.
        Intent launch = service.getPackageManager().getLaunchIntentForPackage(service.getPackageName());
        if (launch != null) {
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, replacing its
            // extras with this launch intent's.
            builder.setContentIntent(PendingIntent.getActivity(service, 0, launch, PendingIntent.FLAG_UPDATE_CURRENT));
        }
        return builder.build();
    }

    public void onDestroy() {
        if (notificationManager != null) {
            notificationManager.cancel(412);
        }
    }
}

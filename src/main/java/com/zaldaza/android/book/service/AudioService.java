/*
 * Plays one audio item at a time in a background service and mirrors its state in an ongoing
 * notification with play/pause and close buttons. Callers start it with the intent from newIntent.
 * onStartCommand then either resumes the current item or resets the shared MediaPlayer and loads a
 * new source, preparing it asynchronously so that onPrepared restores the saved position and may
 * start playback. Starting and pausing go through onPlayClick, which rebuilds the notification,
 * and the notification buttons come back as broadcasts to onClickReceiver. Bound clients reach
 * this same instance through LocalBinder, and onDestroy cancels the notification, unregisters the
 * receiver and releases the player.
 */
package com.zaldaza.android.book.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.zaldaza.android.book.model.IMusic;
import com.zaldaza.android.book.model.Music;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.zybaseandroid.R;

import java.io.File;
import java.io.IOException;

public class AudioService extends Service implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    /**
     * Used both as the intent extra key for the item and as the notification channel id and name.
     */
    public static final String MUSIC = "com.zaldaza.android.musicplayer.music";
    public static final String MUSIC_NOTIFICATION_ACTION_PLAY = "com.zaldaza.android.musicplayer.To.PLAY";
    public static final String MUSIC_NOTIFICATION_ACTION_CLOSE = "com.zaldaza.android.musicplayer.To.CLOSE";
    public static final String MUSIC_NOTIFICATION_ACTION_PREV = "com.zaldaza.android.musicplayer.To.PREV";
    public static final String MUSIC_NOTIFICATION_ACTION_NEXT = "com.zaldaza.android.musicplayer.To.NEXT";
    /**
     * These values travel as the "type" extra of the broadcast with the matching action.
     */
    public static final int MUSIC_NOTIFICATION_VALUE_PREV = 30003;
    public static final int MUSIC_NOTIFICATION_VALUE_NEXT = 30004;
    public static final int MUSIC_NOTIFICATION_VALUE_PLAY = 30001;
    public static final int MUSIC_NOTIFICATION_VALUE_CLOSE = 30002;
    public static final String PLAY_ON_READY = "playOnReady";
    private final int REQUEST_CODE = 30000;
    private final int NOTIFICATION_ID = 10001;
    public Music music;//正在播放的音频
    public MediaPlayer mediaPlayer = null;
    /**
     * Set true only in onPrepared and cleared whenever initMediaFile starts loading;
     * onStartCommand checks it before resuming.
     */
    public boolean isReady = false;
    private RemoteViews remoteViews;
    private NotificationManager manager;
    /**
     * Copied from each start intent that carries an item, and consumed once in onPrepared.
     */
    private boolean playOnReady = false;
    //点击通知栏按钮判断行为
    BroadcastReceiver onClickReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Broadcasts without an action are ignored; CLOSE stops the service, which leads to
            // the cleanup in onDestroy.
            if (action == null) return;
            if (action.equals(MUSIC_NOTIFICATION_ACTION_PLAY))
                onPlayClick();
            else if (action.equals(MUSIC_NOTIFICATION_ACTION_CLOSE))
                stopSelf();
        }
    };

    /**
     * Returning false tells MediaPlayer the error was not handled, so the completion listener runs
     * afterwards and onCompletion broadcasts NEXT.
     */
    private boolean showLoadError(MediaPlayer mp, int what, int extra) {
        Toast.makeText(this, "加载失败，音频文件可能已损坏", Toast.LENGTH_LONG).show();
        return false;
    }

    private PendingIntent getPendingIntent(String action, int type) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("type", type);
        // All actions share one request code, but because their actions differ each gets its own
        // PendingIntent, and FLAG_UPDATE_CURRENT refreshes its type extra.
        return PendingIntent.getBroadcast(this, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Does nothing without a player, an item or a non-empty URL. An existing file at the item's
     * path wins over the URL, so a downloaded copy is played instead of the stream. The player
     * must be idle (see reset) before setDataSource is called.
     */
    private void initMediaFile() {
        isReady = false;
        if (mediaPlayer == null || music == null) return;
        if (TextUtils.isEmpty(music.getUrl())) return;
        try {
            boolean local = false;
            if (!TextUtils.isEmpty(music.getFilePath()) && new File(music.getFilePath()).exists()) {
                local = true;
                mediaPlayer.setDataSource(music.getFilePath());
            }
            if (!local && !TextUtils.isEmpty(music.getUrl()))
                mediaPlayer.setDataSource(music.getUrl());
            // Preparation finishes in onPrepared; on IOException isReady stays false and nothing
            // plays.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(this);
        //添加播放完成监听
        mediaPlayer.setOnCompletionListener(this);
        if (mediaPlayer == null) return;
        mediaPlayer.setOnErrorListener((player, what, extra) -> showLoadError(player, what, extra));
    }

    /**
     * Rebuilds the RemoteViews on each call so the title and play icon match the player's state at
     * that moment; right after start() the button shows the pause icon.
     */
    private void initNotification() {
        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Read before remoteViews is replaced, so the receiver is registered only on the first
        // call; onDestroy relies on remoteViews being non-null to unregister it.
        boolean firstTime = remoteViews == null;
        remoteViews = new RemoteViews(getPackageName(), R.layout.view_music_notification);
        if (music != null)
            remoteViews.setTextViewText(R.id.widget_title, music.getName());
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                remoteViews.setImageViewResource(R.id.widget_play, R.drawable.ic_widget_pause);
            } else {
                remoteViews.setImageViewResource(R.id.widget_play, R.drawable.ic_widget_play);
            }
        }
        PendingIntent playIntent = getPendingIntent(MUSIC_NOTIFICATION_ACTION_PLAY, MUSIC_NOTIFICATION_VALUE_PLAY);
        remoteViews.setOnClickPendingIntent(R.id.widget_play, playIntent);
        PendingIntent closeIntent = getPendingIntent(MUSIC_NOTIFICATION_ACTION_CLOSE, MUSIC_NOTIFICATION_VALUE_CLOSE);
        remoteViews.setOnClickPendingIntent(R.id.widget_close, closeIntent);

        Notification notification = new NotificationCompat.Builder(this, MUSIC)
                .setContent(remoteViews)
                .setWhen(DateUtils.getCurrentTime())
                .setTicker("正在播放")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setOngoing(true)
                .setSmallIcon(R.drawable.ic_notification).build();
        notification.flags = Notification.FLAG_ONGOING_EVENT;

        // From Android O on, a notification needs a channel, so the channel is created before
        // notify is called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(MUSIC, MUSIC, NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
        }
        manager.notify(NOTIFICATION_ID, notification);
        // 注册广播接收者
        IntentFilter filter = new IntentFilter();
        filter.addAction(MUSIC_NOTIFICATION_ACTION_PLAY);
        filter.addAction(MUSIC_NOTIFICATION_ACTION_CLOSE);
        filter.setPriority(10);
        if (firstTime) registerReceiver(onClickReceiver, filter);
    }

    /**
     * The extra from getMusic is read back in onStartCommand as a Music parcelable under the same
     * key.
     */
    public static Intent newIntent(Context context, IMusic music, boolean playOnReady) {
        Intent intent = new Intent(context, AudioService.class);
        intent.putExtra(MUSIC, music.getMusic());
        intent.putExtra(PLAY_ON_READY, playOnReady);
        return intent;
    }

    public Boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new binder, but every binder hands back this same service instance.
        return new LocalBinder();
    }

    /**
     * At the end the player rewinds to the start and broadcasts NEXT; the filter registered in
     * initNotification lists only PLAY and CLOSE, so this service does not react to it.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.pause();
        mp.seekTo(0);
        try {
            getPendingIntent(MUSIC_NOTIFICATION_ACTION_NEXT, MUSIC_NOTIFICATION_VALUE_NEXT).send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initMediaPlayer();
    }

    @Override
    public void onDestroy() {
        // remoteViews is non-null only once initNotification has run, which is also when the
        // receiver was registered.
        if (remoteViews != null) {
            manager.cancel(NOTIFICATION_ID);
            unregisterReceiver(onClickReceiver);
        }
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    /**
     * Toggles play and pause without checking isReady, then refreshes the notification; this is
     * also the only path that first creates the notification.
     */
    public void onPlayClick() {
        if (mediaPlayer == null) return;
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        } else {
            mediaPlayer.pause();
        }
        initNotification();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        isReady = true;
        if (music != null) {
            // Example: a saved position of 120000 ms on a 300000 ms track seeks there, while a
            // position at or past the duration leaves playback at the start.
            long lastPosition = music.getLastPosition();
            if (lastPosition < mp.getDuration()) {
                mp.seekTo((int) lastPosition);
            }
            if (playOnReady) {
                // Cleared before onPlayClick so a later prepare does not start playback on its
                // own; the player has just been prepared, so the toggle starts it.
                playOnReady = false;
                onPlayClick();
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Music music = intent.getParcelableExtra(MUSIC);
            if (music != null) {
                playOnReady = intent.getBooleanExtra(PLAY_ON_READY, false);
                // Same id as the current item: the loaded source is kept and playback resumes if
                // the player is prepared; if it is still preparing, onPrepared applies
                // playOnReady.
                if (this.music != null && this.music.getId().equals(music.getId())) {
                    if (isReady && !mediaPlayer.isPlaying()) mediaPlayer.start();
                } else {
                    // A different item: the player is returned to idle before the new source is
                    // loaded.
                    reset();
                    this.music = music;
                    initMediaFile();
                }
            }
        }
        return super.onStartCommand(intent, Service.START_FLAG_REDELIVERY, startId);
    }

    public class LocalBinder extends Binder {
        public AudioService getService() {
            return AudioService.this;
        }
    }

    /**
     * Stops the player only while it is playing; reset then returns it to the idle state so a new
     * data source can be set.
     */
    public void reset() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
        }
    }
}

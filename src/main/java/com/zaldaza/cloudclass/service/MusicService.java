/*
 * Plays one book's cached audio file in the background and shows an ongoing notification whose
 * play/pause and close buttons control it. onCreate builds a single MediaPlayer. Each
 * onStartCommand reads an EBook from the "eBook" extra, and a different book resets the player and
 * prepares the new file asynchronously. onPrepared then sets isReady and seeks to the saved
 * position. In this class the notification is built only by onPlayClick, and its buttons broadcast
 * back to onClickReceiver. onDestroy saves the position and read time through BookDatabase and
 * then releases the player.
 */
package com.zaldaza.cloudclass.service;

import android.app.Notification;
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
import android.os.IBinder;
import android.support.v4.app.x;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.zaldaza.android.model.EBook;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TimeUtils;
import com.zaldaza.cloudclass.FileNameUtils;
import com.zaldaza.cloudclass.BookDatabase;
import com.zaldaza.cloudclass.util.CacheUtil;

import java.io.File;
import java.io.IOException;

//播放音频的 服务
public class MusicService extends Service implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {
    //通知 广播使用的 action
    public static final String MUSIC_NOTIFICATION_ACTION_PLAY = "musicnotificaion.To.PLAY";
    /**
     * The receiver dispatches only on these action strings; the "type" extra and its values ride
     * along but are never read here.
     */
    public static final String MUSIC_NOTIFICATION_ACTION_CLOSE = "musicnotificaion.To.CLOSE";
    public static final String MUSIC_NOTIFICAION_INTENT_KEY = "type";
    public static final int MUSIC_NOTIFICATION_VALUE_PLAY = 30001;
    public static final int MUSIC_NOTIFICATION_VALUE_CLOSE = 30002;
    /**
     * Both PendingIntents share this request code, but their actions differ, so they remain
     * separate PendingIntents.
     */
    private final int REQUEST_CODE = 30000;
    /**
     * Reposting with the same id replaces the visible notification, and onDestroy cancels it by
     * this id.
     */
    private final int NOTIFICATION_ID = 10001;
    private RemoteViews remoteViews;
    private NotificationManager manager;
    private Intent play = null;
    private Intent close = null;
    /**
     * The book currently loaded, or null before the first start command; onStartCommand compares
     * incoming books against it with equals.
     */
    public EBook eBook;
    public MediaPlayer mediaPlayer = null;
    /**
     * False from initMediaFile until onPrepared, which stops onStartCommand from calling start on
     * a player that is still preparing.
     */
    public boolean isReady = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // The player is created once per service instance and reused across books through reset.
        initMediaPlayer();
    }

    /**
     * 初始通知
     */
    private void initNotification() {
        //获取系统的通知管理器
        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        //获取布局实例
        remoteViews = new RemoteViews(getPackageName(), R.layout.view_book_notification);
        //设置布局内容
        if (eBook != null && remoteViews != null)
            remoteViews.setTextViewText(R.id.widget_title, eBook == null ? "" : eBook.getName());
        // onPlayClick toggles playback before calling this, so the button shows pause while audio
        // plays and play while it is paused.
        if (null != mediaPlayer)
            if (mediaPlayer.isPlaying())
                remoteViews.setImageViewResource(R.id.widget_play, R.drawable.ic_widget_pause);
            else
                remoteViews.setImageViewResource(R.id.widget_play, R.drawable.ic_widget_play);
        //设置通知点击事件(按钮)
        play = new Intent();
        play.setAction(MUSIC_NOTIFICATION_ACTION_PLAY);
        play.putExtra(MUSIC_NOTIFICAION_INTENT_KEY, MUSIC_NOTIFICATION_VALUE_PLAY);
        PendingIntent playPi = PendingIntent.getBroadcast(this, REQUEST_CODE, play, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.widget_play, playPi);
        close = new Intent();
        close.setAction(MUSIC_NOTIFICATION_ACTION_CLOSE);
        close.putExtra(MUSIC_NOTIFICAION_INTENT_KEY, MUSIC_NOTIFICATION_VALUE_CLOSE);
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing matching PendingIntent instead
        // of creating a new one.
        PendingIntent closePi = PendingIntent.getBroadcast(this, REQUEST_CODE, close, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.widget_close, closePi);
        //构建通知并且显示
        Notification notification = new x.b(this)
                .a(remoteViews)
                .a(TimeUtils.now())
                .c("正在播放")
                .c(0)
                .a(true)
                .a(R.drawable.ic_notification).a();
        // Assigning the field overwrites any flags the builder set, leaving only
        // FLAG_ONGOING_EVENT, which keeps the notification from being swiped away.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        manager.notify(NOTIFICATION_ID, notification);
        IntentFilter filter = new IntentFilter();
        filter.addAction(MUSIC_NOTIFICATION_ACTION_PLAY);
        filter.addAction(MUSIC_NOTIFICATION_ACTION_CLOSE);
        // This links the button broadcasts to onClickReceiver; onDestroy unregisters it only when
        // remoteViews has been set.
        registerReceiver(onClickReceiver, filter);
    }

    /**
     * 初始化 播放文件
     */
    private void initMediaFile() {
        // Cleared before anything else, so a failed or skipped load leaves the player marked not
        // ready.
        isReady = false;
        if (null == mediaPlayer || null == eBook) return;
        try {
            // The audio is expected in the cache directory under the name FileNameUtils derives
            // from the book's audio value.
            File file = new File(CacheUtil.getCacheDir(), FileNameUtils.getFileName(eBook.getAudio()));
            mediaPlayer.setDataSource(file.getPath());
            // Preparation runs asynchronously: success calls onPrepared and failure calls the
            // error listener.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            // Reached when setDataSource fails, for example when the file is missing; isReady
            // stays false.
            Toast.makeText(this, "加载失败，音频文件可能已损坏", Toast.LENGTH_LONG).show();
        }
    }

    private void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        if (null == mediaPlayer) {
            return;
        }
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Toast.makeText(MusicService.this, "加载失败，音频文件可能已损坏", Toast.LENGTH_LONG).show();
                // Returning false means the player goes on to call onCompletion after this error
                // callback.
                return false;
            }
        });
    }

    /**
     * 音频播放完毕的操作
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Pausing and rewinding to 0 keeps the player prepared, so the next start replays from the
        // beginning.
        mediaPlayer.pause();
        mediaPlayer.seekTo(0);
    }

    /**
     * 开始播放
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart can deliver a null intent, which makes temp null.
        EBook temp = intent == null ? null : (EBook) intent.getParcelableExtra("eBook");
        // A new or different book resets and reloads the player. If a book is loaded and temp is
        // null, eBook becomes null and initMediaFile returns early. The same book only resumes,
        // and only when it is prepared and paused.
        if (null == eBook || !eBook.equals(temp)) {
            reset();
            eBook = temp;
            initMediaFile();
        } else if (isReady && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
        return super.onStartCommand(intent, START_STICKY, startId);
    }

    /**
     * reset returns the player to its idle state, which setDataSource requires before a new file
     * can be loaded.
     */
    public void reset() {
        if (null != mediaPlayer) {
            if (mediaPlayer.isPlaying())
                mediaPlayer.stop();
            mediaPlayer.reset();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but every binder returns this same service instance.
        return new MusicBinder();
    }

    public Boolean isPlaying() {
        if (null != mediaPlayer) return mediaPlayer.isPlaying();
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // remoteViews is set only by initNotification, so this cancels the notification and
        // unregisters the receiver only after the notification has been shown.
        if (remoteViews != null) {
            manager.cancel(NOTIFICATION_ID);
            unregisterReceiver(onClickReceiver);
        }
        if (mediaPlayer != null) {
            if (null != eBook) {
                // The position in milliseconds is stored on the book, and onPrepared seeks back to
                // it the next time the book loads.
                eBook.setLastVoiceTime(mediaPlayer.getCurrentPosition());
                eBook.setLastReadTime((int) TimeUtils.currentTime());
                BookDatabase.getInstance().saveBook(eBook);
            }
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // Release comes after the position has been read, because a released player can no
            // longer report it.
            mediaPlayer.release();
        }
    }

    /**
     * Toggles playback, then rebuilds and reposts the notification so its button icon matches the
     * new state.
     */
    public void onPlayClick() {
        if (null != mediaPlayer) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            } else {
                mediaPlayer.pause();
            }
            initNotification();
        }
    }

    /**
     * PLAY toggles playback, and CLOSE stops the service, which leads to onDestroy saving
     * progress.
     */
    BroadcastReceiver onClickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(MUSIC_NOTIFICATION_ACTION_PLAY)) {
                onPlayClick();
            } else if (action.equals(MUSIC_NOTIFICATION_ACTION_CLOSE)) {
                MusicService.this.stopSelf();
            }
        }
    };

    /**
     * Hands in-process callers the service object itself, so they can call its public methods
     * directly.
     */
    public class MusicBinder extends Binder {
        public MusicService getService() {
            return MusicService.this;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Preparing does not start playback; playback starts only when onStartCommand or
        // onPlayClick calls start.
        isReady = true;
        if (null == eBook) return;
        int lastVoiceTime = eBook.getLastVoiceTime();
        // The saved position is used only if it lies inside the track. For example, 5000 ms saved
        // against a 3000 ms track leaves playback at 0.
        if (lastVoiceTime < mp.getDuration())
            mp.seekTo(lastVoiceTime);
    }
}

// Stand-in for ijkplayer (tv.danmaku.ijk.media.player, not served): only the members this app calls.
// Plays through android.media.MediaPlayer; of ijk's options it honours "user_agent" (sent as the
// User-Agent header) and "enable-accurate-seek" (exact seeks); the others are kept but have no effect.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_SWS = 3;
    public static final int OPT_CATEGORY_PLAYER = 4;
    public static final int SDL_FCC_RV32 = 0x32335652;

    private static int logLevel;

    private final MediaPlayer player = new MediaPlayer();
    private final Map<String, String> options = new HashMap<>();
    private float speed = 1f;

    public IjkMediaPlayer() {
    }

    /** Log level of the native player; kept for callers that set it. */
    public static void native_setLogLevel(int level) {
        logLevel = level;
    }

    public void setOption(int category, String name, String value) {
        options.put(category + ":" + name, value);
    }

    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, String.valueOf(value));
    }

    private String option(int category, String name) {
        return options.get(category + ":" + name);
    }

    @Override
    public void setDataSource(Context context, Uri uri) throws IOException {
        Map<String, String> headers = new HashMap<>();
        String userAgent = option(OPT_CATEGORY_FORMAT, "user_agent");
        if (userAgent != null) headers.put("User-Agent", userAgent);
        player.setDataSource(context, uri, headers);
    }

    @Override
    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    @Override
    public void prepareAsync() {
        player.prepareAsync();
    }

    @Override
    public void start() {
        player.start();
        applySpeed();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void reset() {
        player.reset();
    }

    @Override
    public void release() {
        player.release();
    }

    @Override
    public void seekTo(long msec) {
        // Exact seeking is used only when the option was set to "1" or 1L and the device runs API
        // 26 or later. Otherwise MediaPlayer.seekTo(int) runs, which may stop at a sync frame
        // instead of the exact time asked for.
        if ("1".equals(option(OPT_CATEGORY_PLAYER, "enable-accurate-seek")) && Build.VERSION.SDK_INT >= 26) {
            player.seekTo(msec, MediaPlayer.SEEK_CLOSEST);
        } else {
            player.seekTo((int) msec);
        }
    }

    @Override
    public long getCurrentPosition() {
        try {
            return player.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    @Override
    public long getDuration() {
        try {
            return player.getDuration();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    @Override
    public void setAudioStreamType(int streamType) {
        player.setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(streamType).build());
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        player.setScreenOnWhilePlaying(screenOn);
    }

    /** Playback rate, 1 = normal. */
    public void setSpeed(float speed) {
        this.speed = speed;
        if (player.isPlaying()) applySpeed();
    }

    private void applySpeed() {
        // Unlike ijkplayer, the rate reaches MediaPlayer only from start() or while playing, and
        // never below API 23. On those devices getSpeed still returns the requested rate, not the
        // rate that is playing.
        if (Build.VERSION.SDK_INT >= 23 && speed != 1f) {
            try {
                player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
            } catch (IllegalStateException | IllegalArgumentException ignored) {
            }
        }
    }

    public float getSpeed(float defaultSpeed) {
        return speed > 0 ? speed : defaultSpeed;
    }

    /** Download speed in bytes per second; MediaPlayer does not report it, so this is 0. */
    public long getTcpSpeed() {
        return 0;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        player.setOnPreparedListener(listener == null ? null : mp -> listener.onPrepared(this));
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        player.setOnCompletionListener(listener == null ? null : mp -> listener.onCompletion(this));
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        player.setOnBufferingUpdateListener(listener == null ? null : (mp, percent) -> listener.onBufferingUpdate(this, percent));
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        player.setOnSeekCompleteListener(listener == null ? null : mp -> listener.onSeekComplete(this));
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        // MediaPlayer gives no sample aspect ratio, so this stub always reports 1:1, unlike
        // ijkplayer, which passes the stream's own ratio.
        player.setOnVideoSizeChangedListener(listener == null ? null
                : (mp, width, height) -> listener.onVideoSizeChanged(this, width, height, 1, 1));
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        player.setOnErrorListener(listener == null ? null : (mp, what, extra) -> listener.onError(this, what, extra));
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        player.setOnInfoListener(listener == null ? null : (mp, what, extra) -> listener.onInfo(this, what, extra));
    }
}

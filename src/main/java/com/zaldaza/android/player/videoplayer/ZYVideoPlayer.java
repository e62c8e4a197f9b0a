/*
 * Hosts an IjkMediaPlayer video view inside a watermark layout and tracks it with two int state
 * machines: mCurrentState for playback (idle, preparing, prepared, playing, paused, buffering,
 * completed, error, tip, release) and mPlayerState for screen mode (normal, full screen, tiny
 * window). setUp(Video) picks the source kind and checks for a finished download. start() then
 * gets audio focus, builds the media player and attaches the texture view, and the first available
 * surface texture triggers openMediaPlayer, which prepares asynchronously. The player's listener
 * lambdas move mCurrentState on, and each change is pushed to the ControllerView through
 * setControllerState, while PlayerListener receives positions, completion, errors and screen
 * changes. Screen-mode changes move the same mContainer between this view, the activity content
 * view and a floating tiny frame.
 */
package com.zaldaza.android.player.videoplayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.zaldaza.android.model.KnowledgePoint;
import com.zaldaza.android.model.Video;
import com.zaldaza.android.model.VideoRate;
import com.zaldaza.android.player.videodownload.DownloadManager;
import com.zaldaza.android.player.videodownload.TaskInfo;
import com.zaldaza.android.utilcode.util.Logger;
import com.zaldaza.cloudclass.NetworkUtils;
import com.zaldaza.android.watermaker.WaterInfo;
import com.zaldaza.android.watermaker.WaterMakerLayout;
import com.zaldaza.android.watermaker.WaterMarkManager;
import com.zaldaza.cloudclass.OrientationUtils;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.zybaseandroid.R;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.util.PolyvUtils;

import java.io.File;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 播放器类以及核心方法
 * <p>
 */
@SuppressLint("SourceLockedOrientationActivity")
public class ZYVideoPlayer extends WaterMakerLayout implements BasePlayer, TextureView.SurfaceTextureListener, OrientationUtils.OrientationListener {

    /**
     * Playback states held in mCurrentState; error (-1) and tip (-2), like IDLE and COMPLETED, are
     * the states from which start() builds a fresh player.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_TIP = -2;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_BUFFERING_PLAYING = 5;
    public static final int STATE_BUFFERING_PAUSED = 6;
    public static final int STATE_COMPLETED = 7;
    public static final int STATE_RELEASE = 99;

    /**
     * Screen-mode values held in mPlayerState; isTiny() treats the three tiny-window values (12,
     * 13, 14) as one group.
     */
    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;
    public static final int PLAYER_TINY_WINDOW = 12;
    public static final int PLAYER_NORMAL_TO_TINY_WINDOW = 13;
    public static final int PLAYER_TINY_TO_TINY_WINDOW = 14;
    private static final String TAG = "ZYVideoPlayer";
    private int mCurrentState = STATE_IDLE;
    private int mPlayerState = PLAYER_NORMAL;
    /**
     * The one container that holds the texture view at index 0 and the controller above it;
     * screen-mode changes reparent this view, never the player itself.
     */
    private FrameLayout mContainer;
    private ControllerView mController;
    private WifiHelper wifiHelp;
    private Context mContext;


    private AudioManager mAudioManager;
    private boolean isLive;
    /**
     * Created lazily in initMediaPlayer and set back to null by release(), by seekTo past the end
     * and by stopAndRelease, which is why most readers check it for null first.
     */
    private IMediaPlayer player;
    private ZYTextureView mTextureView;
    /**
     * First surface texture seen; kept while the texture view is detached and reattached, so the
     * same surface is handed back instead of opening the player again.
     */
    private SurfaceTexture mSurfaceTexture;
    private boolean isRotate = true;
    /**
     * Tiny-window size and margins, built on the first tiny entry and then moved on rotation;
     * exitTinyWindow reads its margins for the shrink-back animation.
     */
    private FrameLayout.LayoutParams tinyParams;
    int screenWidth, screenHeight;
    /**
     * Last orientation handled by onScreenChange, compared with the new one to decide whether the
     * tiny margins must be recomputed.
     */
    private int screenType = 1;
    private int mBufferPercentage;
    /**
     * Resume position in ms; -1 means none yet, and any value <= 0 makes the prepared listener ask
     * PlayerListener for a stored position.
     */
    private long lastPosition = -1;
    /**
     * True until a moveToTinyView entry animation has played; exitTinyWindow sets it back so the
     * next entry animates again.
     */
    private boolean firstTiny = true;
    private PlayerListener playerListener;
    /**
     * Index into video.getList() of the rate being played; -1 until setUp, and initMediaPlayer
     * clamps out-of-range values to 0.
     */
    private int select = -1;

    private String playPath;
    private String playMediaId;
    private String playPlVid;
    private String title;
    private String videoId;
    private TaskInfo downloadTask;
    private Video video;
    private DownloadManager downloadCenter;
    private boolean isFullScreenMode = false;

    /**
     * True when playPath points at a finished download file; initMediaPlayer then keeps playPath
     * as checkDownload set it instead of taking a rate URL.
     */
    private boolean isLocal = false;
    private boolean canDownload;
    private float scale = 1.0f;


    /**
     * Starts playback at once, since settingMediaPlayer sets start-on-prepared to 0, then seeks to
     * a resume point. Live streams always ask PlayerListener. On-demand video first uses the
     * in-memory lastPosition and only queries PlayerListener when it is <= 0; for example
     * lastPosition 42000 resumes at 42 s without a lookup, while -1 after resetPlayer triggers the
     * lookup.
     */
    private IMediaPlayer.OnPreparedListener mOnPreparedListener = (iMediaPlayer) -> {
        iMediaPlayer.start();
        if (isLive) {
            if (playerListener != null) {
                long lastPosition = playerListener.getLastPosition(videoId);
                if (lastPosition > 0) seekTo(lastPosition);
            }
        } else {
            if (lastPosition <= 0 && playerListener != null) {
                lastPosition = playerListener.getLastPosition(videoId);
            }
            if (lastPosition > 0) seekTo(lastPosition);
        }
        // PREPARED is set after start(); MEDIA_INFO_VIDEO_RENDERING_START in the info listener
        // later moves it to PLAYING.
        mCurrentState = STATE_PREPARED;
        mController.setControllerState();
        Logger.log("onPrepared ——> STATE_PREPARED");
    };

    /**
     * Hands the decoded frame size to the texture view, whose video rectangle the watermark
     * placement below also reads.
     */
    private IMediaPlayer.OnVideoSizeChangedListener mOnVideoSizeChangedListener = (iMediaPlayer, width, height, i2, i3) -> {
        mTextureView.setVideoSize(width, height);
        Logger.log("onVideoSizeChanged ——> width：" + width + "，height：" + height);
    };

    /**
     * The end of a live stream is routed to the error listener with extra 0, which picks a
     * no-signal or no-network message; on-demand video goes to COMPLETED and reports the finished
     * videoId to the listener.
     */
    private IMediaPlayer.OnCompletionListener mOnCompletionListener = iMediaPlayer -> {
        Logger.log("onCompletion ——> STATE_COMPLETED");
        if (isLive()) {
            this.mOnErrorListener.onError(player, 0, 0);
        } else {
            mCurrentState = STATE_COMPLETED;
            if (playerListener != null) playerListener.onComplete(videoId);
            mController.setControllerState();
        }
        // A tiny window is closed on completion by sending back to the hosting activity.
        if (isTiny()) PlayerUtils.getActivity(mContext).onBackPressed();
        if (playerListener != null) {
            playerListener.onCompletion(this);
            playerListener.setPlayContent(video.getType());
        }
    };
    /**
     * Releases the player first, then turns extra 0 into a string resource chosen by live, local
     * or network state; a non-zero extra is used directly as a resource id, with play_fail as the
     * fallback text for getText.
     */
    private IMediaPlayer.OnErrorListener mOnErrorListener = (iMediaPlayer, what, extra) -> {
        release();
        if (extra == 0) {
            if (isLive) {
                extra = NetworkUtils.isConnected(mContext) ? R.string.live_no_sig : R.string.network_none;
            } else if (isLocal()) {
                extra = R.string.play_fail;
            } else {
                if (NetworkUtils.isConnected(mContext)) {
                    extra = R.string.letv_video_not_reday;
                    // For on-demand video with a working network, the current rate is flagged as
                    // failed and the next index, if there is one, is tried through start().
                    if (video.getList() != null && select < video.getList().size()) {
                        video.getList().get(select).setError(true);
                        if (select + 1 < video.getList().size()) {
                            // Example: with three rates and select 0, a failure marks rate 0 and
                            // retries with rate 1; a failure on rate 2 marks it and, with no next
                            // index, only the message below is shown.
                            select++;
                            start();
                        }
                    }
                } else {
                    extra = R.string.network_none;
                }
            }
        }
        // The resolved text may be rewritten by PlayerListener.handleErrorMessage before it is
        // shown.
        CharSequence msg = mContext.getResources().getText(extra, mContext.getResources().getText(R.string.play_fail));
        if (playerListener != null) {
            showErrorMessage(playerListener.handleErrorMessage(msg));
        } else {
            showErrorMessage(msg);
        }
        return false;
    };

    /**
     * Maps ijk info codes onto mCurrentState. Buffering start keeps the paused or playing
     * distinction so that buffering end returns to the matching state: PAUSED goes to
     * BUFFERING_PAUSED and back to PAUSED, PLAYING goes to BUFFERING_PLAYING and back to PLAYING.
     */
    private IMediaPlayer.OnInfoListener mOnInfoListener = (iMediaPlayer, what, extra) -> {
        if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            mCurrentState = STATE_PLAYING;
            mController.setControllerState();
            Logger.log("onInfo ——> MEDIA_INFO_VIDEO_RENDERING_START：STATE_PLAYING");
        } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
            if (mCurrentState == STATE_PAUSED || mCurrentState == STATE_BUFFERING_PAUSED) {
                mCurrentState = STATE_BUFFERING_PAUSED;
                // When buffering starts while paused, the current position is also saved through
                // setLastPosition.
                setLastPosition();
                Logger.log("onInfo ——> MEDIA_INFO_BUFFERING_START：STATE_BUFFERING_PAUSED");
            } else {
                mCurrentState = STATE_BUFFERING_PLAYING;
                Logger.log("onInfo ——> MEDIA_INFO_BUFFERING_START：STATE_BUFFERING_PLAYING");
            }
            mController.setControllerState();
        } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
            if (mCurrentState == STATE_BUFFERING_PLAYING) {
                mCurrentState = STATE_PLAYING;
                mController.setControllerState();
                Logger.log("onInfo ——> MEDIA_INFO_BUFFERING_END： STATE_PLAYING");
            }
            if (mCurrentState == STATE_BUFFERING_PAUSED) {
                mCurrentState = STATE_PAUSED;
                mController.setControllerState();
                Logger.log("onInfo ——> MEDIA_INFO_BUFFERING_END： STATE_PAUSED");
            }
        } else if (what == IMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED) {
            // For a rotation-change event the angle arrives in extra and is applied to the texture
            // view.
            if (mTextureView != null) mTextureView.setRotation(extra);
        } else {
            Logger.log("onInfo ——> what：" + what);
        }
        return true;
    };

    /**
     * Only records the latest percentage for getBufferPercentage; no state change or controller
     * refresh.
     */
    private IMediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener = (iMediaPlayer, percent) -> {
        mBufferPercentage = percent;
    };

    public ZYVideoPlayer(Context context) {
        this(context, null);
    }

    /**
     * Read from the control XML attribute in the constructor before init(), which picks the
     * controller class from it.
     */
    private         int  controlType  = 0;//0: ZYPlayerController, 1: ZYPlayerSimpleController

    /**
     * The control attribute and screen size are read before init(): init picks the controller from
     * controlType, and the tiny-window layout later sizes itself from screenWidth and
     * screenHeight.
     */
    public ZYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        downloadCenter = DownloadManager.getInstance();
        wifiHelp = new WifiHelper(context, this);
        screenWidth = PlayerUtils.getScreenWidth(context);
        screenHeight = PlayerUtils.getScreenHeight(context);
        TypedArray array =mContext.getTheme().obtainStyledAttributes(attrs,R.styleable.ZYVideoPlayer,0,0);
        try {
            controlType=array.getInt(R.styleable.ZYVideoPlayer_control,0);
        } finally {
            array.recycle();
        }
        init();
    }

    /**
     * The controller is refreshed so its state follows the new flag.
     */
    public void setCanDownload(boolean canDownload) {
        this.canDownload = canDownload;
        if (mController !=null) mController.setControllerState();
    }

    /**
     * Looks up an existing download for the source id. Any task, finished or not, turns
     * canDownload off; a finished task (state 3) switches playback to its local file, and if that
     * file no longer exists the task is removed and the player falls back to streaming with
     * downloading allowed again.
     */
    private void checkDownload(String playId) {
        if (TextUtils.isEmpty(playId)) return;
        downloadTask = downloadCenter.getTaskInfo(playId);
        if (downloadTask != null) {
            canDownload = false;
            // 3: 已下载完成
            if (downloadTask.getState() == 3) {
                playPath = downloadTask.getPath();
                isLocal = true;
                if (!TextUtils.isEmpty(playPath) && !new File(playPath).exists()) {
                    playPath = null;
                    downloadCenter.removeTask(downloadTask);
                    downloadTask = null;
                    canDownload = true;
                    isLocal = false;
                }
            }
        }
    }

    @Override
    public boolean isCanDownload() {
        return canDownload;
    }

    @Override
    public boolean isLocal() {
        return isLocal;
    }


    /**
     * Error and tip messages differ only in the state they set; both states let start() rebuild
     * the player.
     */
    @Override
    public void showErrorMessage(CharSequence msg) {
        mCurrentState = STATE_ERROR;
        mController.showMessage(msg);
        mController.setControllerState();
    }

    @Override
    public void showMessage(CharSequence msg) {
        mCurrentState = STATE_TIP;
        mController.showMessage(msg);
        mController.setControllerState();
    }

    public void showMessageAndLock(String msg) {
        mController.showMessageAndLock(msg, isLive);
    }

    /**
     * Builds the black container and the controller; only the full controller, for any controlType
     * other than 1, gets the video watermark info.
     */
    private void init() {
        mContainer = new FrameLayout(getContext());
        mContainer.setBackgroundColor(Color.BLACK);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        this.addView(mContainer, params);
        ControllerView controller;
        if (controlType==1){
            controller = new ZYPlayerSimpleController(mContext);
        }else{
            controller = new ZYPlayerController(mContext);
            setWaterInfo(WaterMarkManager.getInstance().getWaterInfo("video"));
        }
        setController(controller);
    }

    /**
     * The controller view is removed before being added, so it is never added twice to the
     * container.
     */
    private void setController(ControllerView controller) {
        mController = controller;
        mController.setVideoPlayer(this);
        mContainer.removeView(mController.getView());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        mContainer.addView(mController.getView(), params);
    }

    /**
     * Registers this player for orientation callbacks (onScreenChange) and hands the same utility
     * to the controller.
     */
    public void setOrientationUtils(OrientationUtils orientationUtils) {
        orientationUtils.setOrientationListener(this);
        mController.setOrientationUtils(orientationUtils);
    }

    /**
     * Gets the AudioManager once and requests lasting music-stream focus with no focus listener;
     * setVolume, getVolume and getMaxVolume do nothing or return 0 until this has run.
     */
    private void initAudioManager() {
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (mAudioManager != null) {
                mAudioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }
        }
    }

    /**
     * Returns when setUp has not run. A new player is built only when none exists; its URL comes
     * from the selected rate unless a local download path is set. Listeners, title and live flag
     * are applied on every call, so a kept player still reports to this view.
     */
    private void initMediaPlayer() {
        if (video == null) return;
        if (player == null) {
            if (!isLocal) {
                playPath = "XXX";
                List<VideoRate> mLists = video.getList();
                if (mLists != null && mLists.size() > 0) {
                    // Example: select -1 from setUp, or 5 with a 3-item list, both become 0, the
                    // first rate.
                    if (select < 0 || select >= mLists.size()) {
                        select = 0;
                    }
                    VideoRate videoRate = mLists.get(select);
                    playPath = videoRate.getUrl();
                }
            }
            // Options are applied to the new player here, before openMediaPlayer sets the data
            // source and prepares it.
            player = new IjkMediaPlayer();
            IjkMediaPlayer ijkPlayer = (IjkMediaPlayer) player;
            settingMediaPlayer(ijkPlayer);
        }
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setScreenOnWhilePlaying(true);

        player.setOnPreparedListener(mOnPreparedListener);
        player.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
        player.setOnCompletionListener(mOnCompletionListener);
        player.setOnErrorListener(mOnErrorListener);
        player.setOnInfoListener(mOnInfoListener);
        player.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
        player.setOnSeekCompleteListener((iMediaPlayer -> {
            onSeekComplete(iMediaPlayer);
        }));
        if (title != null) mController.setTitle(title);
        mController.setLive(isLive);
    }


    /**
     * 跳转播放完成
     *
     * @param iMediaPlayer iMediaPlayer
     */
    private void onSeekComplete(IMediaPlayer iMediaPlayer) {
        // Saves the position after each seek, so the resume point stored by PlayerListener follows
        // the user's seeks.
        setLastPosition();
    }


    /**
     * Applies ijk player, format and codec options to a freshly created player. The extra block
     * runs only for a downloaded Polyv video: the vid prefix before the first underscore is taken
     * as the pool id, and it and its SDK signature are passed as format options; for example vid
     * "abc_1" gives pool "abc".
     */
    private void settingMediaPlayer(IjkMediaPlayer ijkPlayer) {
        ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0);
        ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-all-videos", 0);//硬解码
        ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32);
        ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0);
        ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1);
        ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0);
        ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 8);
        ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "soundtouch", 1);
        ijkPlayer.setOption(1, "dns_cache_clear", 1);
        ijkPlayer.setOption(1, "allowed_extensions", "ALL");
        ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "min-frames", 50000);
        if (isPlMode() && isLocal) {
            int index = playPlVid.indexOf("_");
            String pool = playPlVid.substring(0, index);
            ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "user_agent", PolyvUtils.getUserAgent());
            ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", "0");
            ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-buffer-size", "15728640");
            //本地视频播放的参数
            ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "key_token", "local");
            ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "device_type", "1");
            ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "videopool_id", pool);
            ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "signature", PolyvSDKClient.getInstance().getVideoPoolIdSignToString(pool));
        }
    }

    /**
     * Creates the texture view once and reattaches it as child 0 so the controller stays above it.
     * If the view already has a surface, onSurfaceTextureAvailable is called directly, because
     * TextureView fires that callback only when its surface is first created.
     */
    private void initTextureView() {
        if (mTextureView == null) {
            mTextureView = new ZYTextureView(mContext);
            mTextureView.setSurfaceTextureListener(this);
        }
        mContainer.removeView(mTextureView);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        mContainer.addView(mTextureView, 0, params);
        if (mTextureView.isAvailable()) {
            onSurfaceTextureAvailable(mTextureView.getSurfaceTexture(), mTextureView.getWidth(), mTextureView.getHeight());
        }
    }

    /**
     * The first surface opens the player; later callbacks, after the view was reattached, give it
     * back the stored texture so the video keeps its surface without reopening.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (mSurfaceTexture == null) {
            mSurfaceTexture = surface;
            openMediaPlayer();
        } else {
            mTextureView.setSurfaceTexture(mSurfaceTexture);
        }
    }

    /**
     * Exceptions are logged and then passed to the error handler.
     */
    private void openMediaPlayer() {
        try {
            // Order is data source, then surface, then prepareAsync; the prepared listener takes
            // over once preparation ends.
            mCurrentState = STATE_PREPARING;
            player.setDataSource(mContext.getApplicationContext(), Uri.parse(playPath));
            player.setSurface(new Surface(mSurfaceTexture));
            player.prepareAsync();
            mController.setControllerState();
            Logger.log("STATE_PREPARING");
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logError("打开播放器发生错误",e);
            // Any failure goes to the error listener with extra 0, which picks a message and may
            // retry with the next rate.
            mOnErrorListener.onError(player, 0, 0);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    /**
     * Returning false while a texture is held tells TextureView not to release it on detach, so
     * release() frees it itself; with none held, true lets the framework release it.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return mSurfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    /**
     * 设置播放速度
     *
     * @param speed 速度
     */
    @Override
    public void setSpeed(float speed) {
        // Speed is applied only on an ijk player; otherwise the call does nothing.
        if (player instanceof IjkMediaPlayer) {
            ((IjkMediaPlayer) player).setSpeed(speed);
        }
    }

    /**
     * 设置音量
     *
     * @param v 音量
     */
    @Override
    public void setVolume(int v) {
        // No effect before initAudioManager has run in start().
        if (mAudioManager != null) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, v, 0);
        }
    }

    /**
     * Scales the texture view and, when one exists, rebuilds the watermark so it is placed against
     * the scaled picture.
     */
    @Override
    public void setScale(float scale) {
        this.scale = scale;
        if (mTextureView != null) {
            mTextureView.setScaleX(scale);
            mTextureView.setScaleY(scale);
            buildWaterMark();
        }
    }

    @Override
    public void setLive(boolean t) {
        this.isLive = t;
    }

    @Override
    public void setDownloadTask(TaskInfo downloadTask) {
        this.downloadTask = downloadTask;
    }

    /**
     * The listener is shared with the controller so both report to the same host.
     */
    public void setPlayerListener(PlayerListener playerListener) {
        this.playerListener = playerListener;
        mController.setPlayerListener(playerListener);
    }

    public void setRotate(boolean rotate) {
        isRotate = rotate;
    }

    /**
     * Reads the player position into lastPosition, storing 1 instead when the video has completed.
     * It is forwarded to PlayerListener only for on-demand, non-head video with an id and a
     * positive position. Example: after completion 1 is stored, so the next prepare seeks to 1 ms
     * instead of the end.
     */
    @Override
    public void setLastPosition() {
        lastPosition = player.getCurrentPosition();
        if (isCompleted()) lastPosition = 1;
        if (!isLive && !TextUtils.isEmpty(videoId) && lastPosition > 0 && playerListener != null && !video.isHead())
            playerListener.setLastPosition(videoId, lastPosition);
    }

    @Override
    public void setSkip(boolean isHead, boolean isTail) {
        mController.setSkip(isHead, isTail);
    }

    public void setKnowledgePoint(List<KnowledgePoint> points) {
        mController.setKnowledgePoint(points);
    }

    /**
     * Records the video and picks the source kind: Polyv VOD keys on plVid and Ali VOD on mediaId,
     * both checked for downloads; anything else is treated as live with downloading off. Type "1"
     * shows the watermark and type "2" puts the controller in end mode.
     */
    @Override
    public void setUp(Video video) {
        this.video = video;
        title = video.getTitle();
        videoId = video.getId();
        // Taken as is here; initMediaPlayer clamps it when it is out of range.
        select = video.getSelectIndex();
        if (video.isPlVod()) {
            playPlVid = video.getPlVid();
            isLive = false;
            isLocal = false;
            canDownload = true;
            checkDownload(playPlVid);
        } else if (video.isAliVod()) {
            playMediaId = video.getMediaId();
            isLive = false;
            isLocal = false;
            canDownload = true;
            checkDownload(playMediaId);
        }else{
            isLocal = false;
            isLive = true;
            canDownload = false;
        }
        if (waterLayout!=null){
            if ("1".equals(video.getType())){
                waterLayout.setVisibility(VISIBLE);
            }else {
                waterLayout.setVisibility(GONE);
            }
        }
        if ("2".equals(video.getType())) {
            mController.setEnd(true);
        } else {
            mController.setEnd(false);
        }
    }

    /**
     * Builds a new pipeline only from idle, error, tip or completed, registering this as
     * PlayerManager's current player first; a paused or buffering-paused player is resumed; any
     * other state, such as preparing or playing, is left alone.
     */
    @Override
    public void start() {
        if (video == null) {
            return;
        }
        if (mCurrentState == STATE_IDLE || mCurrentState == STATE_ERROR || mCurrentState == STATE_TIP || mCurrentState == STATE_COMPLETED) {
            PlayerManager.getInstance().setCurrentPlayer(this);
            initAudioManager();
            initMediaPlayer();
            initTextureView();
        } else if (isPaused() || isBufferingPaused()) {
            restart();
        }
    }

    @Override
    public void play() {
        // Playing goes through WifiHelper, which was given this player in the constructor, instead
        // of starting directly.
        wifiHelp.checkWifi();
    }

    /**
     * 开始播放
     */
    @Override
    public void restart() {
        // Resumes only from the two paused states, each mapped to its playing counterpart. For
        // live streams it then also seeks to the position PlayerListener reports.
        if (player == null) return;
        if (mCurrentState == STATE_PAUSED) {
            player.start();
            mCurrentState = STATE_PLAYING;
            mController.setControllerState();
            Logger.log("STATE_PLAYING");
        }
        if (mCurrentState == STATE_BUFFERING_PAUSED) {
            player.start();
            mCurrentState = STATE_BUFFERING_PLAYING;
            mController.setControllerState();
            Logger.log("STATE_BUFFERING_PLAYING");
        }
        if (isLive) {
            if (playerListener != null) {
                long lastPosition = playerListener.getLastPosition(videoId);
                if (lastPosition > 0) seekTo(lastPosition);
            }
        }
    }

    /**
     * 暂停播放
     */
    @Override
    public void pause() {
        // Pauses only from the two playing states, each mapped to its paused counterpart; once the
        // first branch sets PAUSED the second cannot match.
        if (mCurrentState == STATE_PLAYING) {
            player.pause();
            mCurrentState = STATE_PAUSED;
            mController.setControllerState();
            Logger.log("STATE_PAUSED");
        }
        if (mCurrentState == STATE_BUFFERING_PLAYING) {
            player.pause();
            mCurrentState = STATE_BUFFERING_PAUSED;
            mController.setControllerState();
            Logger.log("STATE_BUFFERING_PAUSED");
        }
    }

    /**
     * seek to
     *
     * @param time to
     */
    @Override
    public void seekTo(long time) {
        // A target at or past the duration tears the player down and fires completion, or the
        // error path for live, instead of seeking. Example: with duration 600000, seekTo(600000)
        // ends playback while seekTo(599000) seeks normally.
        Logger.logWithTag("ZYVideoPlayer", "onStopTrackingTouch: " + time);
        if (player != null) {
            if (time >= getDuration()) {
                //播放结束直接调用完成
                player.reset();
                player.release();
                player = null;
                if (isLive) {
                    mOnErrorListener.onError(player, 0, 0);
                } else {
                    mOnCompletionListener.onCompletion(player);
                }
            } else {
                player.seekTo(time);
            }
        }
    }

    @Override
    public long getCurrentPosition() {
        // Also refreshes lastPosition, so callers that poll keep the resume point current; 0
        // without a player.
        long position = player != null ? player.getCurrentPosition() : 0;
        this.lastPosition = position;
        return position;
    }

    @Override
    public long getDuration() {
        return player != null ? player.getDuration() : 0;
    }

    /**
     * 获取上次缓冲的百分比
     *
     * @return 缓冲百分比
     */
    @Override
    public int getBufferPercentage() {
        return mBufferPercentage;
    }

    /**
     * 判断播放器当前是否处于播放状态
     *
     * @return true则播放，反之否。
     */
    @Override
    public boolean isPlaying() {
        return mCurrentState == STATE_PLAYING;
    }

    /**
     * 判断播放器是否处于初始状态
     *
     * @return true则处于初始状态，反之否。
     */
    @Override
    public boolean isIdle() {
        return mCurrentState == STATE_IDLE;
    }

    /**
     * 判断播放器是否处于准备状态
     *
     * @return 准备状态
     */
    @Override
    public boolean isPrepared() {
        return mCurrentState == STATE_PREPARED;
    }

    /**
     * 判断播放器是否处于错误状态
     *
     * @return 错误状态
     */
    @Override
    public boolean isError() {
        return mCurrentState == STATE_ERROR;
    }

    /**
     * 判断播放器是否正在准备中
     *
     * @return 正在准备中
     */
    @Override
    public boolean isPreparing() {
        return mCurrentState == STATE_PREPARING;
    }

    /**
     * 是否处于边播边缓冲状态
     *
     * @return true则边播边缓冲，反之否。
     */
    @Override
    public boolean isBufferingPlaying() {
        return mCurrentState == STATE_BUFFERING_PLAYING;
    }

    @Override
    public boolean isBufferingPaused() {
        return mCurrentState == STATE_BUFFERING_PAUSED;
    }

    /**
     * 播放器是否处于暂停状态
     *
     * @return 暂停
     */
    @Override
    public boolean isPaused() {
        return mCurrentState == STATE_PAUSED;
    }

    /**
     * 是否播放完毕
     *
     * @return 是否播放完毕
     */
    @Override
    public boolean isCompleted() {
        return mCurrentState == STATE_COMPLETED;
    }

    @Override
    public boolean isNormal() {
        return mPlayerState == PLAYER_NORMAL;
    }

    @Override
    public boolean isNormalToTiny() {
        return mPlayerState == PLAYER_NORMAL_TO_TINY_WINDOW;
    }

    @Override
    public boolean isFullScreen() {
        return mPlayerState == PLAYER_FULL_SCREEN;
    }

    @Override
    public boolean isFullScreenMode() {
        return isFullScreenMode;
    }

    @Override
    public boolean isTinyWindow() {
        return mPlayerState == PLAYER_TINY_WINDOW;
    }

    @Override
    public boolean isTiny() {
        // All three tiny-window values count as tiny here, unlike isTinyWindow, which matches only
        // PLAYER_TINY_WINDOW.
        return mPlayerState == PLAYER_TINY_WINDOW
                || mPlayerState == PLAYER_TINY_TO_TINY_WINDOW
                || mPlayerState == PLAYER_NORMAL_TO_TINY_WINDOW;
    }

    @Override
    public boolean isTinyToTiny() {
        return mPlayerState == PLAYER_TINY_TO_TINY_WINDOW;
    }

    @Override
    public boolean isIjkPlayer() {
        return player instanceof IjkMediaPlayer;
    }

    public boolean isAliVod() {
        return video != null && video.isAliVod();
    }

    @Override
    public boolean isPlMode() {
        return video != null && video.isPlVod();
    }

    @Override
    public void enterFullScreenMode() {
        // Marks full screen as a mode chosen by the caller, then enters full screen.
        isFullScreenMode = true;
        enterFullScreen();
    }

    /**
     * 进入全屏模式，先清除已有的屏幕
     */
    @Override
    public void enterFullScreen() {
        // Returns at once when already full screen. Landscape is requested only when there is no
        // texture view yet or it reports landscape video; the container is then detached from its
        // parent and added full-size to the activity content view.
        if (mPlayerState == PLAYER_FULL_SCREEN) return;
        PlayerUtils.hideActionBar(mContext);
        PlayerUtils.hideSystemUI(mContext);
        if (mTextureView == null || mTextureView.isLandscape()) {
            PlayerUtils.getActivity(mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        removeTinyWindow();
        ViewGroup vp = (ViewGroup) (PlayerUtils.getActivity(mContext)).findViewById(Window.ID_ANDROID_CONTENT);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        vp.addView(mContainer, params);
        mPlayerState = PLAYER_FULL_SCREEN;
        mController.setControllerState();
        if (playerListener != null) playerListener.onScreenChange(this, mPlayerState);
        Logger.log("PLAYER_FULL_SCREEN");
    }

    /**
     * 进入小屏模式，先清除已有的屏幕，在创建一个小屏放到根视图
     */
    @Override
    public void enterTinyWindow() {
        // Moves the container into the floating tiny frame and reports the mode change.
        if (mPlayerState == PLAYER_TINY_WINDOW) return;
        moveToTinyView(mContext);
        mPlayerState = PLAYER_TINY_WINDOW;
        mController.setControllerState();
        if (playerListener != null) playerListener.onScreenChange(this, mPlayerState);
        Logger.log("PLAYER_TINY_WINDOW");
    }

    @Override
    public void enterTinyWindow(Context context) {
        // Variant for another host context with no early return: from normal the state becomes
        // NORMAL_TO_TINY, from tiny it becomes TINY_TO_TINY, and once in either of these it is not
        // changed again; from full screen it stays as it was.
        moveToTinyView(context);
        if (!isTinyToTiny() && !isNormalToTiny()) {
            if (isTinyWindow()) {
                mPlayerState = PLAYER_TINY_TO_TINY_WINDOW;
            } else if (isNormal()) {
                mPlayerState = PLAYER_NORMAL_TO_TINY_WINDOW;
            }
        }
        if (playerListener != null)
            playerListener.onScreenChange(this, mPlayerState);
        mController.setControllerState();
        Logger.log("PLAYER_TINY_WINDOW");
    }

    /**
     * Detaches the container and adds it to the activity content view at tinyParams: 60% of screen
     * width at 16:9, right-aligned at half screen height. Example: screenWidth 1080 and
     * screenHeight 1920 give 648x364 with leftMargin 432 and topMargin 960.
     */
    private void moveToTinyView(Context context) {
        removeTinyWindow();
        ViewGroup vp = (ViewGroup) (PlayerUtils.getActivity(context)).findViewById(Window.ID_ANDROID_CONTENT);
        if (tinyParams == null) {
            tinyParams = new FrameLayout.LayoutParams((int) (screenWidth * 0.6f), (int) (screenWidth * 0.6f * 9 / 16));
            tinyParams.gravity = Gravity.TOP | Gravity.START;
            tinyParams.leftMargin = screenWidth - tinyParams.width;
            tinyParams.topMargin = screenHeight / 2;
        }
        vp.addView(mContainer, tinyParams);
        if (firstTiny) {
            firstTiny = false;
            // The frame starts enlarged by the inverse of the 0.6 width factor and offset by the
            // negative margins, then animates to scale 1 and no offset over 300 ms.
            float scale = 1.6666666f;
            mContainer.setScaleX(scale);
            mContainer.setScaleY(scale);
            mContainer.setTranslationX(-tinyParams.leftMargin);
            mContainer.setTranslationY(-tinyParams.topMargin);
            mContainer.animate().scaleX(1f).scaleY(1f).translationX(0).translationY(0)
                    .setDuration(300).setInterpolator(new DecelerateInterpolator()).start();
        }
    }


    /**
     * 退出全屏，移除全屏视图，并且添加非全屏的视图
     *
     * @return true退出全屏.
     */
    @Override
    public boolean exitFullScreen() {
        // Acts only in full screen: restores action bar, system UI and portrait, moves the
        // container back into this view and returns true; otherwise returns false.
        if (mPlayerState == PLAYER_FULL_SCREEN) {
            PlayerUtils.showActionBar(mContext);
            PlayerUtils.showSystemUI(mContext);
            PlayerUtils.getActivity(mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            removeTinyWindow();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            addView(mContainer, params);
            mPlayerState = PLAYER_NORMAL;
            mController.setControllerState();
            if (playerListener != null) playerListener.onScreenChange(this, mPlayerState);
            Logger.log("PLAYER_NORMAL");
            return true;
        }
        return false;
    }

    /**
     * 退出小窗口，移除小窗口的视图，并添加到非全屏的区域
     *
     * @return true退出小窗口.
     */
    @Override
    public boolean exitTinyWindow() {
        // Returns true only when leaving the plain tiny window; the NORMAL_TO_TINY and
        // TINY_TO_TINY variants also return to normal but yield false. The animation is the
        // reverse of the entry: it starts at scale 0.6 offset by the tiny margins.
        if (isTiny()) {
            removeTinyWindow();
            boolean noFull = mPlayerState == PLAYER_TINY_WINDOW;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            addView(mContainer, params);
            // Raises this view among its siblings so the restored video is drawn above them.
            bringToFront();
            float scale = 0.6f;
            mContainer.setScaleX(scale);
            mContainer.setScaleY(scale);
            mContainer.setTranslationX(tinyParams.leftMargin);
            mContainer.setTranslationY(tinyParams.topMargin);
            mContainer.animate().scaleX(1.0f).scaleY(1.0f).translationX(0).translationY(0)
                    .setDuration(300).setInterpolator(new DecelerateInterpolator()).start();
            // Lets the next tiny entry play its grow animation again.
            firstTiny = true;
            mPlayerState = PLAYER_NORMAL;
            mController.setControllerState();
            if (playerListener != null) playerListener.onScreenChange(this, mPlayerState);
            Logger.log("PLAYER_NORMAL");
            return noFull;
        }
        return false;
    }

    @Override
    public int getSelectRate() {
        return select;
    }

    @Override
    public boolean isLive() {
        return isLive;
    }

    @Override
    public float getScale() {
        return scale;
    }

    @Override
    public int getCurrentState() {
        return mCurrentState;
    }

    @Override
    public TaskInfo getDownloadTask() {
        return downloadTask;
    }

    @Override
    public Video getVideo() {
        return video;
    }

    @Override
    public int getPlayerState() {
        return mPlayerState;
    }

    @Override
    public float getSpeed() {
        if (player instanceof IjkMediaPlayer) {
            return ((IjkMediaPlayer) player).getSpeed(1f);
        }
        return 1f;
    }

    @Override
    public long getTcpSpeed() {
        if (player instanceof IjkMediaPlayer) {
            // -1 when the player is missing or not ijk.
            return ((IjkMediaPlayer) player).getTcpSpeed();
        }
        return -1;
    }

    @Override
    public int getMaxVolume() {
        // 0 until initAudioManager has run.
        if (mAudioManager != null) {
            return mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }
        return 0;
    }

    @Override
    public int getVolume() {
        if (mAudioManager != null) {
            return mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        return 0;
    }

    @Override
    public FrameLayout getView() {
        // Returns the container that moves between parents, not this layout.
        return mContainer;
    }

    @Override
    public ZYTextureView getTextureView() {
        return mTextureView;
    }

    public ControllerView getController() {
        return mController;
    }

    @Override
    public List<VideoRate> getRateTypes() {
        if (video == null) return null;
        return video.getList();
    }

    @Override
    public void onSkip() {
        playerListener.onSkip();
    }

    @Override
    public void clickDownload() {
        // Ignored for live or when downloading is off; the listener gets the whole rate list and
        // the current index, only when ThemeColors.isAnyEmpty reports neither the list nor the
        // listener as empty.
        if (isLive() || !canDownload) return;
        if (video != null) {
            List<VideoRate> list = video.getList();
            if (!ThemeColors.isAnyEmpty(list, playerListener)) playerListener.onDownloadClick(list, select);
        }
    }

    @Override
    public void onRateSelect(int currentSelect) {
        // Live rate changes go to PlayerListener. For on-demand the player is released, which
        // saves the position, and play() rebuilds it from the new index, so playback resumes at
        // the saved point.
        select = currentSelect;
        if (isLive && playerListener != null) {
            playerListener.onAliRateSelect(this, select);
        } else {
            release();
            play();
        }
    }

    /**
     * 重新播放
     */
    @Override
    public void rePlay() {
        // Type "2" is replayed through PlayerListener; other videos start again through play().
        if ("2".equals(video.getType())) {
            playerListener.rePlay();
        } else {
            play();
        }
    }

    /**
     * 键盘点击事件
     *
     * @param keyCode  code
     * @param keyEvent event
     * @return true
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        return mController.onKeyDown(keyCode, keyEvent);
    }

    /**
     * 释放播放器
     */
    @Override
    public void release() {
        // Order matters: leave the tiny window, pause and save the position while the player still
        // exists, then reset and release it. The texture view is detached and the surface texture
        // freed so the next start() opens the player on a fresh surface; ending in IDLE lets
        // start() run again.
        if (isTiny()) exitTinyWindow();
        if (player != null) {
            pause();
            setLastPosition();
            player.reset();
            player.release();
            player = null;
        }
        mContainer.removeView(mTextureView);
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            // Clearing it is what lets onSurfaceTextureAvailable open the player on the next
            // start().
            mSurfaceTexture = null;
        }
        if (mController != null) {
            mController.reset();
        }
        mCurrentState = STATE_IDLE;
    }

    private boolean isLandscape(int screenType) {
        // Both landscape orientations count, so a reverse-landscape turn also enters full screen.
        return screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || screenType == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
    }

    @Override
    public boolean onScreenChange(int screenType) {
        // Orientation callback. With isRotate, portrait leaves full screen and landscape from
        // normal enters it; a tiny window stays tiny and only toggles the controller's
        // return-to-normal control. When a tiny window sees the orientation really change, its
        // margins are recomputed with width and height swapped. Returns false while tiny.
        boolean isTiny = isTiny();
        int last = this.screenType;
        if (isRotate) {
            if (screenType == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                if (isFullScreen()) exitFullScreen();
                if (isTiny) mController.setReturnNormalVisibility(VISIBLE);
                this.screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            } else if (isLandscape(screenType)) {
                if (isTiny) mController.setReturnNormalVisibility(GONE);
                if (isNormal()) enterFullScreen();
                this.screenType = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            }
        }
        if (isTiny && this.screenType != last) {
            //横竖屏切换需要更改终态的位置
            if (isLandscape(this.screenType)) {
                // Example: screenWidth 1080, screenHeight 1920 and width 648 give leftMargin 1272
                // and topMargin 540 in landscape; portrait restores 432 and 960.
                tinyParams.leftMargin = screenHeight - tinyParams.width;
                tinyParams.topMargin = screenWidth / 2;
            } else {
                tinyParams.leftMargin = screenWidth - tinyParams.width;
                tinyParams.topMargin = screenHeight / 2;
            }
            mContainer.setLayoutParams(tinyParams);
        }
        return !isTiny;
    }

    /**
     * 移除小窗口的播放
     */
    @Override
    public void removeTinyWindow() {
        // Detaches the container from whatever parent holds it; each reparenting calls this first,
        // since addView throws for a view that already has a parent.
        ViewParent vp = mContainer.getParent();
        if (vp != null) {
            ViewGroup viewGroup = (ViewGroup) vp;
            viewGroup.removeView(mContainer);
        }
    }

    /**
     * 释放播放器并清空视频信息
     */
    @Override
    public void resetPlayer() {
        // Releases, then clears the source fields so the next setUp starts fresh; lastPosition -1
        // makes the next prepare ask PlayerListener for the position.
        release();
        playPath = null;
        playMediaId = null;
        playPlVid = null;
        lastPosition = -1;
        videoId = null;
        title = null;
        downloadTask = null;
        video = null;
        select = -1;
    }

    /**
     * 停止并释放播放器
     */
    public void stopAndRelease() {
        // Unlike release(), saves no position, keeps the surface texture and does not leave the
        // tiny window. RELEASE is not a state start() builds from, so start() does nothing until
        // another call such as release() sets IDLE.
        this.lastPosition = -1;
        mCurrentState = STATE_RELEASE;
        if (player != null) {
            player.stop();
            player.reset();
            player.release();
            player = null;
        }
        mController.setControllerState();
    }

    /**
     * 创建自定义LayoutParams
     *
     * @param info {@link WaterInfo}
     * @return {@link RelativeLayout.LayoutParams}
     */
    @Override
    protected RelativeLayout.LayoutParams createLayoutParams(WaterInfo info) {
        // The watermark box is half the video width and 8.5% of its height; null without a texture
        // view. Example: a 1280x720 video gives 640x61.
        ZYTextureView textureView = getTextureView();
        if (textureView == null) return null;
        int w = textureView.getVideoWidth();
        int h = textureView.getVideoHeight();
        return new RelativeLayout.LayoutParams((int) (w * 0.5), (int) (h * 0.085));
    }

    @Override
    protected ViewGroup getWaterParentView() {
        return mContainer;
    }

    @Override
    protected void processWaterMargin(RelativeLayout.LayoutParams params, final WaterInfo info) {
        // Margins are measured from the video rectangle's edges inside waterLayout plus a share of
        // the video size. Example for RIGHT_TOP with waterLayout width 1080, video right edge 1080
        // and w 1080: rightMargin is 32, or 270 when isOffset is "1".
        ZYTextureView textureView = getTextureView();
        if (textureView == null) return;
        int w = textureView.getVideoWidth();
        int h = textureView.getVideoHeight();
        switch (info.getLocation()) {
            case LEFT_TOP:
                params.topMargin = (int) (h * 0.03);
                params.leftMargin = (int) ((waterLayout.getWidth() - textureView.getVideoRight()) + w * 0.03);
                break;
            case RIGHT_TOP:
                params.topMargin = (int) (h * 0.03);
                if ("1".equals(video.getIsOffset())) {
                    params.rightMargin = (int) ((waterLayout.getWidth() - textureView.getVideoRight()) + w * 0.25);
                } else {
                    params.rightMargin = (int) ((waterLayout.getWidth() - textureView.getVideoRight()) + w * 0.03);
                }
                break;
            case LEFT_BOTTOM:
                params.leftMargin = textureView.getVideoLeft();
                params.bottomMargin = waterLayout.getHeight() - textureView.getVideoBottom();
                break;
            case RIGHT_BOTTOM:
                params.rightMargin = (int) ((waterLayout.getWidth() - textureView.getVideoRight()) + w * 0.015);//保证和文本框的位置一致
                params.bottomMargin = (int) ((waterLayout.getHeight() - textureView.getVideoBottom()) + h * 0.08);
                break;
        }
    }

    @Override
    public void buildWaterMark() {
        // Public entry so setScale and outside callers can rebuild the watermark; it only calls
        // the superclass.
        super.buildWaterMark();
    }
}

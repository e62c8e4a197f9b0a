// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): only the members this app calls.
// F, the UI hook for completed-or-error, keeps the minified name the app's player overrides (the library has
// changeUiToCompleteShow and changeUiToError; which one it stands for is not known).
// Playback runs on the ijkplayer stand-in (android.media.MediaPlayer) drawing on a TextureView.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * A video view: a surface container (id surface_container in the layout, else the whole view), a thumb
 * (id thumb), a loading view (id loading) and a bottom progress bar (id bottom_progressbar). Subclasses
 * give their own layout with getLayoutId.
 */
public class StandardGSYVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** Current state; -1 until the player has been set up. */
    protected int mCurrentState = -1;
    protected View mBottomProgressBar;
    protected View mLoadingProgressBar;
    protected View mThumbImageViewLayout;
    protected ViewGroup mTextureViewContainer;
    protected final boolean mIfCurrentIsFullscreen;

    private TextureView textureView;
    private Surface surface;
    private IjkMediaPlayer player;
    private String url;
    private boolean looping;
    private boolean touchWidget = true;

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        mIfCurrentIsFullscreen = false;
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIfCurrentIsFullscreen = false;
        init(context);
    }

    /** The layout inflated into this view; 0 builds a plain one. */
    public int getLayoutId() {
        // The library's standard player returns its own control layout here; this stub gives 0, so
        // init builds a bare container and a hidden spinner.
        return 0;
    }

    private View findByName(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    private void init(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this);
        }
        View container = findByName("surface_container");
        if (container instanceof ViewGroup) {
            mTextureViewContainer = (ViewGroup) container;
        } else {
            mTextureViewContainer = new FrameLayout(context);
            addView(mTextureViewContainer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mThumbImageViewLayout = findByName("thumb");
        mLoadingProgressBar = findByName("loading");
        mBottomProgressBar = findByName("bottom_progressbar");
        if (layoutId == 0) {
            ProgressBar loading = new ProgressBar(context);
            loading.setVisibility(GONE);
            addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            mLoadingProgressBar = loading;
        }
    }

    // ---- settings ----

    /** Sets the video to play; the view goes back to its normal (not playing) state. */
    public boolean setUp(String url, boolean cacheWithPlay) {
        // cacheWithPlay is ignored: the url is always played directly, while the library can play
        // it through a local cache.
        releasePlayer();
        this.url = url;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return url != null;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /**
     * Stored but never read, since this stub handles no drag gestures at all.
     */
    public void setTouchWidget(boolean touchWidget) {
        this.touchWidget = touchWidget;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** The player shown now (this view; there is no separate full-screen player). */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    // ---- state and UI hooks ----

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
            case CURRENT_STATE_ERROR:
                F();
                break;
            default:
                break;
        }
    }

    /** Normal: thumb shown, loading hidden. */
    protected void changeUiToNormal() {
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mLoadingProgressBar, GONE);
    }

    /** Paused. */
    protected void changeUiToPauseShow() {
        setViewShowState(mLoadingProgressBar, GONE);
    }

    /** Completed or failed: thumb shown again. */
    protected void F() {
        setViewShowState(mLoadingProgressBar, GONE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    /** Playing: thumb and loading hidden. */
    protected void changeUiToPlayingShow() {
        setViewShowState(mLoadingProgressBar, GONE);
        setViewShowState(mThumbImageViewLayout, GONE);
    }

    /** Preparing or buffering: loading shown. */
    protected void changeUiToPreparingShow() {
        setViewShowState(mLoadingProgressBar, VISIBLE);
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    /** Start button: starts, pauses, resumes or replays depending on the state. */
    protected void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume();
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            default:
                startPlayLogic();
                break;
        }
    }

    /** Prepares the url from the start and plays it when ready. */
    public void startPlayLogic() {
        if (url == null) return;
        releasePlayer();
        ensureTextureView();
        // Each view owns its own player here, so two views can play at once; the library instead
        // drives one shared player through GSYVideoManager.
        player = new IjkMediaPlayer();
        for (VideoOptionModel option : GSYVideoManager.instance().getOptionModelList()) {
            player.setOption(option.getCategory(), option.getName(), option.getValue());
        }
        player.setOnPreparedListener(mp -> {
            if (surface != null) mp.setSurface(surface);
            mp.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        });
        player.setOnCompletionListener(mp -> {
            if (looping) {
                mp.seekTo(0);
                mp.start();
            } else {
                setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            releasePlayer();
            setStateAndUi(CURRENT_STATE_ERROR);
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (what == tv.danmaku.ijk.media.player.IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
                setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
            } else if (what == tv.danmaku.ijk.media.player.IMediaPlayer.MEDIA_INFO_BUFFERING_END && mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                setStateAndUi(CURRENT_STATE_PLAYING);
            }
            return false;
        });
        try {
            player.setDataSource(getContext(), Uri.parse(url));
            if (surface != null) player.setSurface(surface);
            player.setScreenOnWhilePlaying(true);
            setStateAndUi(CURRENT_STATE_PREPAREING);
            player.prepareAsync();
        } catch (Exception e) {
            releasePlayer();
            setStateAndUi(CURRENT_STATE_ERROR);
        }
    }

    private void ensureTextureView() {
        if (textureView != null) return;
        // Always a TextureView: the render type in GSYVideoType is never read here, while the
        // library chooses the render view from it.
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        mTextureViewContainer.addView(textureView, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void onVideoPause() {
        if (player != null && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            try {
                player.pause();
                setStateAndUi(CURRENT_STATE_PAUSE);
            } catch (IllegalStateException ignored) {
            }
        }
    }

    public void onVideoResume() {
        if (player != null && mCurrentState == CURRENT_STATE_PAUSE) {
            try {
                player.start();
                setStateAndUi(CURRENT_STATE_PLAYING);
            } catch (IllegalStateException ignored) {
            }
        }
    }

    /** Stops playback and frees the player. */
    public void release() {
        releasePlayer();
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    private void releasePlayer() {
        if (player != null) {
            try {
                player.release();
            } catch (Exception ignored) {
            }
            player = null;
        }
    }

    // ---- surface ----

    protected void onSurfaceAvailable(Surface surface) {
        if (player != null) player.setSurface(surface);
    }

    protected void onSurfaceUpdated(Surface surface) {
    }

    protected void onSurfaceDestroyed(Surface surface) {
        if (player != null) player.setSurface(null);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        onSurfaceAvailable(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        onSurfaceDestroyed(surface);
        if (surface != null) surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        onSurfaceUpdated(surface);
    }
}

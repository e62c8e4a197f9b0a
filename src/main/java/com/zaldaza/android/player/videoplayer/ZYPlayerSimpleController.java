/*
 * Drives a simple video controller overlay: it inflates the control layout, routes clicks and
 * seek-bar releases to the attached player, and redraws itself from the player's state each time
 * setControllerState runs. setVideoPlayer has to be called before any click, state or timer path,
 * because nearly every method reads mPlayer. Two timers share this view: a java.util.Timer polls
 * every 300 and posts updateProgress to the UI thread, and an 8000 ms CountDownTimer hides the top
 * and bottom bars unless playback is paused. The rate button opens a side list built with
 * ZYRightListAdapter, and item clicks on it go back to the player's rate selection.
 */
package com.zaldaza.android.player.videoplayer;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zaldaza.android.model.KnowledgePoint;
import com.zaldaza.android.model.VideoRate;
import com.zaldaza.cloudclass.OrientationUtils;
import com.zaldaza.zybaseandroid.R;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ZYPlayerSimpleController extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, ControllerView {

    private static final String TAG = "ZYSimplePlayerController";

    private ImageView mCenterStart, mImage, mFullScreen, mBack;
    private SeekBar mSeek;
    private TextView mTitle;
    private ImageView mRestartPause;
    private TextView mPosition, mDuration;
    private TextView mChangePositionCurrent;
    private LinearLayout mError;
    private TextView mLoadText;
    private LinearLayout mLoading, mTop, mChangePositon;
    private ViewGroup mBottom;
    private ProgressBar mChangePositionProgress;

    private TextView mRetry;
    private TextView mRate;
    private TextView mErrorMsg;

    private BeforeStartListener beforeStartListener;

    private LinearLayout mRightLayout;
    private ImageView mReturnNormal;
    private ListView mRightList;
    private GestureController mGestureControl;
    private Timer mUpdateProgressTimer;
    private TimerTask mUpdateProgressTimerTask;
    private CountDownTimer mDismissTopBottomCountDownTimer;
    /**
     * Tracks whether the top and bottom bars are shown, so that a tap on the overlay can flip
     * them. reset writes it directly without hiding mTop.
     */
    private boolean topBottomVisible;
    /**
     * While true, showMessage returns at once. Only showMessageAndLock sets it.
     */
    private boolean errorLock;
    /**
     * When false, attachGestureController returns before creating or touching the gesture
     * controller.
     */
    private boolean canGesture = true;
    /**
     * Counts consecutive updateProgress ticks during which the loading panel is visible, and drops
     * back to 0 on the first tick without it. At one tick per 300 ms, 10 ticks is about 3 seconds
     * of loading.
     */
    private int loadingCount;

    private Context mContext;
    private BasePlayer mPlayer;
    private PlayerListener playerListener;

    public ZYPlayerSimpleController(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    /**
     * Closes the rate panel on every pick, but calls onRateSelect only when the tapped position
     * differs from the current one. Re-tapping the active rate therefore just closes the list.
     */
    private void onRateItemClick(AdapterView parent, View view, int position, long id) {
        mRightLayout.setVisibility(GONE);
        if (position != mPlayer.getSelectRate()) {
            mPlayer.onRateSelect(position);
        }
    }

    private void cancelDismissTopBottomTimer() {
        if (mDismissTopBottomCountDownTimer != null) {
            mDismissTopBottomCountDownTimer.cancel();
        }
    }

    /**
     * Inflating with attachToRoot true makes the layout children of this FrameLayout, so the
     * findViewById calls below work at once.
     */
    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.zy_video_palyer_controller_simple, this, true);
        mCenterStart = findViewById(R.id.center_start);
        mImage = findViewById(R.id.image);
        mTop = findViewById(R.id.top);
        mBack = findViewById(R.id.back);
        mTitle = findViewById(R.id.title);
        mBottom = findViewById(R.id.bottom);
        mRestartPause = findViewById(R.id.restart_or_pause);
        mPosition = findViewById(R.id.position);
        mDuration = findViewById(R.id.duration);
        mFullScreen = findViewById(R.id.full_screen);
        mSeek = findViewById(R.id.seek);
        mLoading = findViewById(R.id.loading_layout);
        mLoadText = findViewById(R.id.load_text);
        mChangePositon = findViewById(R.id.change_position);
        mChangePositionCurrent = findViewById(R.id.change_position_current);
        mChangePositionProgress = findViewById(R.id.change_position_progress);
        mError = findViewById(R.id.error);
        mRetry = findViewById(R.id.retry);
        mRate = findViewById(R.id.rate);
        mErrorMsg = findViewById(R.id.error_msg);
        mRightLayout = findViewById(R.id.right_layout);
        mReturnNormal = findViewById(R.id.return_normal);
        mRightList = findViewById(R.id.right_list);
        mRightList.setVerticalScrollBarEnabled(false);
        mRightList.setHorizontalScrollBarEnabled(false);
        mCenterStart.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mReturnNormal.setOnClickListener(this);
        mRestartPause.setOnClickListener(this);
        mFullScreen.setOnClickListener(this);
        mRetry.setOnClickListener(this);
        mRate.setOnClickListener(this);
        mSeek.setOnSeekBarChangeListener(this);
        // Registering this view as its own click listener sends taps on empty overlay space to the
        // v == this branch of onClick.
        this.setOnClickListener(this);
    }

    /**
     * Showing the bars starts the auto-hide countdown only when playback is neither paused nor
     * buffering-paused, so bars on a paused video stay up. Hiding them cancels the countdown.
     */
    private void setTopBottomVisible(boolean topBottomVisible) {
        mTop.setVisibility(topBottomVisible ? VISIBLE : GONE);
        mBottom.setVisibility(topBottomVisible ? VISIBLE : GONE);
        this.topBottomVisible = topBottomVisible;
        if (topBottomVisible) {
            if (!mPlayer.isPaused() && !mPlayer.isBufferingPaused()) {
                startDismissTopBottomTimer();
            }
        } else {
            cancelDismissTopBottomTimer();
        }
    }

    /**
     * A single CountDownTimer is created once and reused. Cancelling before start means each call
     * restarts the full 8000 ms.
     */
    private void startDismissTopBottomTimer() {
        cancelDismissTopBottomTimer();
        if (mDismissTopBottomCountDownTimer == null) {
            mDismissTopBottomCountDownTimer = new CountDownTimer(8000, 8000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    setTopBottomVisible(false);
                }
            };
        }
        mDismissTopBottomCountDownTimer.start();
    }

    /** GestureController 关联 */
    protected void attachGestureController(View targetView, boolean attach) {
        // The GestureController is created on the first call with the player set at that moment,
        // and later calls only toggle its enabled flag.
        if (!canGesture) return;
        if (mGestureControl == null) {
            mGestureControl = new GestureController(getContext(), mPlayer);
        }
        mGestureControl.setGestureEnabled(attach);
    }

    @Override
    public void cancelUpdateProgressTimer() {
        if (mUpdateProgressTimer != null) {
            mUpdateProgressTimer.cancel();
            mUpdateProgressTimer = null;
        }
        if (mUpdateProgressTimerTask != null) {
            mUpdateProgressTimerTask.cancel();
            mUpdateProgressTimerTask = null;
        }
    }

    @Override
    public ImageView getCoverImageView() {
        return mImage;
    }

    @Override
    public void hideChangePosition() {
        mChangePositon.setVisibility(GONE);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v == mCenterStart) {
            // A registered beforeStartListener takes over the start entirely and receives the
            // player. Without one, start runs only from the idle state.
            if (beforeStartListener != null) {
                beforeStartListener.onBeforeStart(mPlayer);
            } else if (mPlayer.isIdle()) {
                mPlayer.start();
            }
        } else if (v == mRate) {
            // Toggles the rate panel. Each time it opens, a new adapter is built from the current
            // rate list and selected index, so the highlight matches the player.
            if (mRightLayout.getVisibility() == VISIBLE) {
                mRightLayout.setVisibility(GONE);
            } else {
                if (mPlayer.getRateTypes() == null)
                    return;
                mRightLayout.setVisibility(VISIBLE);
                mRightList.setAdapter(new ZYRightListAdapter(mContext, mPlayer.getRateTypes(), mPlayer.getSelectRate()));
                mRightList.setOnItemClickListener((parent, view, position, id) -> onRateItemClick(parent, view, position, id));
            }
        } else if (v == mReturnNormal) {
            // Leaves the tiny window first, then releases the player.
            if (mPlayer.isTinyWindow()) {
                mPlayer.exitTinyWindow();
            }
            mPlayer.release();
        } else {
            // Any other click closes the rate panel before it is handled.
            mRightLayout.setVisibility(GONE);
            if (v == mBack) {
                // In normal or full-screen mode, back is handed to the hosting activity; otherwise
                // it leaves full screen or the tiny window.
                if (mPlayer.isNormal() || mPlayer.isFullScreenMode()) {
                    PlayerUtils.getActivity(mContext).onBackPressed();
                } else if (mPlayer.isFullScreen()) {
                    mPlayer.exitFullScreen();
                } else if (mPlayer.isTinyWindow()) {
                    mPlayer.exitTinyWindow();
                }
            } else if (v == mRestartPause) {
                // Taps in states other than these four leave playback untouched.
                if (mPlayer.isPlaying() || mPlayer.isBufferingPlaying()) {
                    mPlayer.pause();
                } else if (mPlayer.isPaused() || mPlayer.isBufferingPaused()) {
                    mPlayer.play();
                }
            } else if (v == mFullScreen) {
                if (mPlayer.isFullScreen()) {
                    mPlayer.exitFullScreen();
                } else {
                    mPlayer.enterFullScreen();
                }
            } else if (v == mRetry) {
                // A retry is a release followed by play.
                mPlayer.release();
                mPlayer.play();
            } else if (v == this) {
                // Taps on the overlay are ignored in tiny mode, and toggle the bars only in the
                // four playback states.
                if (mPlayer.isTiny()) {
                    return;
                }
                if (mPlayer.isPlaying() || mPlayer.isPaused() || mPlayer.isBufferingPlaying() || mPlayer.isBufferingPaused()) {
                    setTopBottomVisible(!topBottomVisible);
                }
            }
        }
    }

    @Override
    public boolean isSubControllerVisibility() {
        return false;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == mSeek) {
            if (mPlayer.isBufferingPaused() || mPlayer.isPaused()) {
                mPlayer.restart();
            }
            long duration = mPlayer.getDuration();
            long newPosition = (long) (duration * seekBar.getProgress() / 100f);
            mPlayer.seekTo(newPosition);
            startDismissTopBottomTimer();
        }
    }

    @Override
    public void reset() {
        mCenterStart.setVisibility(VISIBLE);
        mImage.setVisibility(VISIBLE);
        topBottomVisible = false;
        cancelUpdateProgressTimer();
        cancelDismissTopBottomTimer();
        mSeek.setProgress(0);
        mSeek.setSecondaryProgress(0);
        mReturnNormal.setVisibility(GONE);
        mRightLayout.setVisibility(GONE);
        mBottom.setVisibility(GONE);
        mFullScreen.setImageResource(R.drawable.ic_player_enlarge);
        mTop.setVisibility(VISIBLE);
        mLoading.setVisibility(GONE);
        mError.setVisibility(GONE);
    }

    @Override
    public void setControllerState() {
        int playerState = mPlayer.getPlayerState();
        int currentState = mPlayer.getCurrentState();
        // Bars are shown first; the error cases and STATE_COMPLETED below hide them again.
        setTopBottomVisible(true);
        mReturnNormal.setVisibility(GONE);

        // 多码率
        List<VideoRate> listRate = mPlayer.getRateTypes();
        // The rate label needs a non-empty list and a non-local source. Its text is the type of
        // the selected rate.
        if (null != listRate && !listRate.isEmpty() && !mPlayer.isLocal()) {
            mRate.setVisibility(View.VISIBLE);
            int position = mPlayer.getSelectRate();
            mRate.setText(listRate.get(position).getType());
        } else {
            mRate.setVisibility(GONE);
        }

        // The player view is shown here and hidden again only by the tiny-transition branch
        // further down.
        mPlayer.getView().setVisibility(VISIBLE);
        switch (currentState) {
            case ZYVideoPlayer.STATE_PREPARING: {
                // Preparing covers the video area with the loading panel and hides the cover
                // image, center start and top bar.
                mLoading.setVisibility(VISIBLE);
                mLoadText.setText("\u6b63\u5728\u51c6\u5907...");
                mError.setVisibility(GONE);
                mTop.setVisibility(GONE);
                mCenterStart.setVisibility(GONE);
                mImage.setVisibility(GONE);
                break;
            }
            case ZYVideoPlayer.STATE_PREPARED: {
                // Prepared is the only state that starts the 300 ms progress polling.
                startUpdateProgressTimer();
                break;
            }
            case ZYVideoPlayer.STATE_BUFFERING_PLAYING: {
                // Buffering keeps the loading panel over a pause icon while the auto-hide
                // countdown runs; the buffering-paused case below shows the play icon and stops
                // the countdown.
                mLoading.setVisibility(VISIBLE);
                mRestartPause.setImageResource(R.drawable.ic_player_pause);
                mLoadText.setText("\u6b63\u5728\u7f13\u51b2...");
                startDismissTopBottomTimer();
                break;
            }
            case ZYVideoPlayer.STATE_PLAYING: {
                mLoading.setVisibility(GONE);
                mRestartPause.setImageResource(R.drawable.ic_player_pause);
                startDismissTopBottomTimer();
                break;
            }
            case ZYVideoPlayer.STATE_BUFFERING_PAUSED: {
                mLoading.setVisibility(VISIBLE);
                mRestartPause.setImageResource(R.drawable.ic_player_start);
                mLoadText.setText("\u6b63\u5728\u7f13\u51b2...");
                cancelDismissTopBottomTimer();
                break;
            }
            case ZYVideoPlayer.STATE_PAUSED: {
                mLoading.setVisibility(GONE);
                mRestartPause.setImageResource(R.drawable.ic_player_start);
                cancelDismissTopBottomTimer();
                break;
            }
            case ZYVideoPlayer.STATE_ERROR: {
                // Bars are hidden first, and then the top bar alone is brought back above the
                // error panel.
                setTopBottomVisible(false);
                mLoading.setVisibility(GONE);
                mTop.setVisibility(VISIBLE);
                mError.setVisibility(VISIBLE);
                mCenterStart.setVisibility(GONE);
                // Retry is offered only outside tiny mode; STATE_TIP never shows it.
                mRetry.setVisibility(mPlayer.isTiny() ? GONE : VISIBLE);
                break;
            }
            case ZYVideoPlayer.STATE_TIP: {
                setTopBottomVisible(false);
                mLoading.setVisibility(GONE);
                mTop.setVisibility(VISIBLE);
                mError.setVisibility(VISIBLE);
                mRetry.setVisibility(GONE);
                mCenterStart.setVisibility(GONE);
                break;
            }
            case ZYVideoPlayer.STATE_COMPLETED: {
                // On completion the cover and center start return, and bringToFront raises the top
                // bar above the other children.
                mImage.setVisibility(VISIBLE);
                mCenterStart.setVisibility(VISIBLE);
                setTopBottomVisible(false);
                mTop.setVisibility(VISIBLE);
                mTop.bringToFront();
                break;
            }
            case ZYVideoPlayer.STATE_RELEASE: {
                // Release stops progress polling and removes the loading panel and bottom bar.
                cancelUpdateProgressTimer();
                mLoading.setVisibility(GONE);
                mBottom.setVisibility(GONE);
                break;
            }
            default: {
                break;
            }
        }
        // Normal mode enables the gesture controller and full screen disables it. Modes with no
        // case here leave these views as the first switch set them.
        switch (playerState) {
            case ZYVideoPlayer.PLAYER_NORMAL: {
                attachGestureController(this, true);
                mFullScreen.setVisibility(VISIBLE);
                mFullScreen.setImageResource(R.drawable.ic_player_enlarge);
                break;
            }
            case ZYVideoPlayer.PLAYER_FULL_SCREEN: {
                mFullScreen.setVisibility(VISIBLE);
                mFullScreen.setImageResource(R.drawable.ic_player_shrink);
                attachGestureController(this, false);
                break;
            }
            case ZYVideoPlayer.PLAYER_TINY_WINDOW:
            case ZYVideoPlayer.PLAYER_NORMAL_TO_TINY_WINDOW:
            case ZYVideoPlayer.PLAYER_TINY_TO_TINY_WINDOW: {
                // PLAYER_TINY_WINDOW shows the return-normal button; the other two instead show
                // the player view only while playing or paused. All three hide both bars and the
                // full-screen button.
                if (playerState == ZYVideoPlayer.PLAYER_TINY_WINDOW) {
                    mReturnNormal.setVisibility(VISIBLE);
                } else {
                    mPlayer.getView().setVisibility(currentState == ZYVideoPlayer.STATE_PLAYING || currentState == ZYVideoPlayer.STATE_PAUSED ? VISIBLE : GONE);
                }
                mTop.setVisibility(GONE);
                mBottom.setVisibility(GONE);
                mFullScreen.setVisibility(GONE);
                break;
            }
        }
        // These lines run last, so their full-screen tests win over both switches. In particular,
        // mFullScreen is hidden only in full-screen mode.
        mBack.setVisibility(mPlayer.isFullScreen() ? VISIBLE : GONE);
        mRate.setVisibility(mPlayer.isFullScreen() ? VISIBLE : GONE);
        mPosition.setVisibility(mPlayer.isFullScreen() ? VISIBLE : GONE);
        mDuration.setVisibility(mPlayer.isFullScreen() ? VISIBLE : GONE);
        mFullScreen.setVisibility(mPlayer.isFullScreenMode() ? GONE : VISIBLE);
    }

    @Override
    public void setEnd(boolean end) {

    }

    /**
     * 错误信息的显示
     */
    public void setErrorVisibility(int visibility) {
        mError.setVisibility(visibility);
    }

    @Override
    public void setOnBeforeStartListener(BeforeStartListener listener) {
        this.beforeStartListener = listener;
    }

    @Override
    public void setSkip(boolean startOrEnd, boolean isEnable) {

    }

    @Override
    public void setLive(boolean isLive) {

    }

    @Override
    public void setKnowledgePoint(List<KnowledgePoint> knowledgePoint) {

    }

    @Override
    public void setPlayerListener(PlayerListener listener) {
        this.playerListener = listener;
    }

    @Override
    public void setReturnNormalVisibility(int visibility) {
        mReturnNormal.setVisibility(visibility);
    }

    @Override
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public void setVideoPlayer(ZYVideoPlayer player) {
        this.mPlayer = player;
        if (mPlayer.isIdle()) {
            mTop.setVisibility(VISIBLE);
            mBottom.setVisibility(GONE);
        }
    }

    @Override
    public void setOrientationUtils(OrientationUtils orientationUtils) {

    }

    @Override
    public void showChangePosition(long duration, int newPositionProgress) {
        mChangePositon.setVisibility(VISIBLE);
        long newPosition = (long) (duration * newPositionProgress / 100f);
        mChangePositionCurrent.setText(PlayerUtils.formatTime(newPosition));
        mChangePositionProgress.setProgress(newPositionProgress);
        mSeek.setProgress(newPositionProgress);
        mPosition.setText(PlayerUtils.formatTime(newPosition));
    }

    /**
     * 播放错误信息的展示
     */
    @Override
    public void showMessage(CharSequence msg) {
        // While locked, new messages are dropped.
        if (errorLock) return;
        setTopBottomVisible(false);
        // The top bar stays hidden in tiny mode.
        mTop.setVisibility(mPlayer.isTiny() ? GONE : VISIBLE);
        cancelDismissTopBottomTimer();
        // TextUtils.isEmpty also treats null as empty, so a null or empty message hides the whole
        // error panel.
        if (!TextUtils.isEmpty(msg)) {
            mError.setVisibility(VISIBLE);
            mErrorMsg.setText(msg);
            mErrorMsg.setVisibility(VISIBLE);
        } else {
            mError.setVisibility(GONE);
            mErrorMsg.setVisibility(GONE);
        }
    }

    @Override
    public void showMessageAndLock(CharSequence msg, boolean errorLock) {
        // The lock is cleared first so this message always shows even if an earlier one was
        // locked. Then the new lock is stored and decides whether retry is offered.
        this.errorLock = false;
        showMessage(msg);
        this.errorLock = errorLock;
        mRetry.setVisibility(errorLock ? GONE : VISIBLE);
    }

    @Override
    public void startUpdateProgressTimer() {
        cancelUpdateProgressTimer();
        if (mUpdateProgressTimer == null) {
            mUpdateProgressTimer = new Timer();
        }
        if (mUpdateProgressTimerTask == null) {
            mUpdateProgressTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // run executes on the Timer's own thread; post moves updateProgress onto this
                    // view's UI thread.
                    post(() -> postUpdateProgress());
                }

                private void postUpdateProgress() {
                    updateProgress();
                }
            };
        }
        mUpdateProgressTimer.schedule(mUpdateProgressTimerTask, 0, 300);
    }

    public void updateProgress() {
        // Called on each timer tick. The listener sees the position before any view changes.
        if (mLoading.getVisibility() == VISIBLE) {
            loadingCount++;
        } else {
            loadingCount = 0;
        }
        long position = mPlayer.getCurrentPosition();
        if (null != playerListener) {
            playerListener.onPositionChange(position);
        }
        long duration = mPlayer.getDuration();
        int bufferedPercent = mPlayer.getBufferPercentage();
        // 缓冲更新

        mSeek.setSecondaryProgress(bufferedPercent);

        // 播放进度
        mSeek.setProgress((int) (position * 100f / duration));

        mPosition.setText(PlayerUtils.formatTime(position));

        mDuration.setText(PlayerUtils.formatTime(duration));

    }
}

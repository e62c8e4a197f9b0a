/*
 * Overlays a video player with its controls: top and bottom bars, loading, error and completed
 * panels, a quality list, a settings panel (quality, speed, scale, brightness, volume, download),
 * a knowledge-point list and a skip countdown. Most handlers use mPlayer without a null check, so
 * setVideoPlayer has to be called before the player drives this view. On each state change
 * setControllerState resets the shared views, then adjusts them for the video state and then for
 * the screen mode. A java.util.Timer posts updateProgress to the UI thread every 300 ms, and a
 * CountDownTimer hides the bars 8 seconds after they appear during playback. Clicks and seek-bar
 * callbacks from all child views come through this one object and become player calls.
 */
package com.zaldaza.android.player.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zaldaza.android.model.KnowledgePoint;
import com.zaldaza.android.model.VideoRate;
import com.zaldaza.android.player.videodownload.DownloadManager;
import com.zaldaza.android.player.videodownload.TaskInfo;
import com.zaldaza.android.utilcode.util.SizeUtils;
import com.zaldaza.android.utilcode.util.SharedPrefsUtils;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.KnowledgePointViewBinder;
import com.zaldaza.cloudclass.OrientationUtils;
import com.zaldaza.zybaseandroid.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Acts as the click listener for every interactive child and for itself, and as the seek-bar
 * listener for the position, brightness and volume bars, so each callback branches on which view
 * fired.
 */
public class ZYPlayerController extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, ControllerView {

    private static final String TAG = "ZYVideoPlayerController";
    private static final String ENABLE_DANMU = "enable_danmu";

    /**
     * Player being controlled; set by setVideoPlayer and both queried for state and commanded by
     * nearly every method.
     */
    private BasePlayer mPlayer;

    private ViewGroup mBottom;
    private ImageView mRestartPause;
    private TextView mPosition;
    private TextView mDuration;
    private ImageView mFullScreen;
    private SeekBar mSeek;
    private ImageView mCenterStart;
    private LinearLayout mLoading;
    private TextView mLoadText;
    private TextView mRateTip;
    private LinearLayout mTop;
    private ImageView mBack;
    private TextView mTitle;

    private LinearLayout mChangePositon;
    private TextView mChangePositionCurrent;
    private ProgressBar mChangePositionProgress;
    private LinearLayout mError;
    private TextView mRetry;
    private LinearLayout mCompleted;
    private TextView mReplay;

    private LinearLayout mRightLayout;
    private ImageView mReturnNormal;
    private ListView mRightList;

    private LinearLayout layoutKnowledgePoint;
    private RecyclerView knowledgePointView;
    private Items items;
    private MultiTypeAdapter adapter;


    private TextView mRate;
    private TextView mErrorMsg;
    /**
     * While true, showMessage returns at once, so a locked message stays on screen until
     * showMessageAndLock is called again.
     */
    private boolean errorLock;

    //底部查看右侧视图
    private RelativeLayout layoutSubController;
    private LinearLayout layoutSkip;
    private TextView skipTime;
    private ImageView screenLock;
    private TextView knowledgePoint;
    private TextView setting;
    private LinearLayout castScreen;

    private LinearLayout download;
    private TextView downloadText;
    private LinearLayout layoutSplit;

    private LinearLayout layoutSpeed;
    private RadioButton speed100;
    private RadioButton speed125;
    private RadioButton speed150;
    private RadioButton speed180;

    private LinearLayout layoutRate;
    private RadioButton rate1;
    private RadioButton rate2;
    private RadioButton rate3;

    private LinearLayout layoutSize;
    private RadioButton size100;
    private RadioButton size75;
    private RadioButton size50;

    private LinearLayout layoutBrightness;
    private SeekBar brightnessSeek;
    private LinearLayout layoutIcon;
    private SeekBar volumeSeek;


    private Context mContext;
    private GestureController mGestureControl;

    /**
     * Mirrors whether the top and bottom bars are shown, so a tap on this view can toggle them.
     */
    private boolean topBottomVisible;

    /**
     * Timer and task are discarded and rebuilt on each start, because a cancelled Timer or
     * TimerTask cannot be scheduled again.
     */
    private Timer mUpdateProgressTimer;
    private TimerTask mUpdateProgressTimerTask;
    private CountDownTimer mDismissTopBottomCountDownTimer;

    private List<KnowledgePoint> knowledgePointList = new ArrayList<>();
    /**
     * Never changed within this class; while true, attachGestureController is allowed to create
     * and configure the gesture controller.
     */
    private boolean canGesture = true;
    private OrientationUtils orientationUtils;
    private PlayerListener playerListener;
    /**
     * Counts consecutive progress ticks with the loading panel visible; at 10 ticks (about 3 s at
     * 300 ms each) the buffering text turns into a suggestion to change quality. Reset when
     * loading ends or a quality is picked.
     */
    private int loadingCount;
    private boolean isLive;
    /**
     * While true, updateProgress shows the skip countdown and keeps the bars hidden, and taps no
     * longer toggle the bars.
     */
    private boolean skipVisible = false;
    /**
     * While true, the bars stay hidden in setControllerState, updateProgress and on taps.
     */
    private boolean isVideoEnd = false;
    private SharedPrefsUtils spUtils;
    /**
     * Wall-clock time of the first STATE_PLAYING after it was last cleared; passed to
     * onVideoPause, and cleared only when the listener returns true, so otherwise the next pause
     * reports the same start time.
     */
    private long startMill = 0L;

    /**
     * Builds the whole view tree immediately; the player is attached later through setVideoPlayer.
     */
    public ZYPlayerController(Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * Raises the volume by one unit, clamped to getMaxVolume (at 15 of 15 it stays 15), and
     * mirrors the value into the settings volume bar.
     */
    private void addVolume() {
        int volume = mPlayer.getVolume() + 1;
        int maxVolume = mPlayer.getMaxVolume();
        if (volume > maxVolume) {
            volume = maxVolume;
        }
        mPlayer.setVolume(volume);
        volumeChange(volume);
    }

    /**
     * Lowers the volume by one unit, clamped at 0, and mirrors it into the settings volume bar.
     */
    private void subVolume() {
        int volume = mPlayer.getVolume() - 1;
        if (volume < 0) {
            volume = 0;
        }
        mPlayer.setVolume(volume);
        volumeChange(volume);
    }

    /**
     * The lock button appears only with the bars in full screen, and its selected state shows the
     * orientation lock, counting as locked when no OrientationUtils is set. Showing the bars
     * during playback starts the 8 s auto-hide; while paused it does not, so the bars stay until
     * tapped away.
     */
    private void setTopBottomVisible(boolean visible) {
        mTop.setVisibility(visible ? VISIBLE : GONE);
        mBottom.setVisibility(visible ? VISIBLE : GONE);
        screenLock.setVisibility(visible && mPlayer.isFullScreen() ? VISIBLE : GONE);
        boolean isLocked = orientationUtils == null || orientationUtils.isLocked();
        screenLock.setSelected(isLocked);
        topBottomVisible = visible;
        if (visible) {
            if (!mPlayer.isPaused() && !mPlayer.isBufferingPaused()) {
                startDismissTopBottomTimer();
            }
        } else {
            cancelDismissTopBottomTimer();
        }
    }

    /**
     * Delegated to the player; setControllerState posts this 200 ms after each refresh.
     */
    private void applyWaterMark() {
        mPlayer.buildWaterMark();
    }

    @Override
    public boolean isSubControllerVisibility() {
        return layoutSubController.getVisibility() == View.VISIBLE || layoutKnowledgePoint.getVisibility() == View.VISIBLE;
    }

    /**
     * After closing both panels, setControllerState runs again so the bars and labels match the
     * current player state.
     */
    private void hideSubController() {
        layoutSubController.setVisibility(View.GONE);
        layoutKnowledgePoint.setVisibility(View.GONE);
        setControllerState();
    }

    /**
     * Inflates the layout with this view as root, looks up every child and registers this object
     * as their click and seek-bar listener; tapping a knowledge point calls seekToKnowledgePoint.
     */
    private void init() {
        spUtils = new SharedPrefsUtils();
        LayoutInflater.from(getContext()).inflate(R.layout.zy_video_palyer_controller, this, true);

        mCenterStart = findViewById(R.id.center_start);
        screenLock = findViewById(R.id.screen_lock);

        mTop = findViewById(R.id.top);
        mBack = findViewById(R.id.back);
        mTitle = findViewById(R.id.title);

        layoutSkip = findViewById(R.id.layout_skip);
        skipTime = findViewById(R.id.skip_time);

        mBottom = findViewById(R.id.bottom);
        mRestartPause = findViewById(R.id.restart_or_pause);
        mPosition = findViewById(R.id.position);
        mDuration = findViewById(R.id.duration);
        mFullScreen = findViewById(R.id.full_screen);
        mSeek = findViewById(R.id.seek);

        mLoading = findViewById(R.id.loading_layout);
        mLoadText = findViewById(R.id.load_text);
        mRateTip = findViewById(R.id.rate_tip);
        mChangePositon = findViewById(R.id.change_position);
        mChangePositionCurrent = findViewById(R.id.change_position_current);
        mChangePositionProgress = findViewById(R.id.change_position_progress);

        mError = findViewById(R.id.error);
        mRetry = findViewById(R.id.retry);
        mCompleted = findViewById(R.id.completed);
        mReplay = findViewById(R.id.replay);
        mRate = findViewById(R.id.rate);
        mErrorMsg = findViewById(R.id.error_msg);

        mRightLayout = findViewById(R.id.right_layout);
        mReturnNormal = findViewById(R.id.return_normal);
        mRightList = findViewById(R.id.right_list);


        layoutKnowledgePoint = findViewById(R.id.layout_knowledge_point);
        knowledgePointView = findViewById(R.id.recyclerView);


        knowledgePoint = findViewById(R.id.knowledge_point);

        layoutSubController = findViewById(R.id.layout_sub_controller);
        layoutIcon = findViewById(R.id.layout_icon);
        download = findViewById(R.id.download);
        downloadText = findViewById(R.id.download_text);
        castScreen = findViewById(R.id.castScreen);
        layoutSplit = findViewById(R.id.layout_split);
        layoutSpeed = findViewById(R.id.layout_speed);
        speed100 = findViewById(R.id.speed_normal);
        speed125 = findViewById(R.id.speed_125);
        speed150 = findViewById(R.id.speed_150);
        speed180 = findViewById(R.id.speed_180);
        layoutRate = findViewById(R.id.layout_rate);
        rate1 = findViewById(R.id.rate_1);
        rate2 = findViewById(R.id.rate_2);
        rate3 = findViewById(R.id.rate_3);
        layoutSize = findViewById(R.id.layout_size);
        size100 = findViewById(R.id.size_100);
        size75 = findViewById(R.id.size_75);
        size50 = findViewById(R.id.size_50);
        layoutBrightness = findViewById(R.id.layout_brightness);
        brightnessSeek = findViewById(R.id.brightness_seek);
        volumeSeek = findViewById(R.id.volume_seek);
        setting = findViewById(R.id.setting_more);
        // Nested scrolling is off so the knowledge-point list scrolls only inside its own panel.
        knowledgePointView.setLayoutManager(new LinearLayoutManager(mContext));
        knowledgePointView.setNestedScrollingEnabled(false);
        adapter = new MultiTypeAdapter();
        items = new Items();
        adapter.register(KnowledgePoint.class, new KnowledgePointViewBinder(this::seekToKnowledgePoint));
        knowledgePointView.setAdapter(adapter);
        screenLock.setOnClickListener(this);
        mRateTip.setOnClickListener(this);
        download.setOnClickListener(this);
        castScreen.setOnClickListener(this);
        speed100.setOnClickListener(this);
        speed125.setOnClickListener(this);
        speed150.setOnClickListener(this);
        speed180.setOnClickListener(this);
        rate1.setOnClickListener(this);
        rate2.setOnClickListener(this);
        rate3.setOnClickListener(this);
        size100.setOnClickListener(this);
        size75.setOnClickListener(this);
        size50.setOnClickListener(this);
        setting.setOnClickListener(this);
        layoutSkip.setOnClickListener(this);
        knowledgePoint.setOnClickListener(this);
        layoutSubController.setOnClickListener(this);
        layoutKnowledgePoint.setOnClickListener(this);
        brightnessSeek.setOnSeekBarChangeListener(this);
        volumeSeek.setOnSeekBarChangeListener(this);

        mRightList.setVerticalScrollBarEnabled(false);
        mRightList.setHorizontalScrollBarEnabled(false);


        //事件
        mCenterStart.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mReturnNormal.setOnClickListener(this);
        mRestartPause.setOnClickListener(this);
        mFullScreen.setOnClickListener(this);
        mRetry.setOnClickListener(this);
        mReplay.setOnClickListener(this);
        mRate.setOnClickListener(this);

        mSeek.setOnSeekBarChangeListener(this);
        // Taps on empty areas reach onClick with v == this, which closes open panels or toggles
        // the bars.
        setOnClickListener(this);
    }

    /**
     * Start time is in seconds while seekTo takes milliseconds: a point at 90 seeks to 90000. The
     * list panel closes afterwards.
     */
    private void seekToKnowledgePoint(KnowledgePoint knowledgePoint) {
        mPlayer.seekTo(knowledgePoint.getStartTime() * 1000L);
        layoutKnowledgePoint.setVisibility(GONE);
    }

    @Override
    public void setPlayerListener(PlayerListener listener) {
        playerListener = listener;
    }

    @Override
    public void setOrientationUtils(OrientationUtils orientationUtils) {
        this.orientationUtils = orientationUtils;
    }

    public void setErrorVisibility(int visibility) {
        mError.setVisibility(visibility);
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
    public void setVideoPlayer(ZYVideoPlayer videoPlayer) {
        this.mPlayer = videoPlayer;
        this.isLive = videoPlayer.isLive();
        if (this.mPlayer.isIdle()) {
            mTop.setVisibility(VISIBLE);
            mBottom.setVisibility(GONE);
        }
    }

    /**
     * Creates the GestureController once, bound to the player current at that time; later calls
     * only switch it on or off.
     */
    protected void attachGestureController(View target, boolean enabled) {
        if (!canGesture) {
            return;
        }
        if (mGestureControl == null) {
            mGestureControl = new GestureController(getContext(), mPlayer);
        }
        mGestureControl.setGestureEnabled(enabled);
    }

    @Override
    public void setControllerState() {
        int playerState = mPlayer.getPlayerState();
        int videoState = mPlayer.getCurrentState();
        if (skipVisible || isVideoEnd) {
            setTopBottomVisible(false);
        } else {
            setTopBottomVisible(true);
        }
        postDelayed(this::applyWaterMark, 200);
        mReturnNormal.setVisibility(View.GONE);
        setting.setVisibility(View.GONE);
        knowledgePoint.setVisibility(View.GONE);
        // The quality label is hidden for a missing or empty quality list or local playback;
        // otherwise it shows the type of the selected entry.
        if (mPlayer.getRateTypes() == null || mPlayer.getRateTypes().size() == 0 || mPlayer.isLocal()) {
            mRate.setVisibility(View.GONE);
        } else {
            mRate.setVisibility(View.VISIBLE);
            mRate.setText(mPlayer.getRateTypes().get(mPlayer.getSelectRate()).getType());
        }
        // INVISIBLE instead of GONE keeps the space of the seek bar and time labels, so the bottom
        // bar layout does not shift for live streams.
        if (isLive) {
            mSeek.setVisibility(View.INVISIBLE);
            mPosition.setVisibility(View.INVISIBLE);
            mDuration.setVisibility(View.INVISIBLE);
        } else {
            mSeek.setVisibility(View.VISIBLE);
            mPosition.setVisibility(View.VISIBLE);
            mDuration.setVisibility(View.VISIBLE);
        }

        mPlayer.getView().setVisibility(View.VISIBLE);
        // Gestures are enabled only for non-live video here; full-screen mode below turns them off
        // again.
        attachGestureController(this, !isLive);
        // Each video state only adjusts the views it lists; everything else keeps what the code
        // above set. STATE_TIP shows the error without retry, and STATE_ERROR offers retry except
        // in tiny windows.
        switch (videoState) {
            case ZYVideoPlayer.STATE_TIP:
                setTopBottomVisible(false);
                mLoading.setVisibility(View.GONE);
                mTop.setVisibility(View.VISIBLE);
                mError.setVisibility(View.VISIBLE);
                mRetry.setVisibility(View.GONE);
                mCenterStart.setVisibility(View.GONE);
                break;
            case ZYVideoPlayer.STATE_ERROR:
                setTopBottomVisible(false);
                mLoading.setVisibility(View.GONE);
                mTop.setVisibility(View.VISIBLE);
                mError.setVisibility(View.VISIBLE);
                mCenterStart.setVisibility(View.GONE);
                mRetry.setVisibility(mPlayer.isTiny() ? View.GONE : View.VISIBLE);
                break;
            case ZYVideoPlayer.STATE_RELEASE:
                cancelUpdateProgressTimer();
                mLoading.setVisibility(View.GONE);
                mBottom.setVisibility(View.GONE);
                break;
            case ZYVideoPlayer.STATE_PREPARING: //播放准备中
                if (orientationUtils != null) {
                    orientationUtils.setPlayerView(mPlayer.getView());
                }
                mLoading.setVisibility(View.VISIBLE);
                mLoadText.setText("正在准备...");
                mError.setVisibility(View.GONE);
                mCompleted.setVisibility(View.GONE);
                mTop.setVisibility(View.GONE);
                mCenterStart.setVisibility(View.GONE);
                break;
            case ZYVideoPlayer.STATE_PREPARED: //播放准备就绪
                // Progress polling begins once the player is prepared and runs until STATE_RELEASE
                // or reset cancels it.
                startUpdateProgressTimer();
                break;
            case ZYVideoPlayer.STATE_PLAYING: //正在播放
                mLoading.setVisibility(View.GONE);
                mRestartPause.setImageResource(R.drawable.ic_player_pause);
                startDismissTopBottomTimer();
                // Only the first transition to playing records a start time; later resumes keep it
                // until a pause clears it.
                if (startMill <= 0) {
                    startMill = DateUtils.now();
                }

                break;
            case ZYVideoPlayer.STATE_PAUSED: //暂停播放
                mLoading.setVisibility(View.GONE);
                mRestartPause.setImageResource(R.drawable.ic_player_start);
                cancelDismissTopBottomTimer();
                if (startMill > 0 && playerListener != null) {
                    if (playerListener.onVideoPause(mPlayer, startMill)) {
                        startMill = 0;
                    }
                }
                break;
            case ZYVideoPlayer.STATE_BUFFERING_PLAYING: //正在缓冲(播放器正在播放时，缓冲区数据不足，进行缓冲，缓冲区数据足够后恢复播放)
                mLoading.setVisibility(View.VISIBLE);
                mRestartPause.setImageResource(R.drawable.ic_player_pause);
                mLoadText.setText("正在缓冲...");
                startDismissTopBottomTimer();
                break;
            case ZYVideoPlayer.STATE_BUFFERING_PAUSED: //正在缓冲(播放器正在播放时，缓冲区数据不足，进行缓冲，此时暂停播放器，继续缓冲，缓冲区数据足够后恢复暂停)
                mLoading.setVisibility(View.VISIBLE);
                mRestartPause.setImageResource(R.drawable.ic_player_start);
                mLoadText.setText("正在缓冲...");
                cancelDismissTopBottomTimer();
                break;
            case ZYVideoPlayer.STATE_COMPLETED: //播放完成
                // Detaches the player view from orientation handling once playback has finished.
                if (orientationUtils != null) {
                    orientationUtils.setPlayerView(null);
                }
                setTopBottomVisible(false);
                mCompleted.setVisibility(View.VISIBLE);
                mTop.setVisibility(View.VISIBLE);
                mTop.bringToFront();
                break;
        }

        // Screen-mode adjustments run after the video-state ones, so they win for views both
        // switches touch.
        switch (playerState) {
            case ZYVideoPlayer.PLAYER_NORMAL: //普通屏幕
                layoutSubController.setVisibility(GONE);
                layoutKnowledgePoint.setVisibility(GONE);
                mFullScreen.setVisibility(View.VISIBLE);
                mFullScreen.setImageResource(R.drawable.ic_player_enlarge);
                break;

            case ZYVideoPlayer.PLAYER_FULL_SCREEN: //全屏幕
                setting.setVisibility(View.VISIBLE);
                // The knowledge-point entry appears only in full screen and only when the last
                // list passed in was non-empty.
                if (knowledgePointList.size() > 0) {
                    knowledgePoint.setVisibility(View.VISIBLE);
                }
                mFullScreen.setVisibility(View.VISIBLE);
                mFullScreen.setImageResource(R.drawable.ic_player_shrink);
                // Overrides the enabled flag set above, so gestures are off in full screen.
                attachGestureController(this, false);
                break;

            case ZYVideoPlayer.PLAYER_TINY_WINDOW: //小屏窗口
            case ZYVideoPlayer.PLAYER_NORMAL_TO_TINY_WINDOW: //列表小窗口
            case ZYVideoPlayer.PLAYER_TINY_TO_TINY_WINDOW: //悬浮窗口
                // The three tiny modes share the hiding of bars and the full-screen button. Only
                // PLAYER_TINY_WINDOW gets the return button, while the other two show the player
                // view only when playing or paused.
                if (playerState == ZYVideoPlayer.PLAYER_TINY_WINDOW) {
                    mReturnNormal.setVisibility(VISIBLE);
                } else {
                    if (videoState == ZYVideoPlayer.STATE_PLAYING || videoState == ZYVideoPlayer.STATE_PAUSED) {
                        mPlayer.getView().setVisibility(View.VISIBLE);
                    } else {
                        mPlayer.getView().setVisibility(View.GONE);
                    }
                }
                mTop.setVisibility(View.GONE);
                mBottom.setVisibility(View.GONE);
                mFullScreen.setVisibility(GONE);
                break;
        }

        // The final visibility of the full-screen button depends only on isFullScreenMode,
        // replacing whatever the mode switch set.
        mFullScreen.setVisibility(mPlayer.isFullScreenMode() ? GONE : VISIBLE);
    }

    @Override
    public void setKnowledgePoint(List<KnowledgePoint> knowledgePointList) {
        this.knowledgePointList = knowledgePointList;
        // Items are replaced, so a second call lists only the points from that call.
        // knowledgePointList holds only the latest list and drives the menu entry.
        items.clear();
        items.addAll(knowledgePointList);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showChangePosition(long duration, int newPositionProgress) {
        mChangePositon.setVisibility(View.VISIBLE);
        long newPosition = (long) (duration * newPositionProgress / 100f);
        mChangePositionCurrent.setText(PlayerUtils.formatTime(newPosition));
        mChangePositionProgress.setProgress(newPositionProgress);
        mSeek.setProgress(newPositionProgress);
        mPosition.setText(PlayerUtils.formatTime(newPosition));
    }

    @Override
    public void hideChangePosition() {
        mChangePositon.setVisibility(View.GONE);
    }

    @Override
    public ImageView getCoverImageView() {
        return null;
    }

    /**
     * Runs on the UI thread every 300 ms from the progress timer. It updates the buffering text
     * first, then stops for live streams, otherwise refreshing position, buffer, times and the
     * skip countdown.
     */
    public void updateProgress() {
        String info = null;
        int rateVisible = View.GONE;
        if (mLoading.getVisibility() == View.VISIBLE) {
            loadingCount++;
            if (loadingCount >= 10) {
                rateVisible = View.VISIBLE;
                info = "播放卡顿,试试切换清晰度";
            } else {
                info = "正在缓冲... ";
                // Network speed is appended only when positive, so zero or unknown speed shows the
                // plain buffering text.
                long tcpSpeed = mPlayer.getTcpSpeed();
                if (tcpSpeed > 0) {
                    info += SizeUtils.formatSize(tcpSpeed) + "/s";
                }
            }
            mLoadText.setText(info);
            mRateTip.setVisibility(rateVisible);
        } else {
            // Any tick without the loading panel restarts the stall count, so only continuous
            // buffering triggers the quality hint.
            loadingCount = 0;
        }
        if (isLive) {
            return;
        }
        long position = mPlayer.getCurrentPosition();
        // The listener gets the position on every tick, about three times a second.
        if (playerListener != null) {
            playerListener.onPositionChange(position);
        }
        long duration = mPlayer.getDuration();
        int buffered = mPlayer.getBufferPercentage();
        mSeek.setSecondaryProgress(buffered);
        // Position as a percentage of duration, matching the percent buffer value above: 30000 of
        // 120000 ms gives 25.
        int progress = (int) (position * 100f / duration);
        mSeek.setProgress(progress);
        mPosition.setText(PlayerUtils.formatTime(position));
        mDuration.setText(PlayerUtils.formatTime(duration));
        if (skipVisible) {
            layoutSkip.setVisibility(View.VISIBLE);
            // Remaining whole seconds: with duration 120000 and position 30000 the countdown shows
            // 90.
            skipTime.setText(String.valueOf((duration - position) / 1000));
            setTopBottomVisible(false);
        } else {
            layoutSkip.setVisibility(GONE);
        }
        if (isVideoEnd) {
            setTopBottomVisible(false);
        }
    }

    @Override
    public void showMessage(CharSequence previewMessage) {
        if (errorLock) {
            return;
        }
        setTopBottomVisible(false);
        mTop.setVisibility(mPlayer.isTiny() ? GONE : VISIBLE);
        cancelDismissTopBottomTimer();
        if (!TextUtils.isEmpty(previewMessage)) {
            mError.setVisibility(View.VISIBLE);
            mErrorMsg.setText(previewMessage);
            mErrorMsg.setVisibility(View.VISIBLE);
        } else {
            mError.setVisibility(View.GONE);
            mErrorMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessageAndLock(CharSequence message, boolean lock) {
        errorLock = false;
        showMessage(message);
        errorLock = lock;
        mRetry.setVisibility(errorLock ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setEnd(boolean newEnd) {
        isVideoEnd = newEnd;
    }

    @Override
    public void reset() {
        topBottomVisible = false;
        cancelUpdateProgressTimer();
        cancelDismissTopBottomTimer();
        mSeek.setProgress(0);
        mSeek.setSecondaryProgress(0);

        mReturnNormal.setVisibility(View.GONE);
        mRightLayout.setVisibility(View.GONE);
        mBottom.setVisibility(View.GONE);
        mFullScreen.setImageResource(R.drawable.ic_player_enlarge);
        mTop.setVisibility(View.VISIBLE);

        mLoading.setVisibility(View.GONE);
        mError.setVisibility(View.GONE);
        mCompleted.setVisibility(View.GONE);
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
                    // TimerTask runs on the Timer's own thread, so the view update is posted to
                    // the UI thread.
                    post(() -> {
                        updateProgress();
                    });
                }
            };
        }
        mUpdateProgressTimer.schedule(mUpdateProgressTimerTask, 0, 300);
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
    public void setLive(boolean isLive) {
        this.isLive = isLive;
    }

    @Override
    public void setSkip(boolean visible, boolean clickable) {
        this.skipVisible = visible;
        layoutSkip.setClickable(clickable);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setOnBeforeStartListener(BeforeStartListener listener) {
    }

    /**
     * A single 8 s countdown whose tick interval equals its length; cancel then start restarts it
     * from the full 8 s, so each call pushes the auto-hide back.
     */
    private void startDismissTopBottomTimer() {
        cancelDismissTopBottomTimer();
        if (mDismissTopBottomCountDownTimer == null) {
            mDismissTopBottomCountDownTimer = new CountDownTimer(8000L, 8000L) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    setTopBottomVisible(false);
                }
            };
        }
        mDismissTopBottomCountDownTimer.start();
    }

    private void cancelDismissTopBottomTimer() {
        if (mDismissTopBottomCountDownTimer != null) {
            mDismissTopBottomCountDownTimer.cancel();
        }
    }

    /**
     * Selects quality by list index, restarts the stall count, closes the settings panel and marks
     * the 1.0x speed button as checked.
     */
    private void rateSelect(int select) {
        loadingCount = 0;
        mPlayer.onRateSelect(select);
        hideSubController();
        this.speed100.setChecked(true);
    }

    @Override
    public void onClick(View v) {
        if (v == mRate || v == mRateTip) {
            if (mRightLayout.getVisibility() == View.VISIBLE) {
                mRightLayout.setVisibility(View.GONE);
            } else {
                if (mPlayer.getRateTypes() != null) {
                    mRightLayout.setVisibility(View.VISIBLE);
                    // The adapter is rebuilt on each opening so the list shows the current
                    // selection.
                    mRightList.setAdapter(new ZYRightListAdapter(getContext(), mPlayer.getRateTypes(), mPlayer.getSelectRate()));
                    mRightList.setOnItemClickListener((parent, view, position, id) -> onRateItemClick(parent, view, position, id));
                }
            }
        } else if (v == layoutSkip) {
            mPlayer.onSkip();
            this.layoutSkip.setVisibility(GONE);
        } else if (v == rate1) {
            this.rateSelect(0);
        } else if (v == rate2) {
            this.rateSelect(1);
        } else if (v == rate3) {
            this.rateSelect(2);
        } else if (v == speed100) {
            mPlayer.setSpeed(1.0f);
        } else if (v == speed125) {
            mPlayer.setSpeed(1.25f);
        } else if (v == speed150) {
            mPlayer.setSpeed(1.5f);
        } else if (v == speed180) {
            mPlayer.setSpeed(1.8f);
        } else if (v == size100) {
            mPlayer.setScale(1f);
        } else if (v == size75) {
            mPlayer.setScale(0.75f);
        } else if (v == size50) {
            mPlayer.setScale(0.5f);
        } else if (v == setting) {
            showSubController();
        } else if (v == knowledgePoint) {
            layoutKnowledgePoint.setVisibility(VISIBLE);
        } else if (v == mReturnNormal) {
            if (mPlayer.isTinyWindow()) {
                mPlayer.exitTinyWindow();
            }
        } else {
            mRightLayout.setVisibility(View.GONE);
            if (v == mCenterStart) {
                if (mPlayer.isIdle()) {
                    mPlayer.play();
                }
            } else if (v == mBack) {
                // In normal or full-screen mode back leaves the activity. In full screen,
                // orientation is locked first so rotating does not re-enter full screen after the
                // toggle; a tiny window just returns to its normal size.
                if (mPlayer.isNormal()
                        || mPlayer.isFullScreenMode()) {
                    PlayerUtils.getActivity(getContext()).onBackPressed();
                } else if (mPlayer.isFullScreen()) {
                    if (!orientationUtils.isLocked()) {
                        orientationUtils.setLocked(true);
                        screenLock.setSelected(true);
                    }
                    orientationUtils.toggleFullScreen();
                } else if (mPlayer.isTinyWindow()) {
                    mPlayer.exitTinyWindow();
                }
            } else if (v == mRestartPause) {
                if (mPlayer.isPlaying() || mPlayer.isBufferingPlaying()) {
                    mPlayer.pause();
                } else if (mPlayer.isPaused() || mPlayer.isBufferingPaused()) {
                    mPlayer.play();
                }
            } else if (v == mFullScreen) {
                orientationUtils.toggleFullScreen();
            } else if (v == mRetry) {
                // Retry releases the player before replaying, so playback starts again from a
                // fresh player.
                mPlayer.release();
                mPlayer.rePlay();
            } else if (v == mReplay) {
                // Replay after completion runs the same steps as retry.
                mRetry.performClick();
            } else if (v == download) {
                if (!isLive) {
                    mPlayer.clickDownload();
                    hideSubController();
                }
            } else if (v == screenLock) {
                boolean locked = orientationUtils.isLocked();
                orientationUtils.setLocked(!locked);
                screenLock.setSelected(!locked);
            } else if (v == this) {
                // A tap closes open panels first and does nothing else; tiny players ignore taps,
                // and the bars toggle only in a playing, paused or buffering state without skip or
                // end.
                if (isSubControllerVisibility()) {
                    hideSubController();
                    return;
                }

                if (mPlayer.isTiny()) {
                    return;
                }
                if (mPlayer.isPlaying()
                        || mPlayer.isPaused()
                        || mPlayer.isBufferingPlaying()
                        || mPlayer.isBufferingPaused()) {
                    if (!skipVisible && !isVideoEnd) {
                        setTopBottomVisible(!topBottomVisible);
                    }

                }
            }
        }
    }

    /**
     * Fills the settings panel from the current player before showing it, hiding the bars so the
     * two do not overlap.
     */
    private void showSubController() {
        List<VideoRate> rateTypes = mPlayer.getRateTypes();
        int selectRate = mPlayer.getSelectRate();
        if (rateTypes == null || rateTypes.size() == 0 || mPlayer.isLocal()) {
            layoutRate.setVisibility(View.GONE);
        } else {
            int rateSize = rateTypes.size();
            layoutRate.setVisibility(View.VISIBLE);

            rate1.setVisibility(View.GONE);
            rate2.setVisibility(View.GONE);
            rate3.setVisibility(View.GONE);

            // Up to three quality buttons show the first three entries; more entries are not
            // reachable from this panel.
            if (rateSize > 0) {
                rate1.setVisibility(View.VISIBLE);
                rate1.setText(rateTypes.get(0).getType());
            }
            if (rateSize > 1) {
                rate2.setVisibility(View.VISIBLE);
                rate2.setText(rateTypes.get(1).getType());
            }
            if (rateSize > 2) {
                rate3.setVisibility(View.VISIBLE);
                rate3.setText(rateTypes.get(2).getType());
            }
            // A selected index above 2 checks no button.
            if (selectRate == 0) {
                rate1.setChecked(true);
            } else if (selectRate == 1) {
                rate2.setChecked(true);
            } else if (selectRate == 2) {
                rate3.setChecked(true);
            }
        }
        if (isLive) {
            download.setVisibility(GONE);
            layoutSpeed.setVisibility(GONE);
        } else {
            // Local playback keeps the initial label; remote video without download permission or
            // a quality list gets a disabled label.
            downloadText.setEnabled(true);
            String downloadStr = "缓存完成";
            if (!mPlayer.isLocal()) {
                if (!mPlayer.isCanDownload() || rateTypes == null) {
                    downloadText.setEnabled(false);
                    downloadStr = "无法缓存";
                } else {
                    TaskInfo task = mPlayer.getDownloadTask();
                    if (task != null) {
                        // The task is refreshed before its state is read, so the label reflects
                        // the download manager's latest status.
                        DownloadManager.getInstance().refresh(task);
                        if (task.getState() == TaskInfo.STATE_1) {
                            downloadStr = "缓存中";
                        } else if (task.getState() == TaskInfo.STATE_0) {
                            downloadStr = "等待中";
                        } else if (task.getState() == TaskInfo.STATE_2) {
                            downloadStr = "已停止";
                        } else if (task.getState() != TaskInfo.STATE_3) {
                            if (task.isFailed()) {
                                downloadStr = "缓存失败";
                            } else {
                                downloadStr = "缓存";
                            }
                        }
                    } else {
                        downloadStr = "缓存";
                    }
                }
            }
            downloadText.setText(downloadStr);

            // Speed options appear only when the ijk player is in use.
            layoutSpeed.setVisibility(mPlayer.isIjkPlayer() ? View.VISIBLE : View.GONE);
        }

        // A negative screenBrightness means the window follows the system setting, shown here as
        // the midpoint 0.5. Values between 0 and 0.01 become 0.01 so the bar shows at least 1:
        // 0.005 gives progress 1. mContext must be an Activity for this cast.
        float brightness = ((Activity) mContext).getWindow().getAttributes().screenBrightness;
        if (brightness < 0.00f) {
            brightness = 0.5f;
        } else if (brightness > 0.00f && brightness < 0.01f) {
            brightness = 0.01f;
        }
        brightnessSeek.setProgress((int) (brightness * 100));


        int currentVolume = mPlayer.getVolume();
        int maxVolume = mPlayer.getMaxVolume();
        // A zero maximum leaves the volume bar as it was.
        if (maxVolume > 0) {
            volumeSeek.setMax(maxVolume);
            volumeSeek.setProgress(currentVolume);
        }
        setTopBottomVisible(false);
        layoutSubController.setVisibility(View.VISIBLE);
    }

    /**
     * Entries marked as errors are ignored and the list stays open; picking the current entry only
     * closes it.
     */
    private void onRateItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!mPlayer.getRateTypes().get(position).isError()) {
            mRightLayout.setVisibility(View.GONE);
            int select = mPlayer.getSelectRate();
            if (position != select) {
                mPlayer.onRateSelect(position);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isMyKey = false;
        if (isSubControllerVisibility()) {

            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                this.addVolume();
                isMyKey = true;
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                this.subVolume();
                isMyKey = true;
            }
        }
        return isMyKey;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        if (seekBar == volumeSeek) {
            mPlayer.setVolume(progress);
        } else if (seekBar == brightnessSeek) {
            Activity activity = PlayerUtils.getActivity(mContext);
            WindowManager.LayoutParams lpa = activity.getWindow().getAttributes();
            lpa.screenBrightness = progress / 100f;
            activity.getWindow().setAttributes(lpa);
        }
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
            long position = (long) (mPlayer.getDuration() * seekBar.getProgress() / 100f);
            mPlayer.seekTo(position);
            startDismissTopBottomTimer();
        }
    }

    /**
     * Updates the volume bar from code, so onProgressChanged sees fromUser false and does not set
     * the volume again.
     */
    public void volumeChange(int newVolume) {
        volumeSeek.setProgress(newVolume);
    }

}

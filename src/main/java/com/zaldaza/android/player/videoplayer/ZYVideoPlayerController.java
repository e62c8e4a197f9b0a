/*
 * Draws the on-screen controls over a VideoPlayer and turns taps, seek-bar drags and volume keys
 * into player calls. All clicks come to one onClick, which picks its action by comparing the
 * clicked view against the stored fields. setControllerState is the central refresh: it reads the
 * player's two state codes and rebuilds the bars, panels, danmaku toggle and fullscreen button,
 * and hideSubController runs it again after closing the settings panel. A java.util.Timer polls
 * progress every 300 ms and posts updateProgress to the UI thread, while an 8-second
 * CountDownTimer hides the top and bottom bars. setNiceVideoPlayer and setOrientationUtils must be
 * called before any click or state refresh, since most paths dereference mPlayer and
 * orientationUtils.
 */
package com.zaldaza.android.player.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zaldaza.android.model.VideoRate;
import com.zaldaza.android.player.videodownload.TaskInfo;
import com.zaldaza.android.utilcode.util.ConvertUtils;
import com.zaldaza.cloudclass.DanmakuDisplayView;
import com.zaldaza.cloudclass.OrientationUtils;
import com.zaldaza.cloudclass.DanmuController;
import com.zaldaza.cloudclass.R;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ZYVideoPlayerController extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private static final String TAG = "ZYVideoPlayerController";
    /**
     * Key under which the danmaku on/off choice is stored through SPUtils; read once in init and
     * written on every toggle.
     */
    private static final String ENABLE_DANMU = "enable_danmu";

    private Context mContext;
    private ImageView mCenterStart;
    private LinearLayout mTop;
    private ViewGroup mBottom;
    private ImageView mBack;
    private TextView mTitle;
    private SeekBar mSeek;
    private ImageView mFullScreen;
    private LinearLayout mLoading;
    private TextView mLoadText;
    private LinearLayout mRightLayout;
    private LinearLayout mChangePositon;
    private TextView mChangePositionCurrent;
    private ProgressBar mChangePositionProgress;
    private ImageView mReturnNormal;
    private ImageView mRestartPause;
    private TextView mPosition;
    private TextView mDuration;
    private LinearLayout mError;
    private TextView mErrorMsg;
    private TextView mRetry;
    private LinearLayout mCompleted;
    private TextView mRate;
    private TextView mReplay;
    private TextView mRateTip;
    private ListView mRightList;

    private DanmakuDisplayView mDanmakuView;
    private DanmuController mDanmuControl;
    private ImageView screenLock;
    private ImageView settingDanmu;//弹幕设置

    /**
     * Progress polling timer and its task. cancelUpdateProgressTimer nulls both, so each start
     * builds fresh ones, because a cancelled java.util.Timer or TimerTask cannot be scheduled
     * again.
     */
    private Timer mUpdateProgressTimer;
    private TimerTask mUpdateProgressTimerTask;

    /**
     * Cached from the player in setNiceVideoPlayer or set by setLive. When true, the seek bar and
     * time labels are hidden, updateProgress stops after the loading text, download and speed rows
     * are hidden, and gestures may not change position.
     */
    private boolean isLive;
    private PlayerListener playerListener;
    private VideoPlayer mPlayer;
    /**
     * Counts consecutive progress ticks during which the loading panel is visible. Reset when
     * loading is hidden or a rate is picked from the settings panel. At 10 ticks (about 3 s at 300
     * ms each) the rate-switch tip appears.
     */
    private int loadingCount;//加载次数
    /**
     * When false, attachGestureController returns at once and the gesture controller is never
     * created or updated.
     */
    private boolean canGesture = true;//是否开启滑动手势
    /**
     * While true, showMessage returns immediately. Only showMessageAndLock clears and sets it.
     */
    private boolean errorLock;//错误锁定
    /**
     * Mirrors the last value passed to setTopBottomVisible; a tap on the controller background
     * flips it.
     */
    private boolean topBottomVisible;//头部是否显示

    /**
     * Created on first use and reused. Cancelling and then calling start again restarts the full 8
     * s countdown.
     */
    private CountDownTimer mDismissTopBottomCountDownTimer;

    /**
     * Supplied by setOrientationUtils and used for the fullscreen toggle, the screen lock and
     * binding the video view. setTopBottomVisible dereferences it without a null check.
     */
    private OrientationUtils orientationUtils;
    /**
     * Built lazily on the first attachGestureController call. Later calls only change whether it
     * may move the playback position.
     */
    private GestureController mGestureControl;

    //下载
    private TextView downloadText;//下载
    private LinearLayout download;
    private LinearLayout castScreen;

    /**
     * Settings panel. Its visibility, tested by isSubControllerVisibility, decides whether a
     * background tap closes it and whether volume keys are consumed.
     */
    private RelativeLayout layoutSubController;//设置栏
    private LinearLayout layoutIcon;

    private RadioButton rate1;
    private RadioButton rate2;
    private RadioButton rate3;
    private RadioButton speed100;
    private RadioButton speed125;
    private RadioButton speed150;
    private RadioButton speed200;
    private RadioButton size100;
    private RadioButton size50;
    private RadioButton size75;
    private LinearLayout layoutSize;
    private LinearLayout layoutSplit;
    private LinearLayout layoutRate;
    private LinearLayout layoutSpeed;

    private LinearLayout layoutBrightness;
    //亮度和音量调节
    private SeekBar brightnessSeek;
    private SeekBar volumeSeek;

    private TextView setting;
    //弹幕开关
    private boolean enableDanmu;

    private com.zaldaza.android.utilcode.util.SPUtils spUtils;


    /**
     * Only a Context constructor exists, so the player, listener and orientation helper must all
     * be attached afterwards.
     */
    public ZYVideoPlayerController(Context context) {
        super(context);
        mContext = context;
        init();
    }


    /**
     * Reads the stored danmaku flag before inflating. Inflates with attachToRoot true so the
     * layout becomes children of this FrameLayout, binds the danmaku controller to its view, looks
     * up every widget, and registers this object as the click and seek-bar listener.
     */
    private void init() {
        spUtils = new com.zaldaza.android.utilcode.util.SPUtils();
        enableDanmu = spUtils.getBoolean(ENABLE_DANMU, true);
        LayoutInflater.from(mContext).inflate(R.layout.zy_video_palyer_controller, this, true);
        mCenterStart = findViewById(R.id.center_start);
        //弹幕控件
        mDanmakuView = findViewById(R.id.danmaku);
        mDanmuControl = new DanmuController();
        mDanmuControl.setDanmakuView(mDanmakuView);
        settingDanmu = findViewById(R.id.setting_danmu);
        screenLock = findViewById(R.id.screen_lock);
        //顶部
        mTop = findViewById(R.id.top);
        mBack = findViewById(R.id.back);
        mTitle = findViewById(R.id.title);
        //底部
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

        //设置栏视图
        layoutSubController = findViewById(R.id.layout_sub_controller);

        //图标列表
        layoutIcon = findViewById(R.id.layout_icon);
        download = findViewById(R.id.download);
        downloadText = findViewById(R.id.download_text);
        castScreen = findViewById(R.id.castScreen);
        layoutSplit = findViewById(R.id.layout_split);
        layoutSpeed = findViewById(R.id.layout_speed);
        speed100 = findViewById(R.id.speed_normal);
        speed125 = findViewById(R.id.speed_125);
        speed150 = findViewById(R.id.speed_150);
        speed200 = findViewById(R.id.speed_200);
        layoutRate = findViewById(R.id.layout_rate);
        rate1 = findViewById(R.id.rate_1);
        rate2 = findViewById(R.id.rate_2);
        rate3 = findViewById(R.id.rate_3);
        layoutSize = findViewById(R.id.layout_size);
        size100 = findViewById(R.id.size_100);
        size75 = findViewById(R.id.size_75);
        size50 = findViewById(R.id.size_50);

        //调节列表
        layoutBrightness = findViewById(R.id.layout_brightness);
        brightnessSeek = findViewById(R.id.brightness_seek);
        volumeSeek = findViewById(R.id.volume_seek);
        setting = findViewById(R.id.setting_more);

        // Every button below sends its click to onClick, which tells them apart by reference.
        settingDanmu.setOnClickListener(this);
        screenLock.setOnClickListener(this);
        mRateTip.setOnClickListener(this);
        download.setOnClickListener(this);
        castScreen.setOnClickListener(this);
        speed100.setOnClickListener(this);
        speed125.setOnClickListener(this);
        speed150.setOnClickListener(this);
        speed200.setOnClickListener(this);
        rate1.setOnClickListener(this);
        rate2.setOnClickListener(this);
        rate3.setOnClickListener(this);
        size100.setOnClickListener(this);
        size75.setOnClickListener(this);
        size50.setOnClickListener(this);
        setting.setOnClickListener(this);
        layoutSubController.setOnClickListener(this);
        //设置几个调节SeekBar
        brightnessSeek.setOnSeekBarChangeListener(this);
        volumeSeek.setOnSeekBarChangeListener(this);

        mRightList.setVerticalScrollBarEnabled(false);
        mRightList.setHorizontalScrollBarEnabled(false);
        mCenterStart.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mReturnNormal.setOnClickListener(this);
        mRestartPause.setOnClickListener(this);
        mFullScreen.setOnClickListener(this);
        mRetry.setOnClickListener(this);
        mReplay.setOnClickListener(this);
        mRate.setOnClickListener(this);
        mSeek.setOnSeekBarChangeListener(this);
        // Taps on the controller background reach onClick as v == this and toggle the bars.
        setOnClickListener(this);
    }


    //title
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    //video
    public void setNiceVideoPlayer(VideoPlayer player) {
        // isLive is copied once here, so a later change in the player needs setLive. An idle
        // player shows only the top bar.
        mPlayer = player;
        isLive = player.isLive();
        if (mPlayer.isIdle()) {
            mTop.setVisibility(VISIBLE);
            mBottom.setVisibility(GONE);
        }
    }

    public void setPlayerListener(PlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    @Override
    public void onClick(View v) {
        // Toggles the right-hand rate list. It opens only when the player has rate types,
        // installing a fresh adapter and item listener each time. Picking the row that is already
        // selected just closes the list without calling onRateSelect.
        if (v == mRate || v == mRateTip) {//清晰度
            if (mRightLayout.getVisibility() != VISIBLE) {
                if (mPlayer.getRateTypes() != null) {
                    mRightLayout.setVisibility(VISIBLE);
                    mRightList.setAdapter(new ZYRightListAdapter(mContext, mPlayer.getRateTypes(), mPlayer.getSelectRate()));
                    mRightList.setOnItemClickListener((parent, view, position, id) -> {
                        mRightLayout.setVisibility(GONE);
                        if (position != mPlayer.getSelectRate()) {
                            mPlayer.onRateSelect(position);
                        }
                    });
                }
            } else {
                mRightLayout.setVisibility(GONE);
            }
        } else if (v == rate1) {
            rateSelect(0);
        } else if (v == rate2) {
            rateSelect(1);
        } else if (v == rate3) {
            rateSelect(2);
        } else if (v == speed100) {
            mPlayer.setSpeed(1f);
        } else if (v == speed125) {
            mPlayer.setSpeed(1.25f);
        } else if (v == speed150) {
            mPlayer.setSpeed(1.5f);
        } else if (v == speed200) {
            mPlayer.setSpeed(2f);
        } else if (v == size100) {
            mPlayer.setScale(1.0f);
        } else if (v == size75) {
            mPlayer.setScale(0.75f);
        } else if (v == size50) {
            mPlayer.setScale(0.50f);
        } else if (v == setting) {
            showSubController();
        } else if (v == mReturnNormal) {
            if (mPlayer.isTinyWindow()) {
                mPlayer.exitTinyWindow();
            }
        } else {
            // Every click that reaches this branch closes the rate list first.
            mRightLayout.setVisibility(GONE);
            if (v == mCenterStart) {
                if (mPlayer.isIdle()) {
                    mPlayer.play();
                }
            } else if (v == mBack) {
                // Back follows the window mode: normal or fullscreen mode goes to the activity's
                // back handling, plain fullscreen toggles orientation, and tiny window exits it.
                if (mPlayer.isNormal() || mPlayer.isFullScreenMode()) {
                    PlayerUtils.getActivity(mContext).onBackPressed();
                } else if (mPlayer.isFullScreen()) {
                    orientationUtils.toggleScreen();
                } else if (mPlayer.isTinyWindow()) {
                    mPlayer.exitTinyWindow();
                }
            } else if (v == mRestartPause) {
                // Only the four playing, paused and buffering states toggle; in any other state
                // the button does nothing.
                if (mPlayer.isPlaying() || mPlayer.isBufferingPlaying()) {
                    mPlayer.pause();
                } else if (mPlayer.isPaused() || mPlayer.isBufferingPaused()) {
                    mPlayer.play();
                }
            } else if (v == mFullScreen) {
                orientationUtils.toggleScreen();
            } else if (v == mRetry) {
                // Retry releases and then plays again, starting from scratch. Replay reuses this
                // path through performClick.
                mPlayer.release();
                mPlayer.play();
            } else if (v == mReplay) {
                mRetry.performClick();
            } else if (v == download) {
                //正在直播时没有下载
                if (!this.isLive) {
                    mPlayer.clickDownload();
                    hideSubController();
                }
            } else if (v == settingDanmu) {
                //弹幕开关
                if (enableDanmu) {
                    settingDanmu.setSelected(false);
                    mDanmuControl.hide();
                } else {
                    settingDanmu.setSelected(true);
                    mDanmuControl.show();
                }
                enableDanmu = !enableDanmu;
                spUtils.put(ENABLE_DANMU, enableDanmu);
            } else if (v == screenLock) {
                // Flips the orientation lock and shows the new state through the button's selected
                // flag.
                boolean b = orientationUtils.isLocked();
                orientationUtils.setLocked(!b);
                screenLock.setSelected(!b);
            } else if (v == this) {
                // A background tap closes the settings panel first. A tiny window ignores it.
                // Otherwise the bars toggle only in the playing, paused or buffering states.
                if (isSubControllerVisibility()) {
                    hideSubController();
                } else if (mPlayer.isTiny()) {
                    return;
                } else if (mPlayer.isPlaying()
                        || mPlayer.isPaused()
                        || mPlayer.isBufferingPlaying()
                        || mPlayer.isBufferingPaused()) {
                    setTopBottomVisible(!topBottomVisible);
                }
            }
        }
    }

    /**
     * Resets the stall counter so the rate-switch tip restarts its count for the new source.
     * Closing the panel refreshes the controller state, and the speed radio is put back on its
     * first option.
     */
    private void rateSelect(int i) {
        loadingCount = 0;
        mPlayer.onRateSelect(i);
        hideSubController();
        speed100.setChecked(true);
    }

    /**
     * The lock button appears only when the bars are shown and the player is fullscreen. The
     * auto-hide timer starts only when not paused, so bars on a paused video stay up, and hiding
     * the bars cancels it.
     */
    private void setTopBottomVisible(boolean visible) {
        mTop.setVisibility(visible ? VISIBLE : GONE);
        mBottom.setVisibility(visible ? VISIBLE : GONE);
        screenLock.setVisibility(!visible || !mPlayer.isFullScreen() ? GONE : VISIBLE);
        screenLock.setSelected(orientationUtils.isLocked());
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
     * 设置状态 播放进度，播放状态等
     */
    public void setControllerState() {
        // currentState drives the loading, error and completed panels; playerState drives the
        // window-mode widgets. The bars are shown first, and individual cases hide them again.
        int playerState = mPlayer.getPlayerState();
        int currentState = mPlayer.getCurrentState();
        setTopBottomVisible(true);
        // The watermark is rebuilt 200 ms later through the view's message queue rather than right
        // away.
        postDelayed(() -> mPlayer.buildWaterMark(), 200);
        mReturnNormal.setVisibility(GONE);
        setting.setVisibility(GONE);
        // The rate button is hidden when there are no rates or the video is local. Otherwise its
        // label comes from the selected index, which must be within the list.
        if (mPlayer.getRateTypes() == null || mPlayer.getRateTypes().size() == 0 || mPlayer.isLocal()) {
            mRate.setVisibility(GONE);
        } else {
            mRate.setVisibility(VISIBLE);
            mRate.setText(mPlayer.getRateTypes().get(mPlayer.getSelectRate()).getType());
        }
        if (isLive) {
            // INVISIBLE rather than GONE keeps the space these widgets take in the layout.
            mSeek.setVisibility(View.INVISIBLE);
            mPosition.setVisibility(INVISIBLE);
            mDuration.setVisibility(INVISIBLE);
        } else {
            mSeek.setVisibility(View.VISIBLE);
            mPosition.setVisibility(VISIBLE);
            mDuration.setVisibility(VISIBLE);
        }
        mPlayer.getView().setVisibility(VISIBLE);
        // Gestures may move the position only for non-live videos; case 11 below turns that off
        // again.
        attachGestureController(this, !isLive);
        switch (currentState) {
            // Case 1 hands the player view to orientationUtils, shows the loading panel with its
            // first text, and hides the error, completed, top bar and center start widgets.
            case 1:
                if (orientationUtils != null) {
                    orientationUtils.setVideoView(mPlayer.getView());
                }
                mLoading.setVisibility(VISIBLE);
                mLoadText.setText("\u6b63\u5728\u51c6\u5907...");
                mError.setVisibility(GONE);
                mCompleted.setVisibility(GONE);
                mTop.setVisibility(GONE);
                mCenterStart.setVisibility(GONE);
                break;
            case 2:
                // Case 2 only starts progress polling and leaves the bars as they were.
                startUpdateProgressTimer();
                break;
            case 3:
                // Cases 3 and 5 show the pause icon and start the auto-hide timer, while 4 and 6
                // show the start icon and cancel it. Cases 5 and 6 also show the loading panel
                // with its buffering text.
                mLoading.setVisibility(GONE);
                mRestartPause.setImageResource(R.drawable.ic_player_pause);
                startDismissTopBottomTimer();
                break;
            case 4:
                mLoading.setVisibility(GONE);
                mRestartPause.setImageResource(R.drawable.ic_player_start);
                cancelDismissTopBottomTimer();
                break;
            case 5:
                mLoading.setVisibility(VISIBLE);
                mRestartPause.setImageResource(R.drawable.ic_player_pause);
                mLoadText.setText("\u6b63\u5728\u7f13\u51b2...");
                startDismissTopBottomTimer();
                break;
            case 6:
                mLoading.setVisibility(VISIBLE);
                mRestartPause.setImageResource(R.drawable.ic_player_start);
                mLoadText.setText("\u6b63\u5728\u7f13\u51b2...");
                cancelDismissTopBottomTimer();
                break;
            case -1:
                // Hiding the bars first and then showing mTop leaves only the top bar over the
                // error panel. Case -1 shows retry unless the player is tiny; case -2 never does.
                setTopBottomVisible(false);
                mLoading.setVisibility(GONE);
                mTop.setVisibility(VISIBLE);
                mError.setVisibility(VISIBLE);
                mRetry.setVisibility(mPlayer.isTiny() ? GONE : VISIBLE);
                mCenterStart.setVisibility(GONE);
                break;
            case -2:
                setTopBottomVisible(false);
                mLoading.setVisibility(GONE);
                mTop.setVisibility(VISIBLE);
                mError.setVisibility(VISIBLE);
                mCenterStart.setVisibility(GONE);
                mRetry.setVisibility(GONE);
                break;
            case 7:
                // Case 7 unbinds the video view from orientationUtils, shows the completed panel,
                // and brings the top bar to the front so it draws above that panel.
                if (orientationUtils != null) {
                    orientationUtils.setVideoView(null);
                }
                setTopBottomVisible(false);
                mCompleted.setVisibility(View.VISIBLE);
                mTop.setVisibility(VISIBLE);
                mTop.bringToFront();
                break;
            case 99:
                // Case 99 stops polling and hides the loading panel and bottom bar.
                cancelUpdateProgressTimer();
                mLoading.setVisibility(GONE);
                mBottom.setVisibility(GONE);
                break;
        }
        switch (playerState) {
            case 10:
                // Case 10 closes the settings panel and shows the enlarge icon. Case 11 shows the
                // settings button and shrink icon and stops gestures from moving the position.
                layoutSubController.setVisibility(GONE);
                mFullScreen.setVisibility(View.VISIBLE);
                mFullScreen.setImageResource(R.drawable.ic_player_enlarge);
                break;
            case 11:
                setting.setVisibility(VISIBLE);
                mFullScreen.setVisibility(View.VISIBLE);
                mFullScreen.setImageResource(R.drawable.ic_player_shrink);
                attachGestureController(this, false);
                break;
            case 12:
            case 13:
            case 14:
                // Cases 12 to 14 hide both bars and the fullscreen button. Case 12 adds the return
                // button, while 13 and 14 keep the player view only when currentState is 3 or 4.
                if (playerState == 12) {
                    mReturnNormal.setVisibility(VISIBLE);
                } else {
                    mPlayer.getView().setVisibility(currentState == 3
                            || currentState == 4 ? VISIBLE : GONE);
                }
                mTop.setVisibility(GONE);
                mBottom.setVisibility(GONE);
                mFullScreen.setVisibility(GONE);
                break;
        }
        //暂停或者继续弹幕
        if (mPlayer.isPlaying()) {
            mDanmuControl.resume();
        } else {
            mDanmuControl.pause();
        }
        // Danmaku is shown only in fullscreen with the flag on. Outside fullscreen the button is
        // hidden and deselected, but the stored flag is left unchanged.
        if (mPlayer.isFullScreen()) {
            settingDanmu.setVisibility(VISIBLE);
            if (enableDanmu) {
                settingDanmu.setSelected(true);
                mDanmuControl.show();
            } else {
                settingDanmu.setSelected(false);
                mDanmuControl.hide();
            }
        } else {
            settingDanmu.setVisibility(GONE);
            settingDanmu.setSelected(false);
            mDanmuControl.hide();
        }
        // Runs last, so it overrides the fullscreen-button visibility set by the switch above,
        // including the GONE from cases 12 to 14.
        mFullScreen.setVisibility(mPlayer.isFullScreenMode() ? GONE : VISIBLE);
    }

    /**
     * 隐藏滑动改变播放位置
     */
    public void hideChangePosition() {
        mChangePositon.setVisibility(GONE);
    }

    /**
     * 滑动改变播放位置
     * @param totalTimeDuration
     * @param newPositionProgress
     */
    public void showChangePosition(long totalTimeDuration, int newPositionProgress) {
        // newPositionProgress is a 0–100 percentage of totalTimeDuration. For example, 200000 and
        // 25 give 50000. The seek bar and position label are moved too, so they agree with the
        // overlay.
        mChangePositon.setVisibility(VISIBLE);
        long newPosition = (long) (totalTimeDuration * newPositionProgress / 100f);
        mChangePositionCurrent.setText(PlayerUtils.formatTime(newPosition));
        mChangePositionProgress.setProgress(newPositionProgress);
        mSeek.setProgress(newPositionProgress);
        mPosition.setText(PlayerUtils.formatTime(newPosition));
    }

    public void startUpdateProgressTimer() {
        // Cancelling first nulls both fields, so the null checks below always create new objects.
        // The task runs on the timer thread and uses post so updateProgress touches views on the
        // UI thread, first at once and then every 300 ms.
        cancelUpdateProgressTimer();
        if (mUpdateProgressTimer == null) {
            mUpdateProgressTimer = new Timer();
        }
        if (mUpdateProgressTimerTask == null) {
            mUpdateProgressTimerTask = new TimerTask() {
                @Override
                public void run() {
                    post(() -> updateProgress());
                }
            };
        }
        mUpdateProgressTimer.schedule(mUpdateProgressTimerTask, 0, 300);
    }

    public void updateProgress() {
        // A stall counter: each tick with loading visible adds one. Under 10 ticks the text shows
        // buffering, plus a bytes-per-second figure when getTcpSpeed is positive. From 10 on, the
        // text changes and the rate tip appears; one tick without loading resets the count.
        if (mLoading.getVisibility() == View.VISIBLE) {
            this.loadingCount++;
            String load;
            if (this.loadingCount >= 10) {
                load = "\u64ad\u653e\u5361\u987f,\u8bd5\u8bd5\u5207\u6362\u6e05\u6670\u5ea6";
                mRateTip.setVisibility(VISIBLE);
            } else {
                mRateTip.setVisibility(GONE);
                load = "\u6b63\u5728\u7f13\u51b2... ";
                long speed = mPlayer.getTcpSpeed();
                if (speed > 0) {
                    String val = ConvertUtils.formatByteSize(speed) + "/s";
                    load = "\u6b63\u5728\u7f13\u51b2... " + val;
                }
            }
            mLoadText.setText(load);
        } else {
            this.loadingCount = 0;
        }
        // Live streams stop here, so neither the position listener nor the seek bar is updated.
        if (isLive) return;
        long position = mPlayer.getCurrentPosition();
        if (playerListener != null) {
            playerListener.onPositionChange(position);
        }
        long duration = mPlayer.getDuration();
        int bufferPercentage = mPlayer.getBufferPercentage();
        mSeek.setSecondaryProgress(bufferPercentage);
        // Percentage in float math. For example, position 30000 and duration 120000 give 25. A
        // duration of 0 gives Infinity or NaN, which the int cast turns into Integer.MAX_VALUE or
        // 0.
        int progress = (int) (100f * position / duration);
        mSeek.setProgress(progress);
        mPosition.setText(PlayerUtils.formatTime(position));
        mDuration.setText(PlayerUtils.formatTime(duration));
    }

    public void cancelUpdateProgressTimer() {
        // Nulls both fields so the next start builds fresh objects. When nothing is running it
        // does nothing.
        if (mUpdateProgressTimer != null) {
            mUpdateProgressTimer.cancel();
            mUpdateProgressTimer = null;
        }
        if (mUpdateProgressTimerTask != null) {
            mUpdateProgressTimerTask.cancel();
            mUpdateProgressTimerTask = null;
        }
    }

    private void startDismissTopBottomTimer() {
        // Restarts the countdown from 8 s. Because the tick interval equals the total, onTick does
        // no work; only onFinish matters, and it hides the bars.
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

    public void reset() {
        // Stops both timers and returns the widgets to their idle look: only the top bar shown,
        // with the enlarge icon. errorLock and the danmaku state are not touched.
        topBottomVisible = false;
        cancelUpdateProgressTimer();
        cancelDismissTopBottomTimer();
        mReturnNormal.setVisibility(GONE);
        mRightLayout.setVisibility(GONE);
        mBottom.setVisibility(GONE);
        mFullScreen.setImageResource(R.drawable.ic_player_enlarge);
        mTop.setVisibility(VISIBLE);
        mLoading.setVisibility(GONE);
        mError.setVisibility(GONE);
        mCompleted.setVisibility(GONE);
    }

    public void setOrientationUtils(OrientationUtils orientationUtils) {
        this.orientationUtils = orientationUtils;
    }

    protected void attachGestureController(View mediaPlayer, boolean canChangePosition) {
        // The controller is built once with the mPlayer current at that moment; later calls only
        // update its position flag.
        if (!canGesture) return;
        if (mGestureControl == null) {
            mGestureControl = new GestureController(getContext(), mPlayer);
        }
        mGestureControl.setCanChangePosition(canChangePosition);
    }


    public void showMessage(CharSequence msg) {
        // Returns at once while locked. Otherwise hides the bars and keeps the top bar unless the
        // player is tiny. TextUtils.isEmpty treats null and "" alike, and both hide the error
        // panel.
        if (errorLock) return;
        setTopBottomVisible(false);
        mTop.setVisibility(mPlayer.isTiny() ? GONE : VISIBLE);
        cancelDismissTopBottomTimer();
        if (!TextUtils.isEmpty(msg)) {
            mError.setVisibility(VISIBLE);
            mErrorMsg.setText(msg);
            mErrorMsg.setVisibility(VISIBLE);
        } else {
            mError.setVisibility(GONE);
            mErrorMsg.setVisibility(GONE);
        }
    }

    public void showMessageAndLock(CharSequence msg, boolean b) {
        // Clears the lock so this message always shows, then locks according to b. For example,
        // with b true the retry button is hidden and every later showMessage is ignored until a
        // call with b false.
        errorLock = false;
        showMessage(msg);
        errorLock = b;
        mRetry.setVisibility(b ? GONE : VISIBLE);
    }

    public void setErrorVisibility(int visibility) {
        mError.setVisibility(visibility);
    }

    public void setReturnNormalVisibility(int visibility) {
        mReturnNormal.setVisibility(visibility);
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    /** 隐藏设置栏 */
    private void hideSubController() {
        // Rerunning setControllerState rebuilds the bars and panels from the player's current
        // state after the panel closes.
        layoutSubController.setVisibility(GONE);
        setControllerState();
    }

    /** 显示设置栏目 */
    private void showSubController() {
        // Only the first three rates get radios, and the selected index is checked only when it is
        // 0 to 2. For example, two rates with index 1 show rate1 and rate2, with rate2 checked.
        List<VideoRate> rateTypes = mPlayer.getRateTypes();
        int rateIndex = mPlayer.getSelectRate();
        if (rateTypes != null && rateTypes.size() != 0 && !mPlayer.isLocal()) {
            int size = rateTypes.size();
            layoutRate.setVisibility(VISIBLE);
            rate1.setVisibility(GONE);
            rate2.setVisibility(GONE);
            rate3.setVisibility(GONE);

            if (size > 0) {
                rate1.setVisibility(VISIBLE);
                rate1.setText(rateTypes.get(0).getType());
            }
            if (size > 1) {
                rate2.setVisibility(VISIBLE);
                rate2.setText(rateTypes.get(1).getType());
            }
            if (size > 2) {
                rate3.setVisibility(VISIBLE);
                rate3.setText(rateTypes.get(2).getType());
            }
            if (rateIndex == 0) {
                rate1.setChecked(true);
            } else if (rateIndex == 1) {
                rate2.setChecked(true);
            } else if (rateIndex == 2) {
                rate3.setChecked(true);
            }
        } else {
            layoutRate.setVisibility(GONE);
        }

        // Live streams hide download and speed. Otherwise the download label depends on whether
        // the video is local, on the task status when it can be downloaded with rates, or is a
        // disabled label in every other case.
        if (isLive) {
            download.setVisibility(GONE);
            layoutSpeed.setVisibility(GONE);
        } else {
            String str = "\u7f13\u5b58";
            downloadText.setEnabled(true);
            if (mPlayer.isLocal()) {
                str = "\u7f13\u5b58\u5b8c\u6210";
            } else if (mPlayer.isCanDownload() && rateTypes != null) {
                TaskInfo currentDownloadTask = mPlayer.getDownloadTask();
                if (currentDownloadTask != null) {
                    // The task is refreshed through the download manager before its status flags
                    // are read.
                    com.zaldaza.android.player.videodownload.VideoDownloadManager.getInstance().refreshTask(currentDownloadTask);
                    if (currentDownloadTask.isDownloading()) {
                        str = "\u7f13\u5b58\u4e2d";
                    } else if (currentDownloadTask.isWaiting()) {
                        str = "\u7b49\u5f85\u4e2d";
                    } else if (currentDownloadTask.isStopped()) {
                        str = "\u5df2\u505c\u6b62";
                    } else if (currentDownloadTask.isFinished()) {
                        str = "\u7f13\u5b58\u5b8c\u6210";
                    } else if (currentDownloadTask.isFailed()) {
                        str = "\u7f13\u5b58\u5931\u8d25";
                    }
                }
            } else {
                str = "\u65e0\u6cd5\u7f13\u5b58";
                downloadText.setEnabled(false);
            }
            downloadText.setText(str);
            // The speed row appears only when the player reports an ijk backend.
            layoutSpeed.setVisibility(mPlayer.isIjkPlayer() ? VISIBLE : GONE);
        }
        //调节
        float currentBrightness = ((Activity) mContext).getWindow().getAttributes().screenBrightness;
        if (currentBrightness < 0.00f) {
            currentBrightness = 0.50f;
        } else if (currentBrightness > 0.00f && currentBrightness < 0.01f) {
            currentBrightness = 0.01f;
        }
        brightnessSeek.setProgress((int) (100 * currentBrightness));
        int volumn = mPlayer.getVolume();
        int maxVolumn = mPlayer.getMaxVolume();
        // The volume bar is scaled to the player's maximum so its progress equals the volume
        // level. A non-positive maximum leaves the bar untouched.
        if (maxVolumn > 0) {
            volumeSeek.setMax(maxVolumn);
            volumeSeek.setProgress(volumn);
        }
        //关闭其他视图
        setTopBottomVisible(false);
        layoutSubController.setVisibility(VISIBLE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys are consumed only while the settings panel is open. Otherwise false is
        // returned so normal key handling runs.
        if (isSubControllerVisibility()) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_VOLUME_UP:
                    addVolume();
                    return true;
                case KeyEvent.KEYCODE_VOLUME_DOWN:
                    subVolume();
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    private void addVolume() {
        // Steps up by one, capped at the maximum. For example, volume 15 with max 15 stays 15. The
        // panel's bar is then synced.
        int nowVolume = mPlayer.getVolume() + 1;
        int maxVolume = mPlayer.getMaxVolume();
        if (nowVolume > maxVolume) {
            nowVolume = maxVolume;
        }
        mPlayer.setVolume(nowVolume);
        volumeChange(nowVolume);
    }

    private void subVolume() {
        // Steps down by one, floored at 0.
        int nowVolume = mPlayer.getVolume() - 1;
        if (nowVolume < 0) {
            nowVolume = 0;
        }
        mPlayer.setVolume(nowVolume);
        volumeChange(nowVolume);
    }

    public boolean isSubControllerVisibility() {
        return layoutSubController.getVisibility() == VISIBLE;
    }

    // 改变设置
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only changes made by the user are handled, so setProgress calls from showSubController
        // and volumeChange do not write back. Brightness maps 0–100 to 0–1, for example 40 gives
        // 0.4. Volume uses the progress directly because the bar's max is the player's max volume.
        if (!fromUser) {
            return;
        }
        //亮度
        if (seekBar == brightnessSeek) {
            Activity context = PlayerUtils.getActivity(mContext);
            WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
            attributes.screenBrightness = progress / 100.0f;
            context.getWindow().setAttributes(attributes);
        } else if (seekBar == volumeSeek) {
            mPlayer.setVolume(progress);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeking happens only when the user releases the main bar. A paused player is restarted
        // first. The percentage maps to a position, for example duration 120000 at 25 gives 30000,
        // and the auto-hide countdown starts again.
        if (seekBar == mSeek) {
            if (mPlayer.isBufferingPaused() || mPlayer.isPaused()) {
                mPlayer.restart();
            }
            int progress = seekBar.getProgress();
            long duration = mPlayer.getDuration();
            long position = (long) (duration * progress / 100f);
            mPlayer.seekTo(position);
            startDismissTopBottomTimer();
        }
    }

    public void volumeChange(int volume) {
        // Programmatic setProgress arrives with fromUser false, so it does not call setVolume
        // again.
        volumeSeek.setProgress(volume);
    }

    public DanmuController getmDanmuControl() {
        return mDanmuControl;
    }

    public void seekTo(long current) {
        // Moves the danmaku timeline to the new playback position.
        mDanmuControl.seekTo(current);
    }

    public void onDestroy() {
        // Releases only the danmaku controller.
        mDanmuControl.release();
    }

}

/*
 * Runs an audio player screen inside a watermark layout. It inflates a container with a rotating
 * disc, a needle, title texts and a control bar, and drives them from a media browser connection
 * to MusicService. handlerBookInfo fills BookResourceCache with one media entry per book and then
 * connects. BookBrowserHelper queues the loaded children and starts the current book, while
 * PlaybackCallback copies playback state, speed and metadata into the views and animations. Full
 * screen moves the same container between this view and the activity's content view, triggered by
 * the button, back handling or OrientationUtils screen callbacks, so setOrientationUtils must be
 * called before the button or back handling are used.
 */
package com.zaldaza.media.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zaldaza.android.book.model.EBook;
import com.zaldaza.android.observer.ObserverManager;
import com.zaldaza.android.player.videoplayer.PlayerUtils;
import com.zaldaza.android.utilcode.util.ContextUtils;
import com.zaldaza.android.utilcode.util.DensityUtils;
import com.zaldaza.android.watermaker.ImageWaterInfo;
import com.zaldaza.android.watermaker.WaterInfo;
import com.zaldaza.android.watermaker.WaterMakerLayout;
import com.zaldaza.book.service.MediaBrowserHelper;
import com.zaldaza.book.service.MusicService;
import com.zaldaza.book.view.MediaSeekBar;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.KeyboardUtils;
import com.zaldaza.cloudclass.model.EBookInfo;
import com.zaldaza.cloudclass.OrientationUtils;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.BookResourceCache;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.widget.BitmapUtils;

import java.io.File;
import java.util.List;

/**
 * 音频播放器容器
 */
public class AudioView extends WaterMakerLayout implements View.OnClickListener, OrientationUtils.OnScreenChangeListener {
    /**
     * View state codes. mViewState holds one of them, and isFullScreen and isNormal only compare
     * against it.
     */
    private static final int STATE_NORMAL = 10;
    private static final int STATE_FULL = 11;

    private int mViewState = STATE_NORMAL;
    private ViewGroup mContainer;
    private ImageView back;
    private ImageView imageFullScreen;
    private ImageView imagePlay;
    private MediaSeekBar mSeekBarAudio;
    private TextView textCurrentTime, audioSpeed;
    private TextView textTotalTime;
    private FrameLayout layoutControl;
    /**
     * Last seek bar progress in milliseconds, written by the seek bar listener and used as the
     * base for relative seeks.
     */
    private int lastVoiceTime;
    private int totalDuration;
    /**
     * Index into speedList, where index i stands for playback speed (i + 1) * 0.5, so the initial
     * 1 matches x1.0.
     */
    private int speed = 1;
    /**
     * Starts true; after that it follows the last reported playback state and decides whether a
     * later children load restarts playback.
     */
    private boolean mIsPlaying = true;
    private boolean isFirst = true;

    private ConstraintLayout audioBg;
    private ImageView disc;
    private ImageView needle;
    private ObjectAnimator discAnimation;
    private ObjectAnimator needleAnimation;
    private TextView mediaName, subTitle;
    /**
     * Media id from the latest metadata, also handed to App.
     */
    private String currentId;
    private OrientationUtils orientationUtils;
    private EBookInfo eBookInfo;
    /**
     * When set, exitFullScreen and onBackPressed refuse to leave full screen.
     */
    private boolean alwaysFullScreen;

    private MediaBrowserHelper mMediaBrowserHelper;

    /**
     * The cover as loaded and unmerged; the disc shows a merged copy.
     */
    private Bitmap albumBitmap;

    /**
     * Held in a field so the same instance can be removed before reposting and on detach.
     */
    private Runnable mRunnable = this::hideControl;

    /**
     * Decodes the chassis drawable on each call, merges the cover onto it with
     * BitmapUtils.mergeBitmap and shows the result on the disc; the throws clause lets it serve as
     * the Rx success consumer in setDisc.
     */
    private void applyAlbumBitmap(Bitmap bitmap) throws Exception {
        this.albumBitmap = bitmap;
        bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ic_audio_chassis);
        bitmap = BitmapUtils.mergeBitmap(bitmap, albumBitmap);
        disc.setImageBitmap(bitmap);
    }

    /** 是否使用重力感应 */
    private boolean mUseGravitySensor = true;

    /**
     * Context given to the constructor, used for activity lookups, image loading and the media
     * browser.
     */
    private Context context;

    public boolean isFullScreen() {
        return mViewState == STATE_FULL;
    }

    public boolean isNormal() {
        return mViewState == STATE_NORMAL;
    }

    private void hideControl() {
        layoutControl.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示控制栏，8秒后自动隐藏
     */
    private void showControl() {
        // Brought to the front so it draws above the disc and other siblings in the container.
        layoutControl.bringToFront();
        layoutControl.setVisibility(View.VISIBLE);
        // Removing first means repeated calls restart the 8 second timer instead of stacking hide
        // callbacks.
        removeCallbacks(mRunnable);
        postDelayed(mRunnable, 8000L);
    }

    /**
     * Fluent wrapper around showControl for builder-style setup.
     */
    public AudioView isShowControl() {
        showControl();
        return this;
    }

    /**
     * Position of this view in its parent, or -1 when it has no parent.
     */
    private int indexOfParent() {
        if (getParent() != null) {
            return ((ViewGroup) getParent()).indexOfChild(this);
        }
        return -1;
    }

    /**
     * Set by handlerBookInfo once at least one book was added; gates connecting in handlerBookInfo
     * and onStart.
     */
    private boolean isListReday = false;

    /**
     * 结合service初始化
     */
    private class BookBrowserHelper extends MediaBrowserHelper {

        private BookBrowserHelper(Context context) {
            super(context, MusicService.class);
        }

        /**
         * Adds every loaded child to the controller's queue, then may start playback of the
         * current book.
         */
        @Override
        protected void onChildrenLoaded2(@NonNull String parentId, @NonNull List<MediaBrowserCompat.MediaItem> children) {
            super.onChildrenLoaded2(parentId, children);
            final MediaControllerCompat mediaController = getMediaController();

            // Queue up all media items.
            for (final MediaBrowserCompat.MediaItem mediaItem : children) {
                if (mediaController != null)
                    mediaController.addQueueItem(mediaItem.getDescription());
            }

            // Entered on the first load, and on later loads only while playing. It refreshes the
            // disc cover and, for audio resources only, plays the current book by its id.
            if (isFirst || mIsPlaying) {
                if (isFirst)
                    isFirst = false;
                EBook eBook = eBookInfo.getCurrentBook();
                setDisc(eBookInfo.getCover());

                if ("audio".equals(eBook.getResType())) {
                    mediaController.getTransportControls().playFromMediaId(eBook.getId(), null);
                }
            }
        }

        /**
         * Hands the ready controller to the seek bar so it can follow and seek playback.
         */
        @Override
        protected void onControllerReady(@NonNull MediaControllerCompat controller) {
            mSeekBarAudio.setMediaController(controller);
        }
    }

    /**
     * 监听媒体播放状态
     */
    private class PlaybackCallback extends MediaControllerCompat.Callback {
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            // A null state counts as not playing.
            mIsPlaying = state != null && state.getState() == PlaybackStateCompat.STATE_PLAYING;
            if (mIsPlaying) {
                imagePlay.setImageResource(R.drawable.ic_player_stop);
            } else {
                imagePlay.setImageResource(R.drawable.ic_player_start);
            }
            if (state != null) {
                float speed = state.getPlaybackSpeed();
                // Maps speed to a speedList index: 1.5 / 0.5 = 3, minus 1 gives index 2, shown as
                // x1.5. Speeds 0.5 to 2.0 give indexes 0 to 3.
                AudioView.this.speed = (int) (speed / 0.5f) - 1;
                audioSpeed.setText(speedList[AudioView.this.speed]);
            }
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            // Null metadata leaves all views unchanged.
            if (metadata == null) {
                return;
            } else {
                MediaDescriptionCompat description = metadata.getDescription();
                currentId = description.getMediaId();
                App.me().setCurrentMediaId(currentId);
                mediaName.setText(description.getTitle());
                subTitle.setText(description.getSubtitle());
                // Video metadata is broadcast to observers as play_video with its media id. Any
                // other genre resets the needle and disc animations and starts them again.
                if ("video".equals(metadata.getString(MediaMetadataCompat.METADATA_KEY_GENRE))) {
                    ObserverManager.getInstance().notifyObservers("play_video", description.getMediaId());
                } else {
                    // Reversing and then ending snaps the needle back to its start angle before
                    // playAnimation swings it in again.
                    if (needleAnimation != null) {
                        needleAnimation.reverse();
                        needleAnimation.end();
                    }
                    if (discAnimation != null) {
                        discAnimation.cancel();
                    }
                    playAnimation();
                }
            }
        }
    }

    /**
     * Labels indexed by the speed field.
     */
    private String[] speedList = new String[]{"x0.5", "x1.0", "x1.5", "x2.0",};

    public AudioView(Context context) {
        super(context);
        this.context = context;

        initView();
    }

    /**
     * 为音频界面设置封面
     */
    private void setDisc(String coverUrl) {
        // Loads the cover bitmap bound to the context's lifecycle and applies it. Load errors are
        // swallowed, so the disc keeps its current image.
        ImageLoader.getInstance().loadBitmap(context, coverUrl).as(RxTransformers.bindLifecycle(context)).subscribe(this::applyAlbumBitmap, throwable -> {
        });
    }

    /**
     * Creates the browser helper and its callback, inflates the container, finds the child views,
     * wires clicks, and adds the container so it fills this view.
     */
    private void initView() {
        mMediaBrowserHelper = new BookBrowserHelper(context);
        mMediaBrowserHelper.registerCallback(new PlaybackCallback());
        // Inflated with attachToRoot false so it can be added explicitly below and later moved to
        // the activity content for full screen.
        mContainer = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.audio_container, this, false);
        back = mContainer.findViewById(R.id.back);
        imageFullScreen = mContainer.findViewById(R.id.image_full_screen);
        imagePlay = mContainer.findViewById(R.id.image_play);
        mSeekBarAudio = mContainer.findViewById(R.id.seek);
        textCurrentTime = mContainer.findViewById(R.id.text_current_time);
        audioSpeed = mContainer.findViewById(R.id.audio_speed);
        textTotalTime = mContainer.findViewById(R.id.text_total_time);


        layoutControl = mContainer.findViewById(R.id.layout_control);
        audioBg = mContainer.findViewById(R.id.audio_bg);
        disc = mContainer.findViewById(R.id.disc);
        needle = mContainer.findViewById(R.id.needle);
        mediaName = mContainer.findViewById(R.id.media_name);
        subTitle = mContainer.findViewById(R.id.subTitle);
        back.setOnClickListener(this);
        imageFullScreen.setOnClickListener(this);
        mSeekBarAudio.setOnClickListener(this);
        imagePlay.setOnClickListener(this);
        audioSpeed.setOnClickListener(this);
        audioBg.setOnClickListener(this);
        addView(mContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The control bar starts visible. The full screen icon and watermark are set 200 ms later.
        showControl();
        postDelayed(this::setControllerState, 200);
        mSeekBarAudio.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                totalDuration = seekBar.getMax();
                lastVoiceTime = progress;
                // Integer division drops the milliseconds, so a progress of 61500 is formatted as
                // 61 seconds.
                textCurrentTime.setText(DateUtils.formatDuration(Double.valueOf(progress / 1000)));
                textTotalTime.setText(DateUtils.formatDuration(Double.valueOf(totalDuration / 1000)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Animators are built last; playAnimation and pauseAnimation rely on them.
        setAnimations();
    }

    /**
     * Detaches the container from whatever parent holds it, whether this view or the activity
     * content.
     */
    public void removeTinyWindow() {
        ViewParent viewParent = mContainer.getParent();
        if (viewParent != null) {
            ((ViewGroup) viewParent).removeView(mContainer);
        }
    }

    /**
     * 更新全屏按钮图标并重建水印
     */
    private void setControllerState() {
        switch (mViewState) {
            case STATE_NORMAL:
                imageFullScreen.setImageResource(R.drawable.ic_player_enlarge);
                break;
            case STATE_FULL:
                imageFullScreen.setImageResource(R.drawable.ic_player_shrink);
                break;
        }
        // The watermark is rebuilt after a further 200 ms, with the container in its current
        // parent.
        postDelayed(this::buildWaterMark, 200);
    }


    public void onDestroy() {
        mMediaBrowserHelper.stopService();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            // Back delegates to the hosting activity's back handling.
            ContextUtils.getActivity(context).onBackPressed();
        } else if (id == R.id.image_full_screen) {
            orientationUtils.toggleFullScreen();
        } else if (id == R.id.image_play) {
            // Acts on the cached mIsPlaying and starts or pauses the animations at once, without
            // waiting for the state callback.
            if (mIsPlaying) {
                mMediaBrowserHelper.getTransportControls().pause();
                pauseAnimation();
            } else {
                mMediaBrowserHelper.getTransportControls().play();
                playAnimation();
            }
        } else if (id == R.id.audio_speed) {
            // Cycles the index 1, 2, 3, 0. From 3 it becomes 4, which exceeds 3, so it wraps to 0
            // and the speed sent is (0 + 1) * 0.5 = 0.5. The label is updated when the state
            // callback reports the new speed.
            if (++speed > 3) {
                speed = 0;
            }
            mMediaBrowserHelper.setSpeed((speed + 1) * 0.5f);
        } else if (id == R.id.audio_bg) {
            // Taps on the background toggle the control bar through performClick.
            performClick();
        }
    }


    private boolean isLandscape(int screenOrientation) {
        return (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                screenOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
    }

    private void seek(int seconds) {
        // Relative seek: with lastVoiceTime 30000 and seconds 10 it seeks to 40000 ms; negative
        // seconds seek back.
        lastVoiceTime += seconds * 1000;
        mMediaBrowserHelper.getTransportControls().seekTo(lastVoiceTime);
    }


    /**
     * The disc turns 0 to 360 degrees every 20 seconds. The needle swings 0 to 25 degrees in 800
     * ms.
     */
    private void setAnimations() {
        discAnimation = ObjectAnimator.ofFloat(disc,
                "rotation", 0.0f, 360.0f);
        discAnimation.setDuration(20000L);
        discAnimation.setInterpolator(new LinearInterpolator());
        // Repeating forever with the linear interpolator gives a steady turn every 20 seconds.
        discAnimation.setRepeatCount(ValueAnimator.INFINITE);

        needleAnimation = ObjectAnimator.ofFloat(needle,
                "rotation", 0.0f, 25.0f);
        // The needle rotates around its top-left corner.
        needle.setPivotX(0);
        needle.setPivotY(0);
        needleAnimation.setDuration(800L);
        needleAnimation.setInterpolator(new LinearInterpolator());
    }

    /**
     * Starting the disc animator begins at the first value of its range, which pauseAnimation
     * moves to the paused angle.
     */
    private void playAnimation() {
        needleAnimation.start();
        discAnimation.start();
    }

    private void pauseAnimation() {
        if (needleAnimation != null) {
            needleAnimation.reverse();
            needleAnimation.end();
        }
        if (discAnimation != null && discAnimation.isRunning()) {
            discAnimation.cancel();
            // Keeps the angle reached so the next start continues from there: paused at 90
            // degrees, the range becomes 90 to 450, still one full turn.
            float x = (float) discAnimation.getAnimatedValue();
            discAnimation.setFloatValues(x, x + 360);
        }
    }

    public AudioView setUseGravitySensor(boolean useGravitySensor) {
        this.mUseGravitySensor = useGravitySensor;
        return this;
    }

    /**
     * 开始播放
     */
    public void chooseBook(String id) {
        // Plays the given media id through the browser helper's transport controls.
        mMediaBrowserHelper.getTransportControls().playFromMediaId(id, null);
    }

    /**
     * 将书籍列表加入播放列表并连接播放服务
     */
    public AudioView handlerBookInfo(EBookInfo eBookInfo) {
        // Stores the info and records its class id in the cache, then registers one media entry
        // per book.
        this.eBookInfo = eBookInfo;
        BookResourceCache.setClassesId(eBookInfo.getClassesId());
        for (EBook eBook : eBookInfo.getBookList()) {
            String audioFilePath = eBook.getAudioFilePath();

            // A stored local audio path is used only if that file exists; otherwise the full URL
            // of the book's audio is used.
            if (!TextUtils.isEmpty(audioFilePath)) {
                if (!(new File(audioFilePath)).exists()) {
                    audioFilePath = UrlUtils.getFullUrl(eBook.getAudio());
                }
            } else {
                audioFilePath = UrlUtils.getFullUrl(eBook.getAudio());
            }
            // Trial classes pass the limit time multiplied by 1000 (30 becomes 30000); other
            // classes pass -1.
            BookResourceCache.addMedia(String.valueOf(eBook.getUid()), eBook.getId(), eBook.getResType(), eBook.getChapterName(), eBook.getName(),
                    audioFilePath, UrlUtils.getFullUrl(eBook.getCover()), eBookInfo.isTrialClass() ? eBook.getLimitTime() * 1000 : -1L);
            isListReday = true;
        }
        // Connects only when the list had at least one book.
        if (isListReday)
            mMediaBrowserHelper.connect2();
        return this;
    }

    protected void onStart() {
        // Reconnects on start only once a book list has been loaded.
        if (isListReday)
            mMediaBrowserHelper.connect2();
    }

    public void onStop() {
        // Detaches the seek bar from the controller before disconnecting the browser.
        mSeekBarAudio.disconnectController();
        mMediaBrowserHelper.disconnect();
    }

    public void pause() {
        mMediaBrowserHelper.getTransportControls().pause();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean performClick() {
        // Hides the soft keyboard, then toggles the control bar. It returns false either way.
        KeyboardUtils.hideSoftInput(PlayerUtils.getActivity(context));
        if (layoutControl.getVisibility() == View.VISIBLE) {
            hideControl();
            return false;
        } else {
            showControl();
        }
        return false;
    }


    /**
     * Returns true only when it consumed the back press by leaving full screen. Always-full-screen
     * views let the back press through.
     */
    public boolean onBackPressed() {
        if (alwaysFullScreen)
            return false;
        if (isFullScreen()) {
            orientationUtils.toggleFullScreen();
            return true;
        }
        return false;
    }


    public boolean isUseGravitySensor() {
        return mUseGravitySensor;
    }


    /**
     * GONE also removes the icon from the layout.
     */
    public AudioView showFullScreenIcon(boolean show) {
        if (show)
            imageFullScreen.setVisibility(VISIBLE);
        else
            imageFullScreen.setVisibility(GONE);
        return this;
    }

    @Override
    protected ViewGroup getWaterParentView() {
        // Watermarks are built inside the container, so they move with it between normal and full
        // screen.
        return mContainer;
    }

    @SuppressLint("RestrictedApi")
    public void enterFullScreen() {
        // Does nothing when already full. Otherwise it hides the action bar and system UI, moves
        // the container from this view into the activity's content view, marks the full state and
        // updates the icon and watermark.
        if (mViewState == STATE_FULL)
            return;
        PlayerUtils.hideActionBar(context);
        PlayerUtils.hideSystemUI(context);
        removeView(mContainer);
        ViewGroup vp = PlayerUtils.getActivity(context).findViewById(android.R.id.content);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        vp.addView(mContainer, lp);
        mViewState = STATE_FULL;
        setControllerState();
    }

    @SuppressLint("RestrictedApi")
    public boolean exitFullScreen() {
        // With alwaysFullScreen the container never left this view, so it never leaves full screen.
        if (alwaysFullScreen) return false;
        // Reverses enterFullScreen and also requests portrait orientation. Returns false when not
        // in full screen.
        if (mViewState == STATE_FULL) {
            PlayerUtils.showActionBar(context);
            PlayerUtils.showSystemUI(context);
            PlayerUtils.getActivity(context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            ViewGroup vp = PlayerUtils.getActivity(context).findViewById(android.R.id.content);
            vp.removeView(mContainer);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            addView(mContainer, lp);
            mViewState = STATE_NORMAL;
            setControllerState();
            return true;
        } else {
            return false;
        }
    }

    public String getCurrentId(){
        return currentId;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending hide so it does not run after detach.
        removeCallbacks(mRunnable);
    }

    @Override
    public boolean onScreenChange(int orientation) {
        // Ignored when the gravity sensor is off. Portrait leaves full screen and either landscape
        // enters it. The method returns false on every path.
        if (!mUseGravitySensor) {
            return false;
        }
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            if (isFullScreen()) {
                exitFullScreen();
            }
        } else if (isLandscape(orientation)) {
            if (isNormal()) {
                enterFullScreen();
            }
        }
        return false;
    }

    @Override
    protected void processWaterMargin(RelativeLayout.LayoutParams layoutParams, WaterInfo waterInfo) {
        super.processWaterMargin(layoutParams, waterInfo);
        // Image watermarks at the bottom right get an extra 12 dp bottom margin, converted to
        // pixels, on top of the base margin.
        if(waterInfo.getLocation() == WaterInfo.WaterLocation.RIGHT_BOTTOM && waterInfo instanceof ImageWaterInfo){
            layoutParams.bottomMargin += DensityUtils.dp2px(12);
        }
    }

    public void setOrientationUtils(OrientationUtils orientationUtils) {
        this.orientationUtils = orientationUtils;
        // Registers this view to receive the screen change callbacks.
        this.orientationUtils.setOnScreenChangeListener(this);
    }

    public AudioView setAlwaysFullScreen(boolean alwaysFullScreen) {
        this.alwaysFullScreen = alwaysFullScreen;
        // Only sets the state flag when always full screen. The container stays where it is and no
        // orientation change is requested.
        if (alwaysFullScreen)
            mViewState = STATE_FULL;
        return this;
    }
}

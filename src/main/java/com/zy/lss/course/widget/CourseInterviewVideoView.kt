/*
 * Plays a single video inside a StandardGSYVideoPlayer subclass with its own layout, which adds a
 * play button, a second small play/pause button and a thumbnail layer. Construction sets a player
 * option on the shared GSYVideoManager instance, binds both buttons to clickStartIcon, and clips
 * the view to rounded corners. Data binding supplies the source through setVideoViewUrl, which
 * builds the playback options onto this view. The changeUiTo* overrides keep the extra buttons,
 * the thumbnail and the small button's icon in step with the player state. Once attached, the view
 * follows the nearest lifecycle owner: it pauses on pause, resumes on resume unless the video was
 * already paused, and releases the player on destroy.
 */
package com.zy.lss.course.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Surface
import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.zy.lss.basehabit.extensions.dp
import com.zy.lss.course.R

import java.util.ArrayList

import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import unnamed.ClickCommandHelper
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import unnamed.BindingCommands
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import unnamed.RoundRectOutlineProvider
import tv.danmaku.ijk.media.player.IjkMediaPlayer

@BindingMethods(
    BindingMethod(type = CourseInterviewVideoView::class, attribute = "videoViewUrl", method = "setVideoViewUrl"),
    BindingMethod(type = CourseInterviewVideoView::class, attribute = "coverImage", method = "setCoverImage"),
)
class CourseInterviewVideoView : StandardGSYVideoPlayer, DefaultLifecycleObserver {

    /**
     * A single builder per view, reconfigured on each setVideoViewUrl call.
     */
    private val optionBuilder = GSYVideoOptionBuilder()
    private val playButton: ImageView
    private val smallPlayButton: ImageView
    private val thumbView: ImageView

    /**
     * Written in onPause and read in onResume. It is true when the video was already paused before
     * the owner paused.
     */
    private var wasAlreadyPaused = false

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    init {
        // Passes the "enable-accurate-seek" option with value 1 to GSYVideoManager's option list.
        IjkPlayerManager.setLogLevel(8)
        val list = ArrayList<VideoOptionModel>()
        list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1))
        // The option list is handed to the manager returned by GSYVideoManager.instance(), not to
        // this view alone.
        GSYVideoManager.instance().setOptionModelList(list)
        // These lookups depend on the superclass constructor having already inflated the layout
        // from getLayoutId, since it runs before this init block. The !! throws if the layout
        // lacks any of these ids.
        playButton = findViewById(R.id.mIvPlay)!!
        smallPlayButton = findViewById(R.id.mIvSmallPlay)!!
        thumbView = findViewById(R.id.mThumbView)!!
        // The large play button hides itself before clickStartIcon.
        ClickCommandHelper.onClickCommand(playButton, BindingCommands.bindingAction {
            setViewShowState(playButton, View.GONE)
            clickStartIcon()
        })
        // Unlike the other play button, this button stays visible when tapped. Only its icon
        // changes with the player state.
        ClickCommandHelper.onClickCommand(smallPlayButton, BindingCommands.bindingAction({
            clickStartIcon()
        }), true)

        // The thumbnail is made visible only when the player starts out in one of the listed
        // non-playing states.
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.visibility = View.VISIBLE
        }

        // The outline plus clipToOutline round the corners of the video and the thumbnail to a
        // dp(2) radius.
        outlineProvider = RoundRectOutlineProvider(dp(2))
        clipToOutline = true
    }

    private fun setCoverImage(imageUrl: String?) {
    }

    /**
     * The small button shows the pause icon only after changeUiToPlayingShow; changeUiToNormal,
     * changeUiToPauseShow and F reset it to the play icon.
     */
    override fun changeUiToNormal() {
        super.changeUiToNormal()
        // This restores the idle look: play button and thumbnail shown, loading and bottom
        // progress bars hidden.
        setViewShowState(playButton, View.VISIBLE)
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        setViewShowState(mLoadingProgressBar, View.GONE)
        setViewShowState(mBottomProgressBar, View.GONE)
        smallPlayButton.setImageResource(R.drawable.course_icon_player_play_small)
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        // The bottom progress bar is kept hidden while paused, just as in the normal state.
        setViewShowState(mBottomProgressBar, View.GONE)
        smallPlayButton.setImageResource(R.drawable.course_icon_player_play_small)
    }

    override fun F() {
        super.F()
        smallPlayButton.setImageResource(R.drawable.course_icon_player_play_small)
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        setViewShowState(playButton, View.GONE)
        setViewShowState(mThumbImageViewLayout, View.GONE)
        // Only this state switches the small button to the pause icon.
        smallPlayButton.setImageResource(R.drawable.course_icon_player_pause)
    }

    /**
     * Preparing hides the play button and thumbnail as playing does, but leaves the small button's
     * icon unchanged.
     */
    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        setViewShowState(playButton, View.GONE)
        setViewShowState(mThumbImageViewLayout, View.GONE)
    }

    /**
     * super.setViewShowState runs for every call. The second call is skipped when mThumbImageViewLayout
     * is set to anything other than VISIBLE.
     */
    override fun setViewShowState(view: View?, visibility: Int) {
        super.setViewShowState(view, visibility)
        if (view == mThumbImageViewLayout && visibility != View.VISIBLE) {
            return
        }
        super.setViewShowState(view, visibility)
    }

    override fun getLayoutId(): Int {
        return R.layout.course_interview_video_layout
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If no lifecycle owner is found in the view tree, nothing is registered, and pause,
        // resume and release are then not driven by the lifecycle.
        findViewTreeLifecycleOwner()?.lifecycle?.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
        // The player is released before the observer is removed, so nothing is kept registered
        // after teardown.
        currentPlayer.release()
        findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
        // Records whether currentState was CURRENT_STATE_PAUSE at the moment of pausing.
        wasAlreadyPaused = currentState == CURRENT_STATE_PAUSE
        currentPlayer.onVideoPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
        // A video the user had paused before the owner paused stays paused when the owner resumes.
        if (!wasAlreadyPaused) {
            currentPlayer.onVideoResume()
        }
    }

    override fun onSurfaceAvailable(surface: Surface?) {
        super.onSurfaceAvailable(surface)
        // INVISIBLE rather than GONE keeps mThumbImageViewLayout's layout space. On availability this
        // applies only to render types other than TEXTURE; on update it always applies.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == View.VISIBLE) {
                mThumbImageViewLayout.visibility = View.INVISIBLE
            }
        }
    }

    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)
        // On every surface update, a still-visible thumbnail is switched to INVISIBLE.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == View.VISIBLE) {
            mThumbImageViewLayout.visibility = View.INVISIBLE
        }
    }


    /**
     * Each call rebuilds the options with the new URL: touch gestures off, no looping, caching
     * while playing and auto-rotation on. build(this) then applies them to this view.
     */
    fun setVideoViewUrl(videoUrl: String?) {
        optionBuilder.setIsTouchWiget(false)
            .setUrl(videoUrl)
            .setLooping(false)
            .setCacheWithPlay(true)
            .setNeedLockFull(false)
            .setHideKey(false)
            .setFullHideStatusBar(false)
            .setShowFullAnimation(false)
            .setRotateViewAuto(true)
            .setAutoFullWithSize(false)
            .build(this)
        setCoverImage(videoUrl)
    }
}

/*
 * Base view for media pages that hold a player and PPT content, with helpers shared by subclasses.
 * initPlayer picks the live or playback setup by the subclass's runtime type. The two screen-mode
 * methods rewrite ConstraintLayout constraints on a parent to place the video and, in the live
 * case, a chat pane beside it. pausePPTView and resumePPTView swap the PPT view for a bitmap copy
 * and back, sharing pptSnapshot. Once added as a lifecycle observer, the owner's destruction calls
 * release().
 */
package com.zy.lss.live.widget.mediaLayout

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.baijiayun.download.DownloadModel
import com.baijiayun.livecore.models.imodels.IMediaModel
import com.baijiayun.livecore.wrapper.LPPlayer
import com.baijiayun.videoplayer.IBJYVideoPlayer
import com.zy.lss.basehabit.extensions.idp
import unnamed.RoomPlayer

/**
 * @description 音视频及PPT页面基类
 */
abstract class BaseMediaLayout<R, P> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), RoomPlayer<R, P>, DefaultLifecycleObserver {
    /**
     * Set by pausePPTView and recycled and cleared by resumePPTView; null when no snapshot was
     * taken or the view had no size.
     */
    var pptSnapshot: Bitmap? = null

    /**
     * 获取ppt view的图片
     * @return Bitmap
     */
    private fun getPPTSnapshot(pptView: View): Bitmap? {
        // A view that has not been laid out reports 0 width or height, so it is measured with
        // UNSPECIFIED specs to get its own wanted size; if that is still 0 the method returns null
        // instead of creating a bitmap.
        var w = pptView.width
        var h = pptView.height
        if (w <= 0 || h <= 0) {
            val measureSpec = View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
            pptView.measure(measureSpec, measureSpec)
            w = pptView.measuredWidth
            h = pptView.measuredHeight
        }
        if (w <= 0 || h <= 0) {
            return null
        }
        // RGB_565 stores 2 bytes per pixel with no alpha, so an 800x450 view takes 720,000 bytes,
        // half of what ARGB_8888 needs.
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        // A view that has never been placed (right or bottom at 0) is laid out at the origin with
        // the measured size so draw() has bounds; otherwise it is laid out again at its current
        // bounds.
        if (pptView.right <= 0 || pptView.bottom <= 0) {
            pptView.layout(0, 0, w, h)
            pptView.draw(canvas)
        } else {
            pptView.layout(pptView.left, pptView.top, pptView.right, pptView.bottom)
            pptView.draw(canvas)
        }
        return bitmap
    }

    override fun initPlayer(
        room: P?,
        subStreamList: List<IMediaModel>?,
        downloadModel: DownloadModel?,
        videoId: Long,
        token: String,
        videoType: String?,
        videoScene: String
    ) {
        // Dispatches on the concrete subclass and casts room to the type that setup needs; room
        // must be non-null and of that type or the cast throws, and any other subclass gets no
        // setup here.
        if (this is BjyLiveMediaLayout) {
            initLivePlayer(room as LPPlayer, subStreamList, videoScene)
        } else if (this is BjyPlaybackMediaLayout) {
            initPlaybackPlayer(
                room as IBJYVideoPlayer,
                videoScene,
                videoId,
                token,
                videoType,
                downloadModel
            )
        }
    }

    fun initScreenMode(
        videoView: View,
        parentView: ConstraintLayout,
        vidId: Int,
        constraintId: Int
    ) {
        // The size is written to the layout params before cloning, because clone() copies each
        // child's current width and height into the set and applyTo() writes them back; cloning
        // first would restore the old size.
        val lp = videoView.layoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        videoView.layoutParams = lp
        // 先获取主约束布局克隆对象
        val constraintSet = ConstraintSet()
        // 复制布局
        constraintSet.clone(parentView)
        // 边距清零
        constraintSet.setMargin(vidId, ConstraintSet.LEFT, 0)
        constraintSet.setMargin(vidId, ConstraintSet.TOP, 0)
        constraintSet.setMargin(vidId, ConstraintSet.RIGHT, 0)
        constraintSet.setMargin(vidId, ConstraintSet.BOTTOM, 0)
        // With all margins zeroed and all four edges pinned to constraintId, the video covers that
        // view exactly.
        constraintSet.connect(
            vidId,
            ConstraintSet.TOP,
            constraintId,
            ConstraintSet.TOP
        )
        constraintSet.connect(
            vidId,
            ConstraintSet.START,
            constraintId,
            ConstraintSet.START
        )
        constraintSet.connect(
            vidId,
            ConstraintSet.END,
            constraintId,
            ConstraintSet.END
        )
        constraintSet.connect(
            vidId,
            ConstraintSet.BOTTOM,
            constraintId,
            ConstraintSet.BOTTOM
        )
        // 让约束生效
        constraintSet.applyTo(parentView)
    }

    fun initScreenModeLive(
        videoView: View,
        parentView: ConstraintLayout,
        vidId: Int,
        constraintChatId: Int,
        constraintChatRoomId: Int,
        constraintId: Int
    ) {
        var lp = videoView.layoutParams
        // The video width comes from its START and END links: from constraintId's start to the
        // chat view's start.
        lp.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        videoView.layoutParams = lp
        // 先获取主约束布局克隆对象
        var constraintSet = ConstraintSet()
        // 复制布局
        constraintSet.clone(parentView)
        // 边距清零
        constraintSet.setMargin(vidId, ConstraintSet.START, 0)
        constraintSet.setMargin(vidId, ConstraintSet.TOP, 0)
        constraintSet.setMargin(vidId, ConstraintSet.END, 0)
        constraintSet.setMargin(vidId, ConstraintSet.BOTTOM, 0)
        constraintSet.connect(
            vidId,
            ConstraintSet.TOP,
            constraintId,
            ConstraintSet.TOP
        )
        constraintSet.connect(
            vidId,
            ConstraintSet.START,
            constraintId,
            ConstraintSet.START
        )
        // Together with the chat view's START linked back to the video's END in the second pass,
        // this places the two views side by side inside constraintId.
        constraintSet.connect(
            vidId,
            ConstraintSet.END,
            constraintChatId,
            ConstraintSet.START
        )
        constraintSet.connect(
            vidId,
            ConstraintSet.BOTTOM,
            constraintId,
            ConstraintSet.BOTTOM
        )
        // 让约束生效
        constraintSet.applyTo(parentView)

        // 先获取主约束布局克隆对象
        constraintSet = ConstraintSet()
        // 复制布局
        constraintSet.clone(parentView)
        // 设置边距
        constraintSet.setMargin(constraintChatId, ConstraintSet.START, 10.idp())
        // This second set is cloned after the first applyTo, so it already holds the video's new
        // links; cloning before that apply would write the old links back.
        constraintSet.setMargin(constraintChatId, ConstraintSet.TOP, 0)
        constraintSet.setMargin(constraintChatId, ConstraintSet.END, 10.idp())
        // The chat pane keeps 10.idp() margins on start, end and bottom but none on top, so its
        // top lines up with the video's top while the other sides are inset.
        constraintSet.setMargin(constraintChatId, ConstraintSet.BOTTOM, 10.idp())
        constraintSet.connect(
            constraintChatId,
            ConstraintSet.TOP,
            constraintId,
            ConstraintSet.TOP
        )
        constraintSet.connect(
            constraintChatId,
            ConstraintSet.START,
            vidId,
            ConstraintSet.END
        )
        constraintSet.connect(
            constraintChatId,
            ConstraintSet.END,
            constraintId,
            ConstraintSet.END
        )
        constraintSet.connect(
            constraintChatId,
            ConstraintSet.BOTTOM,
            constraintId,
            ConstraintSet.BOTTOM
        )
        // 让约束生效
        constraintSet.applyTo(parentView)

        // 新建约束集合
        constraintSet = ConstraintSet()
        // Unlike the two passes above, this set is not cloned from parentView, so it holds entries
        // only for constraintChatRoomId, pinning its four edges to constraintId.
        constraintSet.connect(
            constraintChatRoomId,
            ConstraintSet.TOP,
            constraintId,
            ConstraintSet.TOP
        )
        constraintSet.connect(
            constraintChatRoomId,
            ConstraintSet.START,
            constraintId,
            ConstraintSet.START
        )
        constraintSet.connect(
            constraintChatRoomId,
            ConstraintSet.END,
            constraintId,
            ConstraintSet.END
        )
        constraintSet.connect(
            constraintChatRoomId,
            ConstraintSet.BOTTOM,
            constraintId,
            ConstraintSet.BOTTOM
        )
        // 让约束生效
        constraintSet.applyTo(parentView)
    }

    /**
     * Releases the player when the lifecycle owner is destroyed; the super call is the interface's
     * empty default.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        release()
    }

    /**
     * 暂停PPT功能
     * @param pptView ppt视图
     * @param imageView imageView
     */
    fun pausePPTView(pptView: View?, imageView: ImageView?) {
        // A null pptView leaves imageView and pptSnapshot unchanged. A null snapshot, from a view
        // with no size, clears imageView but still makes it visible.
        if (pptView != null) {
            pptSnapshot = getPPTSnapshot(pptView)
            imageView?.setImageBitmap(pptSnapshot)
            imageView?.scaleType = ImageView.ScaleType.FIT_CENTER
            imageView?.visibility = View.VISIBLE
        }
    }

    /**
     * 恢复PPT功能
     * @param imageView imageView
     */
    fun resumePPTView(imageView: ImageView?) {
        // The image view drops its bitmap before the bitmap is recycled, so it is not left drawing
        // a recycled bitmap; afterwards pptSnapshot is null, so a second call recycles nothing.
        imageView?.visibility = View.GONE
        imageView?.setImageBitmap(null)
        pptSnapshot?.recycle()
        pptSnapshot = null
    }

    /**
     * 视频顺序播放完毕
     */
    override fun complete() {}

    /**
     * 开启或者关闭摄像头
     */
    open fun operateCamera(isEnable: Boolean) {}

    /**
     * 开启或者关闭麦克风
     */
    open fun operateAudio(isEnable: Boolean) {}

    /**
     * 开始推流
     */
    open fun startPublishStream() {}

    /**
     * 结束推流
     */
    open fun stopPublishStream() {}

    /**
     * 跳转视频
     */
    abstract override fun seekTo(timestamp: Int)

    /**
     * 重新播放
     */
    abstract override fun replay()

    /**
     * 暂停播放
     */
    open fun pause() {}

    /**
     * 恢复播放
     */
    open fun resume() {}

    /**
     * 绑定房间
     */
    abstract override fun attachRoom(r: R)

    /**
     * 释放房间
     */
    abstract override fun release()
}

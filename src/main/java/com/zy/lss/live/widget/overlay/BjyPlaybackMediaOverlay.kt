/*
 * Overlays a playback video with a chat list, a watermark and a default status view, all driven
 * through a data-bound layout. `bindMessageResource` stores the room and subscribes to its chat
 * changes. Each emission is rebuilt into item view models on the main thread, diffed into
 * `chatItems` and scrolled to the end. Image taps in a message go through `launchPreview`, which
 * caches the list for the preview and then runs `launchPreviewBinding`. The subscription is
 * disposed in `onDestroy`, which runs only once this view is registered as a lifecycle observer.
 */
package com.zy.lss.live.widget.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.baijiayun.playback.PBRoom
import com.zy.lss.base.entity.WatermarkVO
import com.zy.lss.base.widget.drag.image.launcher.ImagePreviewParams
import com.zy.lss.basehabit.extensions.idp
import com.zy.lss.basehabit.utils.ActivityUtil
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList
import com.zy.lss.live.R
import com.zy.lss.live.constant.VideoDefaultStatus
import com.zy.lss.live.databinding.VideoMediaOverlayLayoutBinding
import com.zy.lss.live.widget.overlay.viewModel.PlaybackMessageItemViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.BR
import unnamed.BindingCommand
import unnamed.BindingCommands
import unnamed.DeviceInfo
import io.reactivex.disposables.Disposable
import unnamed.ImageOptionsBuilder
import unnamed.ImagePreviewLauncher
import unnamed.RecyclerTargetViewCache
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.LiveVideoView
import unnamed.setImageUrl
import unnamed.ClickCommandHelper

class BjyPlaybackMediaOverlay @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    ConstraintLayout(context, attr), LiveVideoView<PBRoom>, DefaultLifecycleObserver {

    private var room: PBRoom? = null
    private var watermarkImage: ImageOptionsBuilder.Options? = null
    private val waterMarkAlpha = ObservableFloat()
    private val waterMarkMarginStart = ObservableInt()
    private var messageSubscription: Disposable? = null
    var replayBinding: BindingCommand<Unit>? = null
    var launchPreviewBinding: BindingCommand<Unit>? = null

    /**
     * Shows the loading state before asking the host to replay. If `replayBinding` is null, only
     * the loading state appears.
     */
    private val reloadClickBinding: BindingCommand<Unit>? = BindingCommands.bindingAction {
        setDefaultState(VideoDefaultStatus.DEFAULT_LOADING)
        replayBinding?.execute()
    }

    /**
     * Identity is the message id and equality is the content text alone, so a change to any other
     * message field does not rebind that row.
     */
    private val chatItems: DiffObservableArrayList<PlaybackMessageItemViewModel> =
        DiffObservableArrayList(object : DiffUtil.ItemCallback<PlaybackMessageItemViewModel>() {
            override fun areItemsTheSame(
                oldItem: PlaybackMessageItemViewModel,
                newItem: PlaybackMessageItemViewModel
            ): Boolean {
                return oldItem.message.id == newItem.message.id
            }

            override fun areContentsTheSame(
                oldItem: PlaybackMessageItemViewModel,
                newItem: PlaybackMessageItemViewModel
            ): Boolean {
                return oldItem.message.content == newItem.message.content
            }

        })

    /**
     * Every row uses the same layout, with the item bound to its `viewModel` variable.
     */
    private val itemBindings: ItemBinding<PlaybackMessageItemViewModel> =
        ItemBinding.of { itemBinding, _, _ ->
            itemBinding.set(BR.viewModel, R.layout.video_playback_chat_list_item_layout)
        }

    private var binding: VideoMediaOverlayLayoutBinding? = null

    init {
        // In the layout editor a plain inflate is used, so `binding` stays null and every later
        // `binding?.` call does nothing.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.video_media_overlay_layout, this, true)
        } else {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.video_media_overlay_layout, this, true
            )
            binding?.chatItems = chatItems
            binding?.itemBindings = itemBindings
            binding?.reloadClickBinding = reloadClickBinding
            binding?.recyclerView?.let {
                // Keeps the list 90 dp above the bottom edge and 17 dp from the start edge.
                ClickCommandHelper.setMargin(it, marginStart = 17.idp(), marginTop = 0, marginEnd = 0, marginBottom = 90.idp())
            }
            binding?.waterMarkAlpha = waterMarkAlpha
            binding?.waterMarkMarginStart = waterMarkMarginStart
        }

    }

    private fun getMessageList() {
        // 表情表情映射
        val expressions = room?.chatVM?.expressions
        // Each expression key is wrapped in square brackets so it matches the token as it appears
        // in message text, e.g. key "smile" becomes "[smile]".
        val expressionMap = HashMap<String, String>()
        expressions?.forEach {
            expressionMap["[${it.key}]"] = it.value
        }
        // 消息列表订阅
        messageSubscription = room?.chatVM?.observableOfNotifyDataChange
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { iMessageModels ->
                val items = arrayListOf<PlaybackMessageItemViewModel>()
                // `index` is the position in the unfiltered list, so skipped messages leave gaps
                // in the indices handed to the items.
                iMessageModels.forEachIndexed { index, messageModel ->
                    // 过滤点播视频信息
                    if (!messageModel.content.contains("videocc")) {
                        // Each item gets a callback that routes its image taps back to this
                        // overlay's `launchPreview`.
                        val fx: (params: ImagePreviewParams) -> Unit = {
                            launchPreview(it)
                        }
                        items.add(
                            PlaybackMessageItemViewModel(
                                messageModel, expressionMap, index, fx
                            )
                        )
                    }
                }
                chatItems.submit(items, false)
                binding?.recyclerView?.scrollToPosition(chatItems.size - 1)
            }
    }

    private fun launchPreview(params: ImagePreviewParams) {
        val activity = ActivityUtil.instance.topActivity

        // Without a live top activity the method returns early, so neither the preview nor
        // `launchPreviewBinding` runs.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }

        // 缓存列表view用于图片预览
        if (binding?.recyclerView != null) {
            // Registers the list and the `tv_image` view id so the preview can locate its source
            // view.
            RecyclerTargetViewCache.cacheTargetView(binding?.recyclerView, null, R.id.tv_image)
        }

        // 调用图片浏览器，第一个参数context，第二个参数实体
        ImagePreviewLauncher.launcher(activity, params)
        // Runs only after the preview has been launched.
        launchPreviewBinding?.run { this.execute() }
    }


    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Stops chat updates from reaching a destroyed view, and clears the field so a later bind
        // starts fresh.
        messageSubscription?.dispose()
        messageSubscription = null
    }

    override fun setDefaultState(state: VideoDefaultStatus, errMsg: String?) {
        binding?.defaultView?.updateDefaultStatus(state, errMsg)
    }

    override fun showMessageList(show: Boolean) {
        binding?.recyclerView?.isVisible = show
    }

    override fun showWatermark(round: WatermarkVO?) {
        //获取水印图片
        this.watermarkImage = ImageOptionsBuilder().setImageUrl(round?.puImgUrl).build()
        val displayHeight = DeviceInfo.displayHeight
        // Width of a 16:9 video that fills the screen height. For example, a height of 1080 gives
        // 1920, and a display width of 2340 then leaves 210 px of bar on each side.
        val videoWidth = 16 * displayHeight / 9f
        val nonScreenWidth = (DeviceInfo.displayWidth - videoWidth) / 2
        // The margin is the side bar plus 64 dp, so the watermark sits inside the video area
        // rather than on the bar.
        val marginStart = nonScreenWidth.toInt() + (64.idp())
        waterMarkMarginStart.set(marginStart)
        // `puAlpha` is treated as percent transparency: 30 gives an alpha of 0.7, and a null
        // watermark gives full opacity.
        waterMarkAlpha.set(1 - (round?.puAlpha ?: 0) / 100F)
        binding?.waterMark?.let { setImageUrl(it, watermarkImage) }
    }

    override fun bindMessageResource(room: PBRoom) {
        // The room must be set first, because `getMessageList` reads its chat model.
        this.room = room
        getMessageList()
    }
}

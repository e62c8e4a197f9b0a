/*
 * Draws an overlay on top of a live video view with three parts: the room's chat list, a watermark
 * image and a status panel for loading and retry. bindMessageResource subscribes to two chat
 * streams from the room's chat view model, and both are observed on the main thread. The
 * list-change stream fills the list once and then disposes itself. The receive stream appends each
 * new message as it arrives. Every message item gets a callback into launchPreview, which opens an
 * image preview on the top activity. Whether the list is visible depends on both the
 * showMessageList flag and whether any items exist. The subscriptions are released in onDestroy,
 * so that only happens if this view is registered as a lifecycle observer.
 */
package com.zy.lss.live.widget.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.zy.lss.base.entity.WatermarkVO
import com.zy.lss.base.widget.drag.image.launcher.ImagePreviewParams
import com.zy.lss.basehabit.extensions.idp
import com.zy.lss.basehabit.utils.ActivityUtil
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList
import com.zy.lss.live.R
import com.zy.lss.live.constant.VideoDefaultStatus
import com.zy.lss.live.databinding.VideoMediaOverlayLayoutBinding
import com.zy.lss.live.widget.overlay.viewModel.LiveMessageItemViewModel
import unnamed.BR
import unnamed.BindingCommand
import unnamed.BindingCommands
import unnamed.ClickCommandHelper
import unnamed.DeviceInfo
import unnamed.ImageOptionsBuilder
import unnamed.ImagePreviewLauncher
import unnamed.LiveVideoView
import unnamed.RecyclerTargetViewCache
import unnamed.setImageUrl
import io.reactivex.android.schedulers.AndroidSchedulers
import me.tatarka.bindingcollectionadapter2.ItemBinding
import io.reactivex.disposables.Disposable

class BjyLiveMediaOverlay @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet), LiveVideoView<LiveRoom>,
    DefaultLifecycleObserver {

    /**
     * Holds the subscription to observableOfReceiveMessage, the stream that delivers one message
     * at a time.
     */
    private var notifyDataSubscription: Disposable? = null
    /**
     * Holds the subscription to observableOfNotifyDataChange; its own handler disposes it after
     * the first emission.
     */
    private var receiveMessageSubscription: Disposable? = null
    /**
     * Set by the owner and executed after a preview has been launched.
     */
    var launchPreviewBinding: BindingCommand<Unit>? = null
    /**
     * Set by the owner and executed by the retry click, after the panel has switched to loading.
     */
    var replayBinding: BindingCommand<Unit>? = null
    private var room: LiveRoom? = null
    private var watermarkImage: ImageOptionsBuilder.Options? = null
    private val waterMarkAlpha = ObservableFloat()
    private val waterMarkMarginStart = ObservableInt()
    /**
     * Last value passed to showMessageList; live messages reveal the list only while this is true.
     */
    private var messageListVisible = true

    /**
     * 初始化聊天列表
     */
    private val chatItems = DiffObservableArrayList(object :
        DiffUtil.ItemCallback<LiveMessageItemViewModel>() {
        override fun areContentsTheSame(
            oldItem: LiveMessageItemViewModel,
            newItem: LiveMessageItemViewModel
        ): Boolean {
            // Items whose ids match but whose content differs are reported as changed and get
            // rebound.
            return oldItem.message.content == newItem.message.content;
        }

        override fun areItemsTheSame(
            oldItem: LiveMessageItemViewModel,
            newItem: LiveMessageItemViewModel
        ): Boolean {
            // Item identity is the message id, so two messages with the same id count as one item.
            return oldItem.message.id == newItem.message.id;
        }
    })
    /**
     * Every item uses the same row layout, bound through the viewModel variable.
     */
    private val itemBindings =
        ItemBinding.of<LiveMessageItemViewModel> { itemBinding, position, item ->
            itemBinding.set(BR.viewModel, R.layout.video_live_chat_list_item_layout)
        }

    /**
     * 默认界面点击重试刷新的回调
     */
    private val reloadClickBinding = BindingCommands.bindingAction {
        // Switching to loading first takes the panel out of its error state before the owner's
        // replay runs.
        this.setDefaultState(
            VideoDefaultStatus.DEFAULT_LOADING
        )
        replayBinding?.execute()
    }

    internal var binding: VideoMediaOverlayLayoutBinding? = null

    init {
        // In the layout editor no binding is created, so binding stays null and every binding?.
        // call below does nothing.
        if (this.isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.video_media_overlay_layout, this, true)
        } else {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.video_media_overlay_layout, this, true
            )
            // 绑定数据
            binding?.chatItems = chatItems
            binding?.itemBindings = itemBindings
            binding?.reloadClickBinding = reloadClickBinding
            binding?.recyclerView?.apply {
                // Margins are given in dp and converted by idp: 17 at the start and 65 at the
                // bottom.
                ClickCommandHelper.setMargin(
                    this, idp(17), 0, 0, idp(65)
                )
            }
            binding?.waterMarkAlpha = waterMarkAlpha
            binding?.waterMarkMarginStart = waterMarkMarginStart

        }
    }

    /**
     * 启动预览界面
     */
    private fun launchPreview(params: ImagePreviewParams) {
        val topActivity = ActivityUtil.instance.topActivity
        // The preview is opened only on a live top activity; otherwise nothing happens, including
        // the owner callback.
        if (topActivity != null && !topActivity.isFinishing && !topActivity.isDestroyed) {
            if (binding?.recyclerView != null) {
                // The list is registered with the R.id.tv_image target before the preview
                // launches, so the preview can find the view it opens from.
                RecyclerTargetViewCache.cacheTargetView(binding?.recyclerView, null, R.id.tv_image)
            }
            ImagePreviewLauncher.launcher(topActivity, params)
            launchPreviewBinding?.execute()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        // Both chat subscriptions are disposed here. The history subscription may already have
        // disposed itself after its first emission.
        notifyDataSubscription?.dispose()
        notifyDataSubscription = null
        receiveMessageSubscription?.dispose()
        receiveMessageSubscription = null
    }

    override fun setDefaultState(status: VideoDefaultStatus, message: String?) {
        binding?.defaultView?.updateDefaultStatus(status, message)
    }

    override fun showMessageList(visible: Boolean) {
        messageListVisible = visible
        binding?.recyclerView?.apply {
            // A list asked to show still stays gone while it has no items, until a message arrives.
            visibility = if (!visible) {
                View.GONE
            } else {
                if (!chatItems.isEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    override fun showWatermark(vo: WatermarkVO?) {
        // A null vo gives a null image URL.
        watermarkImage = ImageOptionsBuilder().setImageUrl(vo?.puImgUrl).build()
        // Width of a 16:9 area that fills the display height. For example, a height of 1080 gives
        // 1920; with a width of 2340 the margin is (2340 − 1920) / 2 = 210, plus idp(64). On a
        // display narrower than 16:9 this margin is negative.
        val width = DeviceInfo.displayHeight * 16f / 9
        var marginDistance = (DeviceInfo.displayWidth - width) / 2
        waterMarkMarginStart.set(marginDistance.toInt() + idp(64))
        // puAlpha is read as a percent of transparency. A null vo or null value gives 0, which is
        // fully opaque (1.0); a value of 30 gives 0.7. Dividing by 100f keeps this from being
        // integer division.
        val ratio = vo?.puAlpha ?: 0
        waterMarkAlpha.set(1 - ratio / 100f)
        binding?.waterMark?.let { setImageUrl(it, watermarkImage) }
    }

    override fun bindMessageResource(room: LiveRoom) {
        this.room = room
        // Each expression is stored under three bracketed keys: name, key and nameEn. If two
        // expressions share a key, the later one overwrites the earlier.
        val expressionList = HashMap<String, String>()
        // 需要将表情地址，替换成显示的url地址
        val expressions = room.chatVM.expressions
        expressions?.forEach { iExpressionModel ->
            expressionList["[" + iExpressionModel.name + "]"] = iExpressionModel.url
            expressionList["[" + iExpressionModel.key + "]"] = iExpressionModel.url
            expressionList["[" + iExpressionModel.nameEn + "]"] = iExpressionModel.url
        }
        // 添加历史信息
        var list = mutableListOf<LiveMessageItemViewModel>()
        receiveMessageSubscription = room.chatVM.observableOfNotifyDataChange
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                it?.let {
                    // The index is the position within this emission, starting at 0.
                    val messagesVm = it.mapIndexed { index, model ->
                        LiveMessageItemViewModel(
                            model,
                            expressionList,
                            index
                        ) { params -> launchPreview(params) }
                    }
                    list.addAll(messagesVm)
                }
                // The submit happens even when the emission is null, in which case an empty list
                // is submitted.
                chatItems.submit(list, false)
                binding?.recyclerView?.scrollToPosition(chatItems.size - 1)
                // Disposing here stops later change notifications from being added to the list
                // again.
                receiveMessageSubscription?.dispose()
                // Here visibility depends only on whether items arrived; the showMessageList flag
                // is not consulted.
                if (chatItems.isEmpty()) {
                    binding?.recyclerView?.apply {
                        visibility = View.GONE
                    }
                } else {
                    binding?.recyclerView?.apply {
                        visibility = View.VISIBLE
                    }
                }
            }
        // 实时回复
        notifyDataSubscription = room.chatVM.observableOfReceiveMessage
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { iMessageModel: IMessageModel ->
                val messagesVm = arrayListOf(
                    LiveMessageItemViewModel(
                        iMessageModel,
                        expressionList,
                        chatItems.size
                    ) { params -> launchPreview(params) }
                )
                chatItems.submit(messagesVm, true)
                // Scrolls to the newest message after each append.
                binding?.recyclerView?.scrollToPosition(chatItems.size - 1)
                // This branch can only show the list, never hide it. It respects a hide requested
                // through showMessageList.
                if (messageListVisible) {
                    binding?.recyclerView?.apply {
                        if (visibility != View.VISIBLE) {
                            visibility = View.VISIBLE
                        }
                    }
                }
            }
    }
}

/*
 * Shows a settings panel with a playback-rate list and a definition list. Each list is an
 * observable list diffed with DiffUtil and drawn through a data-bound item layout. The rate list
 * is built from every VideoRate value at construction. The definition list comes later from
 * setSupportDefinition, which prefers the server list and falls back to the SDK list. Item clicks
 * check the chosen entry and forward it through setRateBinding or setDefinitionBinding.
 * currentDefinition and savedDefinition hold the current and previous definition, so
 * restoreDefinition can step back one change. The public showOrHide toggles the panel and
 * remembers the Dismissible that the close command later dismisses.
 */
package com.zy.lss.live.widget.more

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.baijiayun.constant.VideoDefinition
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList
import com.zy.lss.live.R
import com.zy.lss.live.constant.VideoRate
import com.zy.lss.live.databinding.VideoControllerMoreLayoutBinding
import com.zy.lss.live.extensions.parseType
import com.zy.lss.live.repository.entity.VideoDefinitionResp
import com.zy.lss.live.widget.more.viewModel.VideoPlaybackDefinitionItemViewModel
import com.zy.lss.live.widget.more.viewModel.VideoPlaybackRateItemViewModel
import java.util.Locale
import unnamed.BR
import unnamed.BindingCommand
import unnamed.BindingCommands
import unnamed.Dismissible
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * 视频播放器更多设置视图（清晰度与倍速）
 * 列表使用 DiffUtil 进行更新
 */
class VideoControllerMoreView @JvmOverloads constructor(
    context: Context,
    attributeset: AttributeSet? = null
) : LinearLayout(context, attributeset) {
    /**
     * This stays null in edit mode, so all binding?. calls below are skipped there.
     */
    var binding: VideoControllerMoreLayoutBinding? = null

    /**         倍速 Start         */
    /**
     * 获取所有倍速选项
     */
    private val rates: Array<VideoRate> = VideoRate.values()

    /**
     * 倍速列表（DiffUtil 比较）
     */
    private val rateItems = DiffObservableArrayList<VideoPlaybackRateItemViewModel>(
        object : DiffUtil.ItemCallback<VideoPlaybackRateItemViewModel>() {
            // Items are matched by their numeric rate value, not by identity.
            override fun areItemsTheSame(
                oldItem: VideoPlaybackRateItemViewModel,
                newItem: VideoPlaybackRateItemViewModel
            ): Boolean {
                // 倍速值不同，视为不同项
                return oldItem.videoRate.rate == newItem.videoRate.rate
            }

            // Since only the checked flag is compared, a matched rate item is reported as changed
            // only when its selection differs.
            override fun areContentsTheSame(
                oldItem: VideoPlaybackRateItemViewModel,
                newItem: VideoPlaybackRateItemViewModel
            ): Boolean {
                // 只需比较选中状态
                return oldItem.isChecked.get() == newItem.isChecked.get()
            }
        }
    )
    private val rateItemBinding: ItemBinding<VideoPlaybackRateItemViewModel> =
        ItemBinding.of(BR.viewModel, R.layout.video_playback_rate_item_layout)

    /**         倍速 End           */

    /**         清晰度 Start    */
    /**
     * 当前选中的清晰度
     */
    private var currentDefinition: VideoDefinition? = null

    /**
     * 保存的清晰度（用于恢复）
     */
    private var savedDefinition: VideoDefinition? = null

    /**
     * 服务器返回的清晰度列表
     */
    private var serviceDefinitions: MutableList<VideoDefinitionResp> = ArrayList()

    /**
     * 清晰度列表（DiffUtil 比较）
     */
    private val definitionItems = DiffObservableArrayList<VideoPlaybackDefinitionItemViewModel>(
        object : DiffUtil.ItemCallback<VideoPlaybackDefinitionItemViewModel>() {
            // Definition items are matched by their type string, and this comparison is
            // case-sensitive.
            override fun areItemsTheSame(
                oldItem: VideoPlaybackDefinitionItemViewModel,
                newItem: VideoPlaybackDefinitionItemViewModel
            ): Boolean {
                // 清晰度类型相同则为同项
                return oldItem.videoDefinition.type == newItem.videoDefinition.type
            }

            override fun areContentsTheSame(
                oldItem: VideoPlaybackDefinitionItemViewModel,
                newItem: VideoPlaybackDefinitionItemViewModel
            ): Boolean {
                // Because this always returns false, each definition item matched by type is
                // reported as changed on every submit.
                return false
            }
        }
    )
    private val definitionItemBinding =
        ItemBinding.of<VideoPlaybackDefinitionItemViewModel>(BR.viewModel, R.layout.video_playback_definition_item_layout)

    /**         清晰度 End      */

    /**
     * 关闭点击事件
     */
    private val dismissClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        // The no-argument overload toggles the root layout, which normally closes it, and its
        // default onlyShowSpeedSetting of true leaves the definition views visible.
        showOrHide()

        popupWindow?.dismiss()
    }

    /**
     * 弹出窗口引用
     */
    private var popupWindow: Dismissible? = null

    /**
     * 倍速变化回调
     */
    var setRateBinding: BindingCommand<VideoRate>? = null

    /**
     * 清晰度变化回调
     */
    var setDefinitionBinding: BindingCommand<VideoDefinition>? = null

    init {
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.video_controller_more_layout, this, true)
        } else {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.video_controller_more_layout,
                this,
                true
            )
            // 绑定数据和适配器
            binding?.dismissClick = dismissClick
            // The adapters read these lists and item bindings, so they are assigned before
            // initRateOption fills the rate list.
            binding?.rateItems = rateItems
            binding?.rateItemBinding = rateItemBinding
            binding?.definitionItems = definitionItems
            binding?.definitionBinding = definitionItemBinding

            // Rate items exist only outside edit mode.
            initRateOption()
        }
    }

    /**
     * 初始化倍速选项列表
     */
    private fun initRateOption() {
        // Each item's click first re-checks all rate items and then notifies the listener, so the
        // checks are already updated when setRateBinding runs.
        val items = rates.map { rate ->
            VideoPlaybackRateItemViewModel(rate) { changedRate: VideoRate ->
                setCurrentRate(changedRate)
                setRateBinding?.execute(changedRate)
            }
        }
        rateItems.submit(items, false)
    }

    /**
     * 设置当前选中的清晰度
     */
    private fun setCurrentDefinition(definition: VideoDefinition) {
        definitionItems.forEach {
            // The comparison ignores case under Locale.ROOT, so an item type "Abc" matches a
            // parseType() result of "abc". Exactly the matching items become checked.
            it.isChecked.set(it.videoDefinition.type.lowercase(Locale.ROOT) == definition.parseType().lowercase(Locale.ROOT))
        }
    }

    /**
     * 设置当前选中的倍速
     */
    private fun setCurrentRate(rate: VideoRate) {
        rateItems.forEach {
            // Every item is updated, so at most the items sharing the given rate value stay
            // checked.
            it.isChecked.set(it.videoRate.rate == rate.rate)
        }
    }

    /**
     * 恢复到之前保存的清晰度
     */
    fun restoreDefinition() {
        // If no definition change has happened yet, savedDefinition is null. In that case
        // currentDefinition becomes null, the checks stay as they were, and the next click on any
        // item passes the same-type guard.
        currentDefinition = savedDefinition
        currentDefinition?.let(::setCurrentDefinition)
    }

    /**
     * 设置支持的清晰度列表
     *
     * @param fromSdkList SDK 支持的清晰度列表
     * @param fromServiceList 服务器返回的清晰度列表
     * @param defaultDefinition 默认清晰度
     */
    fun setSupportDefinition(
        fromSdkList: List<VideoDefinition>,
        fromServiceList: List<VideoDefinitionResp>,
        defaultDefinition: VideoDefinition
    ) {
        // Any earlier server list is replaced, not merged.
        this.serviceDefinitions.clear()
        this.serviceDefinitions.addAll(fromServiceList)

        // 如果服务器未返回清晰度列表，使用 SDK 支持的清晰度
        val finalDefinitions = fromServiceList.ifEmpty {
            // In this SDK fallback, both fields of each entry take the same parseType() string.
            fromSdkList.map {
                VideoDefinitionResp(
                    it.parseType(),
                    it.parseType()
                )
            }
        }

        // The default becomes current, while savedDefinition keeps whatever it held before.
        currentDefinition = defaultDefinition
        // The initial check uses the same case-insensitive match as setCurrentDefinition.
        val items = finalDefinitions.map { definition ->
            val isChecked = definition.type.lowercase(Locale.ROOT) ==
                    defaultDefinition.parseType().lowercase(Locale.ROOT)

            VideoPlaybackDefinitionItemViewModel(definition, isChecked) { vm ->
                val newDefinition = VideoDefinition.from(vm.type)
                // Clicking the definition that is already current returns early, so no callback
                // fires and savedDefinition is untouched.
                if (currentDefinition?.type == newDefinition.type) return@VideoPlaybackDefinitionItemViewModel

                // Keeping the old value here lets restoreDefinition go back to it.
                savedDefinition = currentDefinition
                setCurrentDefinition(newDefinition)
                // The listener runs while currentDefinition still holds the old value, and the new
                // one is stored only after it returns.
                setDefinitionBinding?.execute(newDefinition)
                currentDefinition = newDefinition
            }
        }
        // The new list replaces the previous definition items.
        definitionItems.submit(items, false)
    }

    /**
     * 显示或隐藏更多设置面板（带弹出窗口）
     */
    fun showOrHide(
        definition: VideoDefinition?,
        rate: VideoRate?,
        onlyShowSpeedSetting: Boolean,
        dismissListener: Dismissible
    ) {
        // The Dismissible is stored after toggling, and dismissClick later calls it.
        showOrHide(definition, rate, onlyShowSpeedSetting)
        this.popupWindow = dismissListener
    }

    /**
     * 显示或隐藏更多设置面板
     */
    private fun showOrHide(
        definition: VideoDefinition? = null,
        rate: VideoRate? = null,
        onlyShowSpeedSetting: Boolean = true
    ) {
        // The panel toggles on every call, and the given definition and rate are applied only when
        // it is being opened.
        val isHidden = binding?.rootLayout?.visibility == GONE
        if (isHidden) {
            binding?.rootLayout?.visibility = VISIBLE
            definition?.let(::setCurrentDefinition)
            rate?.let(::setCurrentRate)
        } else {
            binding?.rootLayout?.visibility = GONE
        }

        // The definition title, list and line are shown when onlyShowSpeedSetting is true and
        // hidden when it is false, whether the panel opened or closed.
        val visibility = if (onlyShowSpeedSetting) VISIBLE else GONE
        binding?.definitionTitle?.visibility = visibility
        binding?.definitionList?.visibility = visibility
        binding?.definitionLine?.visibility = visibility
    }
}

/*
 * Shows a full-screen popup for picking the definition used to cache a video. Construction
 * inflates the layout and wires the confirm, dismiss and radio-group callbacks into the binding.
 * It then shows only the buttons whose definition appears in definitionResps, and checks the
 * button for the current definition. Checking a button updates currentDefinition through
 * getRealDefinition. Confirm passes currentDefinition to download and closes the popup.
 */
package com.zy.lss.live.widget.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import com.baijiayun.constant.VideoDefinition
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.live.R
import com.zy.lss.live.databinding.VideoCacheDefinitionPopupLayoutBinding
import com.zy.lss.live.repository.entity.VideoDefinitionResp
import unnamed.BindingCommand
import unnamed.bindingAction

class VideoCacheDefinitionPopup constructor(
    private val definitions: List<VideoDefinition>?,
    private val definitionResps: List<VideoDefinitionResp>?,
    private val defaultDefinition: VideoDefinition?,
    context: Context,
    download: (VideoDefinition) -> Unit
) : PopupWindow(context) {
    private val binding: VideoCacheDefinitionPopupLayoutBinding
    /**
     * Fallback chain: defaultDefinition, else the first of definitions, else HD; a null or empty
     * definitions list ends at HD.
     */
    private var currentDefinition: VideoDefinition = defaultDefinition ?: definitions?.let { it.firstOrNull() } ?: VideoDefinition.HD
    private val onConfirmClickCommand: BindingCommand<Unit>
    private val onDismissClickCommand: BindingCommand<Unit>


    /**
     * The binding must be inflated first, because the commands are assigned into it and
     * initBitRateView reads its buttons.
     */
    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.video_cache_definition_popup_layout, null, false)
        onConfirmClickCommand = bindingAction {
            download.invoke(currentDefinition)
            dismiss()
        }
        onDismissClickCommand = bindingAction {
            dismiss()
        }
        // A ColorDrawable with no color is transparent, so the layout's own background is what
        // shows.
        setBackgroundDrawable(ColorDrawable())
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        contentView = binding.root
        isOutsideTouchable = false
        isTouchable = true
        isFocusable = true
        // Disabling clipping lets the full-screen window extend past the normal screen bounds.
        isClippingEnabled = false
        binding.onConfirmClickCommand = onConfirmClickCommand
        binding.onDismissClickCommand = onDismissClickCommand

        // The listener receives the checked button id, and each of the five ids maps to one
        // definition.
        binding.onClarityCheckedChange = RadioGroup.OnCheckedChangeListener { radioGroup, i ->
            currentDefinition = when(i) {
                R.id.clarity_rate_1 -> getRealDefinition(VideoDefinition.SD)
                R.id.clarity_rate_2 -> getRealDefinition(VideoDefinition.HD)
                R.id.clarity_rate_3 -> getRealDefinition(VideoDefinition.SHD)
                R.id.clarity_rate_4 -> getRealDefinition(VideoDefinition._720P)
                R.id.clarity_rate_5 -> getRealDefinition(VideoDefinition._1080P)
                else -> defaultDefinition ?: definitions?.let { it.first() } ?: VideoDefinition.HD
            }
        }
        initBitRateView()
    }

    /**
     * 获取真实的清晰度定义
     * */
    private fun getRealDefinition(definition: VideoDefinition?): VideoDefinition {
        // The matching response is found by name and the result is rebuilt from its type. For a
        // requested HD, the response whose mapped name resolves to HD's type wins, and
        // VideoDefinition.from(resp.type) is returned. A null request matches nothing and falls
        // back like the initial value.
        val realDefinition = definitionResps?.firstOrNull { definition != null && VideoDefinition.from(mappingName(it.name)).type == definition.type }
        return if (realDefinition != null) {
            VideoDefinition.from(realDefinition.type)
        } else definition ?: definitions?.let { it.first() } ?: VideoDefinition.HD
    }

    /**
     * 初始化码率UI
     * */
    private fun initBitRateView() {
        // Each button is visible only if matchRate finds its definition among the responses; with
        // null or empty definitionResps all five are hidden.
        binding.clarityRate1Button.visibility = if (matchRate(VideoDefinition.SD)) View.VISIBLE else View.GONE
        binding.clarityRate2Button.visibility = if (matchRate(VideoDefinition.HD)) View.VISIBLE else View.GONE
        binding.clarityRate3Button.visibility = if (matchRate(VideoDefinition.SHD)) View.VISIBLE else View.GONE
        binding.clarityRate4Button.visibility = if (matchRate(VideoDefinition._720P)) View.VISIBLE else View.GONE
        binding.clarityRate5Button.visibility = if (matchRate(VideoDefinition._1080P)) View.VISIBLE else View.GONE
        // A null result, or one matching none of the first four cases, checks the fifth button.
        // currentDefinition is assigned only by its initializer and the checked-change listener,
        // not here.
        when (realCurrentDefinition()) {
            VideoDefinition.SD -> binding.clarityRate1Button.isChecked = true
            VideoDefinition.HD -> binding.clarityRate2Button.isChecked = true
            VideoDefinition.SHD -> binding.clarityRate3Button.isChecked = true
            VideoDefinition._720P -> binding.clarityRate4Button.isChecked = true
            else -> binding.clarityRate5Button.isChecked = true
        }
    }

    /**
     * Translates a name equal to one of five label strings into the matching type string, so it
     * can be parsed by VideoDefinition.from. Any other name passes through unchanged, so a
     * response already named with a type string still matches.
     */
    private fun mappingName(name: String) = when (name) {
        string(R.string.video_definition_std) -> string(R.string.video_definition_low_type)
        string(R.string.video_definition_high) -> string(R.string.video_definition_high_type)
        string(R.string.video_definition_super) -> string(R.string.video_definition_super_type)
        string(R.string.video_definition_720) -> string(R.string.video_definition_720_type)
        string(R.string.video_definition_1080) -> string(R.string.video_definition_1080_type)
        else -> name
    }

    private fun matchRate(bitRate: VideoDefinition): Boolean {
        // Compares types after mapping each response name, so responses that differ in name but
        // resolve to the same type all count.
        return definitionResps?.firstOrNull { VideoDefinition.from(mappingName(it.name)).type == bitRate.type } != null
    }

    /**
     * 获取真实的当前清晰度
     * */
    private fun realCurrentDefinition(): VideoDefinition? {
        val definition = defaultDefinition
        // This works opposite to getRealDefinition: it matches on the response's type field and
        // returns the definition parsed from its mapped name. With no match, or no
        // defaultDefinition, it returns defaultDefinition, which may be null.
        return definitionResps?.firstOrNull { definition != null && VideoDefinition.from(it.type).type == definition.type }?.let {
            VideoDefinition.from(mappingName(it.name))
        } ?: definition
    }

}

/*
 * A LinearLayout panel that shows or hides a live-stream resolution picker and reports the
 * resolution the user taps. On creation it inflates its layout through data binding, gives the
 * layout the dismiss command, the item list and the item layout binding, then fills the list with
 * ORIGINAL and HIGH rows. Callers open it with showOrHide, which marks the current resolution and
 * stores the Dismissible. A row tap checks that row, unchecks the others and runs
 * setDefinitionBinding. The dismiss command hides the panel and dismisses the stored Dismissible.
 */
package com.zy.lss.live.widget.more

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.baijiayun.livecore.context.LPConstants.LPCDNResolution
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList
import com.zy.lss.live.R
import com.zy.lss.live.databinding.VideoLiveControllerMoreLayoutBinding
import com.zy.lss.live.widget.more.viewModel.VideoLiveDefinitionItemViewModel
import unnamed.BR
import unnamed.BindingCommand
import unnamed.Dismissible
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.bindingAction

class VideoLiveControllerMoreView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null)
    : LinearLayout(context, attrs) {

    var binding: VideoLiveControllerMoreLayoutBinding? = null
    // Rows are matched by resolution and count as changed only when their checked flag differs;
    // the display name is not compared.
    private val definitionItems: DiffObservableArrayList<VideoLiveDefinitionItemViewModel> =
            DiffObservableArrayList(object : DiffUtil.ItemCallback<VideoLiveDefinitionItemViewModel>() {
                override fun areItemsTheSame(oldItem: VideoLiveDefinitionItemViewModel, newItem: VideoLiveDefinitionItemViewModel): Boolean {
                    return oldItem.videoDefinition == newItem.videoDefinition
                }

                override fun areContentsTheSame(oldItem: VideoLiveDefinitionItemViewModel, newItem: VideoLiveDefinitionItemViewModel): Boolean {
                    return oldItem.isChecked.get() == newItem.isChecked.get()
                }
            })
    private val definitionItemBinding: ItemBinding<VideoLiveDefinitionItemViewModel> = ItemBinding.of(BR.viewModel, R.layout.video_live_definition_item_layout)
    // Set by the owner; it gets a resolution only when a row is tapped, not when showOrHide marks
    // the current one.
    var setDefinitionBinding: BindingCommand<LPCDNResolution>? = null
    private var popupWindow: Dismissible? = null
    // Passing null to showOrHide flips visibility without touching the checks, so on a visible
    // panel this hides it.
    private val dismissClick: BindingCommand<Unit> = bindingAction {
        showOrHide(null)
        popupWindow?.dismiss()
    }


    init {
        // In the layout editor no binding is made, so binding stays null and the later visibility
        // and list methods change no views.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.video_live_controller_more_layout, this, true)
        } else {
            val binding = DataBindingUtil
                    .inflate<VideoLiveControllerMoreLayoutBinding>(LayoutInflater.from(context), R.layout.video_live_controller_more_layout, this, true)
            this.binding = binding
            this.binding?.dismissClick = dismissClick
            this.binding?.definitionItems = definitionItems
            this.binding?.definitionBinding = definitionItemBinding
            initSupportDefinition()
        }
    }

    private fun initSupportDefinition() {
        definitionItems.clear()
        // Both items start unchecked; only setCurrentDefinition checks a single
        // resolution.
        definitionItems.add((VideoLiveDefinitionItemViewModel(LPCDNResolution.ORIGINAL, false) { resolution ->
            setCurrentDefinition(resolution, true)
        }))
        definitionItems.add((VideoLiveDefinitionItemViewModel(LPCDNResolution.HIGH, false) { resolution ->
            setCurrentDefinition(resolution, true)
        }))
    }

    // One row ends checked when resolution is ORIGINAL or HIGH, none otherwise; e.g. HIGH sets
    // ORIGINAL false and HIGH true.
    private fun setCurrentDefinition(resolution: LPCDNResolution, beClick: Boolean = false) {
        definitionItems.forEach {
            it.isChecked.set(it.videoDefinition == resolution)
        }
        if (beClick)
            setDefinitionBinding?.execute(resolution)
    }

    fun showOrHide(resolution: LPCDNResolution?, dismissListener: Dismissible) {
        showOrHide(resolution)
        // Stored after the toggle so dismissClick can close it later; a new call replaces the
        // earlier one.
        this.popupWindow = dismissListener
    }

    private fun showOrHide(resolution: LPCDNResolution?) {
        // With a null binding the visibility reads as null, not GONE, so the else branch runs and
        // changes nothing.
        if (binding?.mainLayout?.visibility == View.GONE) {
            binding?.mainLayout?.visibility = View.VISIBLE
            resolution?.let {
                setCurrentDefinition(it)
            }
        } else {
            binding?.mainLayout?.visibility = View.GONE
        }
    }
}

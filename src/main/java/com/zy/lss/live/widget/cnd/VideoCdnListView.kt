/*
 * Lets the user pick one of several cdn entries from a list overlay. showOrHide builds one item
 * per index, marks the current one selected, submits them to a diffing list bound to the layout
 * and shows the list container. An item click clears the list, forwards its index to the command
 * given to setCdnBinding and then hides the container. The dismiss action hides the whole root
 * instead.
 */
package com.zy.lss.live.widget.cnd

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList
import com.zy.lss.live.R
import com.zy.lss.live.databinding.VideoPlaybackCdnListLayoutBinding
import com.zy.lss.live.widget.cnd.viewModel.CdnItemViewModel
import unnamed.BR
import unnamed.BindingCommand
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.bindingAction

class VideoCdnListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    var binding: VideoPlaybackCdnListLayoutBinding? = null
    /**
     * Items match by cdnIndex and count as unchanged only while their selection state agrees, so a
     * resubmit rebinds just the rows whose selection flipped.
     */
    private val cdnItems = DiffObservableArrayList<CdnItemViewModel>(object : DiffUtil.ItemCallback<CdnItemViewModel>() {
        override fun areItemsTheSame(oldItem: CdnItemViewModel, newItem: CdnItemViewModel): Boolean {
            return oldItem.cdnIndex == newItem.cdnIndex
        }

        override fun areContentsTheSame(oldItem: CdnItemViewModel, newItem: CdnItemViewModel): Boolean {
            return oldItem.isSelected.get() == newItem.isSelected.get()
        }
    })
    /**
     * Each item is bound to the itemViewModel variable of the item layout.
     */
    private val cdnItemBinding = ItemBinding.of<CdnItemViewModel>(BR.itemViewModel, R.layout.video_playback_cdn_item_layout)
    private var itemClickListener: BindingCommand<Int>? = null

    /**
     * Handed to every item view model, so item clicks come back through itemClick.
     */
    private val itemClickAction = BindingCommand<Int> {
        itemClick(it)
    }

    // Hides the whole view, not only the list container
    private val dismissClick = bindingAction {
        binding?.root?.visibility = View.GONE
    }

    init {
        if (isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.video_playback_cdn_list_layout, this, true)
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.video_playback_cdn_list_layout, this, true)
        }
        binding?.dismissClick = dismissClick
        binding?.cdnItems = cdnItems
        binding?.cdnItemBinding = cdnItemBinding
    }

    private fun itemClick(it: Int) {
        // Emptied here so the next showOrHide rebuilds the list from scratch.
        cdnItems.clear()
        itemClickListener?.execute(it)
        // Posted to the view's message queue, so hiding runs after the listener has returned.
        binding?.rootLayout?.post {
            hideCdnList()
        }
    }

    private fun hideCdnList() {
        binding?.rootLayout?.visibility = View.GONE
    }

    /**
     * Without this call, item clicks still clear and hide the list but report the index to no one.
     */
    fun setCdnBinding(setCdnBinding: BindingCommand<Int>) {
        itemClickListener = setCdnBinding
    }

    /**
     * Only shows: cdns 3 and index 1 builds items 0, 1 and 2 with item 1 selected. An index
     * outside 0 until cdns selects none, and cdns 0 shows an empty container.
     */
    fun showOrHide(cdns: Int, index: Int) {
        val list = mutableListOf<CdnItemViewModel>()
        for (i in 0 until cdns) {
            val itemViewModel = CdnItemViewModel(i, i == index, itemClickAction)
            list.add(itemViewModel)
        }
        cdnItems.submit(list, false)
        binding?.rootLayout?.visibility = View.VISIBLE
    }

}

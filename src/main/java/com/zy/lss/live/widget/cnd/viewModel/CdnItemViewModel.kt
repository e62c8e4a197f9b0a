/*
 * Holds the bindable state for one CDN option in a list: its selection flag, a one-based label and
 * a click that reports its zero-based index.
 */
package com.zy.lss.live.widget.cnd.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.zy.lss.basehabit.extensions.string
import com.zy.lss.live.R

import unnamed.BindingCommand
import unnamed.bindingAction

class CdnItemViewModel(val cdnIndex: Int, selected: Boolean, private val itemClick: BindingCommand<Int>) {

    val isSelected = ObservableBoolean(selected)

    /**
     * cdnIndex 0 is labelled with 1, index 2 with 3.
     */
    val cdnText = ObservableField<String>(string(R.string.video_play_cdn, cdnIndex + 1))

    val onItemClick = bindingAction { itemClick.execute(cdnIndex) }


}

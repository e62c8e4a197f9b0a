/*
 * Holds one playback speed row, and only the RATE_1_0 row starts checked. A true check on an
 * unchecked row sets its flag and passes its VideoRate to select; false or repeated checks are
 * ignored.
 */
package com.zy.lss.live.widget.more.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zy.lss.live.constant.VideoRate
import unnamed.BindingCommand
import unnamed.bindingConsumer

class VideoPlaybackRateItemViewModel(val videoRate: VideoRate, select: (VideoRate) -> Unit) {
    val rateName: ObservableField<String> = ObservableField<String>(videoRate.rateName)
    val isChecked = ObservableBoolean(videoRate == VideoRate.RATE_1_0)
    val checkState: BindingCommand<Boolean> = bindingConsumer {
        if (it && !isChecked.get()) {
            isChecked.set(true)
            select(videoRate)
        }
    }
}

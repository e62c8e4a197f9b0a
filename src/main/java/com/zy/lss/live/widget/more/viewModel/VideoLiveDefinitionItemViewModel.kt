/*
 * Holds one live-stream resolution row with its display name, an observable checked flag and a
 * check command that reports the row's resolution to select.
 */
package com.zy.lss.live.widget.more.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.context.LPConstants.LPCDNResolution
import com.zy.lss.live.extensions.getName
import unnamed.BindingCommand
import unnamed.bindingConsumer

class VideoLiveDefinitionItemViewModel(val videoDefinition: LPCDNResolution, beSelect: Boolean, select: (LPConstants.LPCDNResolution) -> Unit) {
    val definitionName: ObservableField<String> = ObservableField<String>(videoDefinition.getName())
    val isChecked = ObservableBoolean(beSelect)
    val checkState: BindingCommand<Boolean> = bindingConsumer {
        // Only a true check on an unchecked row acts; the row never unchecks itself, so others are
        // cleared only through select.
        if (it && !isChecked.get()) {
            isChecked.set(true)
            select(videoDefinition)
        }
    }
}

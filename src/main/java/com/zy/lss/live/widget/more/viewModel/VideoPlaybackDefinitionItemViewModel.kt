/*
 * Holds one playback definition row showing the response's name, with a checked flag seeded from
 * beSelect; a true check on an unchecked row sets the flag and passes its VideoDefinitionResp to
 * select, while other checks are ignored.
 */
package com.zy.lss.live.widget.more.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zy.lss.live.repository.entity.VideoDefinitionResp
import unnamed.BindingCommand
import unnamed.bindingConsumer

class VideoPlaybackDefinitionItemViewModel(val videoDefinition: VideoDefinitionResp, beSelect: Boolean, select: (VideoDefinitionResp) -> Unit) {
    val definitionName: ObservableField<String> = ObservableField<String>(videoDefinition.name)
    val isChecked = ObservableBoolean(beSelect)
    val checkState: BindingCommand<Boolean> = bindingConsumer {
        if (it && !isChecked.get()) {
            isChecked.set(true)
            select(videoDefinition)
        }
    }
}

/*
 * Backs an announcement dialog by holding its text and a flag for showing the default view.
 * Confirm and dismiss clicks both fire the same dismiss event that the view observes.
 */
package com.zy.lss.live.ui.viewModel.interact

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.base.SpaceModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import unnamed.BindingCommand
import unnamed.BindingCommands

class VideoAnnouncementViewModel(val content: String?) : BaseViewModel<SpaceModel>() {

    val uiChangeObservable = AnnouncementUiChangeObservable()
    val announcementContent: ObservableField<String> = ObservableField(content)
    /**
     * True for null, empty or whitespace-only content, so "  " gives true. It is computed once and
     * does not follow later changes to announcementContent.
     */
    val showDefault: ObservableBoolean = ObservableBoolean(content.isNullOrBlank())

    val confirmClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        uiChangeObservable.dismissEvent.call()
    }

    val dismissClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        uiChangeObservable.dismissEvent.call()
    }

    class AnnouncementUiChangeObservable {

        val dismissEvent = SingleLiveEvent<Unit>()

    }

}

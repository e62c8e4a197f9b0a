/*
 * A video playback view model that turns data-binding actions into one-shot events in
 * UiChangeObservable, which the view observes, and loads the selectable definitions for the
 * current schedule. getScheduleDefinition appends the fetched definitions to serviceDefinitionList
 * and then publishes that list through updateScheduleDefinition, or publishes an empty list if the
 * load fails.
 */
package com.zy.lss.live.ui.viewModel

import com.zy.lss.base.entity.LivePlayInfoDetailRespEntity
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.live.repository.entity.VideoDefinitionResp
import unnamed.BindingCommand
import unnamed.BindingCommands
import unnamed.Logger

class VideoPlaybackViewModel(val playInfo: LivePlayInfoDetailRespEntity?) :
    BaseVideoStatisticsViewModel(playInfo) {


    val uiChangeObservable = UiChangeObservable()

    var serviceDefinitionList = mutableListOf<VideoDefinitionResp>()

    /* 单击事件 */
    var singleClickBinding: BindingCommand<Unit> = BindingCommands.bindingAction {
        uiChangeObservable.singleClickEvent.call()
    }

    var showChatBinding: BindingCommand<Boolean> = BindingCommands.bindingConsumer<Boolean> {
        // The bound value is negated before it is published, so binding true sends false and
        // binding false sends true.
        uiChangeObservable.showMessageList.value = !it
    }

    val replayLive: BindingCommand<Unit> = BindingCommands.bindingAction {
        //重新播放
        uiChangeObservable.replayLiveEvent.call()
    }

    class UiChangeObservable {
        //单机界面事件
        val singleClickEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
        val showMessageList: SingleLiveEvent<Boolean> = SingleLiveEvent()

        //重新播放直播
        val replayLiveEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

        //查询当前课程下的可以播放的清晰度
        val updateScheduleDefinition: SingleLiveEvent<List<VideoDefinitionResp>> = SingleLiveEvent()
    }

    /**
     * 获取当前课程可以选择的视频清晰度
     */
    fun getScheduleDefinition() {
        launch({
            // A null result from the model becomes an empty list, so nothing is added in that
            // case.
            serviceDefinitionList.addAll(model.getScheduleDefinition(playInfo?.scheduleId)?: emptyList())
            uiChangeObservable.updateScheduleDefinition.value = serviceDefinitionList
        }, {
            Logger.e("VideoPlaybackViewModel",("getScheduleDefinition fail:" + it.message))
            // On failure only the event carries an empty list; serviceDefinitionList keeps
            // whatever it already held.
            uiChangeObservable.updateScheduleDefinition.value = emptyList()
        })
    }

}

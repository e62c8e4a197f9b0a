/*
 * Checks the schedule id and then calls startToLearn behind a dialog, finishing the screen on
 * success and on failure.
 */
package com.zy.lss.live.ui.viewModel

import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.live.repository.VideoModel
import unnamed.StringUtils
import unnamed.toast

class VideoRouterViewModel (val scheduleId: String?,private val planClassesId:String?,val classesId:String?) :
    BaseViewModel<VideoModel>() {

    fun checkLiveTypeAndStartToLearn(){
        // A null or blank id shows a toast and finishes without calling the model.
        if (scheduleId ==null || StringUtils.isBlank(scheduleId)) {
            "课次id为空，请联系管理人员处理".toast()
            finish()
            return
        }
        launch(
            {
                showDialog()
                model.startToLearn(scheduleId,planClassesId)
                dismissDialog()
                finish()
            }, {
                // The dialog is also dismissed here, so a failed call does not leave it showing.
                dismissDialog()
                finish()
            }
        )
    }
}

/*
 * Activates a course from a typed code. Text changes enable or disable the button. The click sends
 * the current text to activateCourse, which runs the request inside launch with a loading dialog
 * shown. On success it clears the input, shows a toast and posts a course-details refresh event on
 * LiveDataBus. On failure with a URL, it fetches group info and hands it to the view through
 * showActivateDialogEvent.
 */
package com.zy.lss.mine.ui.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zy.lss.base.event.CourseDetailsRefreshEvent
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.mine.R
import com.zy.lss.mine.repository.entity.MineActivateCourseGroupEntity
import com.zy.lss.mine.repository.model.MineModel
import unnamed.BindingCommand
import unnamed.LiveDataBus
import unnamed.bindingAction
import unnamed.bindingConsumer
import unnamed.toast

class MineCourseCodeActivateViewModel:BaseViewModel<MineModel>(){

    /**
     * Created lazily on first access, so the view must read it to observe events.
     */
    val uiEvent:UiChangeEvent by lazy { UiChangeEvent() }

    /**
     * Carries the fetched group entity to the view, which shows the activation dialog.
     */
    class UiChangeEvent(){
        /**
         * 显示激活弹框
         */
        val showActivateDialogEvent = SingleLiveEvent<MineActivateCourseGroupEntity>()
    }

    //激活码输入框文本
    val textObs = ObservableField<String>()

    /**
     * Starts false, so the button stays disabled until non-blank text is entered.
     */
    val isEnable = ObservableBoolean(false)

    /**
     * 激活码输入框文本变化
     */
    val onTextChangeCommand: BindingCommand<String> = bindingConsumer{
        // Whitespace-only input such as "  " counts as blank and disables the button.
        isEnable.set(!it.isBlank())
    }

    val onActivateClick = bindingAction{
        // Null text falls back to an empty string, and suitId is left null.
        activateCourse(textObs.get() ?: "")
    }

    /**
     * 激活课程
     */
    fun activateCourse(code: String, suitId: String? = null) {
        // The second block passed to launch only closes the loading dialog.
        launch(
            {
                showDialog()
                val courseResultEntity = model.activateCourse(code, suitId)
                if (courseResultEntity.status) {
                    textObs.set("")
                    // A non-blank prompt from the server is shown instead of the default success
                    // text.
                    if (courseResultEntity.promptMessage.isNullOrBlank()) {
                        R.string.mine_activate_success.toast()
                    } else {
                        courseResultEntity.promptMessage.toast()
                    }

                    // Other screens listening for this event type get a refresh signal with the
                    // value 2.
                    LiveDataBus.get(CourseDetailsRefreshEvent::class.java)
                        .setValue(CourseDetailsRefreshEvent(2))
                    // The dialog is dismissed on every exit path before returning.
                    dismissDialog()
                    return@launch
                } else {
                    // Without a URL there is nothing more to fetch, so this is a plain failure.
                    if (courseResultEntity.url.isNullOrBlank()) {
                        R.string.mine_activate_fail.toast()
                        dismissDialog()
                        return@launch
                    } else {
                        val activateCroupGroup =
                            model.getActivateCroupGroupInfo(courseResultEntity.url)
                        // A null group result is treated as a failed activation.
                        if (activateCroupGroup == null) {
                            R.string.mine_activate_fail.toast()
                        } else {
                            uiEvent.showActivateDialogEvent.setValue(activateCroupGroup)
                        }
                        dismissDialog()
                    }
                }
            },
            {
                dismissDialog()
            }
        )
    }
}

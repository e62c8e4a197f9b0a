/*
 * Drives a course rating screen: it loads a score config, builds one item view model per config
 * entry and enables submission only once every item is scored. Each item calls back into
 * updateSubmit, which pushes the same flag to an observable and a one-shot event. Submitting sends
 * each item's star with the evaluation text and scheduleId, then broadcasts a ScoreCourseEvent.
 * Outside the live page it also finishes the screen.
 */
package com.zy.lss.course.ui.viewModel.score

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.DiffUtil
import com.zy.lss.base.event.HideScoreFragmentEvent
import com.zy.lss.base.event.ScoreCourseEvent
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.defaultLaunch
import com.zy.lss.basehabit.extensions.idp
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList
import com.zy.lss.course.R
import com.zy.lss.course.repository.entity.CoursePostScoreReq
import com.zy.lss.course.repository.model.CourseModel
import unnamed.BR
import unnamed.CourseScoreViewModel as CourseScoreItemViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.LiveDataBus
import unnamed.ToastHelper
import unnamed.bindingAction

class CourseScoreFragmentViewModel(val scheduleId: String?,
                                   val isLivePage: Boolean) :
    BaseViewModel<CourseModel>() {
    val uiChangeObservable = UiChangeObservable()
    val scoreItems = DiffObservableArrayList<CourseScoreItemViewModel>(object : DiffUtil.ItemCallback<CourseScoreItemViewModel>() {
        override fun areItemsTheSame(oldItem: CourseScoreItemViewModel, newItem: CourseScoreItemViewModel): Boolean {
            return true
        }

        override fun areContentsTheSame(oldItem: CourseScoreItemViewModel, newItem: CourseScoreItemViewModel): Boolean {
            return true
        }

    })
    val scoreItemBinding = ItemBinding.of<CourseScoreItemViewModel> { itemBinding, _, _ ->
        itemBinding.set(BR.viewModel, R.layout.course_score_item_layout)
    }
    val evaluation = ObservableField<String>()
    val submitEnable = ObservableBoolean(false)


    /**
     * The input area is shorter on the live page.
     */
    val inputHeight = if (isLivePage) 114.idp() else 180.idp()

    /**
     * On the live page, the state layout's content and loading indicator are pushed down.
     */
    init {
        if (isLivePage){
            mStateModel.marginTop.set(50.idp())
            mStateModel.loadingMarginTop.set(100.idp())
        }
    }


    val submitClick =
            bindingAction { submitScore() }

    val hideFragment =
            bindingAction { LiveDataBus.get(HideScoreFragmentEvent::class.java).postValue(HideScoreFragmentEvent()) }

    class UiChangeObservable {
        val changeSubmitEnable = SingleLiveEvent<Boolean>()
    }


    private fun updateSubmit(){
        // all() returns true on an empty list, so a config with no entries leaves submit enabled.
        val enable = scoreItems.all { it.hasScored.get() }
        uiChangeObservable.changeSubmitEnable.value = enable
        submitEnable.set(enable)
    }

    fun getScoreConfig() {
        defaultLaunch {
            mStateModel.setEmptyState(-2)
            val config = model.getScoreConfig()
            // Clearing first keeps a reload from appending a second set of items.
            scoreItems.clear()
            // A null startConfList throws here, before the items or the submit flag change.
            scoreItems.addAll(config.startConfList!!.map {
                CourseScoreItemViewModel(it) { updateSubmit() }
            })
            // Items only call back when scored, so the flag is recomputed once for the fresh,
            // unscored list.
            updateSubmit()
            mStateModel.setEmptyState(-1)
        }
    }

    override fun onReloadPressed() {
        super.onReloadPressed()
        getScoreConfig()
    }

    fun submitScore() {
        launch({
            showDialog()
            // Stars keep the order of scoreItems, which is the config order.
            val scoreStars = scoreItems.map { it.getSubmitStar() }
            val body = CoursePostScoreReq(evaluation.get(), scheduleId, scoreStars)
            model.submitScore(body)
            dismissDialog()
            ToastHelper.showShort(string(R.string.course_score_submit_success))

            // Posted on success only, carrying the same scheduleId the request used.
            LiveDataBus.get(ScoreCourseEvent::class.java).postValue(ScoreCourseEvent(scheduleId))
            if (!isLivePage){
                finish()
            }
        }, {
            ToastHelper.showShort(string(R.string.course_score_submit_fail))
            dismissDialog()
        }, false, false)
    }
}

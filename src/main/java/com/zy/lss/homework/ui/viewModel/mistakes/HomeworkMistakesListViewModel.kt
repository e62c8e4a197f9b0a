/*
 * Runs a paged list screen of mistake topics for one class, together with a server-side on/off
 * switch and a guide overlay that is shown until the user dismisses it. loadData fetches the
 * switch status and one page of records, then hands them to the base list through LoadCallback.
 * Each record is wrapped in an item view model that keeps a reference back to this one. Turning
 * the switch sends the new status to the model; if the request fails, the switch is flipped back
 * while switchCheckedFail blocks the echo. Deletion goes through showDeleteDialog and then
 * deleteMistakeTopic, which posts a refresh event when it succeeds.
 */
package com.zy.lss.homework.ui.viewModel.mistakes

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zy.lss.base.entity.MistakeTopicEntity
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.base.BaseListViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.idp
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.recycleView.itemDecoration.LinearItemDecoration
import com.zy.lss.homework.R
import com.zy.lss.base.R as BaseR
import com.zy.lss.basehabit.R as BaseHabitR
import com.zy.lss.homework.event.RefreshMistakesListEvent
import com.zy.lss.homework.repository.entity.HomeworkMistakesSwitchEntity
import com.zy.lss.homework.repository.mode.HomeworkModel
import unnamed.BR
import unnamed.BindingCommands
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.KeyValueStore
import unnamed.LiveDataBus
import unnamed.LoadCallback
import unnamed.StatusBarUtils
import unnamed.ToastHelper

class HomeworkMistakesListViewModel(val classId: String) :
        BaseListViewModel<HomeworkModel, HomeworkMistakesItemViewModel>() {

    val uiChangeObservable = UiChangeObservable()
    val showGuideObservable = ObservableBoolean(false)
    val isCheckedSwitch = ObservableBoolean(false)
    val showCheckedSwitch = ObservableBoolean(false)

    //是否切换开关失败，如果为true不再响应订阅方法
    private var switchCheckedFail = ObservableBoolean(false)

    /**
     * Holds the switch status from the latest loadData. Updates reuse this object with only
     * switchStatus replaced, and a new one is built only when it is still null.
     */
    private var switchEntity: HomeworkMistakesSwitchEntity? = null

    val topMargin = ObservableInt(StatusBarUtils.getStatusBarHeight(BaseApplication.instance))

    val onCheckChange = BindingCommands.bindingConsumer<Boolean> {
        if (!switchCheckedFail.get()) {
            changeSwitchState(it)
        }
    }

    /**
     * The flag is cleared before the flip so that the resulting onCheckChange is not suppressed
     * and a request is actually sent.
     */
    val changeSwitchButtonClick = BindingCommands.bindingAction {
        switchCheckedFail.set(false)
        isCheckedSwitch.set(!isCheckedSwitch.get())
    }

    val onBackClick = BindingCommands.bindingAction {
        finish()
    }

    val onExplainClick = BindingCommands.bindingAction {
        NavigatorManager.webViewNavigator.goToWebViewActivity("https://static.app.example/teamanager/template/apph5/answer.html", string(R.string.homework_mistakes_explain))
    }

    val hideGuideClick = BindingCommands.bindingAction {
        //设置已经显示过蒙层
        KeyValueStore.instance.put("course_mistakes_guide_has_show", true)
        showGuideObservable.set(false)
    }

    /**
     * Each value is toggled rather than set to a fixed value. ObservableBoolean notifies only on a
     * real change, so toggling makes every call reach the items.
     */
    val closeListener = BindingCommands.bindingAction {
        items.forEach { item ->
            item.closeSwipe.set(!item.closeSwipe.get())
        }
    }

    init {
        // The overlay stays visible on every screen creation until hideGuideClick stores the flag.
        showGuideObservable.set(!KeyValueStore.instance.getBoolean("course_mistakes_guide_has_show"))
    }

    /**
     * Maps true to "1" and false to "0". On failure the flag is set before isCheckedSwitch is
     * flipped back. For example, turning the switch on and failing changes true to false, and the
     * following onCheckChange(false) is ignored, so no second request is sent.
     */
    private fun changeSwitchState(open: Boolean) {
        launch(
                block = {
                    switchCheckedFail.set(false)
                    val switchStatus = if (open) "1" else "0"
                    if (switchEntity == null) {
                        switchEntity = HomeworkMistakesSwitchEntity(switchStatus = switchStatus)
                    }
                    switchEntity!!.switchStatus = switchStatus
                    model.operateErrorSetSwitch(switchEntity!!)
                },
                error = {
                    switchCheckedFail.set(true)
                    isCheckedSwitch.set(!isCheckedSwitch.get())
                }
        )
    }

    /**
     * Identifies the topic by collectId plus questionId. The toast and the
     * RefreshMistakesListEvent run only after deleteErrorQuestion returns without throwing.
     */
    fun deleteMistakeTopic(item: HomeworkMistakesItemViewModel) {
        launch(
                block = {
                    val data = MistakeTopicEntity(item.mistakesEntity.collectId, item.mistakesEntity.questionId)
                    model.deleteErrorQuestion(data)
                    ToastHelper.showShort(string(R.string.homework_delete_mistakes_success))
                    LiveDataBus.get(RefreshMistakesListEvent::class.java).value = RefreshMistakesListEvent()
                }
        )
    }


    override fun getItemBinding(): ItemBinding<HomeworkMistakesItemViewModel> {
        return ItemBinding.of<HomeworkMistakesItemViewModel>(BR.viewModel, R.layout.homework_mistakes_item_layout)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        val decoration = LinearItemDecoration.Builder()
        decoration.setLineColor(BaseR.color.color_F7F7F7)
                .setLineWidth(8.idp())
                .setHasBottom(false)
        return decoration.build()
    }

    override fun getDiffItemCallback(): DiffUtil.ItemCallback<HomeworkMistakesItemViewModel> {
        return object : DiffUtil.ItemCallback<HomeworkMistakesItemViewModel>() {
            /**
             * Rows match by collectId, so an edited record keeps its row. Contents compare the
             * whole entity with equals.
             */
            override fun areItemsTheSame(oldItem: HomeworkMistakesItemViewModel, newItem: HomeworkMistakesItemViewModel): Boolean {
                return oldItem.mistakesEntity.collectId == newItem.mistakesEntity.collectId
            }

            override fun areContentsTheSame(oldItem: HomeworkMistakesItemViewModel, newItem: HomeworkMistakesItemViewModel): Boolean {
                return oldItem.mistakesEntity == newItem.mistakesEntity
            }

        }
    }

    override fun showEmptyState() {
        mStateModel.setEmptyState(
                11111,
                string(R.string.homework_mistakes_default_no_data),
                customIconRes = BaseHabitR.drawable.icon_default_no_data)
    }

    /**
     * The switch status is fetched again for every page, not only the first. A null records list
     * yields an empty page.
     */
    override fun loadData(page: Int, loadCallback: LoadCallback<HomeworkMistakesItemViewModel>) {
        launch(block = {
            switchEntity = model.getErrorSetSwitchStatus()
            val data = model.getHomeworkMistakesList(classId, page)
            isCheckedSwitch.set(switchEntity?.switchStatus == "1")
            val items = ArrayList<HomeworkMistakesItemViewModel>()
            data.records?.iterator()?.forEach {
                items.add(HomeworkMistakesItemViewModel(this@HomeworkMistakesListViewModel, it))
            }
            showCheckedSwitch.set(items.isNotEmpty())
            loadCallback.onSuccess(items, page, data.pages)
        }, error = {
            loadCallback.onFailure(it)
        })
    }


    class UiChangeObservable {
        val showDeleteDialog: SingleLiveEvent<HomeworkMistakesItemViewModel> = SingleLiveEvent()
    }

    /**
     * Emits through a SingleLiveEvent, which delivers each item once instead of replaying it to a
     * new observer.
     */
    fun showDeleteDialog(item: HomeworkMistakesItemViewModel) {
        uiChangeObservable.showDeleteDialog.value = item
    }

}

/*
 * Backs a report form: each fixed report type becomes a selectable item, one chosen type is
 * tracked, and submitting sends the report through the model. The init block builds the items and
 * hands each one `onTypeItemClick`. That callback keeps a single selection, records its id in
 * `type` and enables submit. `onSubmitClick` then runs `submitReport`, which shows a dialog,
 * saves, toasts the outcome and closes the screen only on success.
 */
package com.zy.lss.course.ui.viewModel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.binding.BindingCommand
import com.zy.lss.basehabit.binding.bindingAction
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.toast
import unnamed.BR
import com.zy.lss.course.R
import com.zy.lss.course.repository.model.CourseModel
import com.zy.lss.course.ui.viewModel.item.CourseReportPostTypeItemViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding

class CourseReportPostViewModel(themeId: String,commentId:String?) : BaseViewModel<CourseModel>() {
    private val themeId = themeId
    private val commentId = commentId

    /**
     * Holds 0 until an item is clicked, then the chosen entry's id (1 to 5).
     */
    private var type =0



    data class ReportTypeEntity(val id:Int,val name:String)

    /**
     * These ids become the `type` value sent to `saveCommentReport`.
     */
    private val tmpTypeList = mutableListOf(
        ReportTypeEntity(1,"广告"),
        ReportTypeEntity(2,"色情"),
        ReportTypeEntity(3,"敏感词汇"),
        ReportTypeEntity(4,"人身攻击"),
        ReportTypeEntity(5,"其他")
    )

    val typeItems = ObservableArrayList<CourseReportPostTypeItemViewModel>()
    val typeItemBinding: ItemBinding<CourseReportPostTypeItemViewModel> = ItemBinding.of(BR.viewModel,R.layout.course_report_post_type_item_layout)


    val submitBtnEnable = ObservableBoolean(false)

    val submitText = ObservableField<String>()
    val onSubmitClick: BindingCommand<Unit> = bindingAction{
        //提交举报
        submitReport()
    }

    init {

        // Each item gets this view model's `onTypeItemClick`, so selection state is coordinated
        // here rather than inside the items.
        typeItems.addAll(tmpTypeList.map {
            CourseReportPostTypeItemViewModel(it, ::onTypeItemClick)
        })
    }


    private fun onTypeItemClick(model: CourseReportPostTypeItemViewModel){
        // Clearing the previous pick first keeps a single selection: clicking id 3 after id 1
        // unselects 1 before selecting 3.
        val selectModel = typeItems.firstOrNull { it.isSelected.get() }
        selectModel?.let {
            it.isSelected.set(false)
        }

        model.isSelected.set(true)
        // Nothing here sets this back to false once a type has been picked.
        submitBtnEnable.set(true)
        type = model.data.id
    }

    private fun submitReport(){
        launch({
            showDialog()
            // `commentId` and the typed text may be null and are passed on unchanged.
            val result = model.saveCommentReport(commentId, submitText.get(), type, themeId)
            dismissDialog()
            if(result){
                R.string.course_report_successful.toast()
                finish()
            }else{
                R.string.course_report_failed.toast()
            }
        },{
            R.string.course_report_failed.toast()
            dismissDialog()
        })
    }
}

/*
 * Holds state for a class-details screen: the tab titles, app bar fold changes forwarded to the
 * view, and an optional customer-service entry loaded by suit id. `getServiceInfo` stores the
 * fetched entity and decides whether the icon shows. `wechatServiceClick` later reads the same
 * entity to open its URL in a web view. The click does nothing until a load has produced a
 * non-blank URL. `initData` must be called for the tab list to contain anything.
 */
package com.zy.lss.course.ui.viewModel.classes

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zy.lss.base.R
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.binding.BindingCommand
import com.zy.lss.basehabit.binding.bindingAction
import com.zy.lss.basehabit.binding.bindingConsumer
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import unnamed.ImageOptionsBuilder as ImageParamsBuilder
import com.zy.lss.course.repository.entity.CourseServiceEntity
import com.zy.lss.course.repository.model.CourseModel

class CourseClassesDetailsViewModel(val planClassesName: String?) : BaseViewModel<CourseModel>() {


    /**
     * Carries one-shot events for the view to observe.
     */
    class UiChangeObservable {
        val appBarFoldChange: SingleLiveEvent<Boolean> = SingleLiveEvent()
    }

    val uiChangeObservable = UiChangeObservable()

    val mDataList = ObservableArrayList<String>()

    /**
     * Null until `getServiceInfo` finishes, and stays null if the model returns null.
     */
    private var serviceInfo: CourseServiceEntity?=null

    private val showServiceIcon = ObservableBoolean(false)

    val imageParams = ObservableField<ImageParamsBuilder.Options>()

    /**
     * Forwards each fold state coming from the binding to the view as a single event.
     */
    val isFoldCommand: BindingCommand<Boolean> = bindingConsumer {
        uiChangeObservable.appBarFoldChange.value = it
    }

    val wechatServiceClick: BindingCommand<Unit> = bindingAction{
        // A missing or blank URL makes the click a no-op.
        if(!serviceInfo?.serviceUrl.isNullOrBlank()){
            NavigatorManager.webViewNavigator.goToWebViewActivity(serviceInfo?.serviceUrl,string(R.string.base_wechat_service))
        }
    }


    fun getServiceInfo(suitId:String?){
        launch({
            serviceInfo = model.getServiceInfo(suitId)
            // Both conditions are required. If the service is enabled but its icon is blank, the
            // icon is hidden and `imageParams` keeps its earlier value.
            if(serviceInfo?.isService == true && !serviceInfo?.serviceIco.isNullOrBlank() ){
                showServiceIcon.set(true)
                imageParams.set(ImageParamsBuilder().setImageUrl(serviceInfo?.serviceIco).build())
            }else{
                showServiceIcon.set(false)
            }
        })

    }


    fun initData() {
        // Clearing first stops repeated calls from duplicating tabs. The add order below sets the
        // tab order.
        mDataList.clear()
        mDataList.add(string(com.zy.lss.course.R.string.course_classes_details_tab_all))
        mDataList.add(string(com.zy.lss.course.R.string.course_classes_details_tab_classes))
        mDataList.add(string(com.zy.lss.course.R.string.course_classes_details_tab_question))
        mDataList.add(string(com.zy.lss.course.R.string.course_classes_details_tab_training))
    }
}

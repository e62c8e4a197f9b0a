/*
 * Backs the course home screen with bindable state: the organization name, tab titles taken from
 * CourseHomePageType, and one bottom window that shows either the last-studied course or a notice.
 * Fetches go through CourseHomeModel inside launch, and their results set bottomWindowShow and
 * cache lastInfo or lastNotice. The click commands read those caches to route through
 * NavigatorManager. The close commands hide the window, report a schedule id to the model and
 * clear the cache.
 */
package com.zy.lss.course.ui.viewModel.home

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zy.lss.base.R
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.extensions.dp
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.course.constant.CourseHomePageType
import com.zy.lss.course.protocol.Course2VideoProtocol
import com.zy.lss.course.repository.entity.CourseLastStudyRecordInfoEntity
import com.zy.lss.course.repository.entity.CourseNoticeResp
import com.zy.lss.course.repository.model.CourseHomeModel
import com.zy.lss.course.ui.activity.CoursePlanClassesSettingActivity
import unnamed.AppSession
import unnamed.BindingCommands
import unnamed.DrawableHelper
import unnamed.ImageOptionsBuilder
import unnamed.ServiceLocator

class CourseHomeViewModel : BaseViewModel<CourseHomeModel>(), DefaultLifecycleObserver {

    /**
     * 机构名称
     */
    val organizationName = ObservableField(AppSession.getUserInfo()?.orgName)

    /**
     * Tab titles follow enum declaration order, so title i in mDataList matches
     * courseHomePageTypeValues[i].
     */
    val courseHomePageTypeValues = CourseHomePageType.values()

    /**
     * 首页分类
     */
    val mDataList = ObservableArrayList<String>().apply {
        addAll(courseHomePageTypeValues.map { it.msg })
    }

    val lastInfoObservable = ObservableField<CourseLastStudyRecordInfoEntity>()

    val noticeObservable = ObservableField<CourseNoticeResp>()

    /**
     * 上次在学
     */
    private var lastInfo: CourseLastStudyRecordInfoEntity? = null

    private var lastNotice: CourseNoticeResp? = null

    var imageParams = ObservableField<ImageOptionsBuilder.Options>()

    var noticeImage = ObservableField<ImageOptionsBuilder.Options>()

    val noticeBtnColor: ObservableField<Drawable> = ObservableField()

    /**
     * One flag shared by the last-study and notice panels, so whichever fetch or close sets it
     * last decides visibility.
     */
    val bottomWindowShow = ObservableBoolean(false)

    val onCloseWindowClick = BindingCommands.bindingAction {
        closeLastStudyInfo()
    }

    val onCloseNoticeClick = BindingCommands.bindingAction {
        closeNotice()
    }

    val onSettingClick = BindingCommands.bindingAction {
        startActivity(CoursePlanClassesSettingActivity::class.java)
    }

    /**
     * Does nothing when lastInfo is null, for example after closeLastStudyInfo cleared it.
     */
    val onLastStudyItemClick = BindingCommands.bindingAction {
        lastInfo?.let {
            NavigatorManager.getVideoNavigator()
                .startVideoRouterActivity(it.scheduleId, it.planClassesId, it.classesId)
        }
    }

    val onNotifyClick = BindingCommands.bindingAction {
        lastNotice?.let {
            // Only the "web" and "videoDisplay" types navigate; any other type does nothing, and a
            // null ext passes null ids or title through.
            if (it.type == "web") {
                NavigatorManager.getWebViewNavigator()
                    .goToWebViewActivity(it.url, it.ext?.title)
            } else if (it.type == "videoDisplay") {
                NavigatorManager.getVideoNavigator()
                    .startVideoRouterActivity(it.ext?.scheduleId, it.ext?.planClassesId, it.ext?.classesId)
            }
        }
    }

    val switchOwrClick = BindingCommands.bindingAction {
        NavigatorManager.getMineNavigator().startSwitchOrgActivity()
    }

    private fun closeLastStudyInfo() {
        // Without a scheduleId the whole close is skipped, so the window stays visible and
        // lastInfo is kept.
        lastInfo?.scheduleId?.let {
            // The failure block is empty, so a failed close request is silently ignored.
            launch({
                model.closeLastStudyInfo(it)
            }, {

            }, false, false)
            bottomWindowShow.set(false)
            lastInfo = null
        }
    }

    private fun closeNotice() {
        bottomWindowShow.set(false)
        launch({
            // Reuses the last-study close request with the notice's scheduleId, which may be null
            // here because, unlike closeLastStudyInfo, there is no guard.
            model.closeLastStudyInfo(lastNotice?.ext?.scheduleId)
        }, {

        }, false, false)
        // Once cleared, onNotifyClick does nothing until the next onResume fetches the notice
        // again.
        lastNotice = null
    }

    private fun getLastStudyInfo() {
        launch({
            lastInfo = model.getLastStudyInfo()
            lastInfo?.let {
                lastInfoObservable.set(it)
                imageParams.set(
                    ImageOptionsBuilder().setImageUrl(lastInfo?.cover).setImagePlaceholder(R.drawable.icon_placeholder_square).build()
                )
            }
            // The window is shown only when the fetch returned a record.
            bottomWindowShow.set(lastInfo != null)
        }, {

        }, false, false)
    }

    fun getOrgInfo() {
        launch({
            val result = model.getOrgInfo()
            val pcAddr = result.pcAddr
            // A null pcAddr is stored as an empty string.
            AppSession.setPcDownloadUrl(pcAddr ?: "")
        })
    }

    /**
     * 获取通知
     */
    private fun getNotice() {

        launch({
            lastNotice = model.getNotice()
            lastNotice?.let {
                // A blank title hides the window, but lastNotice still holds the response, so
                // onNotifyClick can still act on it.
                if (it.title.isNullOrBlank()) {
                    bottomWindowShow.set(false)
                }else {
                    noticeObservable.set(lastNotice)
                    noticeBtnColor.set(
                        DrawableHelper.createRoundedDrawable(it.btnColor ?: "#4B7DFD", dp(4))
                    )
                    noticeImage.set(
                        ImageOptionsBuilder().setImageUrl(it.cover)
                            .setImagePlaceholder(R.drawable.icon_placeholder_square).build()
                    )
                    bottomWindowShow.set(true)
                }
            } ?: run {
                // No notice returned means no window.
                bottomWindowShow.set(false)
            }
        }, {
            // A failed notice fetch also hides the window.
            bottomWindowShow.set(false)
        }, false, false)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Runs on every resume, so the notice is refetched and the window re-evaluated each time
        // the screen comes back.
        getNotice()
    }

    fun switchOrg() {
        // Re-reads the org name from AppSession; call this after the organization has been
        // switched so the bound name updates.
        organizationName.set(AppSession.getUserInfo()?.orgName)
    }

    fun uploadOfflineVideoWatchDuration() {
        launch({
            // The protocol is resolved from ServiceLocator on each call.
            val course2VideoProtocol = ServiceLocator.getInstance().invoke(Course2VideoProtocol::class.java)
            course2VideoProtocol.uploadOfflineVideoWatchDuration()
        })
    }
}

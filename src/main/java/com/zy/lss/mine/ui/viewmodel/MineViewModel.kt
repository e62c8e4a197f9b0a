/*
 * Backs the personal profile screen. It exposes observable fields and click commands for data
 * binding, and loads their values through MineModel. The init block fills the name and photo from
 * the cached FlowDownloadConfig.userInfo and sets the version text. initMineData then starts four
 * independent requests whose results overwrite those fields. Dialogs are not shown here: values
 * are posted to the SingleLiveEvents in UiChangeEvent for the view to observe.
 */
package com.zy.lss.mine.ui.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zy.lss.base.R
import com.zy.lss.base.binding.SpanBean
import com.zy.lss.base.entity.UserInfo
import com.zy.lss.base.entity.getName
import com.zy.lss.base.extensions.formatLearnDuration
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.mine.repository.model.MineModel
import com.zy.lss.mine.ui.activity.MineCourseCodeActivateActivity
import com.zy.lss.mine.ui.activity.MineEditProfileActivity
import com.zy.lss.mine.ui.activity.MineFaqsActivity
import com.zy.lss.mine.ui.activity.MineSettingsActivity
import unnamed.BindingCommands
import unnamed.DeviceInfo
import unnamed.FlowDownloadConfig
import unnamed.ImageOptionsBuilder
import unnamed.StringUtils

class MineViewModel : BaseViewModel<MineModel>() {

    val showTeacherItem = ObservableBoolean(false)
    val pcAddress = ObservableField<String>()
    val addressSpan = ObservableField<SpanBean>()
    val appVersion = ObservableField<String>()
    /**
     * Created on first access, so the view and the click commands share one instance.
     */
    val uiEvent: UiChangeEvent by lazy(fun(): UiChangeEvent = UiChangeEvent())
    val username = ObservableField<String>()
    val userProfilePhoto = ObservableField<ImageOptionsBuilder.Options>()
    val learnTime = ObservableField<String>()
    /**
     * Null until getOrgInfo succeeds, and reset to null at the start of every fetch, so the
     * contact click stays inert meanwhile.
     */
    private var contactTeacherCodeUrl: String? = null

    /**
     * Empty until getShippingAddress returns; the click below ignores a blank value.
     */
    private var shippingAddressUrl = ""

    init {
        // The cached user info may be null; initUserInfo then leaves the fields unset until
        // getUserInfo fills them.
        initUserInfo(FlowDownloadConfig.userInfo)
        appVersion.set(string(com.zy.lss.mine.R.string.mine_app_version, DeviceInfo.getVersionName(BaseApplication.instance)))
    }


    val onMyQuestionAnswerClick = BindingCommands.bindingAction {
        startActivity(MineFaqsActivity::class.java)
    }

    val onShippingAddressClick = BindingCommands.bindingAction {
        if (!StringUtils.isBlank(shippingAddressUrl)) {
            NavigatorManager.webViewNavigator.goToWebViewActivity(shippingAddressUrl)
        }
    }

    val onCacheDownloadClick = BindingCommands.bindingAction {
        NavigatorManager.videoNavigator.startCacheActivity()
    }

    val onMistakesClick = BindingCommands.bindingAction {
        NavigatorManager.homeworkNavigator.startMyMistakesListActivity()
    }

    val onCourseCodeActivateClick = BindingCommands.bindingAction {
        startActivity(MineCourseCodeActivateActivity::class.java)
    }

    val onContactTeacherClick = BindingCommands.bindingAction {
        // Only a non-null, non-blank URL reaches the dialog event.
        contactTeacherCodeUrl?.takeIf { !StringUtils.isBlank(it) }?.also {
            uiEvent.showContactTeacherDialogEvent.value = contactTeacherCodeUrl
        }
    }

    val onFeedbackClick = BindingCommands.bindingAction {
        NavigatorManager.webViewNavigator.goToWebViewActivity(
            "https://support.qq.com/product/PRODUCT_ID",
            string(R.string.base_app_name),
            model.userParams
        )
    }

    val onSettingClick = BindingCommands.bindingAction {
        startActivity(MineSettingsActivity::class.java)
    }

    val onEditProfileClick = BindingCommands.bindingAction {
        startActivity(MineEditProfileActivity::class.java)
    }

    /**
     * Marks the address inside the formatted sentence as a colored, tappable span. For example, if
     * the template gives "Visit a.com now", startIndex is 6 and the span covers 6 to 11. indexOf
     * takes the first match, and an empty address yields an empty span at 0.
     */
    private fun createPcAddressSpan(address: String) {
        val html = String.format(string(com.zy.lss.mine.R.string.mine_pc_address_desc), address)
        val startIndex = html.indexOf(address)
        val addressSpanBean = SpanBean(
            startIndex,
            startIndex + address.length,
            color(R.color.color_4B7DFD),
            null,
            fun() {
                // Tapping the span sends the raw address, not the whole sentence, to the copy
                // dialog.
                uiEvent.showCopyDialogEvent.value = address
            })
        pcAddress.set(html)
        addressSpan.set(addressSpanBean)
    }

    private fun findStudyInfo() {
        launch({
            val info = model.findStudyInfo()
            learnTime.set(string(com.zy.lss.mine.R.string.mine_learn_time_placeholder, formatLearnDuration(info.learningTime)))
        })
    }

    private fun getOrgInfo() {
        // Clearing first keeps a URL from an earlier load from being used if this request fails.
        contactTeacherCodeUrl = null
        // Runs without loading UI or error toasts, so a failure only hides the teacher item.
        launch({
            val response = model.getOrgInfo()
            contactTeacherCodeUrl = response.contactTeacher
            val teacherUrl = contactTeacherCodeUrl
            showTeacherItem.set(!(teacherUrl == null || StringUtils.isBlank(teacherUrl)))
            // A null PC address becomes an empty string, which still produces the text and an
            // empty span.
            createPcAddressSpan(response.pcAddr ?: "")
            // Also stored in the shared config, beside the cached userInfo read at init.
            FlowDownloadConfig.pcDownloadUrl = response.pcAddr ?: ""
        }, {
            showTeacherItem.set(false)
        }, showLoading = false, showToast = false)
    }

    private fun getShippingAddress() {
        launch({
            shippingAddressUrl = model.getShippingAddress()
        })
    }

    private fun getUserInfo() {
        launch({
            initUserInfo(model.getUserInfo())
        })
    }

    /**
     * The four launches are not chained, so their results may arrive in any order.
     */
    fun initMineData() {
        getUserInfo()
        findStudyInfo()
        getOrgInfo()
        getShippingAddress()
    }

    /**
     * A null argument returns early, so fields already set are kept.
     */
    fun initUserInfo(userInfo: UserInfo?) {
        if (userInfo == null) {
            return
        }
        username.set(userInfo.getName())
        userProfilePhoto.set(
            ImageOptionsBuilder()
                .setImageUrl(userInfo.headImgUrl)
                .setImagePlaceholder(R.drawable.icon_interview_default_profile_photo)
                .build()
        )
    }

    /**
     * Holds the one-shot events that the view observes to open the contact-teacher and copy
     * dialogs.
     */
    class UiChangeEvent {
        val showContactTeacherDialogEvent: SingleLiveEvent<String?> = SingleLiveEvent()
        val showCopyDialogEvent: SingleLiveEvent<String?> = SingleLiveEvent()
    }
}

/*
 * Backs a profile-editing screen by loading the user from the model into AppSession and copying
 * its fields into observable fields that the layout binds to. Click actions either fire
 * SingleLiveEvents in UiChangeObservable so the view opens a picker, or start the nickname screen.
 * A new avatar is uploaded first, then saved to the profile, and the returned user replaces the
 * session copy. City editing reuses area JSON cached in AreaDataHolder, or downloads it first.
 */
package com.zy.lss.mine.ui.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.luck.picture.lib.entity.LocalMedia
import com.zy.lss.base.R as BaseR
import com.zy.lss.base.entity.UserInfo
import com.zy.lss.base.extensions.formatGenderName
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.mine.R
import com.zy.lss.mine.repository.model.MineModel
import com.zy.lss.mine.ui.activity.MineEditNickNameActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppSession
import unnamed.AreaDataHolder
import unnamed.ImageOptionsBuilder
import unnamed.ToastHelper
import unnamed.bindingAction

class MineEditProfileViewModel : BaseViewModel<MineModel>() {

    /**
     * Sends a UserInfo that carries only the new head image key. The avatar is then shown from the
     * URL passed in by the caller, not from the returned user. It never calls showDialog itself,
     * relying on updateAvatar having opened the dialog, and closes it on both success and error.
     */
    private fun editUserProfile(headImgKey: String, headImgUrl: String?) {
        launch(block = {
            val userInfo = model.editUserProfile(UserInfo(headImgKey = headImgKey))
            avatarParams.set(
                ImageOptionsBuilder()
                    .setImageUrl(headImgUrl)
                    .setImagePlaceholder(BaseR.drawable.icon_interview_default_profile_photo)
                    .build()
            )
            AppSession.userInfo = userInfo
            dismissDialog()
        }, error = {
            dismissDialog()
            ToastHelper.showLong(R.string.mine_edit_profile_fail)
        })
    }

    /**
     * On error initData still runs, so the fields show whatever AppSession already holds.
     */
    fun requestUserInfo() {
        launch(block = {
            showDialog()
            val userInfo = model.getUserInfo()
            AppSession.userInfo =userInfo
            initData()
            dismissDialog()
        }, error = {
            initData()
            dismissDialog()
        })
    }

    /**
     * 根据当前会话中的用户信息刷新界面数据
     */
    private fun initData() {
        // When the session has no user, text fields get null or the placeholder word, and college
        // and major are hidden.
        val userInfo = AppSession.userInfo
        nickName.set(userInfo?.nickName)
        gender.set(
            if (userInfo?.sex.isNullOrBlank()) string(R.string.mine_edit_init_word)
            else formatGenderName(userInfo?.sex)
        )
        birthday.set(if (userInfo?.birthday.isNullOrBlank()) string(R.string.mine_edit_init_word) else userInfo?.birthday)
        // The full city text appears only when province, city and county are all non-blank; if any
        // one is blank, the placeholder word is shown instead. Arguments go to the format string
        // in province, city, county order.
        city.set(
            if (userInfo?.provinceName.isNullOrBlank() || userInfo?.countyName.isNullOrBlank() || userInfo?.cityName.isNullOrBlank()) string(
                R.string.mine_edit_init_word
            ) else string(
                R.string.mine_edit_city_details,
                userInfo?.provinceName,
                userInfo?.cityName,
                userInfo?.countyName
            )
        )
        avatarParams.set(
            ImageOptionsBuilder()
                .setImageUrl(userInfo?.headImgUrl)
                .setImagePlaceholder(BaseR.drawable.icon_interview_default_profile_photo)
                .build()
        )
        // College is written only when shown, so a hidden college keeps its earlier value.
        if(userInfo?.college.isNullOrBlank()) {
            showCollege.set(false)
        } else {
            showCollege.set(true)
            college.set(userInfo?.college)
        }
        if(userInfo?.major.isNullOrBlank()) {
            showMajor.set(false)
        }else {
            showMajor.set(true)
            major.set(userInfo?.major)
        }
    }

    /**
     * 获取地址数据
     */
    private fun requestAddressData() {
        val areas = AreaDataHolder.areaData
        // A non-blank cached string skips the download, so the file is fetched at most until
        // AreaDataHolder holds data.
        if (areas.isNotBlank()) {
            uiChangeObservable.showAddressPickerDialog.value = areas
        } else {
            launch(block = {
                showDialog()
                val areaJsonObjectUrl = model.getAreaJson()
                //地区数据采用文件下载方式获取
                model.downloadFile(areaJsonObjectUrl, downloadFail = {
                    dismiss(true)
                }, downloadSuccess = {
                    if (it != null) {
                        AreaDataHolder.areaData = it
                        // postValue can be called from any thread, unlike the value setter used
                        // above.
                        uiChangeObservable.showAddressPickerDialog.postValue(it)
                        dismiss(false)
                    } else {
                        dismiss(true)
                    }
                })
            }, error = {
                ToastHelper.showShort(R.string.mine_edit_address_fail_toast)
                dismissDialog()
            }, false, false)
        }
    }

    /**
     * Switches to the main dispatcher before touching the toast and dialog, because it is called
     * from download callbacks.
     */
    private fun dismiss(fail: Boolean) {
        launch({
            withContext(Dispatchers.Main) {
                if (fail) {
                    ToastHelper.showShort(R.string.mine_edit_address_fail_toast)
                }
                dismissDialog()
            }
        })
    }

    fun updateAvatar(localMediaList: ArrayList<LocalMedia>?) {
        // A null or empty selection does nothing and opens no dialog.
        if (!localMediaList.isNullOrEmpty()) {
            showDialog()
            model.uploadFiles(localMediaList, { result ->
                val objectKey = result[0]?.result?.objectKey?.replace("data/", "")
                objectKey?.let { editUserProfile(objectKey, result[0]?.result?.objectUrl) }
                    ?: run {
                        dismissDialog()
                        ToastHelper.showLong(R.string.mine_edit_profile_fail)
                    }
            }, {
                dismissDialog()
                ToastHelper.showLong(R.string.mine_edit_profile_fail)
            })
        }
    }

    /**
     * The view observes these events; the ViewModel only signals and holds no reference to the
     * dialogs.
     */
    val uiChangeObservable = UiChangeObservable()

    /**
     * 通过DataBinding实现的onClick事件
     */
    val editAvatarClick = bindingAction {
        uiChangeObservable.showSelectorAvatarDialog.call()
    }

    val editNickNameClick = bindingAction {
        startActivity(MineEditNickNameActivity::class.java)
    }

    val editGenderClick = bindingAction {
        uiChangeObservable.showGenderPickerDialog.call()
    }

    val editCityClick = bindingAction {
        // The picker is opened only after area data is available, via showAddressPickerDialog.
        requestAddressData()
    }

    val editBirthdayClick = bindingAction {
        uiChangeObservable.showBirthdayPickerDialog.call()
    }

    val nickName = ObservableField<String>()

    val gender = ObservableField<String>()
    val city = ObservableField<String>()
    val birthday = ObservableField<String>()

    val college = ObservableField<String>()
    val major = ObservableField<String>()

    val showCollege = ObservableBoolean()
    val showMajor = ObservableBoolean()

    /**
     * Rebuilt on each load and avatar save, always with the default profile placeholder.
     */
    val avatarParams = ObservableField<ImageOptionsBuilder.Options>()

    /**
     * 封装一个界面发生改变的观察者
     */
    class UiChangeObservable {
        val showSelectorAvatarDialog = SingleLiveEvent<Unit>()
        // Carries the area JSON string to the view; the other three events carry no data and are
        // sent with call().
        val showAddressPickerDialog = SingleLiveEvent<String>()
        val showGenderPickerDialog = SingleLiveEvent<Unit>()
        val showBirthdayPickerDialog = SingleLiveEvent<Unit>()
    }
}

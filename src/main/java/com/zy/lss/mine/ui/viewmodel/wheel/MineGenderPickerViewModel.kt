/*
 * Saves a gender picked from genderList. editProfile turns the chosen label into a code with
 * formatGenderCode and stores the returned profile in AppSession. It then posts an
 * UpdateGenderEvent that carries the label. Success and failure both close the progress dialog and
 * finish the picker.
 */
package com.zy.lss.mine.ui.viewmodel.wheel

import com.zy.lss.base.R
import com.zy.lss.base.entity.UserInfo
import com.zy.lss.base.extensions.formatGenderCode
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.mine.event.UpdateGenderEvent
import com.zy.lss.mine.repository.model.MineModel
import unnamed.AppSession
import unnamed.LiveDataBus
import unnamed.ToastHelper

class MineGenderPickerViewModel(val defaultGender: String?) : MinePickerBaseViewModel<MineModel>() {

    /**
     * The labels come from the base module's R. That is why the failure toast below names the mine
     * module's R in full.
     */
    val genderList = mutableListOf(string(R.string.gender_init), string(R.string.gender_male), string(R.string.gender_female))

    fun editProfile(gender: String) {
        launch({
            showDialog()
            val input = UserInfo(
                sex = formatGenderCode(gender)
            )
            val info = model.editUserProfile(input)
            AppSession.userInfo = info
            LiveDataBus.get(UpdateGenderEvent::class.java).setValue(UpdateGenderEvent(gender, 1))
            dismissDialog()
            finish()
        }, {
            dismissDialog()
            ToastHelper.showLong(com.zy.lss.mine.R.string.mine_edit_profile_fail)
            finish()
        })
    }

}

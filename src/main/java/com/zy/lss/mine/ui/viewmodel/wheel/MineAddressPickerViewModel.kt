/*
 * Backs a cascading province, city and county picker. initData parses the addressData string into
 * a list and publishes it through dataProvider as a ProvinceAdapter. editProfile saves the three
 * names the user picked. On success it replaces the session user and posts an UpdateAddressEvent.
 * Success and failure both close the progress dialog and finish.
 */
package com.zy.lss.mine.ui.viewmodel.wheel

import androidx.databinding.ObservableField
import com.zy.lss.base.entity.UserInfo
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.mine.R
import com.zy.lss.mine.event.UpdateAddressEvent
import com.zy.lss.mine.repository.model.MineModel
import unnamed.AppSession
import unnamed.CascadePickerAdapter
import unnamed.LiveDataBus
import unnamed.ProvinceAdapter
import unnamed.ProvinceDataParser
import unnamed.ToastHelper

class MineAddressPickerViewModel(private val addressData: String, val defaultAddress: String) : MinePickerBaseViewModel<MineModel>() {

    val dataProvider: ObservableField<CascadePickerAdapter> = ObservableField()

    fun editProfile(provinceName: String, cityName: String, countyName: String) {
        // The second lambda is the failure path. It closes the dialog, shows the failure toast and
        // still finishes, so the picker never stays open after a save attempt.
        launch({
            showDialog()
            val input = UserInfo(
                provinceName = provinceName, cityName = cityName, countyName = countyName
            )
            val info = model.editUserProfile(input)
            // The returned profile replaces the cached session user, so later reads of
            // AppSession.userInfo see the new address.
            AppSession.userInfo = info
            LiveDataBus.get(UpdateAddressEvent::class.java)
                .setValue(UpdateAddressEvent(string(R.string.mine_edit_city_details, provinceName, cityName, countyName)))
            dismissDialog()
            finish()
        }, {
            dismissDialog()
            ToastHelper.showLong(R.string.mine_edit_profile_fail)
            finish()
        })
    }

    fun initData() {
        // All three levels are read by their code and name fields. Only province and city name a
        // children field, because county is the last level.
        val list = ProvinceDataParser.Builder()
            .provinceCodeField("code")
            .provinceNameField("name")
            .provinceChildField("children")
            .cityCodeField("code")
            .cityNameField("name")
            .cityChildField("children")
            .countyCodeField("code")
            .countyNameField("name")
            .build()
            .parseData(addressData)
        val adapter = ProvinceAdapter(list, 0)
        dataProvider.set(adapter)
    }

}

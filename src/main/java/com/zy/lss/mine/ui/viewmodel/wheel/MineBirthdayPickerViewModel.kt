/*
 * Holds the state for a date wheel that runs from 1 January 1900 to today. The constructor works
 * out the wheel's first position and text from the incoming birthday string. selectedAction keeps
 * birthdayText in step with the wheel. editProfile saves that text as the user's birthday, stores
 * the returned profile in AppSession and posts an UpdateBirthdayEvent.
 */
package com.zy.lss.mine.ui.viewmodel.wheel

import androidx.databinding.ObservableField
import com.zy.lss.base.entity.UserInfo
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.mine.R
import com.zy.lss.mine.event.UpdateBirthdayEvent
import com.zy.lss.mine.repository.model.MineModel
import com.zy.lss.widget.wheel.wheelPicker.entity.DateEntity
import java.util.Calendar
import unnamed.AppSession
import unnamed.BindingCommand
import unnamed.BindingCommands
import unnamed.DateFormatter
import unnamed.LiveDataBus
import unnamed.ToastHelper
import unnamed.format

class MineBirthdayPickerViewModel(birthday: String?) : MinePickerBaseViewModel<MineModel>() {

    val startValue: ObservableField<DateEntity> = ObservableField()
    val endValue: ObservableField<DateEntity> = ObservableField()
    val defaultValue: ObservableField<DateEntity> = ObservableField()

    val dateFormatter: DateFormatter = DateFormatter()

    val birthdayText: ObservableField<String> = ObservableField()

    init {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        // Calendar.MONTH counts from zero, so adding 1 gives 1 to 12. This matches the 1-based
        // month passed as the start value.
        val month = calendar[Calendar.MONTH] + 1
        val date = calendar[Calendar.DAY_OF_MONTH]
        startValue.set(DateEntity.target(1900, 1, 1))
        endValue.set(DateEntity.target(year, month, date))
        // A null or blank birthday, or one equal to the mine_edit_init_word placeholder, makes
        // both the wheel and the text fall back to today.
        if (birthday.isNullOrBlank() || birthday == string(R.string.mine_edit_init_word)) {
            defaultValue.set(endValue.get())
            // Builds today's text with the same mine_edit_city_details pattern, passing the month
            // and day through format().
            birthdayText.set(string(R.string.mine_edit_city_details, year.toString(), month.format(), date.format()))
        } else {
            birthdayText.set(birthday)
            // Expects year-month-day. For example, "1990-05-07" splits into 1990, 5 and 7. Any
            // other number of parts puts the wheel on today, while birthdayText keeps the raw
            // string.
            val dataList = birthday.split("-")
            if (dataList.size == 3) {
                defaultValue.set(DateEntity.target(dataList[0].toInt(), dataList[1].toInt(), dataList[2].toInt()))
            } else {
                defaultValue.set(endValue.get())
            }
        }
    }

    fun editProfile() {
        launch({
            showDialog()
            val input = UserInfo(
                birthday = birthdayText.get()
            )
            val info = model.editUserProfile(input)
            AppSession.userInfo = info
            // Posts an empty string if birthdayText is null.
            LiveDataBus.get(UpdateBirthdayEvent::class.java).setValue(UpdateBirthdayEvent(birthdayText.get() ?: ""))
            dismissDialog()
            finish()
        }, {
            dismissDialog()
            ToastHelper.showLong(R.string.mine_edit_profile_fail)
            finish()
        })
    }

    /**
     * Each wheel selection overwrites birthdayText, so editProfile saves the last value the wheel
     * reported.
     */
    val selectedAction: BindingCommand<String> = BindingCommands.bindingConsumer<String> {
        birthdayText.set(it)
    }

}

/*
 * Bottom dialog for choosing a birthday, whose optional default birthday travels in the fragment
 * arguments and is given to the view model when it is created. A dismiss event from the view model
 * closes the dialog. On confirm, the fragment calls editProfile with no arguments. Unlike the
 * address and gender pickers, it reads nothing from its own views, so the saved value is whatever
 * the view model holds.
 */
package com.zy.lss.mine.ui.fragment.wheel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zy.lss.basehabit.base.BaseDialogBottomFragment
import com.zy.lss.mine.R
import com.zy.lss.mine.databinding.MineEditProfileBirthdayPikcerLayoutBinding
import com.zy.lss.mine.ui.viewmodel.wheel.MineBirthdayPickerViewModel
import unnamed.BR

class MineBirthdayPickerFragment:BaseDialogBottomFragment<MineEditProfileBirthdayPikcerLayoutBinding, MineBirthdayPickerViewModel>() {

    private val defaultBirthday:String? by lazy {
        // Stays null when there are no arguments or getFragment was given null, and that null goes
        // straight to the view model.
        arguments?.getString(KEY_DEFAULT_BIRTHDAY)
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.mine_edit_profile_birthday_pikcer_layout
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }


    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uiChangeObservable.dismissDialog.observe(this) {
            dismiss()
        }
        viewModel.uiChangeObservable.confirmEvent.observe(this) {
            viewModel.editProfile()
        }
    }

    override fun createViewModel(): MineBirthdayPickerViewModel {
        return MineBirthdayPickerViewModel(defaultBirthday)
    }

    companion object BirthdayPickerFactory {
        const val KEY_DEFAULT_BIRTHDAY = "default_birthday"
        fun getFragment(defaultBirthday: String?): MineBirthdayPickerFragment {
            val fragment = MineBirthdayPickerFragment()
            val args = Bundle()
            // Stored even when null, unlike the address picker's default, which is only written
            // when it is non-blank.
            args.putString(KEY_DEFAULT_BIRTHDAY, defaultBirthday)
            fragment.arguments = args
            return fragment
        }
    }
}

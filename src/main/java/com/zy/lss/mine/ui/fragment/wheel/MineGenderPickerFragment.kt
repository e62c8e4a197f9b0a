/*
 * Bottom dialog for choosing a gender from a single wheel. getFragment stores the default gender
 * in the arguments, the lazy field reads it back, and createViewModel passes it to the view model.
 * When the view model fires its confirm event, the fragment reads the wheel's current item as a
 * String and forwards it to editProfile. Its dismiss event closes the dialog.
 */
package com.zy.lss.mine.ui.fragment.wheel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zy.lss.basehabit.base.BaseDialogBottomFragment
import com.zy.lss.mine.R
import com.zy.lss.mine.databinding.MineEditProfileGenderPikcerLayoutBinding
import com.zy.lss.mine.ui.viewmodel.wheel.MineGenderPickerViewModel
import unnamed.BR

class MineGenderPickerFragment:BaseDialogBottomFragment<MineEditProfileGenderPikcerLayoutBinding, MineGenderPickerViewModel>() {

    private val defaultGender:String? by lazy {
        // Null when there are no arguments or null was passed to getFragment.
        arguments?.getString(KEY_DEFAULT_GENDER)
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.mine_edit_profile_gender_pikcer_layout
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
            // Read at confirm time, so the value sent is whichever entry the wheel shows when the
            // user confirms.
            val gender = binding.wheelLayout.wheelView.getCurrentItem<String>()
            viewModel.editProfile(gender)
        }
    }

    override fun createViewModel(): MineGenderPickerViewModel {
        return MineGenderPickerViewModel(defaultGender)
    }


    companion object GenderPickerFactory{
        const val KEY_DEFAULT_GENDER = "default_gender"
        fun getFragment(defaultGender:String?): MineGenderPickerFragment {
            val fragment = MineGenderPickerFragment()
            val args = Bundle()
            // A null default is stored as it is rather than left out, and it reads back as null.
            args.putString(KEY_DEFAULT_GENDER,defaultGender)
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Bottom dialog that lets the user pick a province, city and county from three wheels, then hands
 * the chosen names to its view model. getFragment puts the address data and an optional default
 * address into the fragment arguments. Lazy fields read them back when createViewModel builds the
 * view model. Data loading starts from initData once the fragment is resumed. The view model
 * answers through two observed events: one closes the dialog, and the other makes the fragment
 * read the three wheels and pass their names to editProfile.
 */
package com.zy.lss.mine.ui.fragment.wheel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.zy.lss.basehabit.base.BaseDialogBottomFragment
import com.zy.lss.mine.R
import com.zy.lss.mine.databinding.MineEditProfileAddressPikcerLayoutBinding
import com.zy.lss.mine.ui.viewmodel.wheel.MineAddressPickerViewModel
import com.zy.lss.widget.wheel.addressPicker.entity.CityEntity
import com.zy.lss.widget.wheel.addressPicker.entity.CountyEntity
import com.zy.lss.widget.wheel.addressPicker.entity.ProvinceEntity
import unnamed.BR

/**
 * Desc 地址 选择控件
 */
class MineAddressPickerFragment:BaseDialogBottomFragment<MineEditProfileAddressPikcerLayoutBinding, MineAddressPickerViewModel>() {


    /**
     * 数据源
     */
    private val addressData:String by lazy {
        // Falls back to an empty string when there are no arguments or the key is absent, so the
        // view model never receives null here.
        arguments?.getString(KEY_ADDRESS_DATA) ?: ""
    }

    private val defaultAddress:String by lazy {
        // getFragment leaves this key out for a null or blank default, so in that case this reads
        // as the empty string.
        arguments?.getString(KEY_DEFAULT_ADDRESS) ?: ""
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.mine_edit_profile_address_pikcer_layout
    }


    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        // The load waits until the fragment reaches the resumed state, and the block is suspended
        // while the lifecycle is below it.
        lifecycleScope.launchWhenResumed {
            viewModel.initData()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.uiChangeObservable.dismissDialog.observe(this) {
            dismiss()
        }
        viewModel.uiChangeObservable.confirmEvent.observe(this) {
            // The wheels are read only when confirm fires, so editProfile gets whichever province,
            // city and county are showing at that moment.
            val provinceEntity: ProvinceEntity = binding.wheelLayout.firstWheelView.getCurrentItem()
            val cityEntity: CityEntity = binding.wheelLayout.secondWheelView.getCurrentItem()
            val countyEntity: CountyEntity = binding.wheelLayout.thirdWheelView.getCurrentItem()
            viewModel.editProfile(provinceEntity.name,cityEntity.name,countyEntity.name)
        }
    }

    override fun createViewModel(): MineAddressPickerViewModel {
        return MineAddressPickerViewModel(addressData,defaultAddress)
    }

    companion object AddressPickerFactory{
        const val KEY_ADDRESS_DATA = "address_data"
        const val KEY_DEFAULT_ADDRESS = "default_address"
        fun getFragment(addressData:String, defaultAddress:String? = ""): MineAddressPickerFragment {
            val fragment = MineAddressPickerFragment()
            val args = Bundle()
            args.putString(KEY_ADDRESS_DATA,addressData)
            // A blank default such as " " is not stored at all, so it reaches the view model as an
            // empty string.
            if (!defaultAddress.isNullOrBlank()){
                args.putString(KEY_DEFAULT_ADDRESS,defaultAddress)
            }
            fragment.arguments = args
            return fragment
        }
    }
}

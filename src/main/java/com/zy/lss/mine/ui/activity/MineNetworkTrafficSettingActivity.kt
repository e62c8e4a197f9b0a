/*
 * Sets up the network traffic settings screen by binding its view model, setting the title and
 * making the toolbar divider visible.
 */
package com.zy.lss.mine.ui.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.ToolBar
import com.zy.lss.mine.R
import com.zy.lss.mine.databinding.MineNetworkTrafficSettingLayoutBinding
import com.zy.lss.mine.ui.viewmodel.MineNetworkTrafficSettingViewModel
import unnamed.BR

/**
 * Callers that navigate by route string must use exactly this path to reach the screen.
 */
@Route(path = "/mine/MineNetworkTrafficSettingActivity")
class MineNetworkTrafficSettingActivity : BaseActivity<MineNetworkTrafficSettingLayoutBinding, MineNetworkTrafficSettingViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.mine_network_traffic_setting_layout
    }

    override fun initData() {
        super.initData()
        viewModel.setTitleText(string(R.string.mine_network_traffic_setting))
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * BaseActivity hook for toolbar setup; here it only makes the toolbar's divider visible.
     */
    override fun initToolBarView(toolbar: ToolBar) {
        toolbar.binding.divider.visibility = View.VISIBLE
    }
}

/*
 * Organisation-switching screen that sets its title and requests the student's organisation list
 * in initData. It also shows the toolbar divider. It is the only activity here with an ARouter
 * route, so other modules can open it by path.
 */
package com.zy.lss.mine.ui.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.ToolBar
import com.zy.lss.mine.R
import com.zy.lss.mine.databinding.MineSwitchOrgLayoutBinding
import com.zy.lss.mine.ui.viewmodel.MineSwitchOrgViewModel
import unnamed.BR

/**
 * ARouter maps this path to the activity. Any caller navigating by this path depends on the string
 * staying unchanged.
 */
@Route(path = "/mine/MineSwitchOrgActivity")
class MineSwitchOrgActivity : BaseActivity<MineSwitchOrgLayoutBinding, MineSwitchOrgViewModel>(){
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.mine_switch_org_layout

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        super.initData()
        viewModel.setTitleText(R.string.mine_settings_switch_organization.string());
        viewModel.getStuOrgList()
    }

    override fun initToolBarView(toolbar: ToolBar) {
        super.initToolBarView(toolbar)
        // The base toolbar binding exposes a divider view, and this screen makes it visible.
        toolbar.binding.divider.visibility = View.VISIBLE
    }
}

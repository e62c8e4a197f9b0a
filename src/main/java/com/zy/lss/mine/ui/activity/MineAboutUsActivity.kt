/*
 * Shows the about-us screen. The base activity inflates the layout returned here and binds its
 * view model through the viewModel variable id. This class only sets the title text and makes the
 * toolbar divider visible.
 */
package com.zy.lss.mine.ui.activity

import android.os.Bundle
import android.view.View
import com.zy.lss.basehabit.BR
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.ToolBar
import com.zy.lss.mine.R
import com.zy.lss.mine.databinding.MineAboutUsLayoutBinding
import com.zy.lss.mine.ui.viewmodel.MineAboutUsViewModel

class MineAboutUsActivity : BaseActivity<MineAboutUsLayoutBinding, MineAboutUsViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.mine_about_us_layout
    }

    override fun initData() {
        super.initData()
        viewModel.setTitleText(string(R.string.mine_about_us))
    }

    override fun initToolBarView(toolbar: ToolBar) {
        super.initToolBarView(toolbar)
        // This runs after the base toolbar setup, so the divider ends up visible whatever that
        // setup set.
        toolbar.binding.divider.visibility = View.VISIBLE
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
}

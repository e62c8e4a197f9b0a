/*
 * Main settings screen that loads its data from the view model once resumed. When the view model
 * fires clearCacheEvent, it asks for confirmation before clearing the cache. Only the positive
 * button reaches viewModel.clearCacheDialog, so dismissing the dialog leaves the cache untouched.
 */
package com.zy.lss.mine.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.dialog.ConfirmDialog
import com.zy.lss.mine.R
import com.zy.lss.mine.databinding.MineSettingsActivityLayoutBinding
import com.zy.lss.mine.ui.viewmodel.MineSettingsViewModel
import unnamed.BR

internal class MineSettingsActivity :
    BaseActivity<MineSettingsActivityLayoutBinding, MineSettingsViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.mine_settings_activity_layout

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uiChangeObservable.clearCacheEvent.observe(this, Observer {
            showClearCacheDialog()
        })
    }

    private fun showClearCacheDialog() {
        // The dialog has no title, only a message. The click callback ignores its dialog and which
        // arguments.
        ConfirmDialog()
            .setMessage(R.string.mine_settings_clear_cache_title.string())
            .setNegativeButton(com.zy.lss.basehabit.R.string.base_dialog_cancel.string())
            .setPositiveButton(com.zy.lss.basehabit.R.string.base_dialog_sure.string()) { dialog, which ->
                viewModel.clearCacheDialog()
            }
            .create()
            .show(this)
    }

    override fun initData() {
        super.initData()
        // Waits for RESUMED before asking the view model to load, so the data request starts only
        // once the screen is in the foreground.
        lifecycleScope.launchWhenResumed {
            viewModel.initData()
        }
    }
}

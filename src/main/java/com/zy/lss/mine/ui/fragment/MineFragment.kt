package com.zy.lss.mine.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zy.lss.basehabit.base.BaseFragment
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.dialog.ConfirmDialog
import com.zy.lss.mine.BR
import com.zy.lss.mine.R
import com.zy.lss.mine.databinding.MineFragmentBinding
import com.zy.lss.mine.ui.dialog.MineContactTeacherDialog
import com.zy.lss.mine.ui.viewmodel.MineViewModel
import unnamed.ToastHelper

/**
 * "我的" tab: the header (name, avatar, study time), the PC address, contact teacher, shipping
 * address and the entries bound in mine_fragment. The data is reloaded each time the tab resumes,
 * so edits made on the profile and settings screens show on return.
 */
class MineFragment : BaseFragment<MineFragmentBinding, MineViewModel>() {

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        R.layout.mine_fragment

    override fun initVariableId() = BR.viewModel

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uiEvent.showContactTeacherDialogEvent.observe(viewLifecycleOwner) {
            if (!it.isNullOrBlank()) {
                MineContactTeacherDialog.show(childFragmentManager, it)
            }
        }
        // Tapping the PC address offers to copy it.
        viewModel.uiEvent.showCopyDialogEvent.observe(viewLifecycleOwner) { address ->
            if (address.isNullOrBlank()) return@observe
            ConfirmDialog()
                .setMessage(address)
                .setNegativeButton(string(com.zy.lss.basehabit.R.string.base_dialog_cancel))
                .setPositiveButton(string(com.zy.lss.base.R.string.base_copy)) { _, _ ->
                    val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("Label", address))
                    ToastHelper.showShort(string(com.zy.lss.base.R.string.base_copy_success))
                }
                .create().show(requireActivity())
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.initMineData()
    }
}

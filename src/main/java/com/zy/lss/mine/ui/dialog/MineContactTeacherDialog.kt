/*
 * Shows a dialog whose view model gets a QR code URL through the fragment arguments: show() stores
 * it under "code", the lazy property reads it back, createViewModel passes it on, and onStart sets
 * the window width.
 */
package com.zy.lss.mine.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.zy.lss.basehabit.base.BaseDialogFragment
import com.zy.lss.basehabit.extensions.idp
import com.zy.lss.mine.BR
import com.zy.lss.mine.R
import com.zy.lss.mine.databinding.MineDialogContactTeacherLayoutBinding
import com.zy.lss.mine.ui.dialog.viewmodel.MineContactTeacherDialogViewModel

class MineContactTeacherDialog :
    BaseDialogFragment<MineDialogContactTeacherLayoutBinding, MineContactTeacherDialogViewModel>() {
    /**
     * Read on first use, not at construction, because show() attaches the arguments only after the
     * constructor has run. It is null when the fragment has no arguments.
     */
    private val codeUrl by lazy { arguments?.getString("code") }
    override fun createViewModel() = MineContactTeacherDialogViewModel(codeUrl)
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        R.layout.mine_dialog_contact_teacher_layout

    override fun initVariableId() = BR.viewModel
    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.let {
            it.width = idp(278)
            // Assigning the attributes back makes the window apply the changed width.
            dialog?.window?.attributes = it
        }
    }

    companion object {
        fun show(manager: FragmentManager, qrUrl: String) {
            val dialog = MineContactTeacherDialog()
            val bundle = Bundle()
            bundle.putString("code", qrUrl)
            dialog.arguments = bundle
            dialog.show(manager, "MineContactTeacherDialog")
        }
    }
}

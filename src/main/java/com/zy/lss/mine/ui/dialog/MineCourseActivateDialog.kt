/*
 * Presents a course-group entity for activation and reports the user's choice to the caller
 * through a String callback. show() puts the entity into the arguments as a Parcelable under
 * "data" and registers the callback. The view model is built from that entity. When its
 * activate-click event fires, the dialog forwards the emitted String and dismisses itself.
 */
package com.zy.lss.mine.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zy.lss.basehabit.base.BaseDialogFragment
import com.zy.lss.basehabit.extensions.idp
import com.zy.lss.mine.BR
import com.zy.lss.mine.R
import com.zy.lss.mine.databinding.MineDialogCourseActivateLayoutBinding
import com.zy.lss.mine.repository.entity.MineActivateCourseGroupEntity
import com.zy.lss.mine.ui.dialog.viewmodel.MineCourseActivateDialogViewModel

class MineCourseActivateDialog :
    BaseDialogFragment<MineDialogCourseActivateLayoutBinding, MineCourseActivateDialogViewModel>() {
    private val data by lazy { arguments?.getParcelable<MineActivateCourseGroupEntity>("data") }
    /**
     * Held only in memory, not in the arguments. An instance the system recreates from saved state
     * therefore has no callback, and the click only dismisses the dialog.
     */
    private var callback: ((String) -> Unit)? = null
    override fun createViewModel() = MineCourseActivateDialogViewModel(data)
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        R.layout.mine_dialog_course_activate_layout

    override fun initVariableId() = BR.viewModel
    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uiEvent.onaActivateClickEvent.observe(this) {
            callback?.invoke(it)
            // The state-loss variant avoids an exception if the click arrives after the host has
            // saved its state.
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.let {
            it.width = idp(340)
            dialog?.window?.attributes = it
        }
    }

    fun setCallback(callback: (String) -> Unit) {
        this.callback = callback
    }

    companion object {
        fun show(
            manager: androidx.fragment.app.FragmentManager,
            entity: MineActivateCourseGroupEntity,
            callback: (String) -> Unit
        ) {
            val dialog = MineCourseActivateDialog()
            val bundle = Bundle()
            bundle.putParcelable("data", entity)
            dialog.arguments = bundle
            dialog.setCallback(callback)
            dialog.show(manager, "MineCourseActivateDialog")
        }
    }
}

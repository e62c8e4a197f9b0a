package com.zy.lss.basehabit.widget.dialog.leak

import android.content.Context
import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.DismissListenerWrapper
import unnamed.WeakOnShowListener

/**
 * A bottom sheet dialog whose show and dismiss listeners do not keep their owners (the fragment)
 * alive after the dialog is gone.
 */
class LeakSafeBottomDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {

    override fun setOnShowListener(listener: DialogInterface.OnShowListener?) {
        super.setOnShowListener(listener?.let { WeakOnShowListener(it) })
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(DismissListenerWrapper.wrap(listener))
    }
}

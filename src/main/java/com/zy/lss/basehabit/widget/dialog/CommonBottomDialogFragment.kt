/*
 * Bottom-sheet dialog base whose sheet opens fully expanded and whose dismiss and show paths
 * swallow failures instead of throwing. onCreate sets a frameless style, and onCreateDialog builds
 * a LeakSafeBottomDialog with that theme. onViewCreated then configures the sheet behavior. The
 * optional cancel and dismiss listeners run after the base callbacks.
 */
package com.zy.lss.basehabit.widget.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zy.lss.basehabit.R
import com.zy.lss.basehabit.widget.dialog.leak.LeakSafeBottomDialog

open class CommonBottomDialogFragment : BottomSheetDialogFragment() {

    private var dismissListener: DialogInterface.OnDismissListener? = null
    private var cancelListener: DialogInterface.OnCancelListener? = null
    private var behavior: BottomSheetBehavior<View>? = null

    /**
     * Any exception from the base dismiss is printed and dropped, so callers never see it.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelListener?.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_FRAME,
            R.style.BottomDialogStyle
        )
    }

    @CallSuper
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return LeakSafeBottomDialog(requireContext(), theme)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Posting defers the setup until the view sits in its sheet container. That parent must
        // carry a BottomSheetBehavior, or from throws. Because shouldSkipCollapsed returns true,
        // the sheet is hideable and skips the collapsed state.
        view.post {
            val parent = view.parent as View
            behavior = BottomSheetBehavior.from(parent)
            behavior?.isHideable = shouldSkipCollapsed()
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            behavior?.skipCollapsed = shouldSkipCollapsed()
            /**
             * 如果不隐藏到下边，则调整高度
             */
            if (!shouldSkipCollapsed()) {
                behavior?.peekHeight = view.height
            }
        }
    }

    fun setOnCancelListener(cancelListener: DialogInterface.OnCancelListener?) {
        this.cancelListener = cancelListener
    }

    fun setOnDismissListener(dismissListener: DialogInterface.OnDismissListener?) {
        this.dismissListener = dismissListener
    }

    @SuppressLint("CommitTransaction")
    override fun show(manager: FragmentManager, tag: String?) {
        show(manager.beginTransaction(), tag)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        // The fragment is added only when it is in none of these states, so calling show again on
        // an instance that is already added returns -1 instead of throwing.
        if (!isResumed && !isAdded && !isVisible && !isRemoving && !isDetached) {
            try {
                // The show goes through even after the host has saved its state. A failure is
                // logged and falls through to -1.
                return transaction.add(this, tag).commitAllowingStateLoss()
            } catch (e: Exception) {
                Log.e(this::class.java.simpleName, "showDialog Failed", e)
                e.printStackTrace()
            }
        }
        return -1
    }

    fun shouldSkipCollapsed(): Boolean {
        return true
    }
}

/*
 * Shows or hides the soft keyboard through InputMethodManager; a context without that service
 * makes either call do nothing.
 */
package com.zy.lss.basehabit.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 软键盘: shows the soft keyboard for a view (focusing it) or hides it.
 */
object KeyboardUtils {

    @JvmStatic
    fun openKeyboard(context: Context, view: View) {
        // Focus comes first, since the input method shows for the focused view.
        view.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun closeKeyboard(context: Context, view: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

package com.zy.lss.basehabit.extensions

import androidx.lifecycle.viewModelScope
import com.zy.lss.basehabit.base.BaseDialogViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as coroutineLaunch
import unnamed.Logger

/**
 * 在弹窗ViewModel作用域中执行: runs the block in the dialog view model's scope; a failure is logged
 * and handed to error. The block shows and hides its own loading dialog.
 */
fun BaseDialogViewModel<*>.launch(
    block: suspend CoroutineScope.() -> Unit,
    error: ((Throwable) -> Unit)? = null
): Job = viewModelScope.coroutineLaunch {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Logger.e("launch", e.toString())
        error?.invoke(e)
    }
}

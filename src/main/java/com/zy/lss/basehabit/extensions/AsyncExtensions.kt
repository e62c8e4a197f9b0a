package com.zy.lss.basehabit.extensions

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import unnamed.Logger
import unnamed.ToastHelper

/**
 * 捕获异常的async: the result of block, or null when it fails (the failure goes to catchBlock and,
 * with showToast, to a toast) so awaiting it never throws. showLoading is kept for the callers'
 * argument list; the block shows its own loading state.
 */
fun <T> CoroutineScope.safeAsync(
    block: suspend CoroutineScope.() -> T,
    catchBlock: ((Throwable) -> Unit)? = null,
    @Suppress("UNUSED_PARAMETER") showLoading: Boolean = false,
    showToast: Boolean = false
): Deferred<T?> = async {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Logger.e("safeAsync", e.toString())
        if (showToast) e.message?.takeIf { it.isNotBlank() }?.let { ToastHelper.showShort(it) }
        catchBlock?.invoke(e)
        null
    }
}

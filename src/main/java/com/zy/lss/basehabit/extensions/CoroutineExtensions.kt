package com.zy.lss.basehabit.extensions

import androidx.lifecycle.viewModelScope
import com.zy.lss.basehabit.R
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.http.BaseResponse
import com.zy.lss.basehabit.http.ResponseException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as coroutineLaunch
import unnamed.BaseModel
import unnamed.LoginManager
import unnamed.modelScope
import unnamed.Logger
import unnamed.ToastHelper
import java.io.IOException

/**
 * 请求结果校验: returns data when code is "200", otherwise throws ResponseException. The token codes
 * 4011 (signed in elsewhere) and 4012 (invalid token) are handed to LoginManager first.
 */
@Suppress("UNCHECKED_CAST")
fun <T> BaseResponse<T>.check(): T {
    if (isSuccess()) {
        return data as T
    }
    val code = code ?: ""
    if (code == "4011" || code == "4012") {
        LoginManager.getInstance().onTokenInvalid(code.toInt())
    }
    throw ResponseException(code, message)
}

@JvmName("checkResponse")
fun <T> check(response: BaseResponse<T>): T = response.check()

/**
 * A failure becomes a ResponseException; an IO failure is a network error.
 */
private fun Throwable.toResponseException(): ResponseException = when (this) {
    is ResponseException -> this
    is IOException -> ResponseException("-1", string(R.string.please_check_network_error), true)
    else -> ResponseException("-1", message)
}

private fun Throwable.toastError() {
    val e = toResponseException()
    e.responseMessage?.takeIf { it.isNotBlank() }?.let { ToastHelper.showShort(it) }
}

/**
 * 在ViewModel作用域中执行: shows the loading dialog while the block runs if showLoading (the pages
 * mostly show it themselves) and toasts the error message on failure (showToast), then passes the
 * error on.
 */
fun BaseViewModel<*>.launch(
    block: suspend CoroutineScope.() -> Unit,
    error: ((Throwable) -> Unit)? = null,
    showLoading: Boolean = false,
    showToast: Boolean = true
): Job = viewModelScope.coroutineLaunch {
    try {
        if (showLoading) showDialog()
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Logger.e("launch", e.toString())
        if (showToast) e.toastError()
        error?.invoke(e.toResponseException())
    } finally {
        if (showLoading) dismissDialog()
    }
}

/** launch { } form. */
fun BaseViewModel<*>.launch(block: suspend CoroutineScope.() -> Unit): Job = launch(block, null)

fun launch(
    viewModel: BaseViewModel<*>,
    block: suspend CoroutineScope.() -> Unit,
    error: ((Throwable) -> Unit)? = null
): Job = viewModel.launch(block, error)

/**
 * 缺省页方式执行: a failure shows the empty-state page (22222 network error, 33333 request error)
 * instead of a toast.
 */
fun BaseViewModel<*>.defaultLaunch(
    block: suspend CoroutineScope.() -> Unit,
    error: ((Throwable) -> Unit)? = null
): Job = viewModelScope.coroutineLaunch {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Logger.e("defaultLaunch", e.toString())
        dismissDialog()
        val re = e.toResponseException()
        mStateModel.setEmptyState(if (re.isNetworkError) 22222 else 33333)
        error?.invoke(re)
    }
}

/** defaultLaunch { } form. */
fun BaseViewModel<*>.defaultLaunch(block: suspend CoroutineScope.() -> Unit): Job = defaultLaunch(block, null)

/**
 * 在Model作用域中执行: cancelled with the model.
 */
fun BaseModel.launch(
    block: suspend CoroutineScope.() -> Unit,
    error: ((Throwable) -> Unit)? = null
): Job = modelScope.coroutineLaunch {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Logger.e("launch", e.toString())
        error?.invoke(e.toResponseException())
    }
}

/** launch { } form. */
fun BaseModel.launch(block: suspend CoroutineScope.() -> Unit): Job = launch(block, null)

/**
 * 捕获异常地执行: failures never reach the scope; showToast toasts them.
 */
fun CoroutineScope.safeLaunch(
    action: suspend CoroutineScope.() -> Unit,
    catchBlock: ((Throwable) -> Unit)? = null,
    showLoading: Boolean = false,
    showToast: Boolean = false
): Job = coroutineLaunch {
    try {
        action()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Logger.e("safeLaunch", e.toString())
        if (showToast) e.toastError()
        catchBlock?.invoke(e)
    }
}

/** safeLaunch { } form. */
fun CoroutineScope.safeLaunch(action: suspend CoroutineScope.() -> Unit): Job = safeLaunch(action, null)

@JvmName("safeLaunchIn")
fun safeLaunch(
    scope: CoroutineScope,
    action: suspend CoroutineScope.() -> Unit,
    catchBlock: ((Throwable) -> Unit)? = null,
    showLoading: Boolean = false,
    showToast: Boolean = false
): Job = scope.safeLaunch(action, catchBlock, showLoading, showToast)

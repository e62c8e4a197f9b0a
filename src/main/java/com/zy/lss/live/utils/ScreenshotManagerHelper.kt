/*
 * Captures a screenshot for the hosting activity and hands back a saved JPEG file, tied to that
 * activity's lifecycle. screenShot starts a request on the lazily built ScreenshotHost and
 * observes it. On success it shows a non-cancelable loading dialog for one second, then saves the
 * image and calls onSuccess; on failure it calls onFailed directly. The observation handle and the
 * dialog are shared state that onDestroy releases. setAskClickListener uses this flow to open the
 * ask-question fragment with or without the file.
 */
package com.zy.lss.live.utils

import android.app.Dialog
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.zy.lss.basehabit.base.lifecycle.BaseSimpleLifecycleObserver
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.live.R
import com.zy.lss.live.widget.operation.VideoOperationView
import java.io.File
import kotlinx.coroutines.delay
import unnamed.AbstractUtils
import unnamed.GlobalLoadingDialogFactory
import unnamed.ScreenshotHost
import unnamed.ScreenshotHostBuilder
import unnamed.ScreenshotRequest
import unnamed.ScreenshotSaver

class ScreenshotManagerHelper(val activity: FragmentActivity) : BaseSimpleLifecycleObserver(activity) {
    val screenshotManager: ScreenshotHost by lazy {
        ScreenshotHostBuilder(activity).build()
    }

    private var loadingDialog: Dialog? = null
    /**
     * Holds only the most recent observation; each screenShot call replaces it, so onDestroy
     * disposes just that one.
     */
    private var screenshotDisposable: ScreenshotRequest.Handle? = null

    private fun dismissDialog() {
        if (loadingDialog != null) {
            // A dialog that is not showing keeps its reference here, so showDialog reuses it
            // instead of creating another.
            if (loadingDialog!!.isShowing) {
                loadingDialog?.dismiss()
                loadingDialog = null
            }
        }
    }

    /**保存截图*/
    private fun saveScreenShot(screenshot: AbstractUtils): File {
        val saver = ScreenshotSaver.create(Bitmap.CompressFormat.JPEG)
        // The file name comes from the current time in milliseconds, inside the app's external
        // cache directory.
        val file = File(activity.externalCacheDir, "screenshot_${System.currentTimeMillis()}.jpeg")
        saver.saveToFile(file, screenshot)
        return file
    }

    /**显示加载dialog*/
    private fun showDialog() {
        if (loadingDialog == null) {
            loadingDialog = GlobalLoadingDialogFactory.createLoadingDialog(activity, string(R.string.video_screenshot_hint))
        }
        loadingDialog?.setCancelable(false)
        loadingDialog?.setCanceledOnTouchOutside(false)
        loadingDialog?.show()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        screenshotDisposable?.dispose()
        dismissDialog()
    }

    /**截图*/
    fun screenShot(onSuccess: (File) -> Unit, onFailed: () -> Unit) {
        activity.lifecycleScope.launch {
            val request = screenshotManager.makeScreenshot()
            screenshotDisposable = request.observe(
                {
                    // The success callback is a plain lambda, so a new coroutine is needed to call
                    // the suspending delay.
                    activity.lifecycleScope.launch {
                        showDialog()
                        delay(1000)
                        dismissDialog()
                        onSuccess(saveScreenShot(it))
                    }
                },
                {
                    onFailed()
                }
            )
        }
    }

    /**添加提问点击事件*/
    fun setAskClickListener(operationView: VideoOperationView) {
        operationView.setAskClickListener {
            screenShot(
                {
                    operationView.showAskQuestionFragment(it)
                }, {
                    operationView.showAskQuestionFragment()
                }
            )
        }
    }
}

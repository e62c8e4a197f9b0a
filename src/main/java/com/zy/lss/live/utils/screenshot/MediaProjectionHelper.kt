/*
 * Takes one screenshot of the device screen through MediaProjection, tied to an activity's
 * lifecycle. screenShot stores the callbacks, asks the user for capture consent and binds
 * MediaProjectionService. createVirtualDisplay must then get the consent result, after the service
 * has connected, to mirror the screen into an ImageReader. The first frame starts a coroutine that
 * flashes a loading dialog, saves the latest frame as a PNG, reports the file through onSuccess
 * and ends the projection. Missing pieces report through onFailed, and onDestroy releases
 * everything.
 */
package com.zy.lss.live.utils.screenshot

import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.IBinder
import android.util.DisplayMetrics
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.base.lifecycle.BaseSimpleLifecycleObserver
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.live.R
import com.zy.lss.live.utils.screenshot.service.MediaProjectionService
import kotlinx.coroutines.delay
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import unnamed.GlobalLoadingDialogFactory

/**
 * The activity is held only through a weak reference, so every step that needs it does nothing
 * once the activity has been collected.
 */
class MediaProjectionHelper(activity: FragmentActivity) : BaseSimpleLifecycleObserver(activity) {
    companion object
    private var mediaProjection: MediaProjection? = null
    private var projectionManager: MediaProjectionManager? = null
    private var virtualDisplay: VirtualDisplay? = null
    private var imageReader: ImageReader? = null
    /**
     * Set when the first frame arrives and cleared after a capture or reader teardown; capture()
     * reports failure without it.
     */
    private var shouldCapture = false
    /**
     * Guards the image listener so only its first call starts a capture; reset for each new
     * reader.
     */
    private var captureRequested = false
    private val activityRef = WeakReference(activity)
    /**
     * Real display size, including system bars, read once at construction; the reader and virtual
     * display both use it.
     */
    private var displayMetrics: DisplayMetrics = DisplayMetrics().apply {
        activityRef.get()?.windowManager?.defaultDisplay?.getRealMetrics(this)
    }
    private var serviceConnection: ServiceConnection? = null
    /**
     * Filled only when the bound service connects, which happens asynchronously after bindService.
     */
    private var serviceRef: WeakReference<MediaProjectionService>? = null
    private var onFailed: (() -> Unit)? = null
    private var onSuccess: ((File) -> Unit)? = null
    private var loadingDialog: Dialog? = null

    /**
     * 开始截屏
     */
    fun screenShot(onSuccess: ((File) -> Unit), onFailed: (() -> Unit)) {
        // Stored before the flow starts; a later call replaces the previous callbacks.
        this.onFailed = onFailed
        this.onSuccess = onSuccess
        startService()
    }
    /**
     * 启动服务
     */
    private fun startService() {
        projectionManager =
            BaseApplication.instance.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // The consent result comes back to the activity for this request; createVirtualDisplay
        // expects its resultCode and data.
        activityRef.get()?.startActivityForResult(projectionManager?.createScreenCaptureIntent(), 10086)
        serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                if (service is MediaProjectionService.LocalBinder) {
                    serviceRef = WeakReference(service.service)
                }
            }
            override fun onServiceDisconnected(name: ComponentName?) {
                serviceRef?.clear()
            }
        }
        // serviceRef stays null until onServiceConnected runs, so createVirtualDisplay fails if it
        // is called earlier.
        bindService(activityRef.get(), serviceConnection)
    }

    /**
     * 开启虚拟屏幕
     * @param resultCode Int
     * @param data Intent?
     */
    fun createVirtualDisplay(resultCode: Int, data: Intent?) {
        // Fails when the service has not connected, consent returned no data, or stopService
        // already cleared the manager.
        if (serviceRef?.get() == null || data == null || projectionManager == null) {
            stopService()
            onFailed?.invoke()
            return
        }
        serviceRef?.get()?.showNotification()
        mediaProjection = data?.let { projectionManager?.getMediaProjection(resultCode, it) }
        // getMediaProjection returns null when the result code does not grant capture, and the
        // flow ends like the checks above.
        if (mediaProjection == null) {
            stopService()
            onFailed?.invoke()
            return
        }
        createImageReader()
    }

    /**
     * 创建图像读取器
     */
    private fun createImageReader() {
        val width = displayMetrics?.widthPixels ?: 0
        val height = displayMetrics?.heightPixels ?: 0
        val density = displayMetrics?.densityDpi ?: 0
        // Reset before the new listener is attached; stopImageReader also releases any reader and
        // display left from an earlier screenshot.
        captureRequested = false
        stopImageReader()
        imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1)
        imageReader?.setOnImageAvailableListener({
            // 图像可用回调会多次触发，只在第一次回调时截图
            if (captureRequested) return@setOnImageAvailableListener
            shouldCapture = true
            startCapture()
            // Later frames hit the early return above, so only one capture coroutine is launched
            // per reader.
            captureRequested = true
        }, null)
        // AUTO_MIRROR copies the default display into the reader's surface at real size and
        // density, and frames start arriving once it exists.
        virtualDisplay = mediaProjection?.createVirtualDisplay("ScreenCapture", width, height, density, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader?.surface, null, null)
    }

    /**
     * 开始截屏
     */
    private fun startCapture() {
        activityRef.get()?.apply {
            lifecycleScope.launch {
                showDialog()
                // Dialog shows for 500 ms and is dismissed, then 300 ms more pass before the
                // latest frame is read, so that frame comes after the dismissal.
                delay(500)
                dismissDialog()
                delay(300)
                capture()
                // This ends the projection, but the ImageReader and VirtualDisplay stay open until
                // the next screenshot or onDestroy.
                stopService()
            }
        }
    }

    /**
     * 截图
     */
    private fun capture() {
        val image = imageReader?.acquireLatestImage()
        // Any missing piece reports failure; the coroutine still calls stopService afterwards.
        if (imageReader == null || !shouldCapture || image == null) {
            onFailed?.invoke()
            return
        }
        val width = image.width
        val height = image.height
        val planes = image.planes
        val buffer: ByteBuffer = planes[0].buffer
        val pixelStride = planes[0].pixelStride
        val rowStride = planes[0].rowStride
        // Rows can be wider than width times pixelStride, e.g. width 1080, pixelStride 4,
        // rowStride 4352 gives rowPadding 32 bytes, which is 8 extra pixels.
        val rowPadding: Int = rowStride - pixelStride * width
        // Widened by the padding in pixels so copyPixelsFromBuffer reads the buffer row for row;
        // the crop below drops the extra columns.
        val bitmap = Bitmap.createBitmap(width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888)
        bitmap.copyPixelsFromBuffer(buffer)
        // Closing frees the reader's single buffer; the pixels already live in the bitmap.
        image.close()
        val croppedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height)
        bitmap.recycle()
        shouldCapture = false
        // saveBitmap recycles the cropped bitmap, so onSuccess receives only the file.
        onSuccess?.invoke(saveBitmap(croppedBitmap))
    }

    /**
     * 保存图片
     */
    private fun saveBitmap(bitmap: Bitmap): File {
        // The millisecond timestamp gives each screenshot its own name; with no activity the
        // parent is null and the path is relative.
        val dir = File(activityRef.get()?.externalCacheDir, "screenshot_${System.currentTimeMillis()}.png")
        if (!dir.exists()) dir.createNewFile()
        // PNG is lossless, so the quality value of 80 has no effect.
        FileOutputStream(dir).use { bitmap.compress(Bitmap.CompressFormat.PNG, 80, it) }
        bitmap.recycle()
        return dir
    }

    /**
     * 显示加载框
     */
    private fun showDialog() {
        // Created lazily and reused until dismissDialog clears it.
        if (loadingDialog == null && activityRef.get() != null) {
            loadingDialog = GlobalLoadingDialogFactory.createLoadingDialog(
                activityRef.get()!!,
                string(R.string.video_screenshot_hint)
            )
        }
        loadingDialog?.setCancelable(false)
        loadingDialog?.setCanceledOnTouchOutside(false)
        loadingDialog?.show()

    }

    /**
     * 隐藏加载框
     */
    private fun dismissDialog() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
            // Cleared so the next showDialog builds a fresh dialog.
            loadingDialog = null
        }
    }

    /**
     * 结束服务
     */
    fun stopService() {
        // Ends only the service and projection side; the reader and virtual display stay until
        // stopImageReader, and a second call finds everything already cleared.
        unbindService(activityRef.get(), serviceConnection)
        serviceRef?.get()?.stopSelf()
        serviceRef?.clear()
        mediaProjection?.stop()
        serviceConnection = null
        mediaProjection = null
        projectionManager = null
    }

    /**
     * 停止读取器
     */
    private fun stopImageReader() {
        // Cleared first so a pending capture() on this reader reports failure.
        shouldCapture = false
        imageReader?.close()
        imageReader = null
        virtualDisplay?.release()
        virtualDisplay = null
    }

    /**
     * 开始绑定服务
     * @param context Context?
     * @param serviceConnection ServiceConnection?
     */
    private fun bindService(context: Context?, serviceConnection: ServiceConnection?) {
        // Without a connection there is nothing to bind; BIND_AUTO_CREATE creates the service if
        // needed.
        if (serviceConnection == null) return
        val serviceIntent = Intent(context, MediaProjectionService::class.java)
        context?.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * 解除绑定服务
     * @param context Context?
     * @param serviceConnection ServiceConnection?
     */
    private fun unbindService(context: Context?, serviceConnection: ServiceConnection?) {
        // Also skipped after stopService has nulled the connection, so it is unbound at most once.
        if (serviceConnection == null || context == null) return
        context.unbindService(serviceConnection)
    }
    /**
     * Dialog first, then service and projection, then the reader and display they fed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        dismissDialog()
        stopService()
        stopImageReader()
    }
}

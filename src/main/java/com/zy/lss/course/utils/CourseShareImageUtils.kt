/*
 * Renders a view into a bitmap and either saves it to the album as a PNG or shares it as an image
 * message through the WeChat SDK. Both paths go through one cached bitmap, which stays until
 * clearBitmap recycles it. The WeChat API object is created once and then reused.
 */
package com.zy.lss.course.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zy.lss.base.R
import com.zy.lss.base.utils.ImageUtils
import com.zy.lss.basehabit.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import unnamed.ToastHelper

object CourseShareImageUtils {

    private val context by lazy { BaseApplication.instance }
    var wxApi: IWXAPI? = null
    private var cachedBitmap: Bitmap? = null

    private fun loadBitmapFromView(view: View): Bitmap {
        // Once a bitmap is cached, later calls return it unchanged whatever view is passed, so
        // clearBitmap must run before a different view is captured.
        if (cachedBitmap == null) {
            cachedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            cachedBitmap?.let {
                it.setHasAlpha(true)
                val canvas = Canvas(it)
                view.layout(0, 0, view.width, view.height)
                view.draw(canvas)
            }

        }
        return cachedBitmap!!
    }

    fun clearBitmap() {
        if (cachedBitmap != null && !cachedBitmap!!.isRecycled) {
            cachedBitmap!!.recycle()
        }
        // The field is nulled even when the bitmap was already recycled, so the next capture
        // always draws anew.
        cachedBitmap = null
    }

    /**
     * 将view视图保存到相册
     * @param qrView View
     * @param fileName String
     * @return File
     */
    suspend fun saveShareImage2Album(qrView: View, fileName: String): File? {
        // The view is drawn on the main thread, and a private copy is taken so the shared bitmap
        // is never read off that thread.
        val bitmap = withContext(Dispatchers.Main) {
            loadBitmapFromView(qrView).copy(Bitmap.Config.ARGB_8888, false)
        }
        return withContext(Dispatchers.IO) {
            // isRecycle is false so the saved bitmap is left to the garbage collector.
            ImageUtils.save2Album(
                bitmap,
                fileName,
                Bitmap.CompressFormat.PNG,
                recycle = false
            )
        }
    }

    /**
     * 通过微信分享图片
     * @param shareView View
     * @param shareScene Int
     */
    fun shareToWechat(shareView: View, shareScene: Int) {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(
                context,
                "YOUR_WECHAT_APP_ID",
                true
            )
            // The install check runs only when the API is first created; when WeChat is missing, a
            // toast is shown but the share below still runs.
            if (wxApi?.isWXAppInstalled == true) {
                wxApi?.registerApp("YOUR_WECHAT_APP_ID")
            } else if (wxApi?.isWXAppInstalled == false) {
                ToastHelper.showShort(R.string.auto_login_uninstall_wx_toast)
            }
        }
        val bmp = loadBitmapFromView(shareView)
        //用WXImageObject对象初始化一个WXMediaMessage对象
        val imgObj = WXImageObject(bmp)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        val thumbBitmap =
            Bitmap.createScaledBitmap(bmp, shareView.width / 4, shareView.height / 4, true)
        msg.thumbData = ImageUtils.bmpToByteArray(thumbBitmap, true)
        //构造一个Req
        val req = SendMessageToWX.Req()
        // Prefixing the current time in milliseconds gives each request its own transaction id.
        req.transaction = "img" + System.currentTimeMillis()
        req.message = msg
        //表示发送给微信朋友圈还是会话
        req.scene = shareScene
        //调用 api 接口，发送数据到微信
        wxApi?.sendReq(req)
    }

}

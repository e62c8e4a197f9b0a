package com.baijiayun.livebase.widgets.dialog.preview

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.livebase.R
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.utils.LiveBaseUtils
import io.reactivex.disposables.Disposable

class ChatSavePicDialogFragment() : BaseDialogFragment() {

    // The address travels in the arguments, so the fragment the system recreates keeps it.
    constructor(pictureUrl: String) : this() {
        arguments = Bundle().apply { putString("pictureUrl", pictureUrl) }
    }

    private val pictureUrl: String
        get() = arguments?.getString("pictureUrl").orEmpty()

    private var savePictureDisposable: Disposable? = null

    override fun getContentBackgroundColor(): Int {
        return ContextCompat.getColor(contextReference, R.color.base_transparent)
    }

    override fun getLayoutId(): Int {
        return R.layout.bjy_dialog_chat_save_pic
    }

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        hideTitleBar()

        `$`.id(R.id.dialog_save_pic).clicked {
            savePictureDisposable = LiveBaseUtils.savePictureToGallery(activity, pictureUrl)
                .subscribe {
                    RxUtils.dispose(savePictureDisposable)
                    dismissAllowingStateLoss()
                }
        }

        `$`.id(R.id.dialog_save_pic_cancel).clicked {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        RxUtils.dispose(savePictureDisposable)
        super.onDestroy()
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        /* 设置dialog宽高*/
        val screenWidth = DisplayUtils.getScreenWidthPixels(contextReference)
        val screenHeight = DisplayUtils.getScreenHeightPixels(contextReference)
        val selectScreen = Math.min(screenHeight, screenWidth)
        windowParams.width = selectScreen
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.BOTTOM or Gravity.CENTER
        windowParams.x = 0
        windowParams.y = 0
        windowParams.windowAnimations = R.style.BJYLiveBaseSendMsgDialogAnim
    }
}

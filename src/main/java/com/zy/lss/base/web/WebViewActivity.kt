/*
 * Hosts a WebView page behind an ARouter route, configures it in initData and acts on the events
 * its WebViewModel emits. ARouter fills url, title and needBackIcon in initParams, and
 * createViewModel passes url and title, together with the params extra, to the view model. Picker
 * results flow back through onActivityResult to the stored file callback. Full-screen video is
 * added straight to the window, and fullScreenView tracks it so that back, resume and hide events
 * can undo or restore it.
 */
package com.zy.lss.base.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zy.lss.base.R
import com.zy.lss.base.databinding.BaseActivityWebBinding
import com.zy.lss.basehabit.base.BaseActivity

import unnamed.ApiConstants
import unnamed.BR
import unnamed.FullScreenListener
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/WebView/A_WebViewActivity")
class WebViewActivity : BaseActivity<BaseActivityWebBinding, WebViewModel>() {

    /**
     * Non-null only while a custom view is attached to the window; back presses and onResume check
     * it.
     */
    private var fullScreenView: View? = null

    @JvmField
    @Autowired(name = "title")
    var title: String? = null

    @JvmField
    @Autowired(name = "url")
    var url: String? = null
    private var windowManager: WindowManager? = null

    @JvmField
    @Autowired(name = "need_back_icon")
    var needBackIcon = true

    /**
     * Read from the intent directly rather than injected, on first use in createViewModel; null or
     * blank keeps navigation on GET.
     */
    private val params: String? by lazy { intent.getStringExtra("params") }

    companion object {
        private const val RESULT_CODE_PHOTO = 1024
        private const val RESULT_CODE_WECHAT = 1010
    }

    private val toggleFullScreenListener = object : FullScreenListener {
        // Called from the page through the JavaScript bridge; only a status equal to
        // SCREEN_ORIENTATION_LANDSCAPE locks landscape, and any other value, such as
        // SCREEN_ORIENTATION_SENSOR, locks portrait.
        override fun toggleFullScreen(status: Int) {
            //设置横竖屏
            requestedOrientation = when (status) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }

    }


    private fun origin(url: String?): String = Uri.parse(url ?: "").let { "${it.scheme}://${it.authority}" }

    private fun fullScreen(view: View) {
        //设置全屏
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            view.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        } else {
            view.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    /**
     * 选择相册返回结果
     */
    private fun startAlbum() {
        val media = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        media.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        media.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        // The request code routes the picked image back to the page's file callback in
        // onActivityResult.
        startActivityForResult(
            Intent.createChooser(media, "Image Chooser"), RESULT_CODE_PHOTO
        )
    }

    private fun startWechat(url: String?) {
        val weixin = Intent()
        weixin.action = Intent.ACTION_VIEW
        weixin.data = Uri.parse(url)
        weixin.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK
        // If no app handles the link, the exception is ignored and the page stays open.
        try {
            startActivityForResult(weixin, RESULT_CODE_WECHAT)
        } catch (e: ActivityNotFoundException) {
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.base_activity_web
    }

    override fun initData() {
        super.initData()
        windowManager = getWindowManager()
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.settings.domStorageEnabled = true
        // Exposed to page scripts as "user"; isOwnPage is true only while the current page shares
        // scheme and authority with ApiConstants.BASE_URL.
        binding.webView.addJavascriptInterface(WebViewBridge().apply {
            setToggleFullScreenListener(toggleFullScreenListener)
            isOwnPage = { origin(viewModel.pageUrl) == origin(ApiConstants.BASE_URL) }
        }, "user")

        // Applies only above LOLLIPOP, so API 21 keeps the WebView's default handling of mixed
        // content.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            binding.webView.settings.mixedContentMode =
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        binding.webView.settings.blockNetworkImage = false

        if (!needBackIcon) {
            viewModel.leftIconVisibleObservable.set(View.GONE)
        }
    }

    override fun initParams() {
        super.initParams()
        ARouter.getInstance().inject(this)
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.photoSelect.observe(this) {
            startAlbum()
        }

        viewModel.gotoWechat.observe(this) {
            startWechat(it)
        }

        // The view is added straight to the window with application-type layout params, above the
        // activity's content, and landscape is forced.
        viewModel.onShowCustomView.observe(this) {
            windowManager?.addView(it, WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION))
            fullScreen(it)
            fullScreenView = it
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        viewModel.onHideCustomView.observe(this) {
            //退出全屏
            fullScreenView?.let { view -> windowManager?.removeViewImmediate(view) }
            fullScreenView = null
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        val result = intent?.data
        // Returning from the weixin link finishes the page, whatever the result code or data.
        if (requestCode == RESULT_CODE_WECHAT) {
            finish()
            return
        }
        if (requestCode == RESULT_CODE_PHOTO) {
            // A picked image is passed as a one-element array; a cancel or missing data passes
            // null. The callback is then cleared so it cannot be answered twice.
            if (resultCode == RESULT_OK && result != null) {
                viewModel.filePathCallback?.onReceiveValue(arrayOf(result))
            } else {
                viewModel.filePathCallback?.onReceiveValue(null)
            }
            viewModel.filePathCallback = null
        }

    }

    override fun onBackPressed() {
        /**
         * 视频全屏状态，按返回键推出全屏
         */
        if (fullScreenView != null) {
            // While in full screen, back only leaves full screen, and onCustomViewHidden tells the
            // page.
            windowManager?.removeViewImmediate(fullScreenView)
            fullScreenView = null
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            viewModel.customViewCallback?.onCustomViewHidden()
        } else {
            // Otherwise default back handling, which does not step back through web history.
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        // The toolbar is hidden in landscape and shown in portrait; any other orientation leaves
        // it as it is.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            bindingBar?.toolBar?.visibility = View.GONE
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            bindingBar?.toolBar?.visibility = View.VISIBLE
        }
    }

    override fun onLeftPressed() {
        // Routed through onBackPressed so that the left icon also leaves full screen first.
        onBackPressed()
    }

    override fun onReloadPressed() {
        super.onReloadPressed()
        // Reloading runs onPageStarted and onPageFinished again, so the view model can clear its
        // loading state or show the error again.
        binding.webView.reload()
    }

    override fun onResume() {
        super.onResume()
        // System UI flags are applied again on return, so an attached full-screen view stays full
        // screen.
        val fullView = fullScreenView
        if (fullView != null) {
            fullScreen(fullView)
        }
    }

    override fun onRightTextOnClick() {
        super.onRightTextOnClick()
        finish()
    }

    override fun createViewModel(): WebViewModel {
        // url and title hold injected values only if initParams ran before this call.
        return WebViewModel(url, title, params);
    }
}

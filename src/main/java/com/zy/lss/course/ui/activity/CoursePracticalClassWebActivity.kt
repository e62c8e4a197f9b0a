/*
 * Shows a practical-class web page and lets the user copy its address. Both come from the first
 * class URL in the parcel passed under "data". The view model is built from that entry's url and
 * name plus the mock type. initData configures the web view and listens for the view model's copy
 * event. Back walks the web history before closing.
 */
package com.zy.lss.course.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.webkit.WebSettings
import com.zy.lss.base.R as BaseR
import com.zy.lss.base.web.WebViewBridge
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.course.R
import com.zy.lss.course.databinding.CourseParcticalClassWebLayoutBinding
import com.zy.lss.course.repository.entity.CourseAdditionalCourseRespEntity
import com.zy.lss.course.ui.viewModel.CoursePracticalClassWebViewModel
import unnamed.BR
import unnamed.toast

/**
 * 实操班 WebActivity
 */
class CoursePracticalClassWebActivity : BaseActivity<CourseParcticalClassWebLayoutBinding, CoursePracticalClassWebViewModel>() {

    /**
     * Parsed on first use and null when the intent has no "data" extra; the copy handler and
     * createViewModel then find no URL.
     */
    private val additionalInfo by lazy { intent.getParcelableExtra<CourseAdditionalCourseRespEntity>("data") }

    private val mClipboardManager by lazy { getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.course_parctical_class_web_layout
    }

    override fun initData() {
        super.initData()
        // No-cache mode makes each load and reload fetch the page again.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.settings.domStorageEnabled = true
        // Page scripts reach the bridge object under the name user.
        binding.webView.addJavascriptInterface(WebViewBridge(), "user")
        // The mixed content mode is set only on versions above Lollipop.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        binding.webView.settings.blockNetworkImage = false

        viewModel.copyEvent.observe(this) {
            // The URL is read again at copy time. A missing parcel, an empty list or a blank URL
            // shows a failure toast instead.
            val url = additionalInfo?.classesUrls?.firstOrNull()?.url
            if (url.isNullOrBlank()) {
                "复制失败".toast()
            } else {
                val clipData = ClipData.newPlainText("Label", url)
                mClipboardManager.setPrimaryClip(clipData)
                BaseR.string.base_copy_success.toast()
            }
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun onLeftPressed() {
        onBackPressed()
    }

    override fun onBackPressed() {
        // The web view goes back when there is at least one history entry behind the
        // current one. Otherwise the activity closes.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onReloadPressed() {
        super.onReloadPressed()
        binding.webView.reload()
    }

    override fun needToolBar(): Boolean = false

    override fun createViewModel(): CoursePracticalClassWebViewModel {
        val classUrlEntity = additionalInfo?.classesUrls?.firstOrNull()
        return CoursePracticalClassWebViewModel(classUrlEntity?.url, classUrlEntity?.name, additionalInfo?.mockType)
    }
}

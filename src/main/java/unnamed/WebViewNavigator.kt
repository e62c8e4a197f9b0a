/*
 * Opens the web page screen through ARouter with url, title and params extras and a
 * slide-in-from-right transition, routed through NavigationUtils.navigationSafe.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.zy.lss.base.R

/**
 * 跳转H5页面 (/WebView/A_WebViewActivity): url, title, and params posted with the request.
 */
class WebViewNavigator {
    /**
     * A null title or null params still go into the extras, as nulls.
     */
    fun goToWebViewActivity(url: String?, title: String? = null, params: String? = null) {
        NavigationUtils.navigationSafe(
            ARouter.getInstance().build("/WebView/A_WebViewActivity")
                .withString("url", url)
                .withString("title", title)
                .withString("params", params)
                .withTransition(R.anim.base_activity_in_right, R.anim.base_activity_stay)
        )
    }
}

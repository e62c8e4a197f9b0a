/*
 * Keeps a pending push payload and a pending scheme URI in shared mutable fields.
 * handlePushOrScheme dispatches them, payload first. Each field is cleared only after its handler
 * returns. Exceptions are swallowed, so a value whose handler throws stays pending for the next
 * call. Scheme URIs are routed through ARouter with the is_scheme_router flag set. An unknown
 * route shows a toast.
 */
package unnamed

import android.net.Uri

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.zy.lss.base.utils.push.MessagePushManager
import com.zy.lss.basehabit.utils.ActivityUtil

object PushSchemeRouter {
    var payload: String? = null
    var schemeUri: Uri? = null

    private fun handlePushMessage() {
        try {
            if (!payload.isNullOrBlank()) {
                MessagePushManager.getInstance().handlePushMessage(payload)
                payload = null
            }
        } catch (ignore: Exception) {
        }
    }

    private fun handleScheme() {
        try {
            schemeUri?.let {
                handleSchemeRouter(it)
                schemeUri = null
            }

        } catch (ignore: Exception) {
        }
    }

    fun handlePushOrScheme() {
        handlePushMessage()
        handleScheme()
    }

    fun handleSchemeRouter(uri: Uri?) {
        uri ?: return
        val postcard = ARouter.getInstance().build(uri).withBoolean("is_scheme_router", true)
        NavigationUtils.navigationSafe(postcard, RouteNavCallback())
    }

    /**
     * Looks up the main activity by its class name; Class.forName throws if that class cannot be
     * loaded.
     */
    fun isMainInStack() = ActivityUtil.getActivity(Class.forName("com.zy.lss.zdl.ui.MainActivity")) != null


    class RouteNavCallback() : NavCallback() {
        override fun onArrival(postcard: Postcard?) {
        }

        override fun onLost(postcard: Postcard?) {
            super.onLost(postcard)
            "页面不存在，请安装最新版APP".toast()
        }
    }

}

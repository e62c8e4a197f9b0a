package unnamed

import android.app.Dialog
import android.content.Context

/**
 * Builds a loading dialog with a title.
 */
interface LoadingDialogProvider {
    fun createLoadingDialog(context: Context, title: String): Dialog
}

/**
 * 全局加载框入口 of the base pages: delegates to [provider], LoadingDialogFactory unless set.
 */
object GlobalLoadingDialogFactory {
    @JvmStatic
    var provider: LoadingDialogProvider = LoadingDialogFactory()

    @JvmStatic
    fun createLoadingDialog(context: Context, title: String): Dialog = provider.createLoadingDialog(context, title)
}

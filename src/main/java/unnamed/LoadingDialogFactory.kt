/*
 * Builds the loading Dialog through LoadingDialog.Builder and shows the message text only when the
 * given title is non-empty.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.text.TextUtils

/**
 * 加载弹窗
 */
class LoadingDialogFactory : LoadingDialogProvider {

    override fun createLoadingDialog(context: Context, title: String): Dialog {
        //设置加载弹窗的内容并创建
        return LoadingDialog.Builder(context)
            .setMessage(title)
            .setShowMessage(!TextUtils.isEmpty(title))
            .create()
    }
}

package unnamed

import android.content.Intent
import android.net.Uri
import com.zy.lss.basehabit.utils.ActivityUtil

/**
 * Phone, mail and SMS links of a web page open in the system apps.
 */
class DefaultUrlIntercept : StringInterceptor {
    override fun intercept(url: String): Boolean {
        if (!(url.startsWith("tel:") || url.startsWith("mailto:") || url.startsWith("sms:"))) return false
        val activity = ActivityUtil.topActivity ?: return false
        return try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            true
        } catch (e: Exception) {
            Logger.e(e)
            false
        }
    }
}

package unnamed

import android.app.NotificationManager
import android.content.Context

/**
 * 角标: the launcher badge follows the app's notifications, so clearing them clears the badge.
 */
object BadgeManager {
    @JvmStatic
    fun clearBadger(context: Context) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancelAll()
    }
}

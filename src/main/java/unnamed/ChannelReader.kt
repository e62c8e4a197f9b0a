package unnamed

import android.content.Context
import android.content.pm.PackageManager

/**
 * 渠道: the distribution channel named by the manifest meta-data "CHANNEL", or null.
 */
object ChannelReader {
    @JvmStatic
    fun getChannel(context: Context): String? = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get("CHANNEL")?.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}

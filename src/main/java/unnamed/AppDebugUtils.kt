package unnamed

import android.app.Application
import android.content.pm.ApplicationInfo

/**
 * 当前应用是否包含debug标识
 */
val Application.isDebuggableBuild: Boolean
    get() = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

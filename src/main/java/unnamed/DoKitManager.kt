package unnamed

import android.app.Application
import com.didichuxing.doraemonkit.DoKit
import com.zy.lss.dokit.custom.env.EnvSwitchKit

/**
 * DoKit 工具面板 with the app's own tools (the environment switch), when enabled.
 */
object DoKitManager {
    @JvmStatic
    fun init(application: Application, enable: Boolean) {
        if (!enable) return
        DoKit.Builder(application)
            .customKits(listOf(EnvSwitchKit()))
            .build()
    }
}

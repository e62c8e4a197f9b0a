/*
 * Opens video screens through ARouter by path: the cache list, and the player with three string
 * extras that may be null.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
/**
 * 用于Video 模块路由跳转
 */
class VideoRouter {
    /**
     * 跳转缓存列表界面
     */
    fun startCacheActivity(){
        ARouter.getInstance()
            .build("/video/VideoCacheDownloadViewModel")
            .navigation()
    }

    /**
     * 跳转视频播放界面
     */
    fun startVideoRouterActivity(scheduleId:String?,planclassesId:String?,classesId:String?){
        ARouter.getInstance()
            .build("/video/gotoVideo")
            .withString("scheduleId", scheduleId)
            .withString("planclassesId", planclassesId)
            .withString("classesId", classesId)
            .navigation()
    }
}

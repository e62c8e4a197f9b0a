/*
 * Groups third-party setup into two entry points. initHost switches the host configuration.
 * initDefault runs crash reporting, the live and player SDKs, HTTP settings, push message routing
 * and the debug toolkit, in that order. The context and channel are read lazily, so each lookup
 * happens the first time a step uses it.
 */
package com.zy.lss.zdl

import com.baijiayun.BJYPlayerSDK
import com.baijiayun.livecore.LiveSDK
import com.zy.lss.base.utils.push.MessagePushManager
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.dokit.custom.env.HostSwitcher
import unnamed.ApiConstants
import unnamed.AppConfig
import unnamed.BuglyReporter
import unnamed.CacheFileUtils
import unnamed.ChannelReader
import unnamed.DoKitManager
import unnamed.InteractMessageHandler
import unnamed.PushMessageHandler

object AppInitUtils {

    private val context by lazy {
        BaseApplication.getInstance()
    }
    private val channel by lazy {
        // When the channel reader returns null, the value falls back to "default".
        ChannelReader.getChannel(BaseApplication.getInstance()) ?: "default"
    }

    /**
     * 初始化百家云sdk
     */
    private fun initBjy() {
        /**
         * 默认使用生产域名，如果组织的域名不是生产域名，请自行配置。
         */
        LiveSDK.customEnvironmentPrefix = "your_domain_prefix"
        LiveSDK.init(BaseApplication.getInstance())
        BJYPlayerSDK.Builder(BaseApplication.getInstance())
            .setDevelopMode(false)
            .setCustomDomain("your_domain_prefix")
            .setEncrypt(false)
            .build()

        // The video cache folder's path is passed to clearFolderFile every time initBjy runs.
        CacheFileUtils.videoCacheFile.apply {
            CacheFileUtils.clearFolderFile(path)
        }
    }

    /**
     * bugly
     */
    private fun initBugly() {
        BuglyReporter.initBugly(false, "product")
    }

    private fun initDoKit() {
        DoKitManager.init(context, AppConfig.dokitEnable)
    }

    private fun initHttpConfig() {
        // HTTP logging follows the same flag that turns on Logger in the application.
        ApiConstants.isOpenLog = AppConfig.isOpenLog
        ApiConstants.channel = channel
    }

    private fun initMessageRouting() {
        MessagePushManager.getInstance().addPushIntentHandle(InteractMessageHandler(), PushMessageHandler())
    }

    /**
     * Bugly is initialized before the other SDKs start.
     */
    fun initDefault() {
        initBugly()
        initBjy()
        initHttpConfig()
        initMessageRouting()
        initDoKit()
    }

    fun initHost() {
        HostSwitcher.changeHostConfig()
    }

}

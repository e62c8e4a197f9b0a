/*
 * Sets up the analytics SDK. The app key is read from a manifest meta-data entry and the channel
 * from a channel reader. Both are resolved lazily from the application instance on first use.
 * preInit turns off SDK logging and pre-initializes with those values. init performs full
 * initialization as a phone device type with an empty final string.
 */
package com.zy.lss.zdl.utils

import android.content.Context
import android.content.pm.PackageManager

import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import com.zy.lss.basehabit.BaseApplication
import unnamed.ChannelReader

object UMengUtils {
    // 此处为你需要接入SDK的App在友盟后台注册得到的AppKey
    private val appKey: String by lazy {
        getManifestPlaceholders(BaseApplication.instance, "UMENG_APPKEY")
    }

    private val channel: String by lazy {
        ChannelReader.getChannel(BaseApplication.instance) ?: "default"
    }

    fun getUmengChannel(): String {
        return UMUtils.getChannel(BaseApplication.instance)
    }

    fun preInit() {
        UMConfigure.setLogEnabled(false)
        UMConfigure.preInit(BaseApplication.instance, appKey, channel)
    }

    fun init() {
        UMConfigure.init(
            BaseApplication.instance, appKey, channel,
            UMConfigure.DEVICE_TYPE_PHONE, ""
        )
    }

    /**
     * Returns an empty string when the package lookup fails or the key has no string value. For
     * example, a missing UMENG_APPKEY yields an empty app key.
     */
    private fun getManifestPlaceholders(context:Context,key:String):String{
        var manifestPlaceholdersValue = ""
        try {
            val info = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val meteDataBundle = info.metaData ?: return manifestPlaceholdersValue

            manifestPlaceholdersValue = meteDataBundle.getString(key) ?: manifestPlaceholdersValue
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return manifestPlaceholdersValue

    }


}

/*
 * Base Application that keeps a static reference to itself, holds text at the default font scale
 * whatever the system setting, and at startup wires lifecycle tracking. attachBaseContext stores
 * the instance first so getInstance works before onCreate. onCreate then registers a process-wide
 * lifecycle observer and activity callbacks that add and remove activities in ActivityUtil.
 */
package com.zy.lss.basehabit

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.zy.lss.basehabit.lifecycle.AppLifecycleObserver
import com.zy.lss.basehabit.utils.ActivityUtil

open class BaseApplication : Application() {

    /**
     * Nothing in this class sets this flag, so it stays false unless other code in the module
     * changes it.
     */
    internal var isInBackground: Boolean = false

    /**
     * @return true 表示应用在后台
     */
    open fun isAppInBackground(): Boolean {
        return isInBackground
    }

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Stored before onCreate so that getInstance returns this object from here on.
        app = this
        MultiDex.install(this)
    }

    override fun getResources(): Resources {
        val resources = super.getResources();
        // Runs on every call. If the user picks a system font scale such as 1.3, the configuration
        // is reset to 1.0 and applied, so sp-sized text draws at default size.
        if (resources != null && resources.configuration.fontScale != 1.0f) {//非默认值
            val configuration = resources.configuration;
            configuration.fontScale = 1.0f; //设置正常字体大小的倍数
            resources.updateConfiguration(configuration, resources.displayMetrics);
        }
        return resources!!
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Calling getResources first applies the 1.0 scale again before the change is passed on.
        if (newConfig.fontScale != 1.0f) getResources();
        super.onConfigurationChanged(newConfig);
    }


    override fun onCreate() {
        super.onCreate()
        setApplication(this)
    }

    private fun setApplication(application: Application) {
        app = this
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
        application.registerActivityLifecycleCallbacks(ActivityLifecycleListener())
    }

    class ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            ActivityUtil.addActivity(activity)
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            ActivityUtil.addActivity(activity)
        }

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        /**
         * Drops the activity from ActivityUtil so it is not held after destruction.
         */
        override fun onActivityDestroyed(activity: Activity) {
            ActivityUtil.removeActivity(activity)
        }

    }

    companion object {
        private var app: BaseApplication? = null

        val instance: BaseApplication
            @JvmName("instance") get() = getInstance()

        @JvmStatic
        fun getInstance(): BaseApplication {
            // Before attachBaseContext has run, this returns a new BaseApplication that has no
            // context and is not stored, so each such call gives a different object.
            return app ?: BaseApplication()
        }
    }

}

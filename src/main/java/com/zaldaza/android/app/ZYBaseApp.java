/*
 * Base Application that prepares shared services once per process. attachBaseContext installs
 * MultiDex first. onCreate then stores the app context statically and sets up logging, image
 * loading and cropping, the video SDK clients, the Rx hooks and statistics, in that order.
 * Subclasses decide debug and product mode through the two abstract methods.
 */
package com.zaldaza.android.app;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.zaldaza.android.utilcode.util.ContextHolder;
import com.zaldaza.android.utilcode.util.LogHelper;
import com.zaldaza.cloudclass.BoxingCropper;
import com.zaldaza.cloudclass.BoxingLoader;
import com.zaldaza.cloudclass.GlobalErrorHooks;
import com.zaldaza.cloudclass.MainThreadPlugins;
import com.zaldaza.cloudclass.MainThreadSchedulers;
import com.zaldaza.cloudclass.TaskScheduler;
import com.zaldaza.zybaseandroid.R;
import com.baidu.mobstat.StatService;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.BoxingMediaLoader;
import com.easefun.polyv.businesssdk.vodplayer.PolyvVodSDKClient;
import com.easefun.polyv.cloudclass.config.PolyvLiveSDKClient;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.log.PolyvCommonLog;

public abstract class ZYBaseApp extends Application {
    /**
     * This holds the application context, not an Activity, and is set in onCreate. getContext
     * returns null before onCreate runs.
     */
    @SuppressLint("StaticFieldLeak")
    protected static Context context;
    protected static final String TAG = "LSSApplication";

    public static Context getContext() {
        return context;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so that classes in the secondary dex files
        // can be loaded during startup.
        MultiDex.install(base);
    }

    public void initLog() {
        // Console and general logging follow isDebug(); writing logs to a file is off.
        final String m = new LogHelper.Config().setLogSwitch(isDebug()).setConsoleSwitch(isDebug()).setGlobalTag(null).setLogHeadSwitch(true).setLog2FileSwitch(false).setBorderSwitch(true).setConsoleFilter(Log.VERBOSE).setFileFilter(Log.VERBOSE).toString();
        LogHelper.log(m);
    }

    protected void initRxPlugins() {
        // The handler ignores every throwable passed to the global hook.
        GlobalErrorHooks.setErrorHandler(throwable -> {
        });
        TaskScheduler scheduler = MainThreadSchedulers.from(Looper.getMainLooper(), true);
        // every request for the main-thread scheduler gets the async one built above
        MainThreadPlugins.setInitMainThreadSchedulerHandler(defaultScheduler -> scheduler);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The context is stored before anything else in onCreate, so any setup step that calls
        // getContext already sees it.
        context = getApplicationContext();
        ContextHolder.init(context);
        initLog();
        BoxingMediaLoader.getInstance().init(new BoxingLoader());
        BoxingCrop.getInstance().init(new BoxingCropper());
        registerPolyv();
        initRxPlugins();

        StatService.setOn(this, 16);
        StatService.setDebugOn(isDebug());
    }

    protected void registerPolyv() {
        String polyv_config = getString(R.string.polyv_config);
        String polyv_aeskey = getString(R.string.polyv_aeskey);
        String polyv_iv = getString(R.string.polyv_iv);
        // Outside product builds the resource values are replaced by the fixed strings below.
        if (!isProduct()) {
            polyv_config = "";
            polyv_aeskey = "POLYV_AES_KEY_PLACEHOLDER";
            polyv_iv = "POLYV_IV_PLACEHOLDER";
        }
        PolyvCommonLog.setDebug(isDebug());
        PolyvLiveSDKClient.getInstance().initContext(this);

        // The VOD client and the general SDK client are given the same three values.
        PolyvVodSDKClient.getInstance().setConfig(polyv_config, polyv_aeskey, polyv_iv);

        PolyvSDKClient client = PolyvSDKClient.getInstance();
        client.settingsWithConfigString(polyv_config, polyv_aeskey, polyv_iv);
        // initSetting runs after the config string has been applied to the same client.
        client.initSetting(this);
    }

    /**
     * Implemented by the subclass; this controls console logging, the SDK debug logs and
     * statistics debug mode.
     */
    public abstract boolean isDebug();

    /**
     * Chooses whether the resource values or the fixed strings are used in registerPolyv.
     */
    public abstract boolean isProduct();
}

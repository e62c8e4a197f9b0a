/*
 * Starts the app through a hot-patch stub that installs MultiDex and initializes SophixManager
 * before the real application, which the SophixEntry annotation names as AppApplication. Patch
 * load results come back through a callback that logs them and sets the static patchLoaded flag
 * when a patch is preloaded.
 */
package com.zy.lss.zdl;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.multidex.MultiDex;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;

public class SophixStubApplication extends SophixApplication {

    public final String TAG = "SophixStubApplication";
    // 此处SophixEntry应指定真正的Application，并且保证RealApplicationStub类名不被混淆。
    @Keep
    @SophixEntry(AppApplication.class)
    public static class RealApplicationStub {
    }

    @Override
    public void attachBaseContext(Context base) {
        // super runs first so the base context is attached before MultiDex and Sophix use this
        // application as a context.
        super.attachBaseContext(base);
        // MultiDex is installed before initSophix so classes outside the primary dex can load
        // during patch setup.
        MultiDex.install(this);
        initSophix();
    }

    /**
     * Static and never reset here, so once set it stays true for the life of the process.
     */
    public static boolean patchLoaded;

    private void initSophix() {
        // Each setter configures the manager before initialize is called at the end of the chain.
        SophixManager.getInstance().setContext(this)
                .setAppVersion("4.5.3")
                .setSecretMetaData("YOUR_SOPHIX_APP_ID", "YOUR_SOPHIX_APP_SECRET",
                        "YOUR_SOPHIX_RSA_SECRET")
                .setEnableDebug(false) //是否使用非安全模式,只能在app debug时使用
                .setEnableFullLog()
                .setPatchLoadStatusStub((mode, code, info, handlePatchVersion) -> {
                    // 补丁加载回调通知
                    if (code == 1) {
                        Log.i(TAG, "sophix load patch success!");
                    } else if (code == 12) {
                        // 补丁已预加载，重启后生效
                        patchLoaded = true;
                        Log.i(TAG, "sophix preload patch success. restart app to make effect.");
                    }
                    // Runs for every result code, including 1 and 12 after their own messages.
                    Log.i(TAG, "sophix code:"+code);
                }).initialize();
    }
}

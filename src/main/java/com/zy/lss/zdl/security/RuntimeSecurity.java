/*
 * Ends the process if the app is debuggable, if a Java debugger is connected or awaited, or if the
 * runtime_security native guard fails to load or start. install does this work once per process,
 * guarded by a static flag under the class lock. It then leaves a daemon thread that repeats the
 * Java check every second.
 */
package com.zy.lss.zdl.security;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;
import android.os.Process;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.Keep;

/**
 * Installs Java debugger detection and the native guard; the process is killed
 * when an unsafe runtime is detected.
 */
@Keep
public final class RuntimeSecurity {

    private static final String TAG = "RuntimeSecurity";
    /**
     * Set only after every check has passed and the monitor has started, because each failure path
     * kills the process first.
     */
    private static boolean installed;

    private RuntimeSecurity() {
    }

    private static native boolean startNativeGuard();

    public static synchronized void install(Context context) {
        if (installed) {
            return;
        }
        checkJavaDebugger(context);
        try {
            System.loadLibrary("runtime_security");
            if (!startNativeGuard()) {
                terminate("native protection unavailable");
            }
        } catch (LinkageError | SecurityException ignored) {
            terminate("native protection failed to load");
        }
        Thread monitor = new Thread(() -> {
            while (true) {
                checkJavaDebugger(context);
                SystemClock.sleep(1000);
            }
        }, TAG);
        // A daemon thread, so its endless loop never keeps the process alive on its own.
        monitor.setDaemon(true);
        monitor.start();
        installed = true;
    }

    private static void checkJavaDebugger(Context context) {
        // Because of this flag, a debuggable build is terminated even when no debugger is
        // attached.
        boolean debuggable = (context.getApplicationInfo().flags
                & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        if (debuggable || Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
            terminate("debugger detected");
        }
    }

    private static void terminate(String reason) {
        Log.e(TAG, "Unsafe runtime environment: " + reason);
        Process.killProcess(Process.myPid());
        // halt skips shutdown hooks and stops the VM if killProcess has not already ended it.
        Runtime.getRuntime().halt(0);
    }
}

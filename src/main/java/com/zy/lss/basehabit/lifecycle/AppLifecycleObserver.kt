/*
 * Keeps BaseApplication.instance.isInBackground in step with the observed lifecycle. onStart
 * clears the flag and onStop sets it, so the flag is true between a stop and the next start. The
 * other callbacks only run the default behaviour.
 */
package com.zy.lss.basehabit.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zy.lss.basehabit.BaseApplication

class AppLifecycleObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        BaseApplication.instance.isInBackground = false
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        BaseApplication.instance.isInBackground = true
    }
}

package com.zy.lss.basehabit.base.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 绑定生命周期的观察者: registers itself on the owner and unregisters when the owner is destroyed.
 */
open class BaseSimpleLifecycleObserver(owner: LifecycleOwner) : DefaultLifecycleObserver {

    init {
        owner.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }
}

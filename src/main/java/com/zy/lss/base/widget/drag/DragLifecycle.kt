/*
 * Ties a drag handler and a target source to an owner's lifecycle. Each resume resets the handler,
 * and destroy clears the target. Either step is skipped when its object is null.
 */
package com.zy.lss.base.widget.drag

import androidx.lifecycle.LifecycleOwner

import com.zy.lss.basehabit.base.lifecycle.BaseSimpleLifecycleObserver

import unnamed.DragHandler
import unnamed.SpotlightTarget

/**
 * @description 生命周期感知,
 */
class DragLifecycle(owner: LifecycleOwner, val resetHandler: DragHandler?, val targetProvider: SpotlightTarget?) : BaseSimpleLifecycleObserver(owner) {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        resetHandler?.reset()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        targetProvider?.clearTarget()
    }
}

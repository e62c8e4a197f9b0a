/*
 * Turns requests to show or dismiss a loading dialog, open an Activity or finish into one-shot
 * events on the uc holder, for a view to observe. It also builds a model of type M lazily and
 * clears that model when this ViewModel is cleared.
 */
package com.zy.lss.basehabit.base

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.zy.lss.basehabit.R
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.string
import unnamed.BaseModel
import unnamed.ViewModelHelper

open class BaseDialogViewModel<M : BaseModel> : ViewModel(){

    /**
     * Built through ViewModelHelper on first access only, so a subclass that never touches model
     * creates none until onCleared reads it.
     */
    val model: M by lazy { ViewModelHelper.getModelInstance(this) }

    /**
     * Lazy without synchronization, so the first access must come from one thread, normally the
     * main thread.
     */
    val uc by lazy(LazyThreadSafetyMode.NONE) { UIChangeLiveData() }


    class UIChangeLiveData {
        //显示对话框
        val showDialogEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<String>() }

        //关闭对话框
        val dismissDialogEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Unit>() }

        //跳转Activity
        val startActivityEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Map<String, Any>>() }

        //关闭页面
        val finishEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Unit>() }

    }


    @JvmOverloads
    fun showDialog(title: String = string(R.string.common_wait_loading)) {
        // Setting value must happen on the main thread, and observers get the title at once.
        uc.showDialogEvent.value = title
    }

    fun dismissDialog() {
        uc.dismissDialogEvent.call()
    }

    open fun finish() {
        uc.finishEvent.call()
    }

    @JvmOverloads
    fun startActivity(clz: Class<*>, bundle: Bundle? = null) {
        // postValue below can be called from any thread; the map reaches observers later on the
        // main thread, and BUNDLE is left out when bundle is null.
        val map = HashMap<String, Any>()
        map["CLASS"] = clz
        bundle?.run { map["BUNDLE"] = bundle }
        uc.startActivityEvent.postValue(map)
    }

    override fun onCleared() {
        super.onCleared()
        // Reading model here creates it if it was never used, so onCleared always reaches a model
        // instance.
        model.onCleared()
    }

}

/*
 * Base ViewModel that keeps title-bar state in data-binding observables and passes UI requests to
 * the view as events held in uc. Title-bar click commands and empty-state listeners call open
 * handler methods, and the default body of each handler fires the matching event. A subclass can
 * override a handler to change its behaviour, or call super so the view is still notified. Dialog,
 * navigation and finish requests also travel as events for the host page to observe. The model is
 * created on first use and is cleared together with this ViewModel.
 */
package com.zy.lss.basehabit.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.R
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.entity.ShowDialogEntity
import com.zy.lss.basehabit.extensions.string
import unnamed.BaseModel
import unnamed.BindingCommand
import unnamed.EmptyStateViewModel
import unnamed.ResourceHelper
import unnamed.StatusBarUtils
import unnamed.ViewModelHelper

/**
 * 用途: ViewModel基类，其中内置持有M层的实例
 */
@Suppress("UNCHECKED_CAST")
open class BaseViewModel<M : BaseModel> : ViewModel() {

    /**
     * Created lazily without synchronization, so the first access is not guarded against
     * concurrent threads.
     */
    val uc by lazy(LazyThreadSafetyMode.NONE) { UIChangeLiveData() }
    /**
     * Built on first access by ViewModelHelper, which is passed this ViewModel and index 0.
     */
    val model by lazy { ViewModelHelper.getModelInstance<M>(this, 0) }
    /** 标题栏右按钮文字 */
    var rightText = ObservableField("")
    /** 标题栏左文字 */
    var leftText = ObservableField("")
    /** 标题栏右按钮是否可用 */
    var rightTextEnable = ObservableBoolean(true)
    /** 标题栏右按钮文字可见性 */
    var rightTextVisibleObservable = ObservableInt(View.GONE)
    /** 标题栏右按钮可见性 */
    var rightIconVisibleObservable = ObservableInt(View.GONE)
    /** 标题栏背景图片 */
    var tbBackground = ObservableInt()
    /** 标题栏左按钮图片 */
    var leftIconObservable = ObservableInt()
    /** 标题栏左文字可见性 */
    var leftTextVisibleObservable = ObservableInt(View.GONE)
    /** 标题栏左按钮可见性 */
    var leftIconVisibleObservable = ObservableInt(View.VISIBLE)
    /** 标题栏右按钮图片 */
    var rightIconObservable = ObservableInt()
    /** 标题栏标题文字 */
    var titleText = ObservableField("")
    /** 页面上边距，默认带了手机状态栏的高度 */
    var topPadding = ObservableInt(StatusBarUtils.getStatusBarHeight(BaseApplication.instance))
    /** 标题栏右文字被点击 */
    var rightTextOnClick = BindingCommand<Unit> { onRightTextPressed() }
    /** 标题栏左文字被点击 */
    var leftTextOnClick = BindingCommand<Unit> { onLeftTextPressed() }
    /** 标题栏返回按钮被单击 */
    var backOnClick = BindingCommand<Unit> { onLeftPressed() }
    /** 标题栏右按钮被单击 */
    var rightOnClick = BindingCommand<Unit> { onRightPressed() }
    /** 缺省页返回按钮被点击时调用 */
    open fun onBackPressed() { uc.onBackPressedEvent.call() }
    /**
     * Reached through mStateModel's reload listener. Overriding this handler replaces the event
     * that is posted.
     */
    open fun onReloadPressed() { uc.onReloadPressedEvent.call() }
    open fun onNotifyPressed() { uc.onNotifyPressedEvent.call() }

    /**
     * Runs through leftTextOnClick. It fires an event separate from the left icon's
     * onLeftPressedEvent.
     */
    open fun onLeftTextPressed() { uc.onLeftTextPressedEvent.call() }
    /** 标题栏左按钮按下 */
    open fun onLeftPressed() { uc.onLeftPressedEvent.call() }
    /** 标题栏右按钮按下 */
    open fun onRightPressed() { uc.onRightPressedEvent.call() }
    /** 标题栏右文字按下 */
    open fun onRightTextPressed() { uc.onRightTextPressedEvent.call() }
    /** 结束当前页面 */
    open fun finish() { uc.finishEvent.call() }
    /**
     * Its reload, back and notify listeners call the open handlers, not the events directly, so
     * subclass overrides also apply to empty-state clicks.
     */
    val mStateModel by lazy {
        EmptyStateViewModel().apply {
            setOnReloadClickListener { onReloadPressed() }
            setOnBackClickListener { onBackPressed() }
            setOnNotifyClickListener { onNotifyPressed() }
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // If model was never read, this access creates it just so it can be cleared.
        model.onCleared()
    }

    /**
     * A call with no arguments resolves to this overload, because the other one requires
     * cancelable and canceledOnTouchOutside. The title is assigned straight to the event's value.
     */
    fun showDialog(title: String = ResourceHelper.getStringResource(R.string.common_wait_loading)) { uc.showDialogEvent.value = title }

    fun showDialog(
        title: String = string(R.string.common_wait_loading),
        cancelable: Boolean,
        canceledOnTouchOutside: Boolean,
        listener: DialogInterface.OnCancelListener?
    ) {
        // Unlike the plain overload, this one uses postValue and bundles all options into one
        // ShowDialogEntity for the observer.
        uc.showCancelableDialogEvent.postValue(ShowDialogEntity(title, cancelable, canceledOnTouchOutside, listener))
    }

    fun dismissDialog() { uc.dismissDialogEvent.call() }

    /**
     * Generates a Java overload that takes only clz.
     */
    @JvmOverloads
    fun startActivity(clz: Class<*>, bundle: Bundle? = null) {
        val map = HashMap<String, Any?>()
        map["CLASS"] = clz
        // The BUNDLE key is added only for a non-null bundle. Observers must therefore handle a
        // map that holds CLASS alone.
        bundle?.let { map["BUNDLE"] = it }
        uc.startActivityEvent.postValue(map)
    }

    /**
     * Each event is created only on its first access, and without synchronization.
     */
    class UIChangeLiveData {
        val showDialogEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<String>() }

        val showCancelableDialogEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<ShowDialogEntity>() }

        val dismissDialogEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Unit>() }

        /**
         * The value is a map with the fixed keys CLASS and BUNDLE, as filled in by startActivity.
         */
        val startActivityEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Map<String, Any?>>() }

        val finishEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Unit>() }

        val onBackPressedEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Unit>() }

        val onLeftPressedEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Unit>() }

        val onRightPressedEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Unit>() }

        val onRightTextPressedEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Unit>() }

        val onLeftTextPressedEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Unit>() }

        val onReloadPressedEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Unit>() }

        val onNotifyPressedEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Unit>() }
    }

    /** 设置标题栏左按钮文字 */
    fun setLeftText(text: String) {
        // Only the text is changed. The text stays hidden until setLeftTextVisible is given
        // View.VISIBLE, because its visibility starts as GONE.
        leftText.set(text)
    }

    /** 设置标题栏左按钮文字可见性 */
    fun setLeftTextVisible(visibility: Int) { leftTextVisibleObservable.set(visibility) }
    /** 设置标题栏右文字 */
    fun setRightText(text: String) {
        // The right text likewise starts as GONE and needs setRightTextVisible to be shown.
        rightText.set(text)
    }

    /** 设置标题栏右按钮文字可用性 */
    fun setRightTextEnable(enable: Boolean) { rightTextEnable.set(enable) }
    /** 设置标题栏右按钮文字可见性 */
    fun setRightTextVisible(visibility: Int) { rightTextVisibleObservable.set(visibility) }
    /** 设置标题栏右按钮图标可见性 */
    fun setRightIconVisible(visibility: Int) { rightIconVisibleObservable.set(visibility) }
    /** 设置标题栏左按钮图标可见性 */
    fun setLeftIconVisible(visibility: Int) { leftIconVisibleObservable.set(visibility) }
    /** 设置标题栏标题文字 */
    fun setTitleText(text: String?) { titleText.set(text) }
    /** 设置标题栏左按钮图标 */
    fun setLeftIcon(@DrawableRes left: Int) {
        leftIconObservable.set(left)
    }
    /** 设置标题栏右按钮图标 */
    fun setRightIcon(@DrawableRes right: Int) {
        // The right icon starts hidden (GONE), so setRightIconVisible must also be called.
        rightIconObservable.set(right)
    }
}

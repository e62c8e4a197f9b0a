/*
 * Base fragment that works as a panel sliding in from the right over a container, shown and hidden
 * through fragment transactions. show adds it under its class's simple name the first time and
 * only shows it afterwards. dismiss hides it with a slide-out animation and then notifies an
 * optional listener. A back-press callback routes the system back action to dismiss; show enables
 * it and dismiss disables it. onDestroy removes the fragment from whichever manager holds it.
 */
package com.zy.lss.base.base

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.zy.lss.base.R
import com.zy.lss.basehabit.base.BaseFragment
import com.zy.lss.basehabit.base.BaseViewModel

/**
 * @description : fragment基类
 */
abstract class BaseRightInFragment<V : ViewDataBinding, VM : BaseViewModel<*>> :
    BaseFragment<V, VM>() {

    /**
     * Called on every dismiss, even when the fragment is not added.
     */
    private var dismissListener: DismissListener? = null

    /**
     * Starts enabled and is bound to the view lifecycle in onViewCreated, so it only intercepts
     * back while the view exists.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            dismiss()
        }
    }


    /**
     * 隐藏当前Fragment
     */
    private fun hideFragment() {
        // A nested fragment uses the parent's child manager, otherwise the activity's manager is
        // used; if neither exists, nothing is committed.
        if (parentFragment != null) {
            //父容器不为空，则使用 自身的ChildFragmentManager 进行操作
            parentFragment?.childFragmentManager
                ?.beginTransaction()
                ?.setCustomAnimations(R.anim.base_fragment_in_right, R.anim.base_fragment_out_right)
                ?.hide(this)
                ?.commitAllowingStateLoss()
        } else if (activity != null) {
            //父容器为空，则使用 宿主Activity的FragmentManager 进行操作
            activity?.supportFragmentManager
                ?.beginTransaction()
                ?.setCustomAnimations(R.anim.base_fragment_in_right, R.anim.base_fragment_out_right)
                ?.hide(this)
                ?.commitAllowingStateLoss()
        }
    }

    open fun dismiss() {
        if (isAdded) {
            hideFragment()
            onBackPressedCallback.isEnabled = false
        }
        // Runs outside the isAdded check, so the listener fires even when nothing was hidden.
        dismissListener?.onDismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        removeFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * 移除当前Fragment（删除）
     */
    fun removeFragment() {
        // Uses the same manager choice as hideFragment, but with no animation.
        if (parentFragment != null) {
            //父容器不为空，则使用 自身的ChildFragmentManager 进行操作
            parentFragment?.childFragmentManager
                ?.beginTransaction()
                ?.remove(this)
                ?.commitAllowingStateLoss()
        } else if (activity != null) {
            //父容器为空，则使用 宿主Activity的FragmentManager 进行操作
            activity?.supportFragmentManager
                ?.beginTransaction()
                ?.remove(this)
                ?.commitAllowingStateLoss()
        }
    }

    /**
     * 替换Fragment
     *
     * @param fragmentManager
     * @param containerId     容器id
     * @param targetFragment  目标fragment
     */
    fun replace(fragmentManager: FragmentManager, @IdRes containerId: Int, targetFragment: Fragment) {
        // Works on the given manager rather than the one holding this fragment; the back-stack
        // entry lets back undo the replacement.
        fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.base_fragment_in_right, R.anim.base_activity_stay)
            .replace(containerId, targetFragment)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    fun setOnDismissListener(listener: DismissListener) {
        dismissListener = listener
    }


    interface DismissListener {
        fun onDismiss()
    }

    /**
     * 展示当前Fragment，如果没添加则添加，存在则显示
     *
     * @param fragmentManager
     * @param containerId     容器id
     */
    @Synchronized
    fun show(fragmentManager: FragmentManager, @IdRes containerId: Int) {
        // If already added, the fragment is only shown when a fragment with its tag is present. If
        // not added, it is added only when that tag is free, so this method never adds two of one
        // class to the same manager.
        if (isAdded && !isDetached) {
            //已添加到容器内
            if (fragmentManager.findFragmentByTag(this::class.java.simpleName) != null) {
                //容器内有该标识的fragment，直接显示
                fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.base_fragment_in_right, R.anim.base_activity_stay)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .show(this)
                    .commitAllowingStateLoss()
            }
        } else if (!isAdded && fragmentManager.findFragmentByTag(this::class.java.simpleName) == null) {
            //没有添加到容器内，添加到容器内
            fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.base_fragment_in_right, R.anim.base_activity_stay)
                .add(containerId, this, this::class.java.simpleName)
                .commitAllowingStateLoss()
        }
        // Re-enabled on every call, even when no transaction was committed.
        onBackPressedCallback.isEnabled = true
    }
}

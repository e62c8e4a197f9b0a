/*
 * Reified helpers that fetch a ViewModel scoped to an activity, a fragment, or a fragment's host
 * activity. They use the default factory when no creator is given and the lambda-backed factory
 * otherwise.
 */
@file:JvmName("BaseViewModelFactoryKt")

package com.baijiayun.livebase.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <reified T : ViewModel> FragmentActivity.getViewModel(noinline wp: (() -> T)? = null): T {
    return kotlin.run {
        if (wp == null) {
            ViewModelProvider(this).get(T::class.java)
        } else {
            // The creator runs only when the store has no instance of T yet; later calls return
            // the stored instance and never use the new lambda.
            ViewModelProvider(this, BaseViewModelFactory(wp)).get(T::class.java)
        }
    }
}

inline fun <reified T : ViewModel> Fragment.getViewModel(noinline wp: (() -> T)? = null): T {
    return kotlin.run {
        if (wp == null) {
            ViewModelProvider(this).get(T::class.java)
        } else {
            ViewModelProvider(this, BaseViewModelFactory(wp)).get(T::class.java)
        }
    }
}

/**
 * Shares one instance with every fragment of the same activity; activity!! throws when the
 * fragment is detached.
 */
inline fun <reified T : ViewModel> Fragment.getActivityViewModel(noinline wp: (() -> T)? = null): T {
    return kotlin.run {
        if (wp == null) {
            activity!!.let { ViewModelProvider(it).get(T::class.java) }
        } else {
            activity!!.let { ViewModelProvider(it, BaseViewModelFactory(wp)).get(T::class.java) }
        }
    }
}

/*
 * Describes one main-navigation tab: its tag, its menu item id, its fragment built from an
 * optional Bundle, and a default hook run when the tab changes.
 */
package com.zy.lss.base.widget.tab.action

import android.os.Bundle

import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import unnamed.TabChangeHandler

/**
 * 页面主导航
 */
interface PageAction {

    val tag: String

    @IdRes
    fun getItemId(): Int

    fun getFragment(getIntent: Bundle?): Fragment

    /**
     * The fragment's TabChangeHandler runs at once if the fragment is resumed, or else waits in
     * lifecycleScope until it is; fragments that do not implement it are skipped.
     */
    @CallSuper
    fun handleTabChange(activity: FragmentActivity,fragment: Fragment) {
        if (fragment.isResumed) {
            (fragment as? TabChangeHandler)?.handleTabChange(activity)
        } else {
            fragment.lifecycleScope.launchWhenResumed {
                (fragment as? TabChangeHandler)?.handleTabChange(activity)
            }
        }
    }
}

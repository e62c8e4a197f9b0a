/*
 * Adapter for a ViewPager2 whose items are already Fragment instances, so each page is the item
 * itself rather than a newly built fragment.
 */
package com.zy.lss.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.zy.lss.basehabit.widget.viewPager2.BaseViewPager2FragmentAdapter

/**
 * @Description : 通用纯Fragment的ViewPager2适配器
 */

class CommonViewPager2FragmentAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    BaseViewPager2FragmentAdapter<Fragment>(fragmentManager, lifecycle) {
    /**
     * The fragment stored for this position is returned unchanged.
     */
    override fun createFragment(position: Int, t: Fragment): Fragment = t
}

/*
 * Shows the FAQ screen as a ViewPager2 of two fragments obtained from the course module through
 * ServiceLocator, with getCourseFaqsPostFragment as the first page and getCourseFaqsReplyFragment
 * as the second.
 */
package com.zy.lss.mine.ui.activity

import android.os.Bundle
import com.zy.lss.base.adapter.CommonViewPager2FragmentAdapter
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.mine.R
import com.zy.lss.mine.databinding.MineFaqsActivityLayoutBinding
import com.zy.lss.mine.protocol.MineToCourseProtocol
import com.zy.lss.mine.ui.viewmodel.MineFaqsViewModel
import unnamed.BR
import unnamed.ServiceLocator

class MineFaqsActivity : BaseActivity<MineFaqsActivityLayoutBinding, MineFaqsViewModel>() {

    /**
     * Created on first use in initData and tied to this activity's fragment manager and lifecycle.
     */
    private val adapter: CommonViewPager2FragmentAdapter by lazy {
        CommonViewPager2FragmentAdapter(supportFragmentManager, this.lifecycle)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.mine_faqs_activity_layout
    }

    override fun initData() {
        super.initData()
        val toCourseProtocol: MineToCourseProtocol = ServiceLocator.getInstance().invoke(MineToCourseProtocol::class.java)

        // The items are set before the adapter is attached to the pager, and list order is page
        // order.
        adapter.items = mutableListOf(toCourseProtocol.getCourseFaqsPostFragment(), toCourseProtocol.getCourseFaqsReplyFragment())
        binding.viewPager.adapter = adapter
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
}

package com.zy.lss.zdl.ui

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldaza.cloudclass.R
import com.zy.lss.base.event.MessagePushEvent
import com.zy.lss.base.event.UpdateMessageUnReadEvent
import com.zy.lss.base.widget.tab.action.PageAction
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.upgrade.utils.checkUpgrade
import com.zy.lss.zdl.databinding.MainActivityBinding
import unnamed.BR
import unnamed.EventBus
import unnamed.FragmentTabManager
import unnamed.HomeTabPage
import unnamed.LearnTabAction
import unnamed.MineTabPage
import unnamed.PushSchemeRouter

/**
 * 主页: the Home, Learn and Mine tabs under the bottom navigation, and the message bell.
 * The "tabId" extra (ArouterNavigator.startMainActivity) is the index of the tab to show; without it
 * (also when coming back after switching organisation) the first tab is shown.
 */
@Route(path = "/Main/MainActivity")
class MainActivity : BaseActivity<MainActivityBinding, MainViewModel>() {

    private val pages: List<PageAction> = listOf(HomeTabPage(), LearnTabAction(), MineTabPage())

    private lateinit var tabManager: FragmentTabManager

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.main_activity

    override fun initVariableId(): Int = BR.viewModel

    override fun needToolBar() = false

    override fun needDefaultView() = false

    override fun initData() {
        super.initData()
        tabManager = FragmentTabManager(supportFragmentManager, R.id.frameLayout)
        pages.forEach { tabManager.addTab(it.tag, it.getFragment(intent.extras)) }
        // The tab icons are selectors of their own (ic_tab_*_sl).
        binding.bottomNavigation.itemIconTintList = null
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            val page = pages.firstOrNull { it.getItemId() == item.itemId } ?: return@setOnItemSelectedListener false
            showPage(page)
            true
        }
        selectTab(intent)
        // A notification opened while the app was not running left its payload here (MessageIntentActivity).
        PushSchemeRouter.handlePushOrScheme()
        checkUpgrade()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        EventBus.get(UpdateMessageUnReadEvent::class.java).observe(this) {
            viewModel.getMessageUnRead()
        }
        EventBus.get(MessagePushEvent::class.java).observe(this) {
            viewModel.getMessageUnRead()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.getMessageUnRead()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        selectTab(intent)
    }

    private fun selectTab(intent: Intent?) {
        val page = pages.getOrNull(intent?.getIntExtra("tabId", 0) ?: 0) ?: pages[0]
        if (binding.bottomNavigation.selectedItemId == page.getItemId()) {
            // The listener is not called for the item already selected.
            showPage(page)
        } else {
            binding.bottomNavigation.selectedItemId = page.getItemId()
        }
    }

    private fun showPage(page: PageAction) {
        tabManager.setCurrentTabByTag(page.tag)
        tabManager.lastTab?.fragment?.let { page.handleTabChange(this, it) }
    }
}

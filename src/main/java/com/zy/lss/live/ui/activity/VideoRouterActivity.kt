/*
 * Routed screen that takes schedule and class ids from the ARouter route arguments and builds its
 * view model from them. Once the activity is resumed, it asks the view model to check the live
 * type and start learning. It shows no toolbar.
 */
package com.zy.lss.live.ui.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.live.R
import com.zy.lss.live.databinding.VideoRouterLayoutBinding
import com.zy.lss.live.ui.viewModel.VideoRouterViewModel
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.BR

/**
 * 录播学习总入口，判断直播类型后决定进入直播页还是录播页
 */
@Route(path = "/video/gotoVideo")
class VideoRouterActivity : BaseActivity<VideoRouterLayoutBinding, VideoRouterViewModel>()
{

    @JvmField
    @Autowired
    var scheduleId: String? = null

    /**
     * The route argument key is planclassesId, which differs in case from the field name, so
     * callers must pass that exact key.
     */
    @JvmField
    @Autowired(name="planclassesId")
    var planClassesId: String? = null

    @JvmField
    @Autowired
    var classesId: String? = null

    override fun initParams() {
        super.initParams()
        ARouter.getInstance().inject(this)
    }

    override fun initContentView(bundle: Bundle?): Int
    {
        return R.layout.video_router_layout
    }

    override fun initData() {
        super.initData()

        // The block suspends until the lifecycle reaches RESUMED and is paused whenever it drops
        // below that. It is launched once per initData call.
        lifecycleScope.launchWhenResumed {
            viewModel.checkLiveTypeAndStartToLearn()
        }

    }

    override fun initVariableId(): Int
    {
        return BR.viewModel
    }

    override fun needToolBar(): Boolean
    {
        return false
    }

    override fun createViewModel(): VideoRouterViewModel
    {
        // All three arguments are null unless ARouter.inject has already filled the fields before
        // this runs.
        return VideoRouterViewModel(scheduleId,planClassesId,classesId)
    }
}

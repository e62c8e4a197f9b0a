/*
 * Shows the scoring form for one schedule. getFragment stores the schedule id and a live-page flag
 * in the arguments, lazy properties read them back, and createViewModel passes both to the view
 * model. Score config is fetched once the view is resumed. Each changeSubmitEnable value goes to
 * the host activity's right text when that activity implements RightTextControl. The host starts
 * submission through submitScore.
 */
package com.zy.lss.course.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.zy.lss.basehabit.base.BaseFragment
import com.zy.lss.course.R
import com.zy.lss.course.databinding.CourseScoreFragmentLayoutBinding
import com.zy.lss.course.ui.viewModel.score.CourseScoreFragmentViewModel
import unnamed.BR
import unnamed.RightTextControl

/**
 * @describe 课程评分
 */
class CourseScoreFragment : BaseFragment<CourseScoreFragmentLayoutBinding, CourseScoreFragmentViewModel>() {

    /**
     * Null when there are no arguments or the key is absent; the value is passed to the view model
     * as it is.
     */
    val scheduleId by lazy {
        arguments?.getString(PARAMS_SCHEDULE_ID)
    }

    //是否是直播界面
    private val isLivePage by lazy {
        // The == true comparison turns missing arguments into false instead of null.
        arguments?.getBoolean(PARAMS_IS_LIVE_PAGE, false) == true
    }

    companion object {

        private const val PARAMS_SCHEDULE_ID = "scheduleId"
        private const val PARAMS_IS_LIVE_PAGE = "params_is_live_page"

        /**
         * For example, getFragment("s1") stores "s1" and isLivePage false, because the flag has a
         * default.
         */
        fun getFragment(scheduleId: String?, isLivePage: Boolean = false): CourseScoreFragment {
            val fragment = CourseScoreFragment()
            val bundle = Bundle()
            bundle.putString(PARAMS_SCHEDULE_ID, scheduleId)
            bundle.putBoolean(PARAMS_IS_LIVE_PAGE, isLivePage)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int = R.layout.course_score_fragment_layout

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        super.initData()

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.getScoreConfig()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // When the host activity does not implement RightTextControl, the enable state is dropped
        // and nothing else reacts to it.
        viewModel.uiChangeObservable.changeSubmitEnable.observe(this, { enable ->
            if(activity is RightTextControl){
                (activity as RightTextControl).setRightTextEnable(enable)
            }
        })
    }

    /**
     * Reading the lazy properties here reads the arguments, so they must be set through
     * getFragment beforehand; otherwise scheduleId is null and isLivePage is false.
     */
    override fun createViewModel(): CourseScoreFragmentViewModel = CourseScoreFragmentViewModel(scheduleId, isLivePage)

    /**
     * 提交评价
     */
    fun submitScore() {
        // Public so the host can start submission; nothing in this fragment calls it.
        viewModel.submitScore()
    }
}

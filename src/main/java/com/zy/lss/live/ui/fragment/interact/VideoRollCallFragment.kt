/*
 * Shows a roll-call prompt with a countdown passed in through the fragment arguments, and starts
 * that countdown once the fragment first resumes. The view model signals when the fragment should
 * dismiss itself, either on its own or after a roll-call click. A click also notifies the listener
 * from setOnRollCallClickListener, so that setter must be called beforehand.
 */
package com.zy.lss.live.ui.fragment.interact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.zy.lss.base.base.BaseRightInFragment
import com.zy.lss.live.R
import com.zy.lss.live.databinding.VideoRollcallFragmentLayoutBinding
import com.zy.lss.live.ui.viewModel.interact.VideoRollCallViewModel
import unnamed.BR
import unnamed.RollCallListener

class VideoRollCallFragment : BaseRightInFragment<VideoRollcallFragmentLayoutBinding, VideoRollCallViewModel>() {

    /**
     * Read lazily when the view model is created; falls back to 0 when there are no arguments or
     * the key is absent.
     */
    private val countdown : Int by lazy {
        arguments?.getInt(PARAMS_COUNTDOWN)?:0
    }

    private var listener : RollCallListener ?= null

    companion object {

        const val PARAMS_COUNTDOWN = "params_countdown"
        const val TAG = "VideoRollCallFragment"

        /**
         * Putting the countdown in arguments lets Android restore it when the fragment is
         * recreated.
         */
        fun getFragment(countdown: Int) : VideoRollCallFragment{
            return VideoRollCallFragment().apply {
                arguments = Bundle().apply {
                    putInt(PARAMS_COUNTDOWN, countdown)
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Suspends until the lifecycle reaches RESUMED, so the countdown waits until the fragment
        // is shown.
        lifecycleScope.launchWhenResumed {
            viewModel.startCountdown()
        }
    }

    override fun dismiss() {
        super.dismiss()
        removeFragment()
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.video_rollcall_fragment_layout
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(): VideoRollCallViewModel {
        return VideoRollCallViewModel(countdown)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uiChangeObservable.dismissEvent.observe(this){
            dismiss()
        }
        viewModel.uiChangeObservable.clickRollCallEvent.observe(this){
            // With no listener set, a click only dismisses.
            listener?.onRollCall()
            dismiss()
        }
    }

    fun setOnRollCallClickListener(listener: RollCallListener){
        this.listener = listener
    }

}

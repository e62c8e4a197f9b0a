/*
 * Shows one material URL in a web view inside a screen that closes by popping the host activity's
 * back stack. getFragment stores the URL in the arguments, and it is read lazily when the
 * WebViewModel is created. The close button and dismiss both pop the back stack.
 */
package com.zy.lss.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.zy.lss.base.base.BaseRightInFragment
import com.zy.lss.base.web.WebViewModel
import com.zy.lss.live.R
import com.zy.lss.live.databinding.VideoMaterialDetailsFragmentBinding
import unnamed.BR

class VideoMaterialDetailsFragment : BaseRightInFragment<VideoMaterialDetailsFragmentBinding, WebViewModel>() {
    companion object {
        private const val PARAM = "materialUrl"

        /**
         * The URL goes into the arguments Bundle rather than a field, so the framework restores it
         * when the fragment is re-created.
         */
        fun getFragment(materialUrl: String): VideoMaterialDetailsFragment {
            val args = Bundle()
            val fragment = VideoMaterialDetailsFragment()
            args.putString(PARAM, materialUrl)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read once on first access; a missing argument becomes an empty string instead of null before
     * it reaches WebViewModel.
     */
    private val materialUrl by lazy { arguments?.getString(PARAM) ?: "" }

    override fun defaultOnTop():Boolean{
        return false
    }

    /**
     * Pops the latest back stack entry of the host activity instead of calling super; the cast
     * throws if the context is not a FragmentActivity.
     */
    override fun dismiss() {
        (context as FragmentActivity).supportFragmentManager.popBackStack()
    }
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.video_material_details_fragment

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        super.initData()
        // Turns on DOM storage so pages that rely on web storage work in this view.
        binding.webView.settings.setDomStorageEnabled(true)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding.imageView.setOnClickListener {
            (context as FragmentActivity).supportFragmentManager.popBackStack()
        }
    }

    /**
     * Creating the view model is the first read of materialUrl, which triggers the lazy argument
     * lookup.
     */
    override fun createViewModel(): WebViewModel = WebViewModel(materialUrl, "")

    override fun onReloadPressed() {
        super.onReloadPressed()
        // After the base handling, reloads the page currently in the web view.
        binding.webView.reload()
    }
}

/*
 * Screen for choosing the environment host. onCreate binds EnvSwitchViewModel to the layout and
 * registers onCustomHostRequest. When the model reports a custom-host request with a starting
 * host, a dialog opens with that host already filled in. Confirming passes the edited text to
 * applyCustomHost, then shows the host that HostSwitcher now reports.
 */
package com.zy.lss.dokit.custom.env

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.zy.lss.dokit.R
import com.zy.lss.dokit.databinding.DoKitEnvSwitchCustomEditLayoutBinding
import com.zy.lss.dokit.databinding.DokitEnvSwitchLayoutBinding
import unnamed.ToastHelper

/**
 * DoKit 环境切换页: the environment list; the custom environment asks for its host in a dialog.
 * The chosen host applies to the next request.
 */
class EnvSwitchActivity : AppCompatActivity() {

    private lateinit var binding: DokitEnvSwitchLayoutBinding
    /**
     * Created along with each activity instance, so a recreated activity gets a fresh model.
     */
    private val viewModel = EnvSwitchViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.dokKit_env_switch)
        binding = DataBindingUtil.setContentView(this, R.layout.dokit_env_switch_layout)
        binding.setViewModel(viewModel)
        // The lambda captures this activity, and it receives the host that the model wants
        // pre-filled.
        viewModel.onCustomHostRequest = { showCustomHostDialog(it) }
    }

    private fun showCustomHostDialog(host: String) {
        val dialog = Dialog(this)
        val edit = DoKitEnvSwitchCustomEditLayoutBinding.inflate(LayoutInflater.from(this))
        edit.tvTitle.setText(R.string.doKit_env_custom)
        edit.editText.setText(host)
        edit.tvCancel.text = getString(android.R.string.cancel)
        edit.tvConfirm.text = getString(android.R.string.ok)
        edit.tvCancel.setOnClickListener { dialog.dismiss() }
        edit.tvConfirm.setOnClickListener {
            // If the edit text is null, an empty string is passed instead.
            viewModel.applyCustomHost(edit.editText.text?.toString().orEmpty())
            // Shows whatever HostSwitcher reports after applying, not the text that was typed.
            ToastHelper.showShort(HostSwitcher.currentHost())
            dialog.dismiss()
        }
        dialog.setContentView(edit.root)
        dialog.show()
    }
}

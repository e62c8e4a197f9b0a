package com.zy.lss.dokit.custom.env

import androidx.databinding.ObservableArrayList
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.dokit.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.BindingVariableIds

/**
 * 环境列表: choosing production applies it at once; choosing the custom environment asks for the
 * host first (onCustomHostRequest), then applies it with applyCustomHost.
 */
class EnvSwitchViewModel {
    val items = ObservableArrayList<EnvSwitchItemViewModel>()

    val itemBinding: ItemBinding<EnvSwitchItemViewModel> =
        ItemBinding.of(BindingVariableIds.viewModel, R.layout.do_kit_switch_env_item_layout)

    /** Called with the current custom host when the custom environment is chosen. */
    var onCustomHostRequest: ((String) -> Unit)? = null

    init {
        refresh()
    }

    fun refresh() {
        val selected = HostSwitcher.selectedEnv()
        items.clear()
        items.addAll(HostSwitcher.environments.map { EnvSwitchItemViewModel(this, it, envName(it), it == selected) })
    }

    fun onItemClick(item: EnvSwitchItemViewModel) {
        if (item.env == HostSwitcher.ENV_CUSTOM) {
            onCustomHostRequest?.invoke(HostSwitcher.customHost())
        } else {
            HostSwitcher.switchEnv(item.env)
            refresh()
        }
    }

    private fun envName(env: String): String =
        string(if (env == HostSwitcher.ENV_CUSTOM) R.string.doKit_env_custom else R.string.doKit_env_product)

    fun applyCustomHost(host: String) {
        if (host.isBlank()) return
        HostSwitcher.switchEnv(HostSwitcher.ENV_CUSTOM, host)
        refresh()
    }
}

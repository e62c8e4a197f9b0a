/*
 * Registers the environment switch as a DoKit tool, supplying its name and icon resources and
 * opening EnvSwitchActivity, where HostSwitcher applies the chosen host, when the tool is clicked.
 */
package com.zy.lss.dokit.custom.env

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.zy.lss.dokit.R

/**
 * The environment switch as a DoKit tool: opens EnvSwitchActivity.
 */
class EnvSwitchKit : AbstractKit() {
    override val name: Int get() = R.string.dokKit_env_switch
    override val icon: Int get() = R.mipmap.dokit_icon_switch_env

    /**
     * Nothing runs at app start; the host changes only when an environment is chosen.
     */
    override fun onAppInit(context: Context?) {
    }

    override fun onClickWithReturn(activity: Activity): Boolean {
        activity.startActivity(Intent(activity, EnvSwitchActivity::class.java))
        return true
    }
}

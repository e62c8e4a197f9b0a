/*
 * Implements the login module's protocol for opening a course-activation dialog. It fetches group
 * info for the given URL on the main coroutine scope and then either shows the dialog or toasts a
 * failure. The callback gets the dialog's result string, or an empty string when the lookup
 * returns null.
 */
package com.zy.lss.mine.protocol

import androidx.fragment.app.FragmentManager
import com.zy.lss.login.protocol.LoginToMineProtocol
import com.zy.lss.mine.R
import com.zy.lss.mine.repository.model.MineModel
import com.zy.lss.mine.ui.dialog.MineCourseActivateDialog
import kotlinx.coroutines.launch
import unnamed.MainCoroutineScope
import unnamed.toast

class MineProtocolImpl : LoginToMineProtocol {

    /**
     * Built on first use, then reused for every dialog request from this instance.
     */
    private val model: MineModel by lazy {
        MineModel()
    }

    override fun showCourseActivateDialog(
        manager: FragmentManager,
        sitUrl: String,
        callback: (String) -> Unit
    ) {
        MainCoroutineScope.launch {
            val item = model.getActivateCroupGroupInfo(sitUrl)
            if (item != null)
                MineCourseActivateDialog.show(manager, item) {
                    callback.invoke(it)
                }
            else {
                R.string.mine_activate_fail.toast()
                callback.invoke("")
            }
        }
    }

}

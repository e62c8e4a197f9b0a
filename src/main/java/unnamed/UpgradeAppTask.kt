/*
 * A command that casts its first two args to UpgradeViewModel and InterviewVideo, passes them to
 * upgradeApp_aroundBody0 and returns null.
 */
package unnamed

import com.zy.lss.upgrade.ui.UpgradeViewModel

open class UpgradeAppTask(os: Array<Any?>) : ArgsCommand(os){
    override fun run(os: Array<Any?>): Any? {
        UpgradeViewModel.upgradeApp_aroundBody0(args[0] as UpgradeViewModel, args[1] as InterviewVideo)
        return null
    }

}

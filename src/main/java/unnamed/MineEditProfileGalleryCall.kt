package unnamed

import com.zy.lss.mine.ui.activity.MineEditProfileActivity

/**
 * Expects the activity at args[0] and an InterviewVideo at args[1].
 */
open class MineEditProfileGalleryCall(args: Array<Any?>) : ArgsCommand(args) {

    override fun run(it: Array<Any?>): Any? {
        // reads the stored arguments, not the ones passed to run
        MineEditProfileActivity.selectorFromGallery_aroundBody2(this.args[0] as MineEditProfileActivity, this.args[1] as InterviewVideo)
        return null
    }
}

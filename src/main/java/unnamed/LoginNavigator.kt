/*
 * Opens the login module's screens through ARouter by route path and attaches the extras each
 * screen is given. Account, verification-code and authorization login go through
 * NavigationUtils.navigationSafe and carry a close-other-pages flag. The phone and code input
 * screens call navigation() directly with a type code and the UserInfo parcel, and the code screen
 * also gets the phone number. Each method builds and sends its own Postcard, so no state is shared
 * between calls.
 */
package unnamed

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.zy.lss.base.R
import com.zy.lss.base.entity.UserInfo

class LoginNavigator {

    /**
     * 跳转账号登录
     * 参数都有默认值，也可不传
     */
    fun gotoAccountLoginActivity(
        closeOtherPage: Boolean = false,//是否关闭其他所有Activity
        hideBack: Boolean = true//隐藏返回按钮
    ) {
        // The screen slides in from the bottom while the current page stays in place.
        val post = (ARouter.getInstance().build("/module_login/AccountLoginActivity")
            .withBoolean("hide_back", hideBack)
            .withBoolean("params_close_other_page", closeOtherPage)
            .withTransition(R.anim.base_activity_in_bottom, R.anim.base_activity_stay)) as Postcard
        NavigationUtils.navigationSafe(post)
    }

    /**
     * 跳转验证码登录
     * 参数都有默认值，也可不传
     */
    fun gotoVerificationCodeLoginActivity(
        closeOtherPage: Boolean? = false//是否关闭其他所有Activity
    ) {
        // closeOtherPage is nullable but forced with !!, so passing null explicitly throws
        // NullPointerException before any navigation.
        val post =
            (ARouter.getInstance().build("/module_login/VerificationCodeLoginActivity")
                .withBoolean("params_close_other_page", closeOtherPage!!)) as Postcard
        NavigationUtils.navigationSafe(post)
    }

    /**
     * 跳转 输入手机号界面
     * @param params 跳转参数
     * @param info 输入手机号传的参数
     */
    fun gotoInputPhoneActivity(params: Int, info: UserInfo?) {
        // Unlike the login screens, this route skips navigationSafe and sets no transition.
        ARouter
            .getInstance()
            .build("/module_login/InputPhoneActivity")
            .withInt("params", params)
            .withParcelable("user_info", info)
            .navigation()
    }

    /**
     * 跳转授权登录界面
     */
    fun gotoAuthLoginActivity(
        closeOtherPage: Boolean? = false//是否关闭其他所有Activity
    ) {
        // An enter animation of 0 means no enter animation. The same null rule as the
        // verification-code route applies to closeOtherPage.
        val postcard = ARouter.getInstance().build("/module_login/AuthLoginActivity")
            .withBoolean("params_close_other_page", closeOtherPage!!)
            .withTransition(0, R.anim.base_activity_stay)
        NavigationUtils.navigationSafe(postcard)
    }

    /**
     * 跳转 输入验证码界面
     * @param params 跳转类型
     * @param info 输入验证码传的中间参数
     * @param phone 手机号
     */
    fun gotoInputCodeActivity(params: Int, info: UserInfo?, phone: String?) {
        // Shares the params and user_info keys with the phone input route and adds params_phone
        // for the number.
        ARouter.getInstance().build("/module_login/InputCodeActivity")
            .withInt("params", params)
            .withString("params_phone", phone)
            .withParcelable("user_info", info)
            .navigation()
    }

}

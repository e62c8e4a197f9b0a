/*
 * Backs the about-us screen. It holds the app version, read once from the device info. Its click
 * commands each open an in-app web page through the shared web view navigator, titled with a
 * string resource. The agreement and legal pages send only a URL and a title. The FAQ and
 * about-app pages also pass the model's user parameters.
 */
package com.zy.lss.mine.ui.viewmodel

import androidx.databinding.ObservableField
import com.zy.lss.base.R
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.mine.repository.model.MineModel
import unnamed.BindingCommand
import unnamed.DeviceInfo
import unnamed.bindingAction

class MineAboutUsViewModel:BaseViewModel<MineModel>(){

    /**
     * The version is read once, when the view model is built, and is not refreshed afterwards.
     */
    val versionName = ObservableField<String>(DeviceInfo.getVersionName(BaseApplication.instance))

    /**
     * 隐私协议
     */
    val onPrivacyAgreementClick: BindingCommand<Unit> = bindingAction{
        // The page URL is built by joining the shared agreement path to the file name. The title
        // comes from the base module's string resources.
        NavigatorManager.webViewNavigator.goToWebViewActivity(
            "https://static.vendor.example/agreement/"+ "privacy_agreement.html", string(R.string.base_privacy_agreement)
        )
    }

    /**
     * 用户协议
     */
    val onUserAgreementClick: BindingCommand<Unit> = bindingAction {
        NavigatorManager.webViewNavigator.goToWebViewActivity(
            "https://static.vendor.example/agreement/"+ "user_agreement.html", string(R.string.base_user_agreement)
        )
    }

    /**
     * 法律声明
     */
    val onLegalNoticesClick: BindingCommand<Unit> = bindingAction {
        NavigatorManager.webViewNavigator.goToWebViewActivity(
            "https://static.vendor.example/agreement/law.html", string(R.string.base_legal_notices)
        )
    }

    /**
     * 常见问题
     */
    val onCommonFaqClick: BindingCommand<Unit> = bindingAction {
        // Unlike the agreement pages, this passes model.userParams as a third argument and uses
        // the app name as the title.
        NavigatorManager.webViewNavigator.goToWebViewActivity(
            "https://support.qq.com/product/PRODUCT_ID/faqs-more",
            string(R.string.base_app_name),
            model.userParams
        )
    }

    /**
     * 关于应用
     */
    val onAboutAppClick: BindingCommand<Unit> = bindingAction {
        // Same site, title and user parameters as the FAQ command, but a different page.
        NavigatorManager.webViewNavigator.goToWebViewActivity(
            "https://support.qq.com/product/PRODUCT_ID/team",
            string(R.string.base_app_name),
            model.userParams
        )
    }
}

/*
 * Clickable span that opens the user agreement web page with a localized title, built the same way
 * as the privacy span.
 */
package com.zy.lss.login.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.zy.lss.base.R
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.extensions.string

class UserAgreementSpan:ClickableSpan(){
    override fun onClick(view: View) {
        NavigatorManager.webViewNavigator.goToWebViewActivity(
            "https://static.agreement-host.example/app/agreement/userAgreement.html",
            title = string(R.string.base_user_agreement)
        )
    }

    /**
     * Without super, the link color isn't set here; the text keeps whatever color other spans give
     * it, just without an underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}

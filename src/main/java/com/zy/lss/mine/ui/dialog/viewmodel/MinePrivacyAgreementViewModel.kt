/*
 * Supplies the privacy-agreement prompt text and a clickable span for each occurrence of the two
 * bracketed agreement titles. Clicking a span opens the matching agreement page in the in-app web
 * view with its localized title.
 */
package com.zy.lss.mine.ui.dialog.viewmodel

import androidx.databinding.ObservableArrayList
import com.zy.lss.base.binding.SpanBean
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.base.BaseDialogViewModel
import com.zy.lss.basehabit.base.SpaceModel
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.mine.R

/**
 *<pre>
 * Description: 隐私协议提示弹窗VM
 *<pre/>
 */
class MinePrivacyAgreementViewModel : BaseDialogViewModel<SpaceModel>() {

    /**
     * This is the string resource that both searches run against, and the span offsets index into
     * it.
     */
    val content = string(R.string.mine_agreement_content)

    val spanList = ObservableArrayList<SpanBean>()

    init {
        spanList.addAll(createSpanBean("《用户协议》") {
            NavigatorManager.webViewNavigator.goToWebViewActivity(
                "https://static.app.example/agreement/user_agreement.html", string(
                    com.zy.lss.base.R.string.base_user_agreement
                )
            )
        })

        spanList.addAll(createSpanBean("《隐私政策》") {
            NavigatorManager.webViewNavigator.goToWebViewActivity(
                "https://static.app.example/agreement/privacy_agreement.html", string(
                    com.zy.lss.base.R.string.base_privacy_agreement
                )
            )
        })
    }

    /**
     * Scans content from left to right for text, so a match at 3 of a 6-character title yields
     * span 3 to 9, and the next search starts at 9. Matches never overlap, and no match returns an
     * empty list.
     */
    private fun createSpanBean(text: String, block: () -> Unit): List<SpanBean> {
        val spanList = mutableListOf<SpanBean>()
        var index = 0
        while (index != -1) {
            index = content.indexOf(text, startIndex = index)
            if (index != -1) {
                val end = index + text.length
                spanList.add(SpanBean(index, end, color(com.zy.lss.base.R.color.color_4B7DFD), null, block))
                index = end
            }
        }
        return spanList
    }
}

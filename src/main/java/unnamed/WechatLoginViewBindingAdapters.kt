/*
 * Data-binding adapters that apply the isPrivacyChecked and title attributes to a WechatLoginView.
 */
@file:JvmName("WechatLoginViewBindingAdapters")

package unnamed

import androidx.databinding.BindingAdapter

import com.zy.lss.login.widget.WechatLoginView

@BindingAdapter(value = ["isPrivacyChecked"])
fun WechatLoginView.isCheckPrivacy(isPrivacyChecked: Boolean) {
    this.checkPrivacyState = isPrivacyChecked
}

/**
 * 自定义标题
 */
@BindingAdapter(value = ["title"])
fun WechatLoginView.setTitle(title: String) {
    // A member function wins over an extension, so this calls the view's own setTitle and does not
    // recurse.
    this.setTitle(title)
}

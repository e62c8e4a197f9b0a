package unnamed

import android.os.Build
import android.text.Html
import android.text.Spanned

/**
 * 输入校验 of the login pages: phone numbers and new passwords.
 */
object HtmlUtils {

    /** 11 digits starting with 1, the same rule as RegexUtils.isMobileSimple. */
    @JvmStatic
    fun isMobileSimple(input: CharSequence?): Boolean = RegexUtils.isMobileSimple(input)

    /**
     * A password the app accepts: 6 to 12 characters after trimming, the length rule the app's
     * registration page states ("请输入6到12位长度的密码").
     */
    @JvmStatic
    fun isPasswordEnable(password: String?): Boolean = password != null && password.trim().length in 6..12

    /**
     * Plain text of an HTML fragment: tags, entities' markup and line breaks removed, e.g. a
     * question's content quoted in a new post. Null gives "".
     */
    @JvmStatic
    fun removeHtmlTagAndEnter(html: String?): String {
        if (html.isNullOrEmpty()) return ""
        return html.fromHtml().toString().replace(Regex("[\\r\\n\\u00a0\\ufffc]+"), " ").trim()
    }
}

fun String?.fromHtml(
    imageGetter: Html.ImageGetter? = null,
    tagHandler: Html.TagHandler? = null
): Spanned? {
    if (this == null) return null
    // Null input gives null. From API 24 the explicit legacy mode is required by the newer
    // overload.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler)
    } else {
        Html.fromHtml(this, imageGetter, tagHandler)
    }
}

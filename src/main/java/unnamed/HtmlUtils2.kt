package unnamed

import android.os.Build
import android.text.Html
import android.text.Spanned

fun String?.fromHtml(
    imageGetter: Html.ImageGetter? = null,
    tagHandler: Html.TagHandler? = null
): Spanned? {
    if (this == null) return null
    // Null input gives null. From API 24 the explicit legacy mode is required by the newer
    // overload.
    return if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler)
    } else {
        Html.fromHtml(this, imageGetter, tagHandler)
    }
}

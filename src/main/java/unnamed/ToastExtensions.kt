package unnamed

/** Shows the text as a short toast (nothing for null or empty). */
fun CharSequence?.toast() = ToastHelper.showShort(this)

/** Shows the string resource as a short toast. */
fun Int.toast() = ToastHelper.showShort(this)

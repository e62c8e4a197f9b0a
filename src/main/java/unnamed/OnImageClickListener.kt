package unnamed

/**
 * Called when an image inside rich (HTML) text is tapped, with every image URL of that text and
 * the index of the tapped one.
 */
fun interface OnImageClickListener {
    fun imageClicked(imageUrls: List<String>, position: Int)
}

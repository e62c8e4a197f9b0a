package unnamed

/**
 * Prepares question text for RichTextAdapter: text without any HTML tag keeps its line breaks
 * (turned into <br>), HTML is passed through trimmed.
 */
object RichText {

    private val TAG = Regex("<[a-zA-Z/][^>]*>")

    fun formatRichText(text: String): String {
        val trimmed = text.trim()
        return if (TAG.containsMatchIn(trimmed)) trimmed else trimmed.replace("\n", "<br>")
    }
}

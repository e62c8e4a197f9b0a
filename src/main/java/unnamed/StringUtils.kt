package unnamed

/**
 * 字符串工具
 */
object StringUtils {
    /** True for null, empty or whitespace only. */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()
}

package unnamed

/**
 * 手机号校验与打码 (11 digits starting with 1).
 */
object RegexUtils {
    private val MOBILE = Regex("^1\\d{10}$")
    private val MOBILE_IN_TEXT = Regex("1\\d{10}")

    @JvmStatic
    fun isMobileSimple(input: CharSequence?): Boolean = input != null && MOBILE.matches(input)

    @JvmStatic
    fun containMobile(input: CharSequence?): Boolean = input != null && MOBILE_IN_TEXT.containsMatchIn(input)

    /** Every phone number in [input] with its middle four digits hidden: 138****0001. */
    @JvmStatic
    fun replacePhoneNum(input: String?): String =
        input?.replace(MOBILE_IN_TEXT) { it.value.substring(0, 3) + "****" + it.value.substring(7) } ?: ""
}

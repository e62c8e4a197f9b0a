/*
 * Private Pattern.toRegex that calls the aliased stdlib function, so it does not call itself.
 */
package unnamed

import java.util.regex.Pattern
import kotlin.text.toRegex as toKotlinRegex

private fun Pattern.toRegex(): Regex = toKotlinRegex()

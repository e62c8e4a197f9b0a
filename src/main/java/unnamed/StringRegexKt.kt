package unnamed

/**
 * Creates a regular expression from this string as is, without any modifications.
 * @return A regular expression created from this string.
 * @throws PatternSyntaxException If the syntax of this string is not valid.
 */
private fun String.toRegex(): Regex = Regex(this)

/**
 * Creates a regular expression from this string with the specified [option].
 * @param option RegexOption
 * @return A regular expression created from this string.
 * @throws PatternSyntaxException If the syntax of this string is not valid.
 */
private fun String.toRegex(option: RegexOption): Regex = Regex(this, option)

/**
 * Creates a regular expression from this string with the specified [options].
 * @param options Set of RegexOption
 * @return A regular expression created from this string.
 * @throws PatternSyntaxException If the syntax of this string is not valid.
 */
private fun String.toRegex(options: Set<RegexOption>): Regex = Regex(this, options)

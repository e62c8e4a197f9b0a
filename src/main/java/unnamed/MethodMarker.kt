/*
 * Member-less marker annotation that may only be applied to functions.
 */
package unnamed

import kotlin.annotation.AnnotationTarget.FUNCTION

@Target(FUNCTION)
annotation class MethodMarker

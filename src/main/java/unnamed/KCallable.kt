/*
 * Reflection-style description of a callable: name, parameters, return type, type parameters,
 * visibility and modifiers, plus invocation by position or by a map keyed by parameter.
 */
package unnamed

import kotlin.reflect.KVisibility

interface KCallable<out R> : KAnnotatedElement {
    override val annotations: List<Annotation>

    public val name: String

    public val parameters: List<Any>

    public val returnType: KType

    public val typeParameters: List<TypeParameter>

    public val visibility: KVisibility?

    public val isFinal: Boolean

    public val isOpen: Boolean

    public val isAbstract: Boolean

    public val isSuspend: Boolean

    public fun call(vararg args: Any?): R

    public fun callBy(args: Map<Any, *>): R
}

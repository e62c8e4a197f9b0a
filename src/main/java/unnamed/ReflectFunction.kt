package unnamed

import kotlin.reflect.KCallable

/**
 * Both invocable and reflectively inspectable; the extra flags match those KFunction adds to
 * KCallable, and isSuspend is only redeclared.
 */
interface ReflectFunction<out R> : Function<R>, KCallable<R> {
    /**
     * `true` if the function is a suspend function, i.e., a coroutine.
     */
    override val isSuspend: Boolean

    /**
     * `true` if the function is an operator function, e.g. `plus` on a class.
     */
    val isOperator: Boolean

    /**
     * `true` if the function is an `infix` function.
     *
     * Calls with `infix` functions don't require dots to separate the target object and the only argument:
     * `a plus b`, `1 shl b`, etc.
     */
    val isInfix: Boolean

    /**
     * `true` if the function is an inline function.
     */
    val isInline: Boolean

    /**
     * `true` if the function is an `external` function, i.e., peer implementation of it
     * is specified natively.
     */
    val isExternal: Boolean
}

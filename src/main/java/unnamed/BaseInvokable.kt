/*
 * Abstract one-argument callable; subclasses implement invoke over nullable input.
 */
package unnamed

abstract class BaseInvokable : LambdaBase(), OneArgFunction {
    abstract operator override fun invoke(input: Any?): Any?
}

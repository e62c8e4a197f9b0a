/*
 * Base for invokable objects that must supply invoke, mapping a nullable value to another.
 */
package unnamed

abstract class Transform : BaseInvokable() {
  abstract override fun invoke(value: Any?): Any?
}

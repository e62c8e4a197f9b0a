/*
 * Abstract callable that restates BaseInvokable's invoke contract without adding members.
 */
package unnamed

abstract class InvokableAction : BaseInvokable(){
    abstract operator override fun invoke(input: Any?): Any?
}

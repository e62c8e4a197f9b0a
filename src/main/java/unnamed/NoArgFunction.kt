package unnamed

/** A function that takes no arguments. */
public interface NoArgFunction<out R> : Function<R> {
    /** Invokes the function. */
    public operator fun invoke(): R
}

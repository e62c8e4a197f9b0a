package unnamed

/**
 * Abstract with a private constructor, so it can neither be instantiated nor subclassed outside
 * this class.
 */
abstract class AbstractUtils private constructor()

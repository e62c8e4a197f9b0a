package unnamed

/**
 * Accepts null values; description labels the value being watched.
 */
interface WeakReachabilityChecker {
  /**
   * Expects [value] to become weakly reachable.
   */
  fun expectWeaklyReachable(
    value: Any?,
    description: String
  )
}

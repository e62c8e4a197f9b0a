/*
 * Specializes FlaggedBase for TimedTask and passes false to its constructor.
 */
package unnamed

class DisabledFlagViewModel : FlaggedBase<TimedTask>(false)

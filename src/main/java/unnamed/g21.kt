package unnamed

import java.util.concurrent.Future

/**
 * 当 [this] continuation 被取消时，取消 [future]。
 *
 * @param future Future  -- The [Future] to cancel when [this] continuation is cancelled.
 */
public fun do_<*>.cancelFutureOnCancellation(future: Future<*>) {
	// This only registers a handler; the future is cancelled later, when this continuation is
	// cancelled.
	this.invokeOnCancellation(vn(future))
}

/**
 * 在 [this] 完成时，取消 [future]。
 * @param future Future -- the [Future] to be cancelled when [this] job completes.
 */
public fun c21.cancelFutureOnCompletion(future: Future<*>):bb0 =
	this.invokeOnCompletion(wn(future))

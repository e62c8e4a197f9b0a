package unnamed

import java.util.ArrayList

import kotlinx.coroutines.channels.AbstractChannel
import kotlinx.coroutines.internal.OnUndeliveredElementKt
import kotlinx.coroutines.internal.UndeliveredElementException

/**
 * Channel that buffers sent elements when no receiver is waiting and reports undelivered elements on close.
 */
internal open class UndeliveredAwareChannel<E>(onUndeliveredElement: ((E) -> Unit)?) : AbstractChannel<E>(onUndeliveredElement) {
  final override fun h(): Boolean = false
  final override fun i(): Boolean = false
  final override fun s(): Boolean = true
  final override fun t(): Boolean = true

  /**
   * Loops until the offer succeeds, m returns null (treated as success), or the channel is closed.
   * Any other result from m retries.
   */
  override fun j(element: E): Any {
    while (true) {
      val result = super.j(element)
      when {
        result === ChannelSymbols.OFFER_SUCCESS -> return ChannelSymbols.OFFER_SUCCESS
        result === ChannelSymbols.OFFER_FAILED -> {
          // try to buffer
          val receive = m(element) ?: return ChannelSymbols.OFFER_SUCCESS
          if (receive is ClosedChannel<*>) return receive
        }
        result is ClosedChannel<*> -> return result
        else -> error("Invalid offerInternal result $result")
      }
    }
  }

  /**
   * When r() is false, the offer goes through the select's atomic try, and a null result there
   * counts as success. OFFER_FAILED and RETRY_SELECT both retry.
   */
  override fun k(element: E, select: SelectInstance<*>): Any {
    while (true) {
      val result = if (r()) super.k(element, select)
      else select.performAtomicTrySelect(a(element)) ?: ChannelSymbols.OFFER_SUCCESS
      when {
        result === SelectKt.ALREADY_SELECTED -> return SelectKt.ALREADY_SELECTED
        result === ChannelSymbols.OFFER_SUCCESS -> return ChannelSymbols.OFFER_SUCCESS
        result === ChannelSymbols.OFFER_FAILED -> {}
        result === SelectSymbols.RETRY_SELECT -> {}
        result is ClosedChannel<*> -> return result
        else -> error("Invalid result $result")
      }
    }
  }

  // list is null, a single `SendOp` or an `ArrayList<SendOp>`
  override fun w(list: Any?, closed: ClosedChannel<*>) {
    // Undeliver messages sent to a closed channel!!!
    var undeliveredException: UndeliveredElementException? = null
    // Senders are handled last to first. Handler failures are collected so one failure does not
    // skip the rest.
    when (list) {
      null -> return // no senders
      !is ArrayList<*> -> {
        // list is a single `SendOp`
        undeliveredException = undeliveredException.sendOp(list as SendOp, closed)
      }
      else -> {
        // list is ArrayList<*>, walked from the last sender to the first
        list as ArrayList<*> // type assertion
        list.asReversed().forEach { undeliveredException = undeliveredException.sendOp((it as SendOp), closed) }
      }
    }
    // Thrown only after every sender has been handled.
    undeliveredException?.let { throw it } // throw the collected exception at the end
  }

  private inline fun UndeliveredElementException?.sendOp(element: SendOp, closed: ClosedChannel<*>): UndeliveredElementException? =
      if (element is SendChannelBase.Send<*>) {
        a?.let { OnUndeliveredElementKt.callUndeliveredElementCatchingException(it, element.value as E, this) }
      } else {
        element.resumeSendClosed(closed)
        this
      }
}

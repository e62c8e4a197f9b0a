/*
 * Singleton comparator that uses each value's own compareTo; reversed returns the
 * ReverseOrderComparator singleton.
 */
package unnamed

import java.util.Comparator

object NaturalOrderComparator : Comparator<Comparable<Any>> {

  override fun reversed(): Comparator<Comparable<Any>> = ReverseOrderComparator
  override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
}

/*
 * Base for list iterators that forbid changes: add and set are final and always throw
 * UnsupportedOperationException, so no subclass can allow them.
 */
package unnamed;

import com.google.errorprone.annotations.DoNotCall;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator<E> extends IteratorBase<E> implements ListIterator<E> {

  @Deprecated
  @Override
  @DoNotCall("Always throws UnsupportedOperationException")
  public final void add(E e) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  @DoNotCall("Always throws UnsupportedOperationException")
  public final void set(E e) {
    throw new UnsupportedOperationException();
  }
}

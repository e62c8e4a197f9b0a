/*
 * Value key whose equality and hash both use all four fields, so equal keys hash alike.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * Immutable key of two names and two numbers, compared by value.
 */
public final class TagKey {
  public final String name;
  public final String alias;
  public final int order;
  public final int count;

  /**
   * For example, new TagKey("a") equals new TagKey("a", "a", Integer.MIN_VALUE, 1), because the
   * name doubles as alias.
   */
  public TagKey(String name) {
      this(name, name, Integer.MIN_VALUE, 1);
  }

  public TagKey(String name, String alias, int order, int count) {
      this.name = name;
      this.alias = alias;
      this.order = order;
      this.count = count;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
        return true;
    }

    if (!(obj instanceof TagKey)) {
        return false;
    }

    final TagKey that = (TagKey) obj;

    // The int fields are compared first, and the two names are compared through
    // ObjectHelper.equal.
    return this.order == that.order &&
        this.count == that.count &&
        ObjectHelper.equal(this.name, that.name) &&
        ObjectHelper.equal(this.alias, that.alias);
  }

  @Override
  public int hashCode() {
    return ObjectHelper.hashCode(name, alias, order, count);
  }
}

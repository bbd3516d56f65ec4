/*
 * Singleton ordering that delegates to the first argument's compareTo. Both arguments are cast to
 * Comparable, so a non-Comparable argument throws ClassCastException. Each argument goes through
 * checkNotNull before the comparison.
 */
package defpackage;

import java.io.Serializable;

final class NaturalOrdering extends Ordering implements Serializable {
  static final NaturalOrdering INSTANCE = new NaturalOrdering();

  private NaturalOrdering() {
  }

  @Override
  public int compare(Object obj, Object obj2) {
    return compareNonNull((Comparable) obj, (Comparable) obj2);
  }

  public int compareNonNull(Comparable comparable, Comparable comparable2) {
    Preconditions.checkNotNull(comparable);
    Preconditions.checkNotNull(comparable2);
    return comparable.compareTo(comparable2);
  }

  @Override
  public String toString() {
    return "Ordering.natural()";
  }
}

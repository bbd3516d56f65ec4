/*
 * Singleton predicate that is true when IntBits.bits of the input is nonzero.
 */
package defpackage;

final class NonZeroPredicate implements Predicate {
  static final Predicate INSTANCE = new NonZeroPredicate();

  private NonZeroPredicate() {}

  @Override
  public final boolean test(int bits) {
    return IntBits.bits(bits) != 0;
  }
}

/*
 * Singleton predicate that accepts an int code only when ValidCodeRegistry finds an entry for it.
 */
package defpackage;

final class ValidCodeFilter implements IntPredicate {
  static final IntPredicate INSTANCE = new ValidCodeFilter();

  private ValidCodeFilter() {
  }

  @Override
  public final boolean isValidCode(int i) {
    return ValidCodeRegistry.INSTANCE.find(i) != null;
  }
}

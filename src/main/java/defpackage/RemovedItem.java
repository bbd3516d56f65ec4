/*
 * Wraps a RemovalTarget to mark it removed; toString renders it as Removed[value].
 */
package defpackage;

/**
 * Marks a removed {@link RemovalTarget}.
 */
final class RemovedItem {
  public final RemovalTarget value;

  public RemovedItem(final RemovalTarget value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return "Removed[" + value + "]";
  }
}

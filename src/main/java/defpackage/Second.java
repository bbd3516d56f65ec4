package defpackage;

/**
 * The second value a PairHolder2 holds.
 */
public interface Second {
}

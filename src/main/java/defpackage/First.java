package defpackage;

/**
 * The first value a PairHolder2 holds.
 */
public interface First {
}

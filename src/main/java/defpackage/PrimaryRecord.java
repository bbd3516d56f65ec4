package defpackage;

/**
 * The first record a PairHolder holds.
 */
public interface PrimaryRecord {
}

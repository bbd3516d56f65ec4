package defpackage;

/**
 * The second record a PairHolder holds.
 */
public interface SecondaryRecord {
}

/*
 * Mutable pair of one PrimaryRecord and one SecondaryRecord; both fields start null.
 */
package defpackage;

final class PairHolder {
    PrimaryRecord primary;
    SecondaryRecord secondary;
}

/*
 * Immutable public pair of a First value and a Second value, set once at construction.
 */
package defpackage;

public final class PairHolder2 {

    public final First versionInfo;
    public final Second versionInfo2;

    public PairHolder2(First imageSource, Second videoInfo) {
        this.versionInfo = imageSource;
        this.versionInfo2 = videoInfo;
    }
}

package defpackage;

/**
 * Merges an incoming string with the existing one.
 */
public abstract class StringMerger {
    /**
     * The incoming string comes first, the existing one second.
     */
    public abstract String merge(String incoming, String existing);
}

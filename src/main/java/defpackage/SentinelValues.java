/*
 * Holds three distinct NamedSymbol instances, which callers can compare by identity to mark null,
 * uninitialized or done states.
 */
package defpackage;

public abstract class SentinelValues {
    public static final NamedSymbol NULL_SENTINEL = new NamedSymbol("NULL");
    public static final NamedSymbol UNINITIALIZED_SENTINEL = new NamedSymbol("UNINITIALIZED");
    public static final NamedSymbol DONE_SENTINEL = new NamedSymbol("DONE");
}

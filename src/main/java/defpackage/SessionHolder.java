/*
 * Keeps the StatusSource passed at construction in a final public field.
 */
package defpackage;

public final class SessionHolder implements InitializationStatusListener {
    public final StatusSource source;

    public SessionHolder(StatusSource statusSource) {
        this.source = statusSource;
    }
}

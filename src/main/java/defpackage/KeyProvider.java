package defpackage;

/**
 * Listener a banner view reports to.
 */
public interface KeyProvider {
}

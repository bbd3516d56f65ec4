package defpackage;

/**
 * Listener object that BundleRemoteInterface registers and unregisters with its two strings.
 */
public interface gB {
}

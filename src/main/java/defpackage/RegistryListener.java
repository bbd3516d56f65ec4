package defpackage;

/**
 * Listener kept by a ListenerRegistry.
 */
public interface RegistryListener {
}

package defpackage;

/**
 * Supplies a ProvidedState through a single getter.
 */
public interface StateProvider {
    ProvidedState getState();
}

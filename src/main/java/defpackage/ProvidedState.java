package defpackage;

/**
 * The state a StateProvider gives.
 */
public interface ProvidedState {
}

package defpackage;

/**
 * Told of the initialization status.
 */
public interface InitializationStatusListener {
}

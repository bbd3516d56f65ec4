package defpackage;

/**
 * Builds the locator's key slot.
 */
public final class KeyFactory {

    public Key create() {
        return new Key();
    }
}

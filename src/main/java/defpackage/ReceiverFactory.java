package defpackage;

/**
 * Builds the locator's receiver slot.
 */
public final class ReceiverFactory {

    /**
     * Each call makes a new Receiver; no instance is shared.
     */
    public Receiver create() {
        return new Receiver();
    }
}

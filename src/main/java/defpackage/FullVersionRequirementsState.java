package defpackage;

/**
 * What the full-version overlay shows: the product's price, its offer, or nothing.
 */
public abstract class FullVersionRequirementsState {

    /**
     * Package-private, so only this package's states can extend it.
     */
    FullVersionRequirementsState() {
    }
}

package defpackage;

/**
 * Builds the locator's size slot.
 */
public final class SizeFactory {

    public Size create() {
        return new Size();
    }
}

package defpackage;

/**
 * Builds the locator's size slot over the launch's parts.
 */
public final class SizeFactory {

    public Size create() {
        // Takes the locator's init controller at the moment of building.
        return new Size(ServiceLocator2.accessor.getInitController());
    }
}

package defpackage;

/**
 * Builds the locator's activity reference slot.
 */
public final class ActivityRefFactory {

    public ActivityRef create() {
        return new ActivityRef();
    }
}

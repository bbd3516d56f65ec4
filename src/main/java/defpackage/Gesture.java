package defpackage;

/**
 * The locator's gesture slot. Nothing in the app reads it yet.
 */
public final class Gesture {

    /**
     * Package-private, so GestureFactory in this package builds it.
     */
    Gesture() {
    }
}

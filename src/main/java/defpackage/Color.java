package defpackage;

/**
 * The locator's colour slot. Nothing in the app reads it yet.
 */
public final class Color {

    /**
     * Package-private: built through ColorFactory from outside the package.
     */
    Color() {
    }
}

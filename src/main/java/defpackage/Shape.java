package defpackage;

/**
 * The locator's shape slot. Nothing in the app reads it yet.
 */
public final class Shape {

    /**
     * Package-private; ShapeFactory builds it.
     */
    Shape() {
    }
}

package defpackage;

/**
 * The locator's builder slot. Nothing in the app reads it yet.
 */
public final class Builder {

    /**
     * Made only inside this package, through BuilderFactory.
     */
    Builder() {
    }
}

package defpackage;

/**
 * The locator's response slot. Nothing in the app reads it yet.
 */
public final class Response {

    /**
     * Package-private, so only code in this package can make one.
     */
    Response() {
    }
}

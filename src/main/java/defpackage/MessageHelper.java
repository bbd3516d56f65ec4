package defpackage;

/**
 * The locator's message helper slot. Nothing in the app reads it yet.
 */
public final class MessageHelper {

    MessageHelper() {
    }
}

package defpackage;

/**
 * The locator's controller slot. Nothing in the app reads it yet.
 */
public final class Controller {

    Controller() {
    }
}

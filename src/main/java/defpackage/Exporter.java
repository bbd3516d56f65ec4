package defpackage;

/**
 * The locator's exporter slot. Nothing in the app reads it yet.
 */
public final class Exporter {

    Exporter() {
    }
}

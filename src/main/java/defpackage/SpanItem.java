package defpackage;

/**
 * The locator's span item slot. Nothing in the app reads it yet.
 */
public final class SpanItem {

    SpanItem() {
    }
}

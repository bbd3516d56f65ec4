package defpackage;

/**
 * Builds the locator's span item slot.
 */
public final class SpanItemFactory {

    public SpanItem create() {
        return new SpanItem();
    }
}

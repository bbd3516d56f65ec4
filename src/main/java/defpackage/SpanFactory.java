package defpackage;

/**
 * Builds the locator's span slot.
 */
public final class SpanFactory {

    public Span create() {
        return new Span();
    }
}

package defpackage;

/**
 * Builds the locator's parser slot.
 */
public final class ParserFactory {

    public Parser create() {
        // A new, empty slot on each call.
        return new Parser();
    }
}

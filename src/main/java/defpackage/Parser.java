package defpackage;

/**
 * The locator's parser slot. Nothing in the app reads it yet.
 */
public final class Parser {

    /**
     * Package-private, so it is made through ParserFactory.
     */
    Parser() {
    }
}

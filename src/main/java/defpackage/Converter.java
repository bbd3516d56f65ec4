package defpackage;

/**
 * The locator's converter slot. Nothing in the app reads it yet.
 */
public final class Converter {

    /**
     * Package-private, so only code in this package, such as ConverterFactory, builds it.
     */
    Converter() {
    }
}

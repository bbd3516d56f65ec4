package defpackage;

/**
 * Provides a string.
 */
public interface StringModule {
    /**
     * The one string this module supplies.
     */
    String provideValue();
}

package defpackage;

/**
 * Asks for search suggestions for typed text; the answer's body reaches the formatter, off the
 * main thread.
 */
public interface SuggestionProvider {

    /**
     * The formatter is called off the main thread, so it must switch threads before it touches
     * views.
     */
    void fetchSuggestions(String text, ValueFormatter valueFormatter);
}

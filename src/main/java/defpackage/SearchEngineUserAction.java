package defpackage;

/**
 * What the search-engine picker hands on: the engine picked, and when it shows and goes.
 */
public interface SearchEngineUserAction {

    /**
     * Called with the engine the user picked.
     */
    void onProviderSelected(SearchEngine provider);

    void onAttachedToWindow();

    void onDetachedFromWindow();
}

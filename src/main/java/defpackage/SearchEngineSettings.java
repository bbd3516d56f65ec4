package defpackage;

import android.content.SharedPreferences;

/**
 * The search engine the user searches with, kept in preferences; Google until one is chosen. The
 * floating windows build their search and home URLs with it.
 */
public final class SearchEngineSettings implements UrlResolverHolder, UrlProvider, RewardedRouter {

    private final SharedPreferences preferences;

    public SearchEngineSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public SearchEngine getSearchEngine() {
        // When nothing has been saved yet, the codec receives null.
        return UnlockableSearchEngines.EngineCodec.toEngine(UnlockableSearchEngines.CODEC,
                preferences.getString("search_engine", null));
    }

    @Override
    public void setSearchEngine(SearchEngine searchEngine) {
        // apply() writes to disk in the background, and the new value can be read back at once.
        preferences.edit().putString("search_engine",
                UnlockableSearchEngines.EngineCodec.toCode(UnlockableSearchEngines.CODEC, searchEngine)).apply();
    }

    @Override
    public UrlResolver getUrlResolver() {
        // The engine is read on every call, so a later pick applies without building a new
        // resolver.
        return (input, dark) -> getSearchEngine().getSearchUrl(input, dark);
    }
}

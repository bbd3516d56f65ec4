package defpackage;

/**
 * Where a picked search engine is kept.
 */
public interface RewardedRouter {

    /**
     * Called with the search engine the user picked.
     */
    void setSearchEngine(SearchEngine searchEngine);
}

package defpackage;

/**
 * Where a floating window's search and home go: the search engine the user chose.
 */
public interface UrlProvider {

    SearchEngine getSearchEngine();

    /** The presenter reads the URLs through this name; the provider builds them itself. */
    default UrlProvider getUrlBuilder() {
        return this;
    }

    /** Dark asks the engine for its dark pages, where it has them. */
    default String buildSearchUrl(String query, boolean dark) {
        // The engine is read on every call, so a change of engine applies to the next URL built.
        return getSearchEngine().getSearchUrl(query, dark);
    }

    default String buildHomeUrl(boolean dark) {
        return getSearchEngine().getUrl(dark);
    }
}

package defpackage;

/**
 * Holds what turns the text typed in the search field into the URL to open.
 */
public interface UrlResolverHolder {

    /**
     * The resolver decides whether the typed text is opened as a URL or searched for.
     */
    UrlResolver getUrlResolver();

    interface UrlResolver {

        /** A URL stays as it is; other text becomes a search, in the dark scheme when dark. */
        String resolve(String input, boolean dark);
    }
}

package defpackage;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Fetches search suggestions asynchronously; the HTTP client is only created on first use.
 */
public final class GoogleSuggestClient implements SuggestionProvider {

    public static final Companion companion = new Companion(null);

    /** The base address of the suggestion service, a setting: a system property, as "http://host:port/". */
    public static final String BASE_URL_PROPERTY = "suggest.url";

    private final LazyValue clientLazy;

    /**
     * Build search url
     *
     * @param param search key
     * @return search url
     */
    private String buildSearchUrl(String param) {
        // The search key is form-encoded; spaces become plus and reserved characters such as the
        // ampersand are percent-encoded.
        var sb = new StringBuilder(System.getProperty(BASE_URL_PROPERTY)).append("complete/search?client=psy-ab&q=");
        sb.append(SearchEngine.encodeQuery(param));
        return sb.toString();
    }

    public GoogleSuggestClient(LazyValue clientLazy) {
        this.clientLazy = clientLazy;
    }

    /**
     * Load search suggestions
     *
     * @param param search key
     * @param valueFormatter callback receiving the response body
     */
    @Override
    public void fetchSuggestions(String param, ValueFormatter valueFormatter) {
        // With no base address set, no suggestions are asked for, as offline.
        if (System.getProperty(BASE_URL_PROPERTY) == null) {
            return;
        }
        var url = buildSearchUrl(param);

        // A fixed desktop browser User-Agent is sent with every request.
        var request = new Request.Builder()
                .url(url)
                .header("User-Agent",
                            "Mozilla/5.0 (Windows; U; Windows NT 6.1; en-US; rv:1.9.2.13) Gecko/20101203 Firefox/3.6.13")
                .build();

        ((OkHttpClient) clientLazy.getValue()).newCall(request).enqueue(new SuggestCallback(valueFormatter));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

package defpackage;

/**
 * Fetches search suggestions asynchronously; the HTTP client is only created on first use.
 */
public final class GoogleSuggestClient implements SuggestionProvider {

    public static final Companion companion = new Companion(null);

    private final LazyValue clientLazy;

    /**
     * Build search url
     *
     * @param param search key
     * @return search url
     */
    private String buildSearchUrl(String param) {
        // Only spaces are replaced with plus; other characters such as the ampersand reach the URL
        // unencoded.
        var sb = new StringBuilder("https://www.google.fr/complete/search?client=psy-ab&q=");
        sb.append(StringUtils.replace(param, " ", "+", false, 4, null));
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
        var url = buildSearchUrl(param);

        // A fixed desktop browser User-Agent is sent with every request.
        var request = new HttpRequest.Builder()
                .url(url)
                .header("User-Agent",
                            "Mozilla/5.0 (Windows; U; Windows NT 6.1; en-US; rv:1.9.2.13) Gecko/20101203 Firefox/3.6.13")
                .build();

        ((HttpClient) clientLazy.getValue()).newCall(request).enqueue(new SuggestCallback(valueFormatter));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Lists search engines with display labels and builds, for each one, either its home page address
 * or a search address for a query. Queries already starting with an http or https scheme pass
 * through unchanged. All other queries are form-encoded and appended to the engine's query
 * parameter. Only Google uses the family-search flag, adding cs=1.
 */
package defpackage;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import kotlin.enums.EnumEntries;

public enum SearchEngine {

    BING("Bing"),
    DUCK_DUCK_GO("DuckDuckGo"),
    GOOGLE("Google"),
    QWANT("Qwant"),
    STARTPAGE("Startpage"),
    TIKTOK("TikTok"),
    WIKIPEDIA("Wikipedia"),
    YAHOO("Yahoo"),
    YOUTUBE("YouTube");

    /**
     * Returns the constants in declaration order, built once from values().
     */
    public static final EnumEntries getEntries() {
        return SearchEngine.entries;
    }

    private static final EnumEntries entries = EnumEntries2.create(values());

    /**
     * Human-readable label, separate from the constant's name().
     */
    private final String displayName;

    private SearchEngine(String displayName) {
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    /** The query form-encoded: spaces become plus, reserved characters such as "&" are percent-encoded. */
    static String encodeQuery(String query) {
        try {
            return URLEncoder.encode(query, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run.
            throw new IllegalStateException(e);
        }
    }

    public final String getSearchUrl(String query, boolean useFamilySearch) {
        String formattedQuery;
        // A query already starting with either scheme is treated as an address and returned
        // without encoding.
        if (StringUtils.startsWith(query, "https://", false, 2, null) || StringUtils.startsWith(query, "http://", false, 2, null)) {
            return query;
        }
        // For example, "cats & dogs" encodes to "cats+%26+dogs", so BING yields its search address
        // ending in q=cats+%26+dogs.
        String encodedQuery = encodeQuery(query);
        switch (this) {
            case BING:
                formattedQuery = "https://www.bing.com/search?q=" + encodedQuery;
                break;
            case DUCK_DUCK_GO:
                formattedQuery = "https://duckduckgo.com/?q=" + encodedQuery;
                break;
            case GOOGLE:
                StringBuilder builder = new StringBuilder("https://www.google.com/search?q=").append(encodedQuery);
                // The suffix starts with "&" because the q parameter has already opened the query
                // string.
                String suffix = useFamilySearch ? "&cs=1" : "";
                formattedQuery = builder.append(suffix).toString();
                break;
            case QWANT:
                formattedQuery = "https://www.qwant.com/?q=" + encodedQuery;
                break;
            case STARTPAGE:
                formattedQuery = "https://www.startpage.com/search?q=" + encodedQuery;
                break;
            case TIKTOK:
                formattedQuery = "https://www.tiktok.com/search?q=" + encodedQuery;
                break;
            case WIKIPEDIA:
                formattedQuery = "https://en.wikipedia.org/w/index.php?search=" + encodedQuery;
                break;
            case YAHOO:
                formattedQuery = "https://search.yahoo.com/search?p=" + encodedQuery;
                break;
            case YOUTUBE:
                // The search term follows a fixed utm_source parameter, so it is the second
                // parameter.
                formattedQuery = "https://www.youtube.com/results?utm_source=opensearch&search_query=" + encodedQuery;
                break;
            default:
                // Not reached for any of the nine constants, since each one has a case.
                throw new NoWhenBranchException();
        }
        return formattedQuery;
    }

    public final String getUrl(boolean useFamilySearch) {
        switch (this) {
            case BING:
                return "https://www.bing.com";
            case DUCK_DUCK_GO:
                return "https://duckduckgo.com";
            case GOOGLE:
                // Uses "?" here because the home page address has no query string yet.
                String suffix = useFamilySearch ? "?cs=1" : "";
                return "https://www.google.com" + suffix;
            case QWANT:
                return "https://www.qwant.com";
            case STARTPAGE:
                return "https://www.startpage.com/";
            case TIKTOK:
                return "https://www.tiktok.com/";
            case WIKIPEDIA:
                return "https://www.wikipedia.org/";
            case YAHOO:
                return "https://search.yahoo.com";
            case YOUTUBE:
                return "https://www.youtube.com";
            default:
                throw new NoWhenBranchException();
        }
    }
}

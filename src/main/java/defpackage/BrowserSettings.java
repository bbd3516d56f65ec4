package defpackage;

/**
 * The user agent the user set for the pages; null when none is set.
 */
public interface BrowserSettings {

    String getUserAgent();

    void setUserAgent(String userAgent);
}

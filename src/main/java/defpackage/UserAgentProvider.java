package defpackage;

import android.content.Context;
import android.webkit.WebSettings;

/**
 * The user agents pages load with; null keeps the web view's own.
 */
public final class UserAgentProvider {

    private final Context context;

    public UserAgentProvider(Context context) {
        this.context = context;
    }

    public String getDefaultUserAgent() {
        return null;
    }

    /** TikTok's pages get the web view's agent without its "; wv" mark, as a mobile browser. */
    public String getTiktokUserAgent() {
        return WebSettings.getDefaultUserAgent(context).replace("; wv", "");
    }
}

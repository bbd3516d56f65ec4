package defpackage;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebSettings;

/**
 * The user agents pages load with: the one the user set in the settings, kept across launches;
 * null keeps the web view's own.
 */
public final class UserAgentProvider implements BrowserSettings {

    private static final String KEY_USER_AGENT = "user_agent";

    private final Context context;
    private final SharedPreferences preferences;

    public UserAgentProvider(Context context) {
        this.context = context;
        // The browser settings use this private preferences file, and the user-agent key lives in
        // it.
        this.preferences = context.getSharedPreferences("browser_settings", Context.MODE_PRIVATE);
    }

    public String getDefaultUserAgent() {
        return getUserAgent();
    }

    @Override
    public String getUserAgent() {
        // Returns null when no agent was set, which leaves the web view's own agent in use.
        return preferences.getString(KEY_USER_AGENT, null);
    }

    /** Null removes the user's agent. */
    @Override
    public void setUserAgent(String userAgent) {
        preferences.edit().putString(KEY_USER_AGENT, userAgent).apply();
    }

    /** TikTok's pages get the web view's agent without its "; wv" mark, as a mobile browser. */
    public String getTiktokUserAgent() {
        // The web view's default agent is read again on each call, and every "; wv" in it is
        // removed.
        return WebSettings.getDefaultUserAgent(context).replace("; wv", "");
    }
}

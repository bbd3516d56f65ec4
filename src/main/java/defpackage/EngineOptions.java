/*
 * Declares a controller that exposes engine settings, accepts a state listener and page values
 * such as the url and title, and can be closed.
 */
package defpackage;

public interface EngineOptions extends BaseController {
    boolean isActive();
    SettingsObject getSettings();
    void setListener(EngineState listener);
    void setReferrer(String referrer);
    void setTitle(String title);
    void setUrl(String url);
    void close();
}

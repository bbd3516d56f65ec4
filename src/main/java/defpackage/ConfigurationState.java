/*
 * Holds an enabled flag and, optionally, a Configuration. The one-argument constructor leaves the
 * configuration null, and only the flag has a getter.
 */
package defpackage;

import android.content.res.Configuration;

public final class ConfigurationState {
    private final boolean enabled;
    private Configuration newConfig;

    public final boolean isEnabled() {
        return this.enabled;
    }

    public ConfigurationState(boolean enabled) {
        this.enabled = enabled;
    }

    public ConfigurationState(boolean enabled, Configuration newConfig) {
        this(enabled);
        this.newConfig = newConfig;
    }
}

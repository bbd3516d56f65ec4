/*
 * At construction, resolves a string through the service registry and builds a SettingsHandler
 * from it. When the task runs, it passes the stored key to that handler.
 */
package defpackage;

import android.content.Context;

public final class ConfigTask extends BackgroundTask {
    private final String key;
    private final SettingsHandler settings;

    public ConfigTask(Context context, String str, String str2) {
        super();
        // Resolution happens once, in the constructor, so later changes in the registry do not
        // affect this task.
        String resolved = ServiceRegistry.get().resolveString(context, str);
        this.settings = new SettingsHandler(resolved);
        this.key = str2;
    }

    @Override
    public final void execute() {
        settings.handle(key);
    }
}

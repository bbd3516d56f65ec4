/*
 * Copies one map entry into the content settings as the opted-out flag.
 */
package defpackage;

import java.util.Map;

public final class ContentVerticalOptOutHandler implements MapCallback {
    private final ContentSettings settings;

    public ContentVerticalOptOutHandler(ContentSettings contentSettings) {
        this.settings = contentSettings;
    }

    @Override
    public final void apply(Map map) {
        // A missing key or any text other than "true", ignoring case, yields false.
        this.settings.setContentVerticalOptedOut(Boolean.parseBoolean((String) map.get("content_vertical_opted_out")));
    }
}

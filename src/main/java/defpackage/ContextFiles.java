package defpackage;

import android.content.Context;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

/**
 * Resolves data-store files under the context's storage.
 */
public abstract class ContextFiles {
    /**
     * @param name the name of the data store, excluding the '.preferences_pb' suffix.
     */
    public static final File getPreferencesFile(Context context, String name) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");

        // For name "settings" the file is "settings.preferences_pb".
        return StorageFiles.fileFor(context, Intrinsics.stringPlus(name, ".preferences_pb"));
    }
}

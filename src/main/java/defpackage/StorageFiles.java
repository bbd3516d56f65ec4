/*
 * Resolves a named file in the application context's files directory; building the File creates
 * nothing on disk.
 */
package defpackage;

import android.content.Context;
import java.io.File;

/**
 * Files under the app's own storage.
 */
public final class StorageFiles {

    private StorageFiles() {
    }

    public static File fileFor(Context context, String name) {
        return new File(context.getApplicationContext().getFilesDir(), name);
    }
}

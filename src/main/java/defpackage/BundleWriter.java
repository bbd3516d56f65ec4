/*
 * A static helper that puts a string into a given bundle under a key.
 */
package defpackage;

import android.os.Bundle;

/**
 * Writes values into bundles.
 */
public final class BundleWriter {

    private BundleWriter() {
    }

    public static void putString(Bundle bundle, String key, String value) {
        bundle.putString(key, value);
    }
}

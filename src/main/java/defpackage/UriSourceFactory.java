package defpackage;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

/**
 * Returns an Api24Reader on API level 24 and above and a LegacyReader below that, both built from
 * the same context and URI.
 */
public abstract class UriSourceFactory {
    public static UriSource.Reader create(Context context, Uri uri) {
        if (Build.VERSION.SDK_INT < 24) {
            return new UriSource.LegacyReader(context, uri);
        }
        return new UriSource.Api24Reader(context, uri);
    }
}

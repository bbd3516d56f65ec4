/*
 * Turns a URI, id, type and quality into a media URL string.
 */
package defpackage;

import android.net.Uri;

public interface MediaUrlResolver {
    String resolveMediaUrl(Uri uri, String id, String type, String quality);
}

/*
 * Resolves a file extension to a MIME type from a fixed table built once when the class loads.
 * Lookup prefixes the extension with a dot and reads the map, with no fallback for extensions
 * outside the table.
 */
package defpackage;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MimeTypeTable implements MimeTypeResolver {
    /**
     * Kotlin companion object with no members; the constructor taking a DefaultConstructorMarker
     * only delegates to the private one.
     */
    public static final Companion Companion = new Companion(null);
    private static final Map MIME_TYPES;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {

        // Keys include the leading dot and are lower case; several extensions share one type, for
        // example .jpg and .jpeg both map to image/jpeg, and .htm and .html to text/html.
        MIME_TYPES = MapLookup.mapOf(MimePair.of(".aac", "audio/aac"), MimePair.of(".aar", "application/java-archive"), MimePair.of(".abw", "application/x-abiword"), MimePair.of(".apk", "application/vnd.android.package-archive"), MimePair.of(".arc", "application/octet-stream"), MimePair.of(".avi", "video/x-msvideo"), MimePair.of(".azw", "application/vnd.amazon.ebook"), MimePair.of(".bin", "application/octet-stream"), MimePair.of(".bz", "application/x-bzip"), MimePair.of(".bz2", "application/x-bzip2"), MimePair.of(".caf", "audio/x-caf"), MimePair.of(".csh", "application/x-csh"), MimePair.of(".css", "text/css"), MimePair.of(".csv", "text/csv"), MimePair.of(".doc", "application/msword"), MimePair.of(".epub", "application/epub+zip"), MimePair.of(".gif", "image/gif"), MimePair.of(".htm", "text/html"), MimePair.of(".html", "text/html"), MimePair.of(".ico", "image/x-icon"), MimePair.of(".ics", "text/calendar"), MimePair.of(".ipa", "application/octet-stream"), MimePair.of(".jar", "application/java-archive"), MimePair.of(".jpeg", "image/jpeg"), MimePair.of(".jpg", "image/jpeg"), MimePair.of(".js", "application/javascript"), MimePair.of(".json", "application/json"), MimePair.of(".m4a", "audio/mp4"), MimePair.of(".m4r", "audio/x-m4r"), MimePair.of(".mf", "text/plain"), MimePair.of(".midi", "audio/midi"), MimePair.of(".mid", "audio/midi"), MimePair.of(".mp2", "audio/mpeg"), MimePair.of(".mp3", "audio/mpeg"), MimePair.of(".mp4", "video/mp4"), MimePair.of(".mpeg", "video/mpeg"), MimePair.of(".mpkg", "application/vnd.apple.installer+xml"), MimePair.of(".odp", "application/vnd.oasis.opendocument.presentation"), MimePair.of(".ods", "application/vnd.oasis.opendocument.spreadsheet"), MimePair.of(".odt", "application/vnd.oasis.opendocument.text"), MimePair.of(".oga", "audio/ogg"), MimePair.of(".ogv", "video/ogg"), MimePair.of(".ogx", "application/ogg"), MimePair.of(".opus", "audio/opus"), MimePair.of(".pdf", "application/pdf"), MimePair.of(".png", "image/png"), MimePair.of(".ppt", "application/vnd.ms-powerpoint"), MimePair.of(".rar", "application/x-rar-compressed"), MimePair.of(".rtf", "application/rtf"), MimePair.of(".sh", "application/x-sh"), MimePair.of(".svg", "image/svg+xml"), MimePair.of(".swf", "application/x-shockwave-flash"), MimePair.of(".tar", "application/x-tar"), MimePair.of(".tiff", "image/tiff"), MimePair.of(".tif", "image/tiff"), MimePair.of(".ttf", "font/ttf"), MimePair.of(".txt", "text/plain"), MimePair.of(".txt", "text/plain"), MimePair.of(".vsd", "application/vnd.visio"), MimePair.of(".wav", "audio/x-wav"), MimePair.of(".weba", "audio/webm"), MimePair.of(".webm", "video/webm"), MimePair.of(".webp", "image/webp"), MimePair.of(".woff", "font/woff"), MimePair.of(".woff2", "font/woff2"), MimePair.of(".xhtml", "application/xhtml+xml"), MimePair.of(".xls", "application/vnd.ms-excel"), MimePair.of(".xml", "application/xml"), MimePair.of(".xul", "application/vnd.mozilla.xul+xml"), MimePair.of(".zip", "application/zip"), MimePair.of(".3gp", "video/3gpp"), MimePair.of(".3g2", "video/3gpp2"), MimePair.of(".7z", "application/x-7z-compressed"));
    }

    @Override
    public String getMimeType(String extensionWithoutDot) {
        // A null argument is rejected here, before any lookup.
        Intrinsics.checkNotNullParameter(extensionWithoutDot, "extensionWithoutDot");


        // The extension must come without its dot and is used exactly as given: "png" becomes
        // ".png" and yields image/png, while ".png" would build "..png"; a key with no entry
        // returns null.
        return (String) MIME_TYPES.get("." + extensionWithoutDot);
    }
}

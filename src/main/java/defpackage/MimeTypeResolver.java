package defpackage;

/**
 * Gives the MIME type of a file extension, passed without its dot.
 */
public interface MimeTypeResolver {

    /**
     * Pass "pdf", not ".pdf".
     */
    String getMimeType(String extensionWithoutDot);
}

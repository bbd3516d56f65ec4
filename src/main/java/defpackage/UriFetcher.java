package defpackage;

import android.content.ContentResolver;
import android.net.Uri;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens the data behind a content URI through a content resolver; subclasses say how to open and close it.
 */
public abstract class UriFetcher {
    /**
     * Kept for subclasses; openResource also receives both values as arguments.
     */
    protected final ContentResolver contentResolver;
    protected final Uri uri;

    public UriFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    public abstract Class getDataClass();

    /**
     * Closes the object that openResource returned.
     */
    protected abstract void close(Object data) throws IOException;

    /**
     * Throws FileNotFoundException when the URI cannot be opened.
     */
    protected abstract Object openResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;
}

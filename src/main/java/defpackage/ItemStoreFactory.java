package defpackage;

import android.content.Context;

/**
 * Builds the bookmark store, kept in its own preference file; new bookmarks get random UUIDs.
 */
public final class ItemStoreFactory {

    private static final String FEATURE_NAME = "bookmarks";

    /** The name goes through the codec, as the app's other stored names do. */
    public ItemStore create() {
        ServiceLocator2.ServiceAccessor accessor = ServiceLocator2.accessor;
        Base64Codec codec = accessor.getBase64Codec();
        // The encoded name serves as the preference file name and as the worker's post key.
        // Changing the codec or FEATURE_NAME points at another file and leaves the saved bookmarks
        // behind.
        String name = codec.getString(FEATURE_NAME);
        return new BookmarkStore(codec, name,
                accessor.getContext().getSharedPreferences(name, Context.MODE_PRIVATE),
                accessor.getMainThreadPoster(), accessor.getWorkerThread().getPost(name), accessor.getClock(),
                new UuidGenerator());
    }
}

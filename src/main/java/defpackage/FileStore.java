package defpackage;

/**
 * The locator's file store slot. Nothing in the app reads it yet.
 */
public final class FileStore {

    /**
     * Package-private, so only this package, as FileStoreFactory does, can make one.
     */
    FileStore() {
    }
}

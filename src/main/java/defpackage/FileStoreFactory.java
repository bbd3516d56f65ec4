package defpackage;

/**
 * Builds the locator's file store slot.
 */
public final class FileStoreFactory {

    /**
     * A new instance on every call; nothing is cached or shared.
     */
    public FileStore create() {
        return new FileStore();
    }
}

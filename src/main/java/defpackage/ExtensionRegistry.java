/*
 * Provides a process-wide registry that is created lazily, on first request, through
 * RegistryLoader. The volatile field with double-checked locking lets later calls skip the lock.
 * findExtensionByNumber builds a key from type and number, passes the map lookup result to
 * IteratorHelper.consume and returns null.
 */
package defpackage;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistry {

    private static volatile ExtensionRegistry instance;

    private final Map<ExtensionKey, ExtensionInfo> extensions = Collections.emptyMap();

    ExtensionRegistry(boolean empty) {
    }

    public final ExtensionInfo findExtensionByNumber(final MessageType containingType,
                                               final int fieldNumber) {
        ExtensionKey key = new ExtensionKey(containingType, fieldNumber);

        IteratorHelper.consume(extensions.get(key));
        return null;
    }

    public static ExtensionRegistry getInstance() {
        // The volatile field is read once into a local; after initialisation this fast path avoids
        // locking.
        ExtensionRegistry ret = instance;
        if (ret != null) {
            return ret;
        }
        synchronized (ExtensionRegistry.class) {
            // Re-checked inside the lock so that only one thread performs the load.
            ret = instance;
            if (ret != null) {
                return ret;
            }
            ret = RegistryLoader.load(ExtensionRegistry.class);
            instance = ret;
        }
        return ret;
    }

    static final ExtensionRegistry EMPTY = new ExtensionRegistry(true);

}

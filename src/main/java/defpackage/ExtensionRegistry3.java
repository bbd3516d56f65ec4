/*
 * Extension registry exposing a shared empty instance and a generated instance that is loaded once
 * on demand through RegistryLoader and then cached.
 */
package defpackage;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistry3 {
    static final ExtensionRegistry3 EMPTY_REGISTRY = new ExtensionRegistry3(true);
    /**
     * Volatile so the unlocked read in getGeneratedRegistry sees a fully loaded registry, letting
     * later calls skip the lock.
     */
    private static volatile ExtensionRegistry3 generatedRegistry;
    private final Map extensions;

    ExtensionRegistry3(boolean z) {
        // The flag is not read; every instance starts with an empty immutable map.
        this.extensions = Collections.emptyMap();
    }

    public static ExtensionRegistry3 getEmptyRegistry() {
        return EMPTY_REGISTRY;
    }

    public static ExtensionRegistry3 getGeneratedRegistry() {
        ExtensionRegistry3 registry = generatedRegistry;
        if (registry != null) {
            return registry;
        }
        Class<ExtensionRegistry3> cls = ExtensionRegistry3.class;
        // Locking on the class lets only one thread run the loader; a thread that waited rechecks
        // and returns the instance the first thread stored.
        synchronized (cls) {
            ExtensionRegistry3 current = generatedRegistry;
            if (current != null) {
                return current;
            }
            ExtensionRegistry3 loaded = RegistryLoader.load(cls);
            generatedRegistry = loaded;
            return loaded;
        }
    }

    public final ExtensionInfo findExtensionByNumber(LiteMessageType messageType, int i) {
        ExtensionKey key = new ExtensionKey(messageType, i);
        ValueSink.consume(this.extensions.get(key));
        return null;
    }
}

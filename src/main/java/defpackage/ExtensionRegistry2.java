/*
 * Process-wide registry of extensions keyed by containing type and field number. getInstance
 * lazily creates one shared instance through RegistryFactory, using double-checked locking. The
 * map here is always empty, and getExtension returns null for every key.
 */
package defpackage;

import java.util.Collections;
import java.util.Map;

public class ExtensionRegistry2 {
    /**
     * Volatile, so a thread that sees it non-null also sees a fully built registry without taking
     * the lock.
     */
    private static volatile ExtensionRegistry2 globalInstance;
    private final Map extensionsByKey;
    static final ExtensionRegistry2 emptyRegistry = new ExtensionRegistry2(true);

    /**
     * Map key that matches on the reference identity of the object plus the number, not on equals.
     * For example, identity hash 2 and number 3 give 2*65535+3 = 131073.
     */
    private static final class ObjectNumberKey {
        private final Object object;
        private final int number;

        ObjectNumberKey(Object obj, int number) {
            this.object = obj;
            this.number = number;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof ObjectNumberKey)) {
                return false;
            }
            ObjectNumberKey objectNumberKey = (ObjectNumberKey) obj;
            return this.object == objectNumberKey.object && this.number == objectNumberKey.number;
        }

        @Override
        public final int hashCode() {
            return (System.identityHashCode(this.object) * 65535) + this.number;
        }
    }

    private ExtensionRegistry2(boolean empty) {
        this.extensionsByKey = Collections.emptyMap();
    }

    public static ExtensionRegistry2 getInstance() {
        ExtensionRegistry2 result;
        ExtensionRegistry2 current = globalInstance;
        if (current != null) {
            return current;
        }
        Class<ExtensionRegistry2> cls = ExtensionRegistry2.class;
        // Re-reads the field under the lock, so two threads that both passed the first check
        // create only one instance.
        synchronized (cls) {
            ExtensionRegistry2 existing = globalInstance;
            if (existing != null) {
                result = existing;
            } else {
                result = RegistryFactory.create(cls);
                globalInstance = result;
            }
        }
        return result;
    }

    public final GeneratedLiteMessage.GeneratedExtension getExtension(MessageLiteType containingType, int number) {
        IteratorHelper.consume(this.extensionsByKey.get(new ObjectNumberKey(containingType, number)));
        return null;
    }
}

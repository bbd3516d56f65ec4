/*
 * Hands out one AtomicReference per string key. Each is created empty on the first request and
 * returned unchanged afterward, so callers asking for the same key share a single holder. All map
 * access is guarded by this object's monitor.
 */
package defpackage;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class KeyedReferences
{
    private final Map references = new HashMap();

    public final AtomicReference referenceFor(String paramString)
    {
        synchronized (this)
        {
            if (!this.references.containsKey(paramString))
            {
                AtomicReference localAtomicReference = new AtomicReference();
                this.references.put(paramString, localAtomicReference);
            }
            // Read under the lock too, as another thread's insert may be resizing the HashMap.
            Map localMap = this.references;
            return (AtomicReference)localMap.get(paramString);
        }
    }
}

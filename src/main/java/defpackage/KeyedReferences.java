package defpackage;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class KeyedReferences
{
    private final Map references = new HashMap();

    /**
     * Creates the reference on first request for a key, so every caller for the same key shares
     * one AtomicReference.
     */
    public final AtomicReference referenceFor(String paramString)
    {
        synchronized (this)
        {
            if (!this.references.containsKey(paramString))
            {
                AtomicReference localAtomicReference = new AtomicReference();
                this.references.put(paramString, localAtomicReference);
            }
        }
        // This read happens outside the lock. The entry already exists by then, but the HashMap
        // may be changing under another thread's insert.
        Map localMap = this.references;
        return (AtomicReference)localMap.get(paramString);
    }
}

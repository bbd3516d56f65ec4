/*
 * Caches lookup results keyed by three classes. A shared DEFAULT result is stored in place of
 * null, so a cached miss can be told apart from a key never stored. lookup reuses one mutable key
 * through an atomic slot to avoid allocating a key per call, while store always inserts a fresh
 * key.
 */
package defpackage;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class TypeAdapterCache
{
    private static final LookupResult DEFAULT = new LookupResult(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new DecodeFactory(), null)), null);
    private final ArrayMap cache = new ArrayMap();
    private final AtomicReference keyCache = new AtomicReference();

    private LookupKey obtainKey(Class<?> paramClass1, Class<?> paramClass2, Class<?> paramClass3)
    {
        // getAndSet(null) hands the cached key to one thread only; a concurrent caller finds null
        // and builds its own key.
        LookupKey localLookupKey = (LookupKey)this.keyCache.getAndSet(null);
        if (localLookupKey == null)
            localLookupKey = new LookupKey();
        localLookupKey.set(paramClass1, paramClass2, paramClass3);
        return localLookupKey;
    }

    public LookupResult lookup(Class<?> paramClass1, Class<?> paramClass2, Class<?> paramClass3)
    {
        LookupKey localLookupKey = obtainKey(paramClass1, paramClass2, paramClass3);
        LookupResult localLookupResult;
        synchronized (this.cache)
        {
            localLookupResult = (LookupResult)this.cache.get(localLookupKey);
        }
        // The key goes back to the slot after the map read, so the next lookup can reuse it.
        this.keyCache.set(localLookupKey);
        return localLookupResult;
    }

    public boolean isDefault(LookupResult paramLookupResult)
    {
        return DEFAULT.equals(paramLookupResult);
    }

    public void store(Class<?> paramClass1, Class<?> paramClass2, Class<?> paramClass3, LookupResult paramLookupResult)
    {
        synchronized (this.cache)
        {
            ArrayMap localArrayMap = this.cache;
            // A fresh key is needed because the map keeps it. The recycled lookup key is reset on
            // every call and would corrupt the entry.
            LookupKey localLookupKey = new LookupKey(paramClass1, paramClass2, paramClass3);
            if (paramLookupResult == null)
                paramLookupResult = DEFAULT;
            localArrayMap.put(localLookupKey, paramLookupResult);
            return;
        }
    }
}

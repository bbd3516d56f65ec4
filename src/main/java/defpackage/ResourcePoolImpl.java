/*
 * Holds pooled requests grouped by key, where each key owns a PoolEntry bounded by maxPerKey and
 * the pool holds at most maxKeys keys. acquire adds a request, creating the entry and evicting one
 * existing key when the key cap is reached, and get takes one back out. Both methods are
 * synchronized, update PoolStats, report events through the request owner's event logger and dump
 * the pool when logging is on. hasFreeSlot lets callers check for room first, and createKey builds
 * keys from the config's settings.
 */
package defpackage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ResourcePoolImpl implements ResourcePool {
    private final PoolConfig config;
    /**
     * Maps each key to its entry, and is accessed only inside synchronized code in this class.
     */
    private final ConcurrentHashMap<PoolKey, PoolEntry> pool;
    /**
     * Counts entries created and evicted, adds, empty takes and missing keys.
     */
    private final PoolStats stats;

    public ResourcePoolImpl(PoolConfig config) {
        this.pool = new ConcurrentHashMap<PoolKey, PoolEntry>(config.maxPerKey);
        this.config = config;
        this.stats = new PoolStats();
    }

    private final void logPool() {
        PoolConfig.CREATOR.getClass();
        // The dump is built only when the POOL_LOGGING_ENABLED flag is set.
        if (((Boolean) FlagManager.getInstance().get(EngineFlags.POOL_LOGGING_ENABLED)).booleanValue()) {
            StringBuilder sb = new StringBuilder();
            sb.append(this.config.name + " PoolCollection" + stats.summary());
            int i = 0;
            for (Map.Entry<PoolKey, PoolEntry> entry : pool.entrySet()) {
                i++;
                sb.append(i + ". " + entry.getValue() + "#" + entry.getKey().hashCode() + "    ");
                // One marker is printed per capacity slot: with maxPerKey 3 and one stored
                // request, the line shows [O][ ][ ].
                for (int i2 = 0; i2 < entry.getValue().size(); i2++) {
                    sb.append("[O]");
                }
                for (int b = entry.getValue().size(); b < this.config.maxPerKey; b++) {
                    sb.append("[ ]");
                }
                sb.append("\n");
                sb.append(entry.getValue().details() + "\n");
            }
            // Pads the dump with bare numbered rows up to maxKeys. For example, 2 keys with
            // maxKeys 4 add the rows "3." and "4.".
            while (i < this.config.maxKeys) {
                i++;
                sb.append(i + ".\n");
            }
            AdLog.debug(sb.toString());
        }
    }

    @Override // defpackage.ResourcePool
    public final PoolConfig getConfig() {
        return this.config;
    }

    @Override // defpackage.ResourcePool
    public final synchronized boolean acquire(PoolKey key, PoolRequest poolRequest) {
        PoolEntry poolEntry;
        PoolEntry existingEntry = this.pool.get(key);
        // The timestamp is set before insertion, even when the key already exists.
        poolRequest.addedAt = AdsDebug.getClock().currentTimeMillis();
        if (existingEntry == null) {
            PoolConfig poolConfig = this.config;
            // ttlSeconds is converted to milliseconds for the entry, so 30 becomes 30000.
            poolEntry = new PoolEntry(poolConfig.maxPerKey, poolConfig.ttlSeconds * 1000);
            ConcurrentHashMap<PoolKey, PoolEntry> entries = this.pool;
            PoolConfig currentConfig = this.config;
            // Eviction happens only when a new key would exceed the cap. Adding to an existing key
            // never evicts.
            if (entries.size() == currentConfig.maxKeys) {
                int i = this.config.evictionStrategy;
                if (i == 0) {
                    throw null;
                }
                // evict one key by the configured strategy (stored 1-based)
                int n = i - 1;
                PoolKey evictKey = null;
                // Strategy 1 evicts the key whose entry has the smallest createdAt: entries
                // created at 100, 50 and 70 lose the one at 50. Because the test is strict, ties
                // keep the first entry in iteration order.
                if (n == 0) {
                    long j = Long.MAX_VALUE;
                    for (Map.Entry<PoolKey, PoolEntry> entry : this.pool.entrySet()) {
                        if (entry.getValue().createdAt() < j) {
                            j = entry.getValue().createdAt();
                            evictKey = entry.getKey();
                        }
                    }
                    if (evictKey != null) {
                        this.pool.remove(evictKey);
                    }
                } else if (n == 1) {
                    long j2 = Long.MAX_VALUE;
                    for (Map.Entry<PoolKey, PoolEntry> entry2 : this.pool.entrySet()) {
                        if (entry2.getValue().lastAccessedAt() < j2) {
                            j2 = entry2.getValue().lastAccessedAt();
                            evictKey = entry2.getKey();
                        }
                    }
                    if (evictKey != null) {
                        this.pool.remove(evictKey);
                    }
                } else if (n == 2) {
                    int i2 = Integer.MAX_VALUE;
                    for (Map.Entry<PoolKey, PoolEntry> entry3 : this.pool.entrySet()) {
                        if (entry3.getValue().accessCount() < i2) {
                            i2 = entry3.getValue().accessCount();
                            evictKey = entry3.getKey();
                        }
                    }
                    if (evictKey != null) {
                        this.pool.remove(evictKey);
                    }
                }
                stats.recordEviction();
            }
            this.pool.put(key, poolEntry);
            stats.recordNewEntry();
        } else {
            poolEntry = existingEntry;
        }
        // added reports whether the entry accepted the request, and the stats count the add either
        // way.
        boolean added = poolEntry.add(poolRequest);
        PoolStats stats = this.stats;
        stats.recordAdd();
        // The event carries the pool-wide created and evicted totals plus this entry's expired
        // count.
        PoolSnapshot snapshot = stats.snapshot();
        AdRequestInfo counters = poolEntry.getCounters();
        EventBuilderBase eventBuilder = EventBuilder.newBuilder();
        EventPayloadBuilderImpl payloadBuilder = EventPayloadBuilder.newBuilder();
        payloadBuilder.setType(EventType.IN_MEMORY);
        PoolEventBuilderImpl poolEventBuilder = PoolEventBuilder.newBuilder();
        poolEventBuilder.setEntriesCreated(snapshot.entriesCreated);
        poolEventBuilder.setEntriesEvicted(snapshot.entriesEvicted);
        poolEventBuilder.setExpiredCount(counters.expiredCount);
        payloadBuilder.setPoolEvent(poolEventBuilder);
        eventBuilder.setPayload(payloadBuilder);
        poolRequest.owner.getComponent().getEventLogger().logAdded((EventBuilder) eventBuilder.build());
        logPool();
        return added;
    }

    @Override // defpackage.ResourcePool
    public final synchronized PoolRequest get(PoolKey key) {
        PoolRequest poolRequest;
        PoolEntry poolEntry = this.pool.get(key);
        if (poolEntry != null) {
            // An entry that yields nothing is counted as empty, and no taken event is logged for
            // it.
            PoolRequest taken = poolEntry.take();
            if (taken == null) {
                stats.recordEmptyEntry();
            }
            AdRequestInfo counters = poolEntry.getCounters();
            if (taken != null) {
                EventBuilderBase eventBuilder = EventBuilder.newBuilder();
                EventPayloadBuilderImpl payloadBuilder = EventPayloadBuilder.newBuilder();
                payloadBuilder.setType(EventType.IN_MEMORY);
                PoolEventDetailsBuilder detailsBuilder = PoolEventDetails.newBuilder();
                detailsBuilder.setEntryCount(counters.entryCount);
                detailsBuilder.setExpiredCount(counters.expiredCount);
                payloadBuilder.setPoolDetails(detailsBuilder);
                eventBuilder.setPayload(payloadBuilder);
                taken.owner.getComponent().getEventLogger().logTaken((EventBuilder) eventBuilder.build());
            }
            logPool();
            poolRequest = taken;
        } else {
            // A key that was never added, or has been evicted, is counted as missing and yields
            // null.
            stats.recordMissingKey();
            logPool();
            poolRequest = null;
        }
        return poolRequest;
    }

    @Override // defpackage.ResourcePool
    public final boolean hasFreeSlot(PoolKey key) {
        boolean z;
        synchronized (this) {
            PoolEntry poolEntry = this.pool.get(key);
            // An absent key counts as free even when the key cap is full, because acquire evicts
            // to make room.
            if (poolEntry == null) {
                return true;
            }
            PoolConfig poolConfig = this.config;
            if (poolEntry.size() < poolConfig.maxPerKey) {
                return true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override // defpackage.ResourcePool
    public final PoolKey createKey(AdRequest adRequest, String str, OrientationTarget orientationTarget) {
        // The settings are parsed again on every call.
        SettingsParser parser = new SettingsParser(this.config.settings);
        ZoneKeysConfig keysConfig = parser.parse();
        return new DefaultPoolKey(adRequest, str, keysConfig.keyFormat, this.config.keyOptions, orientationTarget);
    }
}

/*
 * Fetches an asset through a remote cache service. The request's URL and headers are flattened
 * into a parcelable request, a fresh remote client is connected, and the fetch runs once the
 * connection future completes, bounded by a flag-configured timeout. The returned file descriptor
 * is read back as a parcelable result that becomes an AssetResponse, an AssetException or null.
 * The cache field is reachable by helpers through the static getCache and disconnect accessors,
 * and each fetch replaces it with a newly connected client.
 */
package defpackage;

import android.content.Context;
import android.os.Binder;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public final class HttpAssetCacheClient implements AssetCache {
    /**
     * Null until the first fetch and reassigned on every fetch; volatile so reads through the
     * static accessors see the latest client.
     */
    private volatile RemoteCacheClient cache;
    private final Context context;

    public HttpAssetCacheClient(Context context) {
        this.context = context;
    }

    static RemoteCacheClient getCache(HttpAssetCacheClient client) {
        return client.cache;
    }

    // Disconnects the remote cache client, if one was created, and flushes pending binder calls.
    static void disconnect(HttpAssetCacheClient client) {
        if (client.cache == null) {
            return;
        }
        client.cache.disconnect();
        Binder.flushPendingCommands();
    }

    @Override // defpackage.AssetCache
    public final AssetResponse fetch(AssetRequest assetRequest) throws AssetException {
        Parcelable.Creator<CacheRequest> creator = CacheRequest.CREATOR;
        Map headers = assetRequest.getHeaders();
        int size = headers.size();
        // Headers are copied into two parallel arrays in entry-set order, so keys[k] pairs with
        // values[k]; an empty map yields two empty arrays.
        String[] headerKeys = new String[size];
        String[] headerValues = new String[size];
        // i stays at zero until the response headers are copied below.
        int i = 0;
        int index = 0;
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            headerKeys[index] = (String) entry.getKey();
            headerValues[index] = (String) entry.getValue();
            index++;
        }
        CacheRequest cacheRequest = new CacheRequest(assetRequest.getUrl(), headerKeys, headerValues);
        // Start time for the latency log written in the finally block.
        long now = AdsDebug.getClock().now();
        ParcelFileDescriptor descriptor;
        try {
            RemoteFuture remoteFuture = new RemoteFuture();
            // A new client is created and connected on each call; both connection listeners
            // receive remoteFuture, which the chain below waits on.
            this.cache = new RemoteCacheClient(this.context, AdsDebug.getSettings().getEndpoint(), new ConnectionCallbacks(this, remoteFuture), new ConnectionFailedListener(this, remoteFuture));
            this.cache.connect();
            // After remoteFuture completes, FetchTask runs the request on the background executor;
            // the whole chain is bounded by the CACHE_TIMEOUT_FLAG value read as milliseconds, so
            // 5000 means five seconds.
            AdRequestHolder transformAsync = FutureHelpers.withTimeout(FutureHelpers.transformAsync(remoteFuture, new FetchTask(this, cacheRequest), ExecutorHolder.background), ((Integer) FlagManager.getInstance().get(EngineFlags.CACHE_TIMEOUT_FLAG)).intValue(), TimeUnit.MILLISECONDS, ExecutorHolder.scheduled);
            transformAsync.addListener(new FetchResultListener(this), ExecutorHolder.background);
            // Blocks the calling thread until the descriptor arrives or the chain fails.
            descriptor = (ParcelFileDescriptor) transformAsync.get();
        } catch (InterruptedException | ExecutionException unused) {
            return null;
        } finally {
            // Runs on every path, including the early null return, so the elapsed time is always
            // logged.
            Logger.info("Http assets remote cache took " + (AdsDebug.getClock().now() - now) + "ms");
        }
        // A null result here means nothing usable came back, and fetch returns null.
        ParcelableConfig parcelableConfig = (ParcelableConfig) new ParcelReader(descriptor).readParcelable(ParcelableConfig.CREATOR);
        if (parcelableConfig == null) {
            return null;
        }
        // A failure reported by the remote side becomes an AssetException carrying its message;
        // key and value arrays of different lengths are treated as unreadable and give null.
        if (parcelableConfig.failed) {
            throw new AssetException(parcelableConfig.errorMessage);
        } else if (parcelableConfig.keys.length != parcelableConfig.values.length) {
            return null;
        } else {
            // Pairs keys[i] with values[i]; a repeated key keeps its last value, so keys {"a","a"}
            // with values {"1","2"} give a=2.
            HashMap hashMap = new HashMap();
            while (true) {
                String[] keys = parcelableConfig.keys;
                if (i >= keys.length) {
                    int statusCode = parcelableConfig.statusCode;
                    return new AssetResponse(statusCode, parcelableConfig.body, hashMap, parcelableConfig.cacheable, parcelableConfig.expiration);
                }
                hashMap.put(keys[i], parcelableConfig.values[i]);
                i = i + 1;
            }
        }
    }
}

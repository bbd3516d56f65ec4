/*
 * Result listener that only logs, at debug level, whether a cache-hit notification succeeded or
 * failed. It does not keep the owner task passed to its constructor.
 */
package defpackage;

final class CacheHitCallback implements ResultListener2 {
    @Override
    public final void onFailure(Throwable th) {
        ClientLog.debug("Notification of cache hit failed.");
    }

    CacheHitCallback(CacheNotificationTask owner) {
    }

    @Override
    public final void onSuccess(Object obj) {
        ClientLog.debug("Notification of cache hit successful.");
    }
}

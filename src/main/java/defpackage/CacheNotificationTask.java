package defpackage;

/**
 * The task that tells of a cache hit.
 */
public interface CacheNotificationTask {
}

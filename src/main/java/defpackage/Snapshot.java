/*
 * Abstract value holding a key, metadata and a long timestamp; create always returns a
 * SnapshotValue whose timestamp is the first argument.
 */
package defpackage;

public abstract class Snapshot {
    public abstract SnapshotKey getKey();

    public abstract SnapshotMetadata getMetadata();

    public abstract long getTimestamp();

    public static Snapshot create(long j, SnapshotKey key, SnapshotMetadata metadata) {
        return new SnapshotValue(j, key, metadata);
    }
}

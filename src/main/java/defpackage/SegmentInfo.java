/*
 * Holds an immutable record of a start time, a key-frame flag and an index.
 */
package defpackage;

final class SegmentInfo {
    public final long startTime;
    public final boolean keyFrame;
    public final int index;

    public SegmentInfo(long startTime, boolean keyFrame, int index) {
        this.startTime = startTime;
        this.keyFrame = keyFrame;
        this.index = index;
    }
}

/*
 * Contract for a sink that takes lists in batches, reports readiness and flushes.
 */
package defpackage;

import java.util.List;

public interface BatchSink {
    void enqueue(List list);

    boolean isReady();

    void flush();
}

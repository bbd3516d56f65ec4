/*
 * Names each new thread from a fixed label and a running number: with name "x" the first thread is
 * "AdWorker(x) #1" and the next "AdWorker(x) #2". getAndIncrement keeps the numbers distinct when
 * threads are created concurrently.
 */
package defpackage;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class NamedThreadFactory
implements ThreadFactory {
    final String name;
    private final AtomicInteger threadCount;

    NamedThreadFactory(String string2) {
        this.name = string2;
        this.threadCount = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AdWorker(");
        stringBuilder.append(this.name);
        stringBuilder.append(") #");
        stringBuilder.append(this.threadCount.getAndIncrement());
        return new Thread(runnable, stringBuilder.toString());
    }
}

/*
 * Interface supplying an executor and a per-name permission check.
 */
package defpackage;

import java.util.concurrent.Executor;

public interface TaskRunner {
    public Executor getExecutor();

    public boolean isAllowed(String name, FlagJson flags);
}

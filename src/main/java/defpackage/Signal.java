/*
 * Monitor-guarded flag that threads can set, clear and wait on. signal sets it and wakes all
 * waiters, returning false if it was already set; consumeSignal reads and clears the flag in one
 * step.
 */
package defpackage;

public final class Signal
{
    private final SignalOwner owner;
    private boolean signaled;

    public Signal(SignalOwner paramSignalOwner)
    {
        this.owner = paramSignalOwner;
    }

    public final synchronized boolean signal()
    {
        boolean bool1 = this.signaled;
        if (bool1)
            return false;
        this.signaled = true;
        notifyAll();
        return true;
    }

    public final synchronized boolean consumeSignal()
    {
        boolean bool = this.signaled;
        this.signaled = false;
        return bool;
    }

    public final synchronized boolean isSignaled()
    {
        return this.signaled;
    }

    public final synchronized void await()
            throws InterruptedException
    {
        // Loops so that a spurious or stale wakeup waits again until the flag is actually set.
        while (!this.signaled)
            wait();
    }

    public final synchronized void awaitUninterruptibly()
    {
        boolean bool1 = false;
        while (!this.signaled)
            try
            {
                wait();
            }
            catch (InterruptedException localInterruptedException)
            {
                // An interrupt is recorded and waiting goes on. The interrupt status is restored
                // once the flag is set, so callers can still observe it.
                bool1 = true;
            }
        if (bool1)
            Thread.currentThread().interrupt();
    }
}

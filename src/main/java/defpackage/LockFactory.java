/*
 * Creates coroutine locks and holds marker tokens used as owner sentinels. createMutex$default
 * applies the default of false to z when bit 0 of the mask is set, then calls createMutex.
 */
package defpackage;

public abstract class LockFactory {
    private static final MarkerToken NO_OWNER = new MarkerToken("NO_OWNER");
    private static final MarkerToken ALREADY_LOCKED_BY_OWNER = new MarkerToken("ALREADY_LOCKED_BY_OWNER");

    public static final CoroutineLock createMutex(boolean z) {
        return new CoroutineLockImpl(z);
    }

    // Default-argument bridge: bit 0 of the mask selects the default value for z.
    public static CoroutineLock createMutex$default(boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = false;
        }
        return createMutex(z);
    }

    /**
     * Returns the single static NO_OWNER instance, so callers can compare against it by identity.
     */
    public static final MarkerToken getNoOwnerToken() {
        return NO_OWNER;
    }
}

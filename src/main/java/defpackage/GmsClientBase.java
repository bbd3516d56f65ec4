package defpackage;

import java.util.ArrayList;

/**
 * Base of the service clients: keeps the callback proxies that are waiting to be delivered.
 */
public abstract class GmsClientBase {
    private final ArrayList callbackProxies = new ArrayList();

    /**
     * Returns the live list, not a copy, so a caller's changes reach the client.
     */
    static ArrayList getCallbackProxies(GmsClientBase client) {
        return client.callbackProxies;
    }
}

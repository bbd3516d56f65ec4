/*
 * Callback contract for changed items with a set, incoming requests, and integer status.
 */
package defpackage;

import java.util.Set;

public interface ResultCallback3 {
    void onDataChanged(ChangedItems items, Set set);

    void onRequest(IncomingRequest request);

    void onStatus(int status);
}

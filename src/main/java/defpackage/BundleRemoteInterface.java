/*
 * Declares a Binder remote interface, since it extends IInterface, for exchanging Bundles,
 * strings, raw lists and maps, and events with another component. It also registers and
 * unregisters gB listeners against a pair of string keys. No call order is imposed by the
 * interface itself.
 */
package defpackage;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;
import java.util.Map;

public interface BundleRemoteInterface extends IInterface {
    public abstract Bundle sendBundleForResult(Bundle bundle);

    public abstract void sendBundle(Bundle bundle);

    /**
     * Returns a raw List, so callers must cast the elements themselves.
     */
    public abstract List queryList(String query, String value);

    /**
     * Returns a raw Map; the boolean third argument is passed through to the implementation.
     */
    public abstract Map queryMap(String options, String token, boolean shouldCache);

    public abstract void removeKey(String key);

    public abstract void applyBundle(Bundle bundle);

    public abstract void logEvent(String t, String value, Bundle options);

    public abstract long getTimestamp();

    public abstract String getAppId();

    public abstract String getOrigin();

    public abstract void putBundle(Bundle bundle);

    public abstract String getSessionId();

    public abstract String getUserId();

    public abstract void registerListener(String t, String value, gB stub);

    public abstract String getInstanceId();

    /**
     * Takes the same three values as registerListener, but with the stub first rather than last,
     * so callers must not reuse the argument order.
     */
    public abstract void unregisterListener(gB stub, String t, String value);

    public abstract void logEventInternal(String t, String value, Bundle options);

    public abstract void deleteKey(String key);

    public abstract int getCount(String s);
}

package defpackage;

/**
 * The device's connectivity, as the app's services share it.
 */
public interface Network extends ConnectivityMonitor {
}

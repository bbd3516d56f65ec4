package defpackage;

/**
 * Receives a single String value through onValue.
 */
public interface StringCallback {
    void onValue(String str);
}

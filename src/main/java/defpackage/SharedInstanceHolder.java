/*
 * Holds one SharedValue created at class initialization; getInstance returns that same object each
 * call.
 */
package defpackage;

abstract class SharedInstanceHolder {
    private static final SharedValue instance;

    static {
        instance = new SharedValue();
    }

    static SharedValue getInstance() {
        return instance;
    }
}

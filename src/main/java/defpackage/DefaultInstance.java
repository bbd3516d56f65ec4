/*
 * Singleton with a private constructor, so INSTANCE is the only instance.
 */
package defpackage;

public final class DefaultInstance {

    public static final DefaultInstance INSTANCE = new DefaultInstance();

    private DefaultInstance() {
    }
}

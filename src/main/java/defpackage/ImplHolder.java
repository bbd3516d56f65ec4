/*
 * Interface exposing a single shared DefaultImplementation through INSTANCE.
 */
package defpackage;

public interface ImplHolder {
    public static final ImplHolder INSTANCE = new DefaultImplementation();
}

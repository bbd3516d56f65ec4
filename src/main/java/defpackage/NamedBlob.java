/*
 * Holds a name and a byte array in public final fields set once by the constructor.
 */
package defpackage;

public final class NamedBlob {
    public final byte[] data;
    public final String name;

    public NamedBlob(String name, int i, byte[] data) {
        this.name = name;
        this.data = data;
    }
}

/*
 * Holds one mutable static resource identifier.
 */
package defpackage;

public abstract class ResourceIds8 {
    public static int resourceId = 2131099733;
}

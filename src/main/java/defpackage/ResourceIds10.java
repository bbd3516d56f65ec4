/*
 * Four mutable static integer resource ids named primary through quaternary.
 */
package defpackage;

public abstract class ResourceIds10 {
    public static int ID_PRIMARY = 2131296860;
    public static int ID_SECONDARY = 2131297021;
    public static int ID_TERTIARY = 2131297022;
    public static int ID_QUATERNARY = 2131297025;
}

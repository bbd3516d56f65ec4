/*
 * Static holder for resource ids of colors and dimensions; the fields are public and non-final, so
 * they can be reassigned at runtime.
 */
package defpackage;

public abstract class ResourceIds9 {

    public static int primaryColorRes = 2131099670;
    public static int secondaryColorRes = 2131099671;
    public static int surfaceColorRes = 2131099707;
    public static int accentColorRes = 2131099708;
    public static int dividerColorRes = 2131099709;
    public static int iconSizeRes = 2131100456;
    public static int paddingRes = 2131100457;
    public static int marginRes = 2131100459;
    public static int cornerRadiusRes = 2131100460;

}

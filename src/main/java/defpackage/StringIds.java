package defpackage;

/**
 * Resource id constant; it is a mutable static.
 */
public abstract class StringIds {
    public static int stringResId = 2131820624;
}

package defpackage;

/**
 * The app's string resources, plain or with one, two or three values put in.
 */
public interface SignalProvider {

    String buildSignal(int i, String first, String second);

    String buildSignalWithExtras(int i, String first, String second, String third);

    String getSignal(int i, String first);

    String getSignalType(int i);

    /** The string resource; getString is the name some callers use. */
    default String getString(int resId) {
        return getSignalType(resId);
    }
}

package defpackage;

/**
 * Builds the codec of the app's coded strings.
 */
public final class Base64CodecFactory {

    public Base64Codec create() {
        // A new codec on each call; it holds no state.
        return new Base64Codec();
    }
}

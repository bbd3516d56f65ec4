package defpackage;

/**
 * Gives the codec of the app's coded strings.
 */
public interface Base64CodecProvider {

    /**
     * The same codec type that Base64Provider gives under another name.
     */
    Base64Codec getBase64Codec();
}

package defpackage;

/**
 * Gives the codec of the app's coded strings.
 */
public interface Base64Provider {

    /**
     * The same codec type that Base64CodecProvider gives under another name.
     */
    Base64Codec getCodec();
}

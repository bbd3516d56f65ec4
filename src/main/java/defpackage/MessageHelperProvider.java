package defpackage;

/**
 * Gives the message helper slot.
 */
public interface MessageHelperProvider {

    /**
     * A provider of the helper, so it is built only when asked for.
     */
    MessageHelper getMessageHelper();
}

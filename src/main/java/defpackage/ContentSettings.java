package defpackage;

/**
 * Settings about the content that ads may show.
 */
public interface ContentSettings {
    /**
     * Pass true to opt out; false clears the opt-out.
     */
    void setContentVerticalOptedOut(boolean optedOut);
}

package defpackage;

/**
 * The launch load view as its user action drives it: the text of what is still loading, and
 * whether it shows.
 */
public interface LaunchLoadListener {

    /**
     * The text that names the parts still loading.
     */
    void setText(String text);

    void setVisible(boolean visible);
}

package defpackage;

/**
 * Takes the title the main screen shows.
 */
public interface TitleProvider {

    /**
     * Takes already resolved text, not a string resource.
     */
    void setTitle(String title);
}

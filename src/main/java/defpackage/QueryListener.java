package defpackage;

/**
 * Told of the text in the main screen's search field.
 */
public interface QueryListener {

    /**
     * Called with the field's current text when it changes.
     */
    void onQueryChanged(String query);
}

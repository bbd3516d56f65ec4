package defpackage;

/**
 * The item selected on a screen, null when none, and who is told when it changes.
 */
public interface SelectionStore {

    Selection getSelection();

    void setSelection(Selection selection);

    void addListener(SelectionListener listener);

    void removeListener(SelectionListener listener);

    interface SelectionListener {

        /**
         * Carries no value; read the new selection from the store.
         */
        void onSelectionChanged();
    }
}

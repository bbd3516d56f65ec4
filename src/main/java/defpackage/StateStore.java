package defpackage;

import java.util.ArrayList;

/**
 * The bookmark selected for its row menu, null while the menu is closed. getState and setState are
 * the names the bookmarks screen and its rows use.
 */
public final class StateStore implements SelectionStore {

    private final ArrayList<SelectionListener> listeners = new ArrayList<>();
    private Selection selection;

    @Override
    public Selection getSelection() {
        return selection;
    }

    @Override
    public void setSelection(Selection selection) {
        // Selections are compared by identity. Setting the same instance again tells no one, but
        // an equal copy still notifies.
        if (this.selection == selection) {
            return;
        }
        this.selection = selection;
        // A listener may remove itself as it hears the change, as the closing menu does.
        for (SelectionListener listener : new ArrayList<>(listeners)) {
            listener.onSelectionChanged();
        }
    }

    @Override
    public void addListener(SelectionListener listener) {
        // A listener added twice is kept once and told once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(SelectionListener listener) {
        // Removing a listener that was never added does nothing.
        listeners.remove(listener);
    }

    public Selection getState() {
        return getSelection();
    }

    public void setState(Selection selection) {
        setSelection(selection);
    }
}

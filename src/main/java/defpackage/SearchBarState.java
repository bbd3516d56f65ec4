package defpackage;

import java.util.ArrayList;

/**
 * The text of the main screen's search field and its title, which the screen shows and the web
 * view controller clears once a page opens.
 */
public final class SearchBarState implements QueryListener, TitleProvider {

    private final ArrayList<Listener> listeners = new ArrayList<>();
    /**
     * Both start empty until they are first set.
     */
    private String query = "";
    private String title = "";

    public String getQuery() {
        return query;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void onQueryChanged(String query) {
        // Listeners are told even when the text is unchanged; they read getQuery and getTitle for
        // the new values.
        this.query = query;
        notifyListeners();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        notifyListeners();
    }

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners() {
        // This walks a copy, so a listener may add or remove listeners while it is told.
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onChanged();
        }
    }

    public interface Listener {

        void onChanged();
    }
}

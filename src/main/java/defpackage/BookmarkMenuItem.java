package defpackage;

/**
 * A row of the bookmark row menu: the selected bookmark's id and the row's action.
 */
public final class BookmarkMenuItem implements DialogState {

    private final String id;
    private final Action action;

    public BookmarkMenuItem(String id, Action action) {
        this.id = id;
        this.action = action;
    }

    @Override
    public String key() {
        return id;
    }

    @Override
    public Action action() {
        return action;
    }
}

package defpackage;

/**
 * A row of the bookmark row menu: the selected bookmark's id and the row's action; or a row of a
 * floating window's page menu, which acts on the window's page.
 */
public final class BookmarkMenuItem implements DialogState {

    private final String id;
    private final Action action;
    private final Type type;

    /**
     * A bookmark row menu row. Its type stays null.
     */
    public BookmarkMenuItem(String id, Action action) {
        this.id = id;
        this.action = action;
        this.type = null;
    }

    /**
     * A page menu row. Its id and action stay null, so key() and action() return null.
     */
    public BookmarkMenuItem(Type type) {
        this.id = null;
        this.action = null;
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    @Override
    public String key() {
        return id;
    }

    @Override
    public Action action() {
        return action;
    }

    public enum Type {
        BOOKMARK,
        RELOAD,
        COPY_URL,
        SHARE_URL
    }
}

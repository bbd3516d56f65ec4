package defpackage;

/**
 * A row of the bookmarks list: the id of its bookmark. Selected, it is what the row menu acts on.
 */
public final class BookmarkViewModel implements Selection {

    /**
     * Holds only the id. The title and thumbnail are read from the store on each bind.
     */
    private final String id;

    public BookmarkViewModel(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }
}

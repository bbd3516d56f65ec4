package defpackage;

/**
 * What the bookmarks screen hands on to its controller: its start and end, back, and a drag's drop.
 */
public interface ListPresenter {

    void onCreate();

    void onDestroy();

    void onBack();

    /**
     * Called for a drop, with the item's start and end positions.
     */
    void moveItem(int fromIndex, int toIndex);
}

package defpackage;

/**
 * Listener for a name and a bookmark thumbnail item.
 */
public interface StringListener {
   void onName(String name);

   void onItem(BookmarkThumbnailModel item);
}

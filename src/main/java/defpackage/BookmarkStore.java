/*
 * Keeps an ordered list of bookmarks in memory, saves it as a JSON array in SharedPreferences
 * under "bookmarks", and tells registered listeners about changes. Startup reads the saved array
 * on the writer executor and applies it through the main-thread poster; until the status is
 * INITIALIZED, each mutating call is queued with runWhenInitialized and replayed later. State is
 * split across three lists: order holds ids in display order, byKey maps each id to its item, and
 * entries holds the decoded built-in defaults, which are used for icon lookup and as fallbacks.
 * Every mutation updates order and byKey, notifies listeners, and then passes a fresh snapshot to
 * the writer for an asynchronous save.
 */
package defpackage;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class BookmarkStore extends InitializableFeature implements ItemStore {
    public static final Companion Companion = new Companion(null);

    /**
     * Decodes the base64 strings held by DefaultBookmark and the built-in url prefixes in
     * isDefaultUrl.
     */
    private final Base64Codec urlResolver;
    /**
     * Used only as the feature name that getFeatureName reports.
     */
    private final String prefKey;
    private final SharedPreferences prefs;
    /**
     * Thread on which onInitialize applies the loaded state; getTaskDispatcher returns it.
     */
    private final MainThreadPoster executor;
    /**
     * Runs the preference read at startup and every save away from the caller's thread.
     */
    private final TaskExecutor writer;
    private final Clock clock;
    /**
     * Supplies the id for a bookmark that matches no default entry.
     */
    private final Named idGenerator;

    /**
     * Bookmark ids in display order; each save walks this list and skips any id missing from
     * byKey.
     */
    private final ArrayList order;
    /**
     * Maps each id to its current item; edits replace the stored value with a copy instead of
     * changing it in place.
     */
    private final HashMap byKey;
    /**
     * Registered change listeners; addListener keeps duplicates out.
     */
    private final ArrayList listeners4;
    /**
     * Decoded default bookmarks, filled only in onInitialize and never changed afterwards; icon
     * lookup, addBookmark, findById and getEntryKeys read it.
     */
    private final ArrayList entries;

    public BookmarkStore(
            Base64Codec base64Codec,
            String prefKey,
            SharedPreferences prefs,
            MainThreadPoster executor,
            TaskExecutor writer,
            Clock clock,
            Named idGenerator) {
        super(null, 1, null);
        this.urlResolver = base64Codec;
        this.prefKey = prefKey;
        this.prefs = prefs;
        this.executor = executor;
        this.writer = writer;
        this.clock = clock;
        this.idGenerator = idGenerator;

        this.order = new ArrayList();
        this.byKey = new HashMap();
        this.listeners4 = new ArrayList();
        this.entries = new ArrayList();
    }

    /**
     * Appends the item's id to the end of order, stores the item by id, sends onItemsChanged to
     * every listener, and then queues a save.
     */
    private final void insertAndPersist(ContentItem item) {
        this.order.add(item.getId());
        this.byKey.put(item.getId(), item);

        Iterator iterator = this.listeners4.iterator();
        while (iterator.hasNext()) {
            ((ItemStore.ChangeListener) iterator.next()).onItemsChanged();
        }

        // A new list is built here, so later changes to order or byKey do not alter what this
        // queued write stores.
        final List list = new ArrayList();
        for (Object o : this.order) {
            String id = (String) o;
            ContentItem existing = (ContentItem) this.byKey.get(id);
            if (existing != null) {
                list.add(existing);
            }
        }

        final SharedPreferences sp = this.prefs;
        // The JSON is produced inside the task on the writer executor, and apply() then commits
        // the edit asynchronously.
        this.writer.execute(() -> sp.edit().putString("bookmarks", Companion.serialize(Companion, list).toString()).apply());
    }

    /**
     * Every encoded default string goes through this method before it is used.
     */
    private final String resolveUrl(String base64) {
        return this.urlResolver.decode(base64);
    }

    /**
     * Builds the eleven built-in bookmarks. Each record's id, title and url are decoded, the url
     * is normalized, and the item gets the clock's current time. Light and dark icons are copied
     * from the record; three of the records give different icons for the two themes.
     */
    private final List defaultBookmarks() {
        DefaultBookmark defaultBookmark1 = new DefaultBookmark("", "", "", BookmarkIcons.first, BookmarkIcons.first);
        DefaultBookmark defaultBookmark2 = new DefaultBookmark("", "", "", BookmarkIcons.second, BookmarkIcons.second);
        DefaultBookmark defaultBookmark3 = new DefaultBookmark("", "", "", BookmarkIcons.thirdLight, BookmarkIcons.thirdDark);
        DefaultBookmark defaultBookmark4 = new DefaultBookmark("", "", "", BookmarkIcons.fourth, BookmarkIcons.fourth);
        DefaultBookmark defaultBookmark5 = new DefaultBookmark("", "", "", BookmarkIcons.fifth, BookmarkIcons.fifth);
        DefaultBookmark defaultBookmark6 = new DefaultBookmark("", "", "", BookmarkIcons.sixthLight, BookmarkIcons.sixthDark);
        DefaultBookmark defaultBookmark7 = new DefaultBookmark("", "", "", BookmarkIcons.seventh, BookmarkIcons.seventh);
        DefaultBookmark defaultBookmark8 = new DefaultBookmark("", "", "", BookmarkIcons.eighth, BookmarkIcons.eighth);
        DefaultBookmark defaultBookmark9 = new DefaultBookmark("", "", "", BookmarkIcons.ninth, BookmarkIcons.ninth);
        DefaultBookmark defaultBookmark10 = new DefaultBookmark("", "", "", BookmarkIcons.tenth, BookmarkIcons.tenth);
        DefaultBookmark defaultBookmark11 = new DefaultBookmark("", "", "", BookmarkIcons.eleventhLight, BookmarkIcons.eleventhDark);

        List defaults = CollectionUtils.listOf(
                defaultBookmark1,
                defaultBookmark2,
                defaultBookmark3,
                defaultBookmark4,
                defaultBookmark5,
                defaultBookmark6,
                defaultBookmark7,
                defaultBookmark8,
                defaultBookmark9,
                defaultBookmark10,
                defaultBookmark11);

        // Pre-sized from the number of defaults, which is 11.
        List result = new ArrayList(CollectionUtils.collectionSizeOrDefault(defaults, 10));
        for (DefaultBookmark def : (List<DefaultBookmark>) defaults) {
            String id = resolveUrl(def.getId());
            String title = resolveUrl(def.getTitle());
            String url = resolveUrl(def.getUrl());
            url = Companion.normalizeUrl(Companion, url);
            // now() is read once per item, so the timestamps can differ if the clock advances
            // during the loop.
            long now = this.clock.now();
            int lightIcon = def.getLightIcon();
            int darkIcon = def.getDarkIcon();
            result.add(
                    new ContentItem(
                            id,
                            title,
                            url,
                            now,
                            Integer.valueOf(lightIcon),
                            Integer.valueOf(darkIcon)));
        }
        return result;
    }

    private final Integer findDarkIcon(String url) {
        if (isDefaultUrl(url)) {
            return Integer.valueOf(BookmarkIcons.second);
        }
        ArrayList entries = this.entries;
        ContentItem item = null;
        for (Object o : entries) {
            ContentItem entry = (ContentItem) o;
            if (StringUtils.startsWith(url, entry.getUrl(), false, 2, null)
                    || StringUtils.startsWith(entry.getUrl(), url, false, 2, null)) {
                item = entry;
                break;
            }
        }
        return item != null ? item.getDarkIcon() : null;
    }

    /**
     * Runs the same search as findDarkIcon but returns the matched entry's light icon; for the
     * built-in prefix case both themes get the same icon.
     */
    private final Integer findLightIcon(String url) {
        if (isDefaultUrl(url)) {
            return Integer.valueOf(BookmarkIcons.second);
        }
        ArrayList entries = this.entries;
        ContentItem item = null;
        for (Object o : entries) {
            ContentItem entry = (ContentItem) o;
            if (StringUtils.startsWith(url, entry.getUrl(), false, 2, null)
                    || StringUtils.startsWith(entry.getUrl(), url, false, 2, null)) {
                item = entry;
                break;
            }
        }
        return item != null ? item.getLightIcon() : null;
    }

    /**
     * Reports whether url starts with any decoded prefix in the fixed list; the icon lookups run
     * this check before searching entries, so a match here takes priority.
     */
    private final boolean isDefaultUrl(String url) {
        String[] defaultUrls =
                new String[] {
                    "",
                    "",
                    "",
                };
        List urls1 = CollectionUtils.listOf((Object[]) defaultUrls);
        boolean anyMatch;
        // The empty-list branch only short-circuits to false; the loop would give the same result.
        if (!(urls1 instanceof Collection) || !((Collection) urls1).isEmpty()) {
            Iterator iterator = urls1.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    anyMatch = false;
                    break;
                }
                Object next = iterator.next();
                String defaultUrl = (String) next;
                if (StringUtils.startsWith(url, resolveUrl(defaultUrl), false, 2, null)) {
                    anyMatch = true;
                    break;
                }
            }
        } else {
            anyMatch = false;
        }

        return anyMatch;
    }

    /**
     * Turns one saved JSON object into an item. Icons are not stored in the JSON, so they are
     * recomputed here from the normalized url.
     */
    private final ContentItem toBookmark(FlagJson obj) {
        // Normalizing on load keeps stored urls in the same form that containsUrl and addBookmark
        // compare against.
        String url = Companion.normalizeUrl(Companion, obj.getString("url"));
        String id = obj.getString("");
        String title = obj.getString("title");
        long timestamp = obj.getLong("timestamp_ms");
        Integer findLight = findLightIcon(url);
        Integer findDark = findDarkIcon(url);
        return new ContentItem(id, title, url, timestamp, findLight, findDark);
    }

    /**
     * Replaces the url of the item with this id by its normalized form, sends onItemChanged(id),
     * and queues a save. An unknown id does nothing: no notification and no save. Icons keep their
     * old values and are not looked up again for the new url.
     */
    @Override
    public void updateUrl(String id, final String url) {
        checkNotIdle();
        // The deferred lambda calls this method again, so checkNotIdle and this status test run
        // again when it is replayed.
        if (getStatus() != InitStateSource.Status2.INITIALIZED) {
            runWhenInitialized(() -> {
                        updateUrl(id, url);
                        return Unit.INSTANCE;
                    });
        } else {
            ContentItem current = (ContentItem) this.byKey.get(id);
            if (current != null) {
                // the mask keeps every field but the url
                this.byKey.put(id, ContentItem.copy(current, null, null, Companion.normalizeUrl(Companion, url), 0L, null, null, 59, null));
                Iterator iterator = this.listeners4.iterator();
                while (iterator.hasNext()) {
                    ((ItemStore.ChangeListener) iterator.next()).onItemChanged(id);
                }

                // Builds the snapshot in display order, as insertAndPersist does.
                final List list = new ArrayList();
                for (Object o : this.order) {
                    String itemId = (String) o;
                    ContentItem existing = (ContentItem) this.byKey.get(itemId);
                    if (existing != null) {
                        list.add(existing);
                    }
                }

                final SharedPreferences sp = this.prefs;
                this.writer.execute(() -> sp.edit().putString("bookmarks", Companion.serialize(Companion, list).toString()).apply());
            }
        }
    }

    /**
     * Returns the ids of the default entries only, in built-in order, as a new list; bookmarks
     * added by the user do not appear here.
     */
    @Override
    public List getEntryKeys() {
        Iterable iterable = this.entries;
        ArrayList keys = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            ContentItem entry = (ContentItem) next;
            keys.add(entry.getId());
        }
        return keys;
    }

    /**
     * An already registered listener is ignored, so each listener is notified once per change.
     */
    @Override
    public void addListener(ItemStore.ChangeListener listener) {
        if (this.listeners4.contains(listener)) {
            return;
        }
        this.listeners4.add(listener);
    }

    /**
     * Scans byKey's values and compares ids with Checks.isEqual. A default that is not in byKey
     * gives false here, even though findById still returns it.
     */
    @Override
    public boolean containsId(final String id) {
        Collection items = this.byKey.values();
        if (!(items instanceof Collection) || !items.isEmpty()) {
            Iterator iterator = items.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    return false;
                }
                Object next = iterator.next();
                ContentItem item = (ContentItem) next;
                if (Checks.isEqual(item.getId(), id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Adds a bookmark at the end of the order. If a default entry has the same normalized url,
     * that default item is reused with its own id, title, timestamp and icons, and the given title
     * is dropped. Otherwise a new item gets a generated id, the current time and icons from the
     * lookup.
     */
    @Override
    public void addBookmark(final String title, String url) {
        checkNotIdle();
        final String finalUrl = url;
        if (getStatus() != InitStateSource.Status2.INITIALIZED) {
            runWhenInitialized(() -> {
                        addBookmark(title, finalUrl);
                        return Unit.INSTANCE;
                    });
        } else {
            String normalized = Companion.normalizeUrl(Companion, finalUrl);

            ContentItem match = null;
            for (Object o : this.entries) {
                ContentItem entry = (ContentItem) o;
                String entryUrl = Companion.normalizeUrl(Companion, entry.getUrl());
                if (Checks.isEqual(entryUrl, normalized)) {
                    match = entry;
                    break;
                }
            }

            ContentItem item;
            if (match != null) {
                item = match;
            } else {
                String idValue = this.idGenerator.getName();
                // getClock() returns the same clock field that defaultBookmarks uses.
                long now = getClock().now();
                Integer findLight = findLightIcon(normalized);
                Integer findDark = findDarkIcon(normalized);
                item = new ContentItem(idValue, title, normalized, now, findLight, findDark);
            }

            insertAndPersist(item);
        }
    }

    /**
     * Returns the live order list, not a copy: callers see later changes, and any change made
     * through it alters the store without a save or a notification.
     */
    @Override
    public List getOrder() {
        return this.order;
    }

    /**
     * Moves the id at fromIndex to toIndex and shifts the ids in between. Negative indices throw
     * at once, even before initialization. The upper bounds need the real size, so they are
     * checked only once initialized, and a deferred bad move throws when it is replayed. Example:
     * with order [a, b, c], move(0, 2) removes a to give [b, c], then inserts it at 2 to give [b,
     * c, a].
     */
    @Override
    public void moveBookmark(final int fromIndex, final int toIndex) {
        checkNotIdle();
        if (fromIndex < 0) {
            throw new IllegalStateException("fromIndex: " + fromIndex + " | toIndex: " + toIndex);
        }
        if (toIndex < 0) {
            throw new IllegalStateException("fromIndex: " + fromIndex + " | toIndex: " + toIndex);
        }
        if (getStatus() != InitStateSource.Status2.INITIALIZED) {
            runWhenInitialized(() -> {
                        moveBookmark(fromIndex, toIndex);
                        return Unit.INSTANCE;
                    });
        } else {
            int size = this.order.size();
            if (fromIndex >= size) {
                throw new IllegalStateException(
                        ("fromIndex: " + fromIndex + " | toIndex: " + toIndex + " | size: " + size).toString());
            }
            if (toIndex >= size) {
                throw new IllegalStateException(
                        ("fromIndex: " + fromIndex + " | toIndex: " + toIndex + " | size: " + size).toString());
            }

            // The move works on a copy, and order's contents are then replaced, so the same list
            // object that getOrder returned stays in place.
            List temp = CollectionUtils.toMutableList(this.order);
            Object removed = temp.remove(fromIndex);
            temp.add(toIndex, removed);

            this.order.clear();
            this.order.addAll((Collection) temp);

            // The snapshot comes from the reordered copy, which now matches order.
            List list2 = new ArrayList();
            Iterator iterator = ((List) temp).iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                String itemId = (String) next;
                ContentItem existing = (ContentItem) this.byKey.get(itemId);
                if (existing != null) {
                    list2.add(existing);
                }
            }

            Iterator iterator2 = this.listeners4.iterator();
            while (iterator2.hasNext()) {
                Object listener = iterator2.next();
                ((ItemStore.ChangeListener) listener).onItemsChanged();
            }

            final List updatedList = list2;
            final SharedPreferences sp = this.prefs;
            this.writer.execute(() -> sp.edit().putString("bookmarks", Companion.serialize(Companion, updatedList).toString()).apply());
        }
    }

    /**
     * Looks in byKey first, then falls back to the default entries by id, and returns null if
     * neither holds the id.
     */
    @Override
    public ContentItem findById(final String id) {
        if (this.byKey.containsKey(id)) {
            return (ContentItem) this.byKey.get(id);
        }
        Iterator iterator = this.entries.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return null;
            }
            Object next = iterator.next();
            ContentItem item = (ContentItem) next;
            if (Checks.isEqual(item.getId(), id)) {
                return item;
            }
        }
    }

    /**
     * Drops the id from order and byKey, sends onItemsChanged, and queues a save; an unknown id
     * still causes both the notification and the save. The default entries are left as they are,
     * so findById can still find a removed default.
     */
    @Override
    public void removeBookmark(String id) {
        this.checkNotIdle();
        if (this.getStatus() != InitStateSource.Status2.INITIALIZED) {
            this.runWhenInitialized(() -> {
                this.removeBookmark(id);
                return Unit.INSTANCE;
            });
        } else {
            // remove(Object) deletes the first matching id, not an element at an index.
            this.order.remove(id);
            this.byKey.remove(id);

            for (Object o : this.listeners4) {
                ((ItemStore.ChangeListener) o).onItemsChanged();
            }

            final List list = new ArrayList();
            for (Object o : this.order) {
                String idElement = (String) o;
                ContentItem item = (ContentItem) this.byKey.get(idElement);
                if (item != null) {
                    list.add(item);
                }
            }

            final SharedPreferences sp = this.prefs;
            this.writer.execute(() -> {
                sp.edit().putString("bookmarks", Companion.serialize(Companion, list).toString()).apply();
            });
        }
    }

    @Override
    public String getFeatureName() {
        return this.prefKey;
    }

    /**
     * onInitialize posts the loaded state through this dispatcher.
     */
    @Override
    public MainThreadPoster getTaskDispatcher() {
        return this.executor;
    }

    @Override
    public Clock getClock() {
        return this.clock;
    }

    /**
     * Loads in two steps. The preference read and the decoding of defaults run on the writer
     * executor, and the result is then posted to the task dispatcher, where the shared lists are
     * changed. A null or blank saved value makes the defaults the bookmark list; otherwise the
     * parsed array is used instead of them in order and byKey. Listeners get onItemsChanged only
     * when the new order differs from the previous one, and only after finishInitialization.
     */
    @Override
    public void onInitialize() {
        this.writer.execute(() -> {
            String raw = this.prefs.getString("bookmarks", "");
            List backup = this.defaultBookmarks();
            this.getTaskDispatcher().post(() -> {
                List items = backup;
                // defaults go in first: the icon lookup while parsing searches them
                this.entries.addAll((Collection) backup);
                if (raw != null && !StringUtils.isBlank(raw)) {
                    JsonArray array = new JsonArray(raw);
                    Iterable iterable = JsonArrayCodec.codec.decode(array);

                    List tmp = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                    for (Object o : iterable) {
                        FlagJson obj = (FlagJson) o;
                        tmp.add(this.toBookmark(obj));
                    }
                    items = tmp;
                }

                List keys = new ArrayList();
                for (Object item : (Iterable) items) {
                    ContentItem entry = (ContentItem) item;
                    keys.add(entry.getId());
                }

                // Compared before order is cleared; the same ids in the same order mean no
                // notification.
                boolean orderChanged = !Checks.isEqual(this.order, keys);

                this.order.clear();
                this.order.addAll((Collection) keys);

                // Map capacity is derived from the item count and is never below 16.
                int capacity = RangeClamp.atLeast(MapLookup.capacityFor(CollectionUtils.collectionSizeOrDefault((Iterable) items, 10)), 16);
                Map tmpMap = new LinkedHashMap(capacity);
                for (Object item : (Iterable) items) {
                    ContentItem bm = (ContentItem) item;
                    tmpMap.put(bm.getId(), item);
                }
                // putAll adds to byKey without clearing it; the LinkedHashMap is only a staging
                // map.
                this.byKey.putAll(tmpMap);

                // Called after order and byKey are filled, so anything that checks the status
                // afterwards sees the loaded data.
                this.finishInitialization();

                if (orderChanged) {
                    Iterator iterator = this.listeners4.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        ((ItemStore.ChangeListener) next).onItemsChanged();
                    }
                }
            });
        });
    }

    /**
     * Normalizes the query and checks it for exact equality against the urls in byKey, which every
     * write path stores normalized; a prefix match does not count, and defaults outside byKey are
     * not searched.
     */
    @Override
    public boolean containsUrl(final String url) {
        String normalized = Companion.normalizeUrl(Companion, url);
        Collection items = this.byKey.values();
        if (!(items instanceof Collection) || !items.isEmpty()) {
            Iterator iterator = items.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    return false;
                }
                Object item = iterator.next();
                ContentItem itm = (ContentItem) item;
                if (Checks.isEqual(itm.getUrl(), normalized)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void removeListener(ItemStore.ChangeListener listener) {
        this.listeners4.remove(listener);
    }

    /**
     * Follows the same flow as updateUrl but replaces only the title, which is not normalized; an
     * unknown id is ignored, and calls made before initialization are replayed later.
     */
    @Override
    public void updateTitle(String id, final String title) {
        checkNotIdle();
        if (getStatus() != InitStateSource.Status2.INITIALIZED) {
            runWhenInitialized(() -> {
                        updateTitle(id, title);
                        return Unit.INSTANCE;
                    });
        } else {
            ContentItem current = (ContentItem) this.byKey.get(id);
            if (current != null) {
                // the mask keeps every field but the title
                this.byKey.put(id, ContentItem.copy(current, null, title, null, 0L, null, null, 61, null));
                Iterator iterator = this.listeners4.iterator();
                while (iterator.hasNext()) {
                    ((ItemStore.ChangeListener) iterator.next()).onItemChanged(id);
                }
                List list = new ArrayList();
                for (Object element : this.order) {
                    String itemId = (String) element;
                    ContentItem item = (ContentItem) this.byKey.get(itemId);
                    if (item != null) {
                        list.add(item);
                    }
                }
                SharedPreferences sp = this.prefs;
                this.writer.execute(() -> sp.edit().putString("bookmarks", Companion.serialize(Companion, list).toString()).apply());
            }
        }
    }

    /**
     * Stateless helpers; the static wrappers take the Companion instance explicitly and forward to
     * its private methods.
     */
    public static final class Companion {
        private Companion() {}

        public static final String normalizeUrl(Companion companion, String url) {
            return companion.normalize(url);
        }

        public static final JsonArray serialize(Companion companion, List bookmarks) {
            return companion.toJsonArray(bookmarks);
        }

        // turns app links into plain https urls
        private String normalize(String input) {
            String replaced = StringUtils.startsWith(input, "intent://", false, 2, null)
                    ? StringUtils.replace(input, "intent://", "https://", false, 4, null)
                    : StringUtils.startsWith(input, "", false, 2, null)
                            ? StringUtils.replace(input, "", "https://facebook.com/", false, 4, null)
                            : input;
            return replaced;
        }

        /**
         * Converts each item to a JSON object in list order, then encodes the list with
         * JsonArrayCodec.
         */
        private JsonArray toJsonArray(List bookmarks) {
            Iterable iterable = bookmarks;
            Collection collection = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                ContentItem bookmark = (ContentItem) next;
                collection.add(BookmarkStore.Companion.toJsonObject(bookmark));
            }
            JsonArray array = JsonArrayCodec.codec.encode((List) collection);
            return array;
        }

        /**
         * Writes only id, title, url and timestamp_ms; toBookmark rebuilds the icons on load.
         */
        private FlagJson toJsonObject(ContentItem bookmark) {
            FlagJson obj = new FlagJson();
            JsonFields writer = JsonFields.Companion;
            writer.putString(obj, "", bookmark.getId());
            writer.putString(obj, "title", bookmark.getTitle());
            writer.putString(obj, "url", bookmark.getUrl());
            writer.putLong(obj, "timestamp_ms", bookmark.getTimestamp());
            return obj;
        }

        /**
         * Delegates to the private constructor and ignores the marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Holds a built-in bookmark whose id, title and url are still base64-encoded; defaultBookmarks
     * decodes them.
     */
    private static final class DefaultBookmark {
        private final String id;
        private final String title;
        private final String url;
        private final int lightIcon;
        private final int darkIcon;

        public DefaultBookmark(String id, String title, String url, int lightIcon, int darkIcon) {
            this.id = id;
            this.title = title;
            this.url = url;
            this.lightIcon = lightIcon;
            this.darkIcon = darkIcon;
        }

        public final int getDarkIcon() {
            return this.darkIcon;
        }

        public final int getLightIcon() {
            return this.lightIcon;
        }

        public final String getId() {
            return this.id;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getUrl() {
            return this.url;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DefaultBookmark)) return false;

            DefaultBookmark object = (DefaultBookmark) other;
            if (!Checks.isEqual(this.id, object.id)) return false;
            if (!Checks.isEqual(this.title, object.title)) return false;
            if (!Checks.isEqual(this.url, object.url)) return false;
            if (this.lightIcon != object.lightIcon) return false;
            return this.darkIcon == object.darkIcon;
        }

        public int hashCode() {
            // Combines all five fields with a multiplier of 31, the same fields that equals
            // compares; a null id, title or url throws here.
            return ((((((this.id.hashCode() * 31 + this.title.hashCode()) * 31) + this.url.hashCode()) * 31) + this.lightIcon) * 31) + this.darkIcon;
        }

        public String toString() {
            return "DefaultBookmark(idB64=" + this.id + ", titleB64=" + this.title + ", urlB64=" + this.url + ", drawableResThemeLight=" + this.lightIcon + ", drawableResThemeDark=" + this.darkIcon + ")";
        }
    }
}

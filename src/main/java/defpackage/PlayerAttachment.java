/*
 * Keeps an item sink in step with the store item named by the current key from a KeySource. Each
 * refresh sends the item's title to the sink first and then a request built from the key. The key
 * comes from a source that can be swapped. The sink is refreshed when the source changes, when the
 * view attaches to the window, and when the store reports a change for the current key while
 * attached. The back callback is run through isReady.
 */
package defpackage;

public final class PlayerAttachment implements Attachment {
    private final ItemSink sink;
    private final ItemStore store;
    private final ItemRenderer renderer;
    private KeySource keySource;
    private BackNavigation.Callback callback;
    /**
     * Registered with the store only between onAttachedToWindow and onDetachedFromWindow.
     */
    private final ItemStore.ChangeListener changeListener;

    public PlayerAttachment(ItemSink sink, ItemStore store, ItemRenderer renderer) {
        this.sink = sink;
        this.store = store;
        this.renderer = renderer;
        // Refreshes the sink when the item behind the current key changes.
        this.changeListener = new ItemStore.ChangeListener() {
            @Override // defpackage.ItemStore.ChangeListener
            public final void onChanged(String key) {
                if (Checks.areEqual(currentKey(), key)) {
                    refreshAll();
                }
            }
        };
    }

    /**
     * Returns null without asking the store when there is no source or the source gives no key.
     */
    private final StoreItem loadCurrentItem() {
        String currentKey = currentKey();
        if (currentKey == null) {
            return null;
        }
        return this.store.getItem(currentKey);
    }

    private final String currentKey() {
        KeySource source = this.keySource;
        if (source != null) {
            return source.getKey();
        }
        return null;
    }

    private final ItemRequest createRequest() {
        String currentKey = currentKey();
        if (currentKey == null) {
            return null;
        }
        return new ItemRequest(currentKey);
    }

    private final String currentTitle() {
        StoreItem item = loadCurrentItem();
        if (item != null) {
            String title = item.getTitle();
            if (title != null) {
                return title;
            }
        }
        // A missing item and a missing title both give an empty name, so the sink is never sent a
        // null title.
        return "";
    }

    private final void reloadState() {
        refreshAll();
    }

    private final void pushRequest() {
        ItemSink itemSink = this.sink;
        ItemRequest req = createRequest();
        // With no key, the sink still gets a call, with a null request rather than none.
        itemSink.onItem(req);
    }

    private final void pushTitle() {
        ItemSink itemSink = this.sink;
        String title = currentTitle();
        itemSink.onName(title);
    }

    private final void refreshAll() {
        // The title always goes out before the request.
        pushTitle();
        pushRequest();
    }

    @Override // defpackage.Attachment
    public void start() {
        ItemRenderer itemRenderer = this.renderer;
        StoreItem item = loadCurrentItem();
        // start needs a current item; its id is read only after this check on the loaded item.
        Checks.checkNotNull(item);
        itemRenderer.showItem(item.getId());
    }

    @Override // defpackage.Attachment
    public boolean isReady() {
        // Returns true only after running the back callback; with none set it does nothing and
        // reports false.
        BackNavigation.Callback backCallback = this.callback;
        if (backCallback == null) {
            return false;
        }
        backCallback.onBack();
        return true;
    }

    @Override // defpackage.Attachment
    public void setListener(KeySource source) {
        // Setting the same source again skips the refresh, so the sink gets no repeated push.
        if (Checks.areEqual(this.keySource, source)) {
            return;
        }
        this.keySource = source;
        refreshAll();
    }

    @Override // defpackage.Attachment
    public void setAdOptions(BackNavigation.Callback backCallback) {
        this.callback = backCallback;
    }

    @Override // defpackage.Attachment
    public void onAttachedToWindow() {
        this.store.addChangeListener(this.changeListener);
        // Refreshes at once, since store changes made while detached reached no listener.
        reloadState();
    }

    @Override // defpackage.Attachment
    public void onDetachedFromWindow() {
        // From here on, store changes no longer refresh the sink until it is attached again.
        this.store.removeChangeListener(this.changeListener);
    }
}

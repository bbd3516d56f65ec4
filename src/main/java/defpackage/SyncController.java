/*
 * Presenter that keeps a list view in step with an item store and the host's theme. onCreate
 * registers a store change listener and a lifecycle callback, then pushes the current theme and
 * items. Each store change resends the whole list, built as one view model per stored string
 * followed by a trailing add item, and each theme change reapplies the colours. onDestroy removes
 * both listeners, so each onCreate needs a matching onDestroy.
 */
package defpackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SyncController implements ListPresenter {
    private final PlaybackListener playbackListener;
    private final ItemStore itemStore;
    private final StateStore stateStore;
    private final LifecycleHost lifecycle;
    /**
     * Created once in the constructor and reused, because removal needs the same object that was
     * registered.
     */
    private final ItemStore.ChangeListener changeListener;
    private final LifecycleHost.LifecycleCallback lifecycleCallback;

    public SyncController(PlaybackListener playbackListener, ItemStore itemStore, StateStore stateStore, LifecycleHost lifecycle) {
        this.playbackListener = playbackListener;
        this.itemStore = itemStore;
        this.stateStore = stateStore;
        this.lifecycle = lifecycle;
        this.changeListener = createCallback();
        this.lifecycleCallback = createNetListener();
    }

    /**
     * Static bridges through which the anonymous listeners reach the private refresh methods.
     */
    public static final void reloadState(SyncController syncController) {
        syncController.applyNetworkState();
    }

    public static final void pushUpdate(SyncController syncController) {
        syncController.submitItems();
    }

    private final ItemStore.ChangeListener createCallback() {
        return new ItemStore.ChangeListener() {
            @Override
            public void onItemsChanged() {
                super.onItemsChanged();
                SyncController.pushUpdate(SyncController.this);
            }
        };
    }

    private final LifecycleHost.LifecycleCallback createNetListener() {
        return new LifecycleHost.LifecycleCallback() {
            @Override
            public void onThemeChanged() {
                SyncController.reloadState(SyncController.this);
            }
        };
    }

    private final List buildItems() {
        Iterable iterable = (Iterable) itemStore.getItems();
        // Sized from the store's item count, with 10 as the fallback when the count is unknown.
        Collection collection = new ArrayList<BookmarkViewModel>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            collection.add(new BookmarkViewModel((String) iterator.next()));
        }
        // The add item always comes last; for example stored items a and b give [a, b, add].
        return CollectionUtils.plus(collection, (Iterable) CollectionUtils.listOf(AddBookmarkItem.INSTANCE));
    }

    private final void refreshAll() {
        applyNetworkState();
        submitItems();
    }

    private final void applyNetworkState() {
        PickerState picker = lifecycle.getCurrentTheme();
        // The theme's window colour goes behind the list; a light theme gets dark bar icons.
        playbackListener.setPosition(picker.getWindowColor());
        playbackListener.setVisible(!picker.isDark());
    }

    private final void submitItems() {
        playbackListener.updateItems(buildItems());
    }

    @Override
    public void onBack() {
        // Back first clears a non-null state in the state store; only when the state is already
        // null does it call clear on the listener.
        if (stateStore.getState() != null) {
            stateStore.setState(null);
        } else {
            playbackListener.clear();
        }
    }

    @Override
    public void moveItem(int fromIndex, int toIndex) {
        // Negative indices are rejected before the store is touched; for example moveItem(-1, 3)
        // fails with "fromIndex: -1 | toIndex: 3".
        if (fromIndex < 0) {
            String message = "fromIndex: " + fromIndex + " | toIndex: " + toIndex;
            throw new IllegalStateException(message.toString());
        }
        if (toIndex < 0) {
            String message = "fromIndex: " + fromIndex + " | toIndex: " + toIndex;
            throw new IllegalStateException(message.toString());
        }
        // The change listener is detached during the move so the store's change event does not
        // trigger a full list resubmission, then reattached.
        itemStore.removeListener(changeListener);
        itemStore.move(fromIndex, toIndex);
        itemStore.addListener(changeListener);
    }

    @Override
    public void onCreate() {
        itemStore.addListener(changeListener);
        lifecycle.addListener(lifecycleCallback);
        // Listeners are registered before the first refresh, so a change arriving right after the
        // refresh is still delivered.
        refreshAll();
    }

    @Override
    public void onDestroy() {
        itemStore.removeListener(changeListener);
        lifecycle.removeListener(lifecycleCallback);
    }
}

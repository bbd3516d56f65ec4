package defpackage;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the picked plan in memory: a new session starts at the top plan again. Used on the main
 * thread only.
 */
public final class LocationStoreImpl implements LocationStore {

    /**
     * The plan a new store starts with, and the one reset returns to.
     */
    private static final ProductBrowserManager.PickerPosition DEFAULT_LOCATION = ProductBrowserManager.PickerPosition.TOP;

    private final ArrayList<Listener> listeners = new ArrayList<>();
    private ProductBrowserManager.PickerPosition location = DEFAULT_LOCATION;

    @Override
    public ProductBrowserManager.PickerPosition getPickerLocation() {
        return location;
    }

    /** Listeners hear only real changes, so a click on the plan already picked is quiet. */
    @Override
    public void setPickerLocation(ProductBrowserManager.PickerPosition location) {
        // Throws on null, so location is never null.
        Intrinsics.checkNotNullParameter(location, "location");
        if (this.location == location) {
            return;
        }
        this.location = location;
        // A copy, because a listener may remove itself while being told.
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onChanged();
        }
    }

    @Override
    public void reset() {
        // Goes through the setter, so listeners hear of a reset only when TOP was not already
        // picked.
        setPickerLocation(DEFAULT_LOCATION);
    }

    @Override
    public void addListener(Listener listener) {
        // A listener added twice is kept once: it is told once and one remove drops it.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }
}

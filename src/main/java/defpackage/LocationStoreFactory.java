package defpackage;

/**
 * Builds the store of the picked plan.
 */
public final class LocationStoreFactory {

    public LocationStore create() {
        // A new store per call; screens that share a pick must share one instance.
        return new LocationStoreImpl();
    }
}

/*
 * Keeps purchased product ids in a memory set and mirrors them as a JSON array string under one
 * SharedPreferences key. addListener starts a single load on the worker executor. loadPurchases
 * fills the set, marks the state INITIALIZED, fires the callback and posts the queued calls to the
 * main thread. Before addListener, addAll and removeAll throw; during the load they queue
 * themselves, and afterwards they change memory and post a snapshot write to the worker. getItems,
 * contains and isEmpty read the memory set without checking state, so they see it empty until the
 * load ends.
 */
package defpackage;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseRepository implements InitializableRegistry {
    public static final Companion COMPANION = new Companion(null);
    private final SharedPreferences preferences;
    private final MainThreadPoster mainThreadPost;
    private final TaskExecutor workerThreadPost;
    private final HashSet purchasedSkus = new HashSet();
    /**
     * Calls made while loading, replayed in insertion order on the main thread after the load and
     * then cleared.
     */
    private final ArrayList pendingTasks = new ArrayList();
    /**
     * IDLE until addListener runs, INITIALIZING during the load, INITIALIZED once loadPurchases
     * sets it.
     */
    private InitState state = InitState.IDLE;

    public PurchaseRepository(SharedPreferences sharedPreferences, MainThreadPoster threadMainPost,
                              TaskExecutor threadWorkerPost) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(threadMainPost, "threadMainPost");
        Intrinsics.checkNotNullParameter(threadWorkerPost, "threadWorkerPost");
        this.preferences = sharedPreferences;
        this.mainThreadPost = threadMainPost;
        this.workerThreadPost = threadWorkerPost;
    }

    /**
     * Queued form of addAll. It runs only after loadPurchases has set INITIALIZED, and its boolean
     * result is dropped.
     */
    private static final Unit addProductIdsLater(PurchaseRepository repository, List productIds) {
        Intrinsics.checkNotNullParameter(repository, "");
        Intrinsics.checkNotNullParameter(productIds, "$productIds");
        repository.addAll(productIds);
        return Unit.INSTANCE;
    }

    /**
     * Writes the list copied inside addAll rather than the live set, so later changes cannot slip
     * into this write. apply stores to disk asynchronously.
     */
    private static final void persistPurchased(ArrayList purchasedProductIds, PurchaseRepository repository) {
        Intrinsics.checkNotNullParameter(purchasedProductIds, "$purchasedProductIds");
        Intrinsics.checkNotNullParameter(repository, "");
        JsonArray jSONArray = new JsonArray();
        Iterator iterator = purchasedProductIds.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            jSONArray.put(str);
        }
        repository.preferences.edit().putString("in-app-repository.key-purchased-sku",
                jSONArray.toString()).apply();
    }

    /**
     * Only IDLE fails; INITIALIZING passes so callers can queue their change.
     */
    private final void checkInitialized() {
        if (this.state == InitState.IDLE) {
            throw new IllegalStateException(
                    "LaunchLoadInitializer.Initialization.IDLE and should not. Please do not forget to call initialize first.".toString());
        }
    }

    /**
     * Example: a stored value of ["a","b"] gives {a, b}, and a missing key gives an empty set. The
     * result replaces purchasedSkus instead of merging with it. The callback fires inside the
     * worker post, before the queued calls are replayed.
     */
    private static final void loadPurchases(PurchaseRepository repository, Callback callback) {
        Intrinsics.checkNotNullParameter(repository, "");
        Intrinsics.checkNotNullParameter(callback, "$initializationCompletion");
        HashSet set = new HashSet();
        String string = repository.preferences.getString("in-app-repository.key-purchased-sku", null);
        if (string != null) {
            JsonArray jSONArray = new JsonArray(string);
            int iD = jSONArray.length();
            for (int i = 0; i < iD; i++) {
                set.add(jSONArray.getString(i));
            }
        }
        repository.purchasedSkus.clear();
        repository.purchasedSkus.addAll(set);
        repository.state = InitState.INITIALIZED;
        callback.onChanged();
        // Queued calls run on the main thread after the state is INITIALIZED, so they apply their
        // change instead of queuing again.
        repository.mainThreadPost.post(() -> runPendingTasks(repository));
    }

    private static final void runPendingTasks(PurchaseRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "");
        Iterator iterator = repository.pendingTasks.iterator();
        while (iterator.hasNext()) {
            ((Action) iterator.next()).invoke();
        }
        repository.pendingTasks.clear();
    }

    /**
     * Queued form of removeAll, replayed with the same ids.
     */
    private static final Unit setProductIdsLater(PurchaseRepository repository, List productIds) {
        Intrinsics.checkNotNullParameter(repository, "");
        Intrinsics.checkNotNullParameter(productIds, "$productIds");
        repository.removeAll(productIds);
        return Unit.INSTANCE;
    }

    private static final void persistProductIdSet(HashSet productIdsSet, PurchaseRepository repository) {
        Intrinsics.checkNotNullParameter(productIdsSet, "$productIdsSet");
        Intrinsics.checkNotNullParameter(repository, "");
        JsonArray jSONArray = new JsonArray();
        Iterator it = productIdsSet.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            String str = (String) it.next();
            jSONArray.put(str);
        }
        repository.preferences.edit().putString("in-app-repository.key-purchased-sku",
                jSONArray.toString()).apply();
    }

    @Override // defpackage.InitializableRegistry
    public boolean addAll(List productIds) {
        Intrinsics.checkNotNullParameter(productIds, "productIds");
        checkInitialized();
        if (!this.state.isInitialized()) {
            // Still loading: replay this call once the stored purchases are in
            this.pendingTasks.add((Action) () -> addProductIdsLater(this, productIds));
            return false;
        }
        if (!this.purchasedSkus.addAll((Collection)productIds)) {
            return false;
        }
        ArrayList arrayList = new ArrayList(this.purchasedSkus);
        this.workerThreadPost.post(() -> persistPurchased(arrayList, this));
        return true;
    }

    @Override // defpackage.InitializableRegistry
    public InitializableRegistry addListener(Callback initializationCompletion) {
        Intrinsics.checkNotNullParameter(initializationCompletion, "initializationCompletion");
        if (this.state != InitState.IDLE) {
            return this;
        }
        this.state = InitState.INITIALIZING;
        this.workerThreadPost.post(() -> loadPurchases(this, initializationCompletion));
        return this;
    }

    @Override // defpackage.InitializableRegistry
    public boolean removeAll(List productIds) {
        Intrinsics.checkNotNullParameter(productIds, "productIds");
        checkInitialized();
        if (!this.state.isInitialized()) {
            this.pendingTasks.add((Action) () -> setProductIdsLater(this, productIds));
            return false;
        }
        HashSet set = new HashSet(this.purchasedSkus);
        HashSet set2 = new HashSet(productIds);
        if (Intrinsics.areEqual(set, set2)) {
            return false;
        }
        this.purchasedSkus.clear();
        this.purchasedSkus.addAll(set2);
        this.workerThreadPost.post(() -> persistProductIdSet(set2, this));
        return true;
    }

    @Override // defpackage.InitializableRegistry
    public List getItems() {
        // Returns a copy, in HashSet iteration order, so callers cannot change the stored set.
        return new ArrayList(this.purchasedSkus);
    }

    @Override // defpackage.InitializableRegistry
    public boolean contains(String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        return this.purchasedSkus.contains(productId);
    }

    @Override // defpackage.InitializableRegistry
    public boolean isEmpty() {
        return this.purchasedSkus.isEmpty();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

package defpackage;

import com.zalnelia.android.browser.store_activity.StoreStarter;
import com.zalnelia.android.browser.store_activity.StoreStarterImpl;

/**
 * Builds the store starter over the full-version check and the product list.
 */
public final class StoreStarterFactory {

    public StoreStarter create() {
        ServiceLocator2.ServiceAccessor accessor = ServiceLocator2.accessor;
        // Each call builds a new starter over the managers the accessor returns at that moment.
        return new StoreStarterImpl(accessor.getFullVersionManager(), accessor.getProductBrowserManager());
    }
}

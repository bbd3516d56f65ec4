/*
 * Builds the main screen's web view controller from the services the global accessor holds,
 * passing the one search bar state object in two constructor places.
 */
package defpackage;

import android.content.Context;

/**
 * Builds the main screen's web view controller.
 */
public final class ViewRendererFactory {

    public ViewRenderer create() {
        ServiceLocator2.ServiceAccessor accessor = ServiceLocator2.accessor;
        // Read once so that both parameters that take it get the same object.
        SearchBarState searchBar = accessor.getSearchBarState();
        return new WebViewController(accessor.getAdManager(), accessor.getFeatureEventListener(), accessor.getNetwork(),
                accessor.getController(), accessor.getBillingController(), accessor.getFullVersionManager(),
                accessor.getActivityRef(), searchBar, accessor.getSearchEngineSettings(), searchBar,
                accessor.getLifecycleHost());
    }
}

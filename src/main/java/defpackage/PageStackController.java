/*
 * Supplies onboarding pages to a page stack and tells its listeners when the state behind its
 * priority changes. start runs only once and registers a full-version listener, a view delegate
 * and a visibility callback. Both callbacks call onStateChanged on every registered listener. The
 * view delegate maps each onboarding view-model type to its view, built with the current activity
 * as context. getPriority is 7 when the user lacks the full version, the product is available to
 * purchase and the activity reference is active, and 6 otherwise.
 */
package defpackage;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.zalnelia.android.sdk.view_page_stack.Page;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class PageStackController implements PageStackCallbacks {
    /**
     * Set by the first start() so that later calls do not register the listener, delegate and
     * callback a second time.
     */
    private boolean attached;
    /**
     * PageStackCallbacks listeners, kept free of duplicates by addListener and notified in
     * registration order.
     */
    private final ArrayList listeners;
    private final FullVersionManager host;
    private final LifecycleBridge activityProvider;
    private final PageViewFactory pageStack;
    private final ActivityRef backHandler;

    public PageStackController(FullVersionManager host,
                               LifecycleBridge activityProvider,
                               PageViewFactory pageStack,
                               ActivityRef backHandler) {
        this.host = host;
        this.activityProvider = activityProvider;
        this.pageStack = pageStack;
        this.backHandler = backHandler;
        this.listeners = new ArrayList();
    }

    /**
     * The provider must return an activity; if it returns null the Kotlin check throws, so views
     * can only be built while an activity is present.
     */
    private final Context requireContext() {
        ComponentActivity componentActivity = this.activityProvider.get();
        Intrinsics.checkNotNull(componentActivity);
        return componentActivity;
    }

    private final PageViewFactory.Delegate createPageFactory() {
        return new PageViewFactory.Delegate() {
            @Override
            public View createView(Page page) {
                Object viewModel = page.getViewModel();
                // The first matching view-model type decides the view; a view model of none of
                // these types makes createView return null.
                if (viewModel instanceof TypewriterInputViewModel) {
                    // Only the context is supplied; the view's other arguments keep their defaults.
                    return new TypewriterInputView(PageStackController.getContext(PageStackController.this), null, 0);
                }
                if (viewModel instanceof OnBoardingSecondPageViewModel) {
                    return new OnBoardingSecondPageView(PageStackController.getContext(PageStackController.this), null, 0, 6, null);
                }
                if (viewModel instanceof OnBoardingThirdPageViewModel) {
                    return new OnBoardingThirdPageView(PageStackController.getContext(PageStackController.this), null, 0, 6, null);
                }
                if (viewModel instanceof OnBoardingFourthPageViewModel) {
                    return new OnBoardingFourthPageView(PageStackController.getContext(PageStackController.this), null, 0, 6, null);
                }
                if (viewModel instanceof OnBoardingFifthPageViewModel) {
                    return new OnBoardingFifthPageView(PageStackController.getContext(PageStackController.this), null, 0, 6, null);
                }
                if (viewModel instanceof OnBoardingSixthPageViewModel) {
                    return new OnBoardingSixthPageView(PageStackController.getContext(PageStackController.this), null, 0, 6, null);
                }
                if (viewModel instanceof OnBoardingSeventhPageViewModel) {
                    return new OnBoardingSeventhPageView(PageStackController.getContext(PageStackController.this), null, 0, 6, null);
                }
                if (!(viewModel instanceof OnBoardingEighthPageViewModel)) {
                    return null;
                }
                return new OnBoardingEighthPageView(PageStackController.getContext(PageStackController.this), null, 0, 6, null);
            }
        };
    }

    private final FullVersionManager.Listener createActivityListener() {
        return new FullVersionManager.Listener() {
            @Override
            public void onChanged() {
                Iterator it = PageStackController.getListeners(PageStackController.this).iterator();
                while (it.hasNext()) {
                    ((PageStackCallbacks.Listener) it.next()).onStateChanged();
                }
            }
        };
    }

    /**
     * Lets the anonymous delegate reach the activity context; it throws the same way as
     * requireContext when no activity is present.
     */
    public static final Context getContext(PageStackController pageStackController) {
        return pageStackController.requireContext();
    }

    /**
     * Example: not full version, purchasable and handler active gives true, so priority 7; a
     * full-version user gets false and priority 6 whatever the other checks say.
     */
    private final boolean canShowPages() {
        if (this.host.isFullVersion()) {
            return false;
        }
        if (!this.host.isAvailableToPurchase()) {
            return false;
        }
        return backHandler.isActive();
    }

    private final ActivityRef.Callback createBackListener() {
        return new ActivityRef.Callback() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                // Runs the callback's inherited behaviour first, then notifies each listener.
                super.onVisibilityChanged(visible);
                Iterator it = PageStackController.getListeners(PageStackController.this).iterator();
                while (it.hasNext()) {
                    ((PageStackCallbacks.Listener) it.next()).onStateChanged();
                }
            }
        };
    }

    @Override
    public void start() {
        // Repeat calls return at once.
        if (this.attached) {
            return;
        }
        this.attached = true;
        this.host.addListener(createActivityListener());
        this.pageStack.addDelegate(createPageFactory());
        backHandler.addCallback(createBackListener());
    }

    @Override
    public int getPriority() {
        return canShowPages() ? 7 : 6;
    }

    @Override
    public void removeListener(PageStackCallbacks.Listener listener) {
        // Removing a listener that was never added does nothing.
        listeners.remove(listener);
    }

    @Override
    public Page createPage(NamedItem namedItem) {
        // The id is the prefix plus the item's name, so two items with the same name get the same
        // page id; every page goes on the bottom layer.
        return new Page("on_boarding_page_" + namedItem.getName(), namedItem, Page.PageLayer.LAYER_BOTTOM);
    }

    @Override
    public void addListener(PageStackCallbacks.Listener listener) {
        // Duplicate adds are ignored, so each listener gets one onStateChanged per change.
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    public static final ArrayList getListeners(PageStackController pageStackController) {
        return pageStackController.listeners;
    }
}

/*
 * Drives a paywall screen: it builds the rows the view shows, keeps them current, and closes the
 * paywall once the full version is unlocked. onAttachedToWindow registers two listeners and
 * renders the rows. The billing listener closes the screen when unlocking is seen, and the
 * LocationStore listener rebuilds the rows when that store changes. Row building walks from the
 * store's picker location to a product, then its billing details, then a free subscription phase,
 * to decide whether a free-trial title appears. onDetachedFromWindow removes both listeners, and
 * they hold a reference to this presenter until it does.
 */
package defpackage;

import com.zalnelia.android.sdk.view_page_stack.PageStack;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PaywallPresenter implements PaywallContract {
    private final FullVersionManager.Listener billingListener;
    private final FullVersionManager billing;
    private final FeatureEventListener navigator;
    private final PageStack pageStack;
    private final SignalProvider preferences;
    private final ProductBrowserManager sessionRepository;
    private final AdConfig analytics;
    private final LocationStore tracker;
    private final LocationStore.Listener windowListener;
    private final PaywallView view;

    public PaywallPresenter(PaywallView paywallView, FeatureEventListener featureEventListener, FullVersionManager fullVersionManager, ProductBrowserManager productBrowserManager, LocationStore filterRepository, AdConfig adConfig, PageStack pageStack, SignalProvider signalProvider) {
        this.view = paywallView;
        this.navigator = featureEventListener;
        this.billing = fullVersionManager;
        this.sessionRepository = productBrowserManager;
        this.tracker = filterRepository;
        this.analytics = adConfig;
        this.pageStack = pageStack;
        this.preferences = signalProvider;
        // Each listener is created once, so the same instance that is added on attach can be
        // removed on detach.
        this.billingListener = createAttachListener();
        this.windowListener = createDetachListener();
    }

    public static final void access$resetState(PaywallPresenter paywallPresenter) {
        paywallPresenter.resetState();
    }

    public static final FullVersionManager access$getBilling$p(PaywallPresenter paywallPresenter) {
        return paywallPresenter.billing;
    }

    public static final void access$refreshItems(PaywallPresenter paywallPresenter) {
        paywallPresenter.refreshItems();
    }

    /**
     * Returns an optional free-trial title followed by six feature titles, in that fixed order.
     * When no free phase is found, the list holds only the six features.
     */
    private final List buildItems() {
        ArrayList arrayList = new ArrayList();
        BillingApi.ProductDetail.SubscriptionPhase findSubscriptionOffer = findSubscriptionOffer();
        if (findSubscriptionOffer != null) {
            int c = findSubscriptionOffer.getDuration().getUnitCount();
            BillingApi.ProductDetail.DurationUnit d = findSubscriptionOffer.getDuration().getUnit();
            String trialText;
            // A count of 1 picks the singular string with no argument. Any other count picks the
            // plural string and passes the count as text: a 7-day phase uses freeTrialDays with
            // "7".
            if (c == 1) {
                int i;
                switch (d) {
                    case DAY:
                        i = StringIds2.freeTrialDay;
                        break;
                    case WEEK:
                        i = StringIds2.freeTrialWeek;
                        break;
                    case MONTH:
                        i = StringIds2.freeTrialMonth;
                        break;
                    case YEAR:
                        i = StringIds2.freeTrialYear;
                        break;
                    default:
                        throw new NoWhenBranchException();
                }
                trialText = resolveString(i);
            } else {
                int i;
                switch (d) {
                    case DAY:
                        i = StringIds2.freeTrialDays;
                        break;
                    case WEEK:
                        i = StringIds2.freeTrialWeeks;
                        break;
                    case MONTH:
                        i = StringIds2.freeTrialMonths;
                        break;
                    case YEAR:
                        i = StringIds2.freeTrialYears;
                        break;
                    default:
                        throw new NoWhenBranchException();
                }
                trialText = resolveFormattedString(i, String.valueOf(c));
            }
            arrayList.add(new TitleItem(trialText));
        }
        Iterable<Number> i2 = CollectionUtils.listOf(new Integer[]{Integer.valueOf(StringIds2.featureOne), Integer.valueOf(StringIds2.featureTwo), Integer.valueOf(StringIds2.featureThree), Integer.valueOf(StringIds2.featureFour), Integer.valueOf(StringIds2.featureFive), Integer.valueOf(StringIds2.featureSix)});
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(i2, 10));
        for (Number number : i2) {
            arrayList2.add(new TitleItem(resolveString(number.intValue())));
        }
        return CollectionUtils.plus(arrayList, arrayList2);
    }

    private final FullVersionManager.Listener createAttachListener() {
        return new FullVersionManager.Listener() {
            @Override
            public void onFullVersionChanged() {
                // A change event alone does not close the screen; it closes only when the full
                // version is actually unlocked.
                if (PaywallPresenter.access$getBilling$p(PaywallPresenter.this).isFullVersionUnlocked()) {
                    PaywallPresenter.access$resetState(PaywallPresenter.this);
                }
            }
        };
    }

    private final LocationStore.Listener createDetachListener() {
        return new LocationStore.Listener() {
            @Override
            public void onChanged() {
                PaywallPresenter.access$refreshItems(PaywallPresenter.this);
            }
        };
    }

    private final ProductBrowserManager.PickerPosition getFilter() {
        return this.tracker.getPickerLocation();
    }

    private final String getProductId() {
        ProductInfo findOffer = findOffer();
        if (findOffer != null) {
            return findOffer.getProductId();
        }
        return null;
    }

    /**
     * The product is looked up for the store's current picker location, so a change of location
     * can switch the product and with it the trial text.
     */
    private final ProductInfo findOffer() {
        return this.sessionRepository.getProduct(getFilter());
    }

    /**
     * Returns null when no product exists for the location, before any billing lookup takes place.
     */
    private final FullVersionManager.FullVersionProduct findProductDetails() {
        String productId = getProductId();
        if (productId == null) {
            return null;
        }
        return this.billing.getProduct(productId);
    }

    /**
     * Returns null for IN_APP products and when no product details exist. For subscriptions it
     * returns the first phase with a price of 0 micros, scanning every offer's phases in iteration
     * order, or null if no phase is free.
     */
    private final BillingApi.ProductDetail.SubscriptionPhase findSubscriptionOffer() {
        FullVersionManager.FullVersionProduct findProductDetails = findProductDetails();
        if (findProductDetails == null) {
            return null;
        }
        BillingApi.ProductDetail b = findProductDetails.getProductDetail();
        BillingApi.ProductType productType = b.getProductType();
        switch (productType) {
            case IN_APP:
                break;
            case SUBS:
                Iterator offers = b.getSubscriptionOffers().iterator();
                while (offers.hasNext()) {
                    BillingApi.ProductDetail.SubscriptionOffer subscriptionOffer = (BillingApi.ProductDetail.SubscriptionOffer) offers.next();
                    Iterator it = subscriptionOffer.getSubscriptionPhases().iterator();
                    while (it.hasNext()) {
                        BillingApi.ProductDetail.SubscriptionPhase subscriptionPhase = (BillingApi.ProductDetail.SubscriptionPhase) it.next();
                        if (subscriptionPhase.getPriceAmountMicros() == 0L) {
                            return subscriptionPhase;
                        }
                    }
                }
                break;
            default:
                throw new NoWhenBranchException();
        }
        return null;
    }

    private final List buildSections() {
        // Rows in order: top bar, a 74 spacer, the paywall title, a 20 spacer, the rows from
        // buildItems, a bottom spacer of 210 on tall layouts or 170 otherwise, then the footer.
        // Every spacer gets -1 as its first dimension.
        return CollectionUtils.plus(CollectionUtils.plus(CollectionUtils.listOf(new TopBarItem(), SpacerItem.Companion.create(-1.0f, 74.0f), new TitleItem(resolveString(StringIds2.paywallTitle)), SpacerItem.Companion.create(-1.0f, 20.0f)), buildItems()), CollectionUtils.listOf(SpacerItem.Companion.create(-1.0f, this.view.isTallLayout() ? 210.0f : 170.0f), FooterItem.INSTANCE));
    }

    private final String resolveString(int i) {
        return this.preferences.getSignalType(i);
    }

    private final String resolveFormattedString(int i, String str) {
        return this.preferences.getSignal(i, str);
    }

    private final void loadItems() {
        refreshItems();
    }

    private final void refreshItems() {
        this.view.showItems(buildSections());
    }

    /**
     * Clears the pending paywall and the paywall session, resets the location store and empties
     * the page stack, and only then closes the view. It runs from a close click, from attach and
     * from the billing listener, so it can run more than once.
     */
    private final void resetState() {
        this.analytics.clearPendingPaywall();
        this.analytics.clearPaywallSession();
        this.tracker.reset();
        this.pageStack.clear();
        this.view.close();
    }

    @Override
    public void onCloseClicked() {
        // The dismissal reason is reported before the state is cleared and the view is closed.
        this.navigator.onEvent(DialogAction.DismissReason.CROSS_CLICKED);
        resetState();
    }

    @Override
    public void onAttachedToWindow() {
        this.billing.addListener(this.billingListener);
        this.tracker.addListener(this.windowListener);
        // Rows are rendered before the unlock check, so they are shown even when resetState then
        // closes the view straight away.
        loadItems();
        if (this.billing.isFullVersionUnlocked()) {
            resetState();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Removes the same listener instances that were added on attach.
        this.billing.removeListener(this.billingListener);
        this.tracker.removeListener(this.windowListener);
    }
}

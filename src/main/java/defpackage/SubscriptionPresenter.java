/*
 * Presenter that shows the purchase state for the product whose id the subscriptions store holds.
 * While it is attached, it listens to the billing client and the store, and every callback
 * republishes the state through publishState. Each publish resolves the state in priority order: a
 * subscription state for a SUBS product, then a priced locked state for an IN_APP product, then
 * FullVersionEmptyState.
 */
package defpackage;

import defpackage.BillingApi.ProductDetail;
import defpackage.BillingApi.ProductDetail.DurationUnit;
import defpackage.BillingApi.ProductDetail.InAppDetail;
import defpackage.BillingApi.ProductDetail.Duration;
import defpackage.BillingApi.ProductDetail.SubscriptionOffer;
import defpackage.BillingApi.ProductDetail.SubscriptionPhase;
import defpackage.BillingApi.ProductQueryListener;
import defpackage.BillingApi.ProductType;

import java.util.List;
import java.util.NoSuchElementException;

public final class SubscriptionPresenter implements FullVersionRequirementsUserAction {
    /**
     * Screen that receives each resolved state through showState.
     */
    private final FullVersionRequirementsScreen listener;
    /**
     * Receives an IllegalStateException when a SUBS product has no offers or no free-trial offer.
     */
    private final Data errorReporter;
    private final BillingApi billingClient;
    /**
     * Source of the product id, and of change notifications that trigger a republish.
     */
    private final OverrideStore subscriptionsStore;
    private final SignalProvider resourceProvider;
    private final ProductQueryListener purchasesListener;
    private final OverrideStore.Listener historyListener;

    public SubscriptionPresenter(final FullVersionRequirementsScreen listener, final Data errorReporter, final BillingApi billingClient, final OverrideStore subscriptionsStore, final SignalProvider resourceProvider) {
        this.listener = listener;
        this.errorReporter = errorReporter;
        this.billingClient = billingClient;
        this.subscriptionsStore = subscriptionsStore;
        this.resourceProvider = resourceProvider;
        // Both listeners are created once here so that onDetachedFromWindow removes the same
        // instances that onAttachedToWindow added.
        this.purchasesListener = this.createPurchasesListener();
        this.historyListener = this.createHistoryListener();
    }

    /**
     * Static entry point the anonymous listeners use to reach the private publishState.
     */
    public static final void refreshAfterChange(final SubscriptionPresenter subscriptionPresenter) {
        subscriptionPresenter.publishState();
    }

    /**
     * Returns a locked state only for an IN_APP product; a missing id, missing details or any
     * other type gives null, so resolveState moves on.
     */
    private final FullVersionLockedState buildInAppState() {
        final ProductDetail productDetail = this.findProductDetails();
        if (productDetail == null) {
            return null;
        }
        if (productDetail.getProductType() != ProductType.IN_APP) {
            return null;
        }
        final InAppDetail inAppDetail = productDetail.getInAppDetail();
        Checks.checkNotNull(inAppDetail);
        return new FullVersionLockedState(inAppDetail.getFormattedPrice());
    }

    private final ProductDetail findProductDetails() {
        final String productId = this.getProductId();
        if (productId == null) {
            return null;
        }
        return this.billingClient.queryProductDetail(productId);
    }

    /**
     * A blank id is turned into null, which every caller treats as having no product.
     */
    private final String getProductId() {
        final String productId = this.subscriptionsStore.getSubscriptionProductId();
        if (StringUtils.isBlank(productId)) {
            return null;
        }
        return productId;
    }

    private final ProductQueryListener createPurchasesListener() {
        return new ProductQueryListener() {
            @Override
            public void onProductsQueried(final List list) {
                // The base implementation runs first, then the presenter republishes with whatever
                // details are available now.
                super.onProductsQueried(list);
                refreshAfterChange(SubscriptionPresenter.this);
            }
        };
    }

    private final OverrideStore.Listener createHistoryListener() {
        return new OverrideStore.Listener() {
            @Override
            public void onChanged() {
                OverrideStore.Listener.super.onChanged();
                refreshAfterChange(SubscriptionPresenter.this);
            }
        };
    }

    /**
     * Returns null for a missing product or a non-SUBS type, and also reports when a SUBS product
     * has no offers. Example: phases [free for 7 DAY, 4.99 for 1 MONTH] give the paid phase's
     * price, the period_month text and free_trial followed by period_day, because DAY ignores the
     * count.
     */
    private final FullVersionHelpState buildSubscriptionState() {
        final ProductDetail productDetail = this.findProductDetails();
        if (productDetail == null) {
            return null;
        }
        if (productDetail.getProductType() != ProductType.SUBS) {
            return null;
        }
        final String productId = productDetail.getProductId();
        final List<SubscriptionOffer> subscriptionOffers = productDetail.getSubscriptionOffers();
        if (subscriptionOffers.isEmpty()) {
            this.errorReporter.reportException(new IllegalStateException("No offer for productId: " + productId));
            return null;
        }
        // Looks for an offer with at least two phases, one of them free and one of them paid.
        SubscriptionOffer trialOffer = null;
        for (final SubscriptionOffer offer : subscriptionOffers) {
            if (offer.getSubscriptionPhases().size() < 2) {
                continue;
            }
            boolean hasFreePhase = false;
            for (final SubscriptionPhase phase : offer.getSubscriptionPhases()) {
                // Prices are compared with 0.0f exactly, so only a price of exactly zero counts as
                // free; any other value, however small, counts as paid.
                if (phase.getPrice() == 0.0f) {
                    hasFreePhase = true;
                    break;
                }
            }
            if (!hasFreePhase) {
                continue;
            }
            boolean hasPaidPhase = false;
            for (final SubscriptionPhase phase : offer.getSubscriptionPhases()) {
                if (phase.getPrice() != 0.0f) {
                    hasPaidPhase = true;
                    break;
                }
            }
            if (!hasPaidPhase) {
                continue;
            }
            trialOffer = offer;
            break;
        }
        if (trialOffer == null) {
            this.errorReporter.reportException(new IllegalStateException("Cannot find free trial offer. productId: " + productId));
            // Without a qualifying offer, the first phase of the first offer is shown after the
            // report. The trial text appears only when that phase's price is not above zero;
            // otherwise it is null.
            final SubscriptionPhase subscriptionPhase = (SubscriptionPhase) CollectionUtils.first(((SubscriptionOffer) CollectionUtils.first(subscriptionOffers)).getSubscriptionPhases());
            return new FullVersionHelpState(subscriptionPhase.getPriceAndCurrency(), this.formatBillingPeriod(subscriptionPhase.getDuration()), !(subscriptionPhase.getPrice() > 0.0f) ? this.resourceProvider.getString(StringIds2.free_trial) + " " + this.formatBillingPeriod(subscriptionPhase.getDuration()) : null);
        }
        // Takes the first paid phase in order and pairs it with the first free phase of the same
        // offer.
        for (final SubscriptionPhase paidPhase : trialOffer.getSubscriptionPhases()) {
            if (paidPhase.getPrice() != 0.0f) {
                for (final SubscriptionPhase freePhase : trialOffer.getSubscriptionPhases()) {
                    if (freePhase.getPrice() == 0.0f) {
                        return new FullVersionHelpState(paidPhase.getPriceAndCurrency(), this.formatBillingPeriod(paidPhase.getDuration()), this.resourceProvider.getString(StringIds2.free_trial) + " " + this.formatBillingPeriod(freePhase.getDuration()));
                    }
                }
                // The search above accepts only an offer that holds both a free and a paid phase,
                // so these throws guard a combination already ruled out.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Maps a duration to a localized period string. DAY and YEAR ignore the count, WEEK is
     * special-cased only for 4, and MONTH only for 3 and 6. Any other unit falls back to the raw
     * ISO 8601 text. Example: 2 MONTH gives period_month, 4 WEEK gives period_four_weeks, 3 WEEK
     * gives period_week.
     */
    private final String formatBillingPeriod(final Duration subscriptionDuration) {
        final DurationUnit unit = subscriptionDuration.getUnit();
        final int unitCount = subscriptionDuration.getUnitCount();
        int n;
        if (unit == DurationUnit.DAY) {
            n = StringIds2.period_day;
        }
        else if (unit == DurationUnit.WEEK && unitCount == 4) {
            n = StringIds2.period_four_weeks;
        }
        else if (unit == DurationUnit.WEEK) {
            n = StringIds2.period_week;
        }
        else if (unit == DurationUnit.MONTH && unitCount == 3) {
            n = StringIds2.period_three_months;
        }
        else if (unit == DurationUnit.MONTH && unitCount == 6) {
            n = StringIds2.period_six_months;
        }
        else if (unit == DurationUnit.MONTH) {
            n = StringIds2.period_month;
        }
        else {
            if (unit != DurationUnit.YEAR) {
                return subscriptionDuration.getIso8601Duration();
            }
            n = StringIds2.period_year;
        }
        return this.resourceProvider.getString(n);
    }

    /**
     * The empty state covers a missing id, missing details, a SUBS product whose offer list is
     * empty, and any other product type.
     */
    private final FullVersionRequirementsState resolveState() {
        final FullVersionHelpState buildSubscriptionState = this.buildSubscriptionState();
        if (buildSubscriptionState != null) {
            return buildSubscriptionState;
        }
        final FullVersionLockedState buildInAppState = this.buildInAppState();
        if (buildInAppState != null) {
            return buildInAppState;
        }
        return FullVersionEmptyState.INSTANCE;
    }

    /**
     * Requests details only when queryProductDetail has none for the id, and requests them as
     * SUBS. New details appear on the next publish, which the purchases listener triggers from
     * onProductsQueried.
     */
    private final void registerProduct() {
        final String productId = this.getProductId();
        if (productId == null) {
            return;
        }
        if (this.billingClient.queryProductDetail(productId) == null) {
            this.billingClient.queryProductDetails(CollectionUtils.listOf(productId), ProductType.SUBS);
        }
    }

    private final void publishState() {
        this.listener.showState(this.resolveState());
    }

    private final void refreshState() {
        this.publishState();
    }

    @Override
    public void onAttachedToWindow() {
        // Listeners are added before the first publish and before the details request, so a query
        // result that arrives right afterwards is not missed.
        this.billingClient.addListener(this.purchasesListener);
        this.subscriptionsStore.addListener(this.historyListener);
        this.refreshState();
        this.registerProduct();
    }

    @Override
    public void onDetachedFromWindow() {
        // Removes the instances added on attach; listener-driven publishing stops until the next
        // attach.
        this.billingClient.removeListener(this.purchasesListener);
        this.subscriptionsStore.removeListener(this.historyListener);
    }
}

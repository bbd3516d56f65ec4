/*
 * Fills a view with billing and product-picker state and keeps it current. On creation the
 * presenter registers with the billing API and the lifecycle host. It then pushes a summary (code
 * and flag from the host's state) and a flat list of display items to the view. Billing events
 * re-push only the item list, lifecycle events re-push only the summary, and onDestroy unregisters
 * both listeners. The list combines billing timing metrics, unlock and purchase state,
 * per-position product ids and sources, subscription pricing phases and product lookups.
 */
package defpackage;

import java.util.ArrayList;
import java.util.List;

public final class ProductPickerPresenter implements LifecyclePresenter {

    private final BillingApi billingManager;
    private final ProductBrowserManager productBrowserManager;
    private final FullVersionManager fullVersionManager;
    private final LifecycleHost lifecycle;
    private final ResultCallback view;
    private final UserSettings settings;
    /**
     * Both listeners are created once in the constructor and kept, so the instances registered in
     * onCreate are the same ones removed in onDestroy.
     */
    private final LifecycleHost.LifecycleCallback lifecycleListener;
    private final BillingApi.Listener billingListener;

    public ProductPickerPresenter(
            ResultCallback view,
            UserSettings settings,
            FullVersionManager fullVersionManager,
            ProductBrowserManager productBrowserManager,
            BillingApi billingManager,
            LifecycleHost lifecycle
    ) {
        this.view = view;
        this.settings = settings;
        this.fullVersionManager = fullVersionManager;
        this.productBrowserManager = productBrowserManager;
        this.billingManager = billingManager;
        this.lifecycle = lifecycle;
        this.billingListener = this.createBillingListener();
        this.lifecycleListener = this.createLifecycleListener();
    }

    /**
     * Follows position to product info, product id, product, detail and offers; a null at any step
     * yields null, which buildDisplayItems treats as no offers.
     */
    private final List<BillingApi.ProductDetail.SubscriptionOffer> productDetailsList(ProductBrowserManager.PickerPosition position) {
        final FullVersionManager.FullVersionProduct fullVersionProduct = this.findProduct(position);
        final BillingApi.ProductDetail productDetail = fullVersionProduct != null ? fullVersionProduct.getDetail() : null;
        return productDetail != null ? productDetail.getSubscriptionOffers() : null;

    }

    /**
     * Calls onDone only while the settings report the notice as not yet shown; this runs on both
     * create and resume.
     */
    private final void showNoticeIfNeeded() {
        if (!this.settings.isNoticeShown()) {
            this.view.onDone();
        }
    }

    private final void pushAll() {
        this.pushSummary();
        this.pushProducts();

    }

    /**
     * Reads the lifecycle state fresh on each call, so the view gets the current code and flag.
     */
    private final void pushSummary() {
        final PickerState state = this.lifecycle.getState();
        this.view.onCode(state.getCode());
        this.view.onFlag(state.isEnabled());
    }

    private final void pushProducts() {
        this.view.onList(this.buildDisplayItems());
    }

    /**
     * Listeners are added before the first push, so any billing or lifecycle event after this
     * point triggers another push.
     */
    @Override

        public void onCreate() {

            this.billingManager.addListener(this.billingListener);
            this.lifecycle.addCallback(this.lifecycleListener);
            this.showNoticeIfNeeded();
            this.pushAll();
        }

        @Override
    public void onDestroy() {

        this.billingManager.removeListener(this.billingListener);
            this.lifecycle.removeCallback(this.lifecycleListener);
    }

    /**
     * Only re-checks the notice; neither the summary nor the list is re-pushed on resume.
     */
    @Override
        public void onResume() {
            this.showNoticeIfNeeded();
        }


    /**
     * Returns null when the browser has no info for the position, the info has no product id, or
     * the manager has no product for that id.
     */
    private final FullVersionManager.FullVersionProduct findProduct(ProductBrowserManager.PickerPosition position) {
        final ProductInfo productInfo = productBrowserManager.getProductInfo(position);
        if (productInfo != null) {
            final String productId = productInfo.getProductId();
            if (productId != null) {
                return fullVersionManager.getProduct(productId);
            }
        }
        return null;


    }



    /**
     * Assembles the list in a fixed order: five duration metrics, a range spacer and a divider; a
     * second spacer, the unlock flag, the current product id and the purchased ids; one
     * product-info entry per position; the offer-phase entries; one lookup entry per position;
     * then a footer. The offer entries are computed first but appended after the product-info
     * entries.
     */
    private final List buildDisplayItems() {
        final BillingApi.InitializationStatistics stats = this.billingManager.getInitializationStatistics();
        // One entry per pricing phase of every subscription offer, for each picker position.
        final List<PickerEntry> offerEntries = new ArrayList<>();
        for (ProductBrowserManager.PickerPosition position : ProductBrowserManager.PickerPosition.getAll()) {
            String keyPrefix;
            switch (position) {
                case TOP:
                    keyPrefix = "picker_top";
                    break;
                case BOTTOM:
                    keyPrefix = "picker_bottom";
                    break;
                default:
                    // Reached only by a position other than TOP or BOTTOM.
                    throw new NoWhenBranchException();
            }
            List<BillingApi.ProductDetail.SubscriptionOffer> offers = this.productDetailsList(position);
            // A missing offer list is treated as empty, so that position adds no entries.
            if (offers == null) {
                offers = CollectionUtils.emptyList();
            }
            int offerIndex = 0;
            // Offer and phase indices restart at 0 per position and per offer, so the second phase
            // of the top product's first offer gets key "picker_top offer:0 phase:1".
            for (BillingApi.ProductDetail.SubscriptionOffer offer : offers) {
                int phaseIndex = 0;
                for (BillingApi.ProductDetail.SubscriptionPhase phase : (List<BillingApi.ProductDetail.SubscriptionPhase>) offer.getPhases()) {
                    String key = keyPrefix + " offer:" + offerIndex + " phase:" + phaseIndex;
                    String value = phase.getPrice().getFormatted() + " " + phase.getPeriod();
                    offerEntries.add(new PickerEntry(key, value));
                    phaseIndex++;
                }
                offerIndex++;
            }
        }
        // Each timing statistic becomes a metric labelled with its name and the unit "ms".
        final DurationMetric durationMetric = this.createMetric(stats.getDurationMs(), "duration");
        final DurationMetric repositoryDuration = this.createMetric(stats.getRepositoryDurationMs(), "repository");
        final DurationMetric serviceRequestDurationMs = this.createMetric(stats.getExecuteServiceRequestDurationMs(), "executeServiceRequest");
        final DurationMetric subsDuration = this.createMetric(stats.getQueryPurchasesSubsDurationMs(), "queryPurchasesSubs");
        final DurationMetric inAppDuration = this.createMetric(stats.getQueryPurchasesInAppDurationMs(), "queryPurchasesInApp");
        final Range.Factory rangeFactory = Range.FACTORY;
        // A range from -1 to 20 follows the five metrics, then the divider; an equal range starts
        // the next block.
        final List metrics = CollectionUtils.plus(
                CollectionUtils.listOf(durationMetric, repositoryDuration, serviceRequestDurationMs, subsDuration, inAppDuration, rangeFactory.create(-1.0f, 20.0f)),
                CollectionUtils.singletonList(DividerItem.INSTANCE));
        final Range spacer = rangeFactory.create(-1.0f, 20.0f);
        // The unlock flag appears as the text "true" or "false".
        final PickerEntry unlockedEntry = new PickerEntry("full_version_unlocked", String.valueOf(this.fullVersionManager.isUnlocked()));
        final FullVersionManager.FullVersionProduct currentProduct = this.fullVersionManager.getCurrentProduct();
        BillingApi.ProductDetail currentDetail;
        String currentProductId;
        // Falls back to null when there is no current product or it has no detail; String.valueOf
        // then shows it as "null".
        if (currentProduct != null && (currentDetail = currentProduct.getDetail()) != null) {
            currentProductId = currentDetail.getProductId();
        } else {
            currentProductId = null;
        }
        final PickerEntry productIdEntry = new PickerEntry("full_version_product_detail_id", String.valueOf(currentProductId));
        List purchases = this.billingManager.getPurchases();
        // An empty purchase list becomes null so the entry shows "<empty>"; a null join result
        // does the same.
        if (purchases.isEmpty()) {
            purchases = null;
        }
        String purchasedIds;
        if (purchases == null || (purchasedIds = CollectionUtils.joinToString(purchases, ",", null, null, 0, null, null, 62, null)) == null) {
            purchasedIds = "<empty>";
        }
        final List withSummary = CollectionUtils.plus(metrics,
                CollectionUtils.listOf(spacer, unlockedEntry, productIdEntry, new PickerEntry("purchased_product_ids", purchasedIds)));

        final Iterable<ProductBrowserManager.PickerPosition> positions = ProductBrowserManager.PickerPosition.getAll();
        // The size argument only sets the initial capacity; the loop adds one entry per position.
        final List<PickerEntry> productInfoEntries = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(positions, 10));
        for (ProductBrowserManager.PickerPosition position : positions) {
            final ProductInfo productInfo = this.productBrowserManager.getProductInfo(position);
            String key;
            switch (position) {
                case TOP:
                    key = "full_version_product_picker_top";
                    break;
                case BOTTOM:
                    key = "full_version_product_picker_bottom";
                    break;
                default:
                    throw new NoWhenBranchException();
            }
            // Value is the product id and source separated by a space; a missing info prints "null
            // null".
            String value = (productInfo != null ? productInfo.getProductId() : null) + " "
                    + String.valueOf(productInfo != null ? productInfo.getSource() : null);
            productInfoEntries.add(new PickerEntry(key, value));
        }
        final List withProductInfo = CollectionUtils.plus(CollectionUtils.plus(withSummary, productInfoEntries), offerEntries);

        final Iterable<ProductBrowserManager.PickerPosition> detailPositions = ProductBrowserManager.PickerPosition.getAll();
        final List<PickerEntry> detailEntries = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(detailPositions, 10));
        for (ProductBrowserManager.PickerPosition position : detailPositions) {
            final ProductInfo productInfo = this.productBrowserManager.getProductInfo(position);
            String productId;
            if (productInfo != null) {
                productId = productInfo.getProductId();
            } else {
                productId = null;
            }
            String key;
            switch (position) {
                case TOP:
                    key = "product_picker_top";
                    break;
                case BOTTOM:
                    key = "product_picker_bottom";
                    break;
                default:
                    throw new NoWhenBranchException();
            }
            PickerEntry entry;
            // Picks one of three texts: a note that the browser gave no id, a note that the
            // manager had no product, or the product's own string form.
            if (productId == null) {
                entry = new PickerEntry(key, "Nothing given by fullVersionProductBrowserManager");
            } else {
                final FullVersionManager.FullVersionProduct product = this.fullVersionManager.getProduct(productId);
                if (product == null) {
                    entry = new PickerEntry(key, "Nothing given by fullVersionManager");
                } else {
                    entry = new PickerEntry(key, String.valueOf(product));
                }
            }
            detailEntries.add(entry);
        }
        // The footer is always the last item.
        return CollectionUtils.plus(CollectionUtils.plus(withProductInfo, detailEntries), CollectionUtils.singletonList(FooterItem.INSTANCE));
    }
    

    private final DurationMetric createMetric(long duration, String label) {

        return new DurationMetric(duration, label, "ms");
    }



    /**
     * Each billing callback runs the base listener's handling first, then rebuilds and pushes the
     * item list only; the summary is left to lifecycle events.
     */
    private final BillingApi.Listener createBillingListener() {
        return new BillingApi.Listener() {
            @Override
            public void onInitialized() {
                super.onInitialized();
                ProductPickerPresenter.this.pushProducts();
            }

            @Override
            public void onProductsQueried(List list) {
                super.onProductsQueried(list);
                ProductPickerPresenter.this.pushProducts();
            }

            @Override
            public void onPurchasesQueried() {
                super.onPurchasesQueried();
                ProductPickerPresenter.this.pushProducts();
            }
        };
    }

    /**
     * Lifecycle events refresh only the code and flag, not the item list.
     */
    private final LifecycleHost.LifecycleCallback createLifecycleListener() {
        return new LifecycleHost.LifecycleCallback() {
            @Override
            public void onEvent() {
                ProductPickerPresenter.this.pushSummary();
            }
        };
    }
}

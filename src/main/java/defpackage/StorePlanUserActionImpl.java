/*
 * Keeps one plan card in step with the picked plan position and fills its title and subtitle from
 * billing data. The card is checked only while the position stored in subscriptionManager equals
 * requestType; a click stores requestType, and both listeners recompute that comparison.
 * onAttachedToWindow registers the two listeners and then sets check, title and subtitle once;
 * onDetachedFromWindow removes them, so the calls come in attach-then-detach pairs. Product text
 * comes from a chain: billingRepository maps a position to a ProductInfo, its product id goes to
 * resourceProvider, and the product found there gives the ProductDetail with type, offers and
 * phases.
 */
package defpackage;

import defpackage.BillingApi.ProductDetail;
import defpackage.BillingApi.ProductType;
import java.util.List;

/**
 * Displays subscription renewal status and prices: drives one plan card of the store, and picks its
 * plan on click.
 */
public final class StorePlanUserActionImpl implements StorePlanUserAction {
    // Dependencies
    private final StorePlanViewCallbacks dataSource;
    /**
     * The position this card stands for: compared with the stored position, and used to look up
     * the product whose texts the card shows.
     */
    private final ProductBrowserManager.PickerPosition requestType;
    /**
     * Turns a product id into a full-version product, which carries the ProductDetail.
     */
    private final FullVersionManager resourceProvider;
    /**
     * Maps a picker position to its ProductInfo, or null when it has none.
     */
    private final ProductBrowserManager billingRepository;
    private final LocationStore subscriptionManager;
    /**
     * Formats the string resources behind every text this card shows.
     */
    private final SignalProvider localizer;
    /**
     * Gives the current theme and takes the theme callback registered while the card is attached.
     */
    private final LifecycleHost dateFormatter;

    // Listeners
    private final LocationStore.Listener subscriptionListener;
    /**
     * Both listeners are built once here, so that detach removes the very instances attach added.
     */
    private final LifecycleHost.LifecycleCallback purchaseListener;

    public StorePlanUserActionImpl(
            StorePlanViewCallbacks dataSource,
            ProductBrowserManager.PickerPosition requestType,
            FullVersionManager resourceProvider,
            ProductBrowserManager billingRepository,
            LocationStore subscriptionManager,
            SignalProvider localizer,
            LifecycleHost dateFormatter) {
        this.dataSource = dataSource;
        this.requestType = requestType;
        this.resourceProvider = resourceProvider;
        this.billingRepository = billingRepository;
        this.subscriptionManager = subscriptionManager;
        this.localizer = localizer;
        this.dateFormatter = dateFormatter;
        this.purchaseListener = createPurchaseListener();
        this.subscriptionListener = createSubscriptionListener();
    }

    /**
     * The card is checked only when the stored position is this same value; any other position, or
     * none, leaves it unchecked.
     */
    private boolean matchesRequestType() {
        ProductBrowserManager.PickerPosition subscription = subscriptionManager.getPickerLocation();
        return subscription == requestType;
    }

    private ProductInfo queryOffer(ProductBrowserManager.PickerPosition type) {
        return billingRepository.getProduct(type);
    }

    /**
     * Only the stored position changes here; the card's checked look follows when
     * subscriptionListener hears of the change, which happens only while the card is attached.
     */
    @Override
    public void onPlanClicked() {
        subscriptionManager.setPickerLocation(requestType);
    }

    private LocationStore.Listener createSubscriptionListener() {
        return new LocationStore.Listener() {
            @Override
            public void onChanged() {
                dataSource.setChecked(matchesRequestType());
            }
        };
    }

    /**
     * Returns null when the position has no ProductInfo or its product id is null; otherwise
     * whatever resourceProvider finds for that id, which may also be null.
     */
    private FullVersionManager.FullVersionProduct findProductDetails(ProductBrowserManager.PickerPosition type) {
        final ProductInfo receipt = queryOffer(type);
        if (receipt == null) {
            return null;
        }
        String productId = receipt.getProductId();
        if (productId == null) {
            return null;
        }
        return resourceProvider.findProduct(productId);
    }

    /**
     * A missing product anywhere in the chain comes out as null, which both text builders show as
     * an error label.
     */
    private ProductDetail findSubscriptionOffer(ProductBrowserManager.PickerPosition type) {
        FullVersionManager.FullVersionProduct product = findProductDetails(type);
        return product != null ? product.getProductDetail() : null;
    }

    @Override
    public PickerState getTheme() {
        return dateFormatter.getCurrentTheme();
    }

    @Override
    public void onAttachedToWindow() {
        // The listeners go in before updateView, so a change that lands after this call is not
        // lost, and updateView shows the current state even if no change ever fires.
        dateFormatter.addListener(purchaseListener);
        subscriptionManager.addListener(subscriptionListener);
        updateView();
    }

    @Override
    public void onDetachedFromWindow() {
        // After this neither listener touches the card; the title and subtitle keep whatever the
        // last attach built.
        dateFormatter.removeListener(purchaseListener);
        subscriptionManager.removeListener(subscriptionListener);
    }

    /**
     * A theme change only reapplies the checked state; the title and subtitle are not rebuilt.
     */
    private LifecycleHost.LifecycleCallback createPurchaseListener() {
        return new LifecycleHost.LifecycleCallback() {
            @Override
            public void onThemeChanged() {
                dataSource.setChecked(matchesRequestType());
            }
        };
    }

    /**
     * Each failed step returns its own label: 0 for no product detail, 1 for no offers, 2 for no
     * phases, and 3 to 6 for a count of zero or less in the day, week, month or year case.
     */
    private String buildRenewalText() {
        ProductDetail offer = findSubscriptionOffer(requestType);

        if (offer == null) {
            return "Error (0)";
        }

        ProductType type = offer.getProductType();

        // An in-app product gets one fixed renewal text; its offers and phases are never read.
        if (type == ProductType.IN_APP) {
            return getString(PriceStrings.renewalInApp);
        }

        List<ProductDetail.SubscriptionOffer> offers = offer.getSubscriptionOffers();

        if (offers.isEmpty()) {
            return "Error (1)";
        }

        // Only the first offer is read, and its last phase is the one described; for example,
        // phases of 7 days then 1 month give the monthly text.
        final ProductDetail.SubscriptionOffer firstOffer = (ProductDetail.SubscriptionOffer) CollectionUtils.first(offers);
        final List<ProductDetail.SubscriptionPhase> phases = firstOffer.getSubscriptionPhases();
        if (phases.isEmpty()) {
            return "Error (2)";
        }

        final ProductDetail.SubscriptionPhase lastPhase = (ProductDetail.SubscriptionPhase) CollectionUtils.last(phases);
        final ProductDetail.DurationUnit unit = lastPhase.getDuration().getUnit();

        // A count of 1 gives the plain text and a larger count the filled one; for example, 3
        // weeks gives renewsEveryNWeeks with "3".
        switch (unit) {
            case DAY:
                if (lastPhase.getDuration().getDays() <= 0) {
                    return "Error (3)";
                } else if (lastPhase.getDuration().getDays() == 1) {
                    return getString(PriceStrings.renewsDaily);
                } else {
                    return getFormattedString(PriceStrings.renewsEveryNDays, String.valueOf(lastPhase.getDuration().getDays()));
                }
            case WEEK:
                if (lastPhase.getDuration().getWeeks() <= 0) {
                    return "Error (4)";
                } else if (lastPhase.getDuration().getWeeks() == 1) {
                    return getString(PriceStrings.renewsWeekly);
                } else {
                    return getFormattedString(PriceStrings.renewsEveryNWeeks, String.valueOf(lastPhase.getDuration().getWeeks()));
                }
            case MONTH:
                if (lastPhase.getDuration().getMonths() <= 0) {
                    return "Error (5)";
                } else if (lastPhase.getDuration().getMonths() == 1) {
                    return getString(PriceStrings.renewsMonthly);
                } else {
                    return getFormattedString(PriceStrings.renewsEveryNMonths, String.valueOf(lastPhase.getDuration().getMonths()));
                }
            case YEAR:
                if (lastPhase.getDuration().getYears() <= 0) {
                    return "Error (6)";
                } else if (lastPhase.getDuration().getYears() == 1) {
                    return getString(PriceStrings.renewsYearly);
                } else {
                    return getFormattedString(PriceStrings.renewsEveryNYears, String.valueOf(lastPhase.getDuration().getYears()));
                }
            default:
                // Any unit outside the four cases above throws instead of showing text.
                throw new NoWhenBranchException();
        }
    }

    // Localizer helper methods
    private String getString(int resId) {
        return localizer.getString(resId);
    }

    /**
     * These helpers pass one, two or three format arguments to the localizer, in the order the
     * resource's placeholders expect.
     */
    private String getFormattedString(int resId, String arg) {
        return localizer.getSignal(resId, arg);
    }

    private String formatMessage(int resId, String arg1, String arg2) {
        return localizer.buildSignal(resId, arg1, arg2);
    }

    private String formatMessageWithArgs(int resId, String arg1, String arg2, String arg3) {
        return localizer.buildSignalWithExtras(resId, arg1, arg2, arg3);
    }

    /**
     * Follows the same product chain as the renewal text, but its error labels are letters, apart
     * from the in-app case.
     */
    private String buildPriceText() {
        ProductDetail offer = findSubscriptionOffer(requestType);

        if (offer == null) {
            return "Error (a)";
        }

        ProductType type = offer.getProductType();

        if (type == ProductType.IN_APP) {
            ProductDetail.InAppDetail product = offer.getInAppDetail();
            String price = product == null ? null : product.getFormattedPrice();
            // An in-app product with no in-app detail or no formatted price shows "Error (1)";
            // otherwise its price fills inAppPrice.
            return price == null ? "Error (1)" : getFormattedString(PriceStrings.inAppPrice, price);
        }

        List<ProductDetail.SubscriptionOffer> offers = offer.getSubscriptionOffers();

        if (offers.isEmpty()) {
            return "Error (b)";
        }

        List<ProductDetail.SubscriptionPhase> phases = ((ProductDetail.SubscriptionOffer) CollectionUtils.first(offers)).getSubscriptionPhases();

        if (phases.isEmpty()) {
            return "Error (c)";
        }

        ProductDetail.SubscriptionPhase lastPhase = (ProductDetail.SubscriptionPhase) CollectionUtils.last(phases);
        ProductDetail.Duration duration = lastPhase.getDuration();
        // The last phase's own price string is the figure every subscription text shows in full.
        String priceAndCurrency = lastPhase.getPriceAndCurrency();
        ProductDetail.DurationUnit unit = duration.getUnit();

        switch (unit) {
            case DAY:
                if (duration.getDays() <= 0) {
                    return "Error (d)";
                } else if (duration.getDays() == 1) {
                    return getFormattedString(PriceStrings.pricePerDay, priceAndCurrency);
                } else {
                    return formatMessage(PriceStrings.pricePerNDays, priceAndCurrency, String.valueOf(duration.getDays()));
                }

            case WEEK:
                if (duration.getWeeks() <= 0) {
                    return "Error (e)";
                } else if (duration.getWeeks() == 1) {
                    // The single-week, single-month and single-year texts get the same price
                    // string for both of their placeholders.
                    return formatMessage(PriceStrings.pricePerWeek, priceAndCurrency, priceAndCurrency);
                } else {
                    return formatMessage(PriceStrings.pricePerNWeeks, priceAndCurrency, String.valueOf(duration.getWeeks()));
                }

            case MONTH:
                if (duration.getMonths() <= 0) {
                    return "Error (f)";
                } else if (duration.getMonths() == 1) {
                    // For a one-month phase the linked position's billing period decides the text;
                    // a linked plan that bills by day or by week switches to an equivalent-price
                    // text.
                    ProductDetail.DurationUnit billingPeriod = findBillingPeriod();
                    // No linked period, or a monthly or yearly one, keeps the plain monthly price.
                    if (billingPeriod == null || billingPeriod == ProductDetail.DurationUnit.MONTH ||
                            billingPeriod == ProductDetail.DurationUnit.YEAR) {
                        return formatMessage(PriceStrings.pricePerMonth, priceAndCurrency, priceAndCurrency);
                    }
                    // Past the plain cases only day and week are handled; any other unit throws.
                    if (billingPeriod != ProductDetail.DurationUnit.DAY &&
                            billingPeriod != ProductDetail.DurationUnit.WEEK) {
                        throw new NoWhenBranchException();
                    }

                    // For example, with a weekly linked plan the monthly price is converted to its
                    // weekly amount, periodWeek names the period, and the full monthly price fills
                    // the third placeholder.
                    String formattedPrice = formatBillingPeriod(lastPhase, billingPeriod);
                    String period = getString(
                            billingPeriod == ProductDetail.DurationUnit.DAY ? PriceStrings.periodDay :
                                    PriceStrings.periodWeek
                    );
                    return formatMessageWithArgs(PriceStrings.pricePerMonthEquivalent, formattedPrice, period, priceAndCurrency);
                } else {
                    return formatMessage(PriceStrings.pricePerNMonths, priceAndCurrency, String.valueOf(duration.getMonths()));
                }

            case YEAR:
                if (duration.getYears() <= 0) {
                    return "Error (g)";
                } else if (duration.getYears() == 1) {
                    // For a one-year phase, no linked period or a yearly one keeps the plain
                    // yearly price; a daily, weekly or monthly linked plan gets the converted
                    // amount.
                    ProductDetail.DurationUnit billingPeriod = findBillingPeriod();
                    if (billingPeriod == null || billingPeriod == ProductDetail.DurationUnit.YEAR) {
                        return formatMessage(PriceStrings.pricePerYear, priceAndCurrency, priceAndCurrency);
                    }
                    if (billingPeriod != ProductDetail.DurationUnit.DAY &&
                            billingPeriod != ProductDetail.DurationUnit.WEEK &&
                            billingPeriod != ProductDetail.DurationUnit.MONTH) {
                        throw new NoWhenBranchException();
                    }

                    String formattedPrice = formatBillingPeriod(lastPhase, billingPeriod);
                    String period = getString(
                            billingPeriod == ProductDetail.DurationUnit.DAY ? PriceStrings.periodDay :
                                    billingPeriod == ProductDetail.DurationUnit.WEEK ? PriceStrings.periodWeek :
                                            PriceStrings.periodMonth
                    );
                    return formatMessageWithArgs(PriceStrings.pricePerYearEquivalent, formattedPrice, period, priceAndCurrency);
                } else {
                    return formatMessage(PriceStrings.pricePerNYears, priceAndCurrency, String.valueOf(duration.getYears()));
                }

            default:
                throw new NoWhenBranchException();
        }
    }

    // Unit of the linked product's first phase, if that phase lasts exactly one unit
    private ProductDetail.DurationUnit findBillingPeriod() {
        // Unlike the text builders, this reads the first phase of the linked position's first
        // offer; a phase of two or more units, say 2 weeks, gives null, so the caller keeps the
        // plain price.
        ProductDetail offer = findSubscriptionOffer(requestType.getLinkedPosition());
        if (offer == null) {
            return null;
        }

        ProductDetail.SubscriptionOffer firstOffer = (ProductDetail.SubscriptionOffer) CollectionUtils.firstOrNull(offer.getSubscriptionOffers());
        if (firstOffer == null) {
            return null;
        }

        ProductDetail.SubscriptionPhase phase = (ProductDetail.SubscriptionPhase) CollectionUtils.firstOrNull(firstOffer.getSubscriptionPhases());
        if (phase == null) {
            return null;
        }

        ProductDetail.Duration duration = phase.getDuration();
        return (duration.getUnitCount() != 1) ? null : duration.getUnit();
    }

    // The phase is a month's or a year's, and its price is for that period
    private String formatBillingPeriod(ProductDetail.SubscriptionPhase phase, ProductDetail.DurationUnit unit) {
        // The period is MONTHLY for a month phase and YEARLY for any other unit, which suits the
        // month and year phases this is called with.
        SubscriptionInApp config = new SubscriptionInApp(
                phase.getCurrencyCode(),
                phase.getPrice(),
                phase.getPriceAndCurrency(),
                phase.getDuration().getUnit() == ProductDetail.DurationUnit.MONTH ? SubscriptionInApp.SubscriptionPeriod.MONTHLY
                        : SubscriptionInApp.SubscriptionPeriod.YEARLY
        );

        // Amounts are formatted in the locale the card reports.
        SubscriptionPriceFormatter formatter = new SubscriptionPriceFormatter(
                dataSource.getLocale(),
                config
        );

        // Day, week and month get the formatter's converted amount; year returns the phase's price
        // unchanged.
        switch (unit) {
            case DAY:
                return formatter.dailyPrice();
            case WEEK:
                return formatter.weeklyPrice();
            case MONTH:
                return formatter.monthlyPrice();
            case YEAR:
                return phase.getPriceAndCurrency();
            default:
                throw new NoWhenBranchException();
        }
    }

    /**
     * Each text builder runs its own product lookup, and a single month or year phase adds a
     * lookup for the linked position.
     */
    private void updateView() {
        dataSource.setChecked(matchesRequestType());
        dataSource.setTitle(buildRenewalText());
        dataSource.setSubtitle(buildPriceText());
    }
}

package defpackage;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;

/**
 * Drives one plan card: its plan's period and price, whether it is the picked plan, and picking
 * it on click.
 */
public final class StorePlanUserActionImpl implements StorePlanUserAction {

    private static final long MICROS = 1_000_000L;

    private final StorePlanViewCallbacks callbacks;
    private final ProductBrowserManager.PickerPosition position;
    private final FullVersionManager fullVersionManager;
    private final ProductBrowserManager productBrowserManager;
    private final LocationStore locationStore;
    private final SignalProvider signalProvider;
    private final LifecycleHost themeManager;
    private final FullVersionManager.Listener fullVersionListener;
    private final LocationStore.Listener locationListener;
    private final LifecycleHost.LifecycleCallback themeListener;

    public StorePlanUserActionImpl(StorePlanViewCallbacks callbacks, ProductBrowserManager.PickerPosition position, FullVersionManager fullVersionManager, ProductBrowserManager productBrowserManager, LocationStore locationStore, SignalProvider signalProvider, LifecycleHost themeManager) {
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        Intrinsics.checkNotNullParameter(position, "position");
        this.callbacks = callbacks;
        this.position = position;
        this.fullVersionManager = fullVersionManager;
        this.productBrowserManager = productBrowserManager;
        this.locationStore = locationStore;
        this.signalProvider = signalProvider;
        this.themeManager = themeManager;
        // Built once, so that detaching removes the very listeners attaching added.
        this.fullVersionListener = createFullVersionListener();
        this.locationListener = this::updateChecked;
        // The unchecked icon takes the theme's icon colour.
        this.themeListener = this::updateChecked;
    }

    /** Product details arrive or change through the full-version listener. */
    private FullVersionManager.Listener createFullVersionListener() {
        return new FullVersionManager.Listener() {
            @Override
            public void onChanged() {
                updateTexts();
            }
        };
    }

    private void updateChecked() {
        callbacks.setChecked(locationStore.getPickerLocation() == position);
    }

    /** Until the plan's details are known the card shows no text. */
    private void updateTexts() {
        final ProductInfo info = productBrowserManager.getProduct(position);
        final FullVersionManager.FullVersionProduct product = info == null ? null : fullVersionManager.getProduct(info.getProductId());
        if (product == null) {
            callbacks.setTitle("");
            callbacks.setSubtitle("");
            return;
        }
        final BillingApi.ProductDetail detail = product.getProductDetail();
        switch (detail.getProductType()) {
            case IN_APP:
                final BillingApi.ProductDetail.InAppDetail inAppDetail = detail.getInAppDetail();
                callbacks.setTitle(signalProvider.getString(StringIds2.storePlanLifetime));
                callbacks.setSubtitle(inAppDetail == null ? "" : signalProvider.getSignal(StringIds2.storePlanPriceOnce, inAppDetail.getFormattedPrice()));
                break;
            case SUBS:
                updateSubscriptionTexts(findOffer(detail, product.getOfferToken()));
                break;
            default:
                throw new NoWhenBranchException();
        }
    }

    /**
     * The offer a purchase would take is the one the product names; the first one stands in when
     * the token matches none.
     */
    private static BillingApi.ProductDetail.SubscriptionOffer findOffer(BillingApi.ProductDetail detail, String offerToken) {
        final List offers = detail.getSubscriptionOffers();
        for (Object offer : offers) {
            if (((BillingApi.ProductDetail.SubscriptionOffer) offer).getOfferToken().equals(offerToken)) {
                return (BillingApi.ProductDetail.SubscriptionOffer) offer;
            }
        }
        return offers.isEmpty() ? null : (BillingApi.ProductDetail.SubscriptionOffer) offers.get(0);
    }

    /**
     * The last paid phase is the one that renews, so it gives the period and the price; a free
     * phase before it is a trial.
     */
    private void updateSubscriptionTexts(BillingApi.ProductDetail.SubscriptionOffer offer) {
        BillingApi.ProductDetail.SubscriptionPhase renewing = null;
        boolean hasFreeTrial = false;
        if (offer != null) {
            for (Object element : offer.getSubscriptionPhases()) {
                final BillingApi.ProductDetail.SubscriptionPhase phase = (BillingApi.ProductDetail.SubscriptionPhase) element;
                if (phase.getPriceAmountMicros() == 0L) {
                    hasFreeTrial = true;
                } else {
                    renewing = phase;
                }
            }
        }
        if (renewing == null) {
            callbacks.setTitle("");
            callbacks.setSubtitle("");
            return;
        }
        final String price = getPriceText(renewing);
        callbacks.setTitle(getPeriodText(renewing.getDuration()));
        callbacks.setSubtitle(hasFreeTrial ? signalProvider.getSignal(StringIds2.storePlanFreeTrial, price) : price);
    }

    private String getPeriodText(BillingApi.ProductDetail.Duration duration) {
        final int count = duration.getUnitCount();
        switch (duration.getUnit()) {
            case DAY:
                return count == 1 ? signalProvider.getString(StringIds2.storePlanDaily) : signalProvider.getSignal(StringIds2.storePlanEveryDays, String.valueOf(count));
            case WEEK:
                return count == 1 ? signalProvider.getString(StringIds2.storePlanWeekly) : signalProvider.getSignal(StringIds2.storePlanEveryWeeks, String.valueOf(count));
            case MONTH:
                return count == 1 ? signalProvider.getString(StringIds2.storePlanMonthly) : signalProvider.getSignal(StringIds2.storePlanEveryMonths, String.valueOf(count));
            case YEAR:
                return count == 1 ? signalProvider.getString(StringIds2.storePlanYearly) : signalProvider.getSignal(StringIds2.storePlanEveryYears, String.valueOf(count));
            default:
                throw new NoWhenBranchException();
        }
    }

    /**
     * A yearly price also shows what it comes to per month, written for the card's locale; a
     * currency code the platform does not know leaves the yearly price alone.
     */
    private String getPriceText(BillingApi.ProductDetail.SubscriptionPhase phase) {
        final BillingApi.ProductDetail.Duration duration = phase.getDuration();
        if (duration.getUnit() != BillingApi.ProductDetail.DurationUnit.YEAR || duration.getUnitCount() != 1) {
            return phase.getPriceAndCurrency();
        }
        final NumberFormat format = NumberFormat.getCurrencyInstance(callbacks.getLocale());
        try {
            format.setCurrency(Currency.getInstance(phase.getCurrencyCode()));
        } catch (IllegalArgumentException unknownCurrency) {
            return phase.getPriceAndCurrency();
        }
        final String monthly = format.format(phase.getPriceAmountMicros() / 12.0 / MICROS);
        return signalProvider.buildSignal(StringIds2.storePlanPricePerMonth, phase.getPriceAndCurrency(), monthly);
    }

    @Override
    public void onPlanClicked() {
        locationStore.setPickerLocation(position);
    }

    @Override
    public void onAttachedToWindow() {
        fullVersionManager.addListener(fullVersionListener);
        locationStore.addListener(locationListener);
        themeManager.addListener(themeListener);
        updateTexts();
        updateChecked();
    }

    @Override
    public void onDetachedFromWindow() {
        fullVersionManager.removeListener(fullVersionListener);
        locationStore.removeListener(locationListener);
        themeManager.removeListener(themeListener);
    }

    @Override
    public PickerState getTheme() {
        return themeManager.getCurrentTheme();
    }
}

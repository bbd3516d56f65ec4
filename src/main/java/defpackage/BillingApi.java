/*
 * Declares a billing facade and the value types it exchanges: product details with an in-app price
 * or subscription offers, offer phases, phase durations, connection states and startup timings.
 * Purchases end in a PurchaseResult tree whose every isSuccess call runs through a chain of
 * helpers down to one instanceof PurchaseSuccess test. Query listeners are registered and removed
 * in pairs, while each launchBillingFlow call gets its own PurchaseResultListener. The value
 * classes compare, hash and print themselves field by field.
 */
package defpackage;

import android.app.Activity;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

/**
 * Simplified API to the Google Play billing APIs.
 */
public interface BillingApi {
    /**
     * Query products from play store.
     */
    void queryProductDetails(List products, ProductType productType);

    /**
     * Looks up a single product by id and returns a ProductDetail directly. By contrast,
     * queryProductDetails takes a list together with a ProductType and returns void.
     */
    ProductDetail queryProductDetail(String product);

    /**
     * The purchase outcome is not returned from this method. It is delivered as a PurchaseResult
     * to the listener passed in, and every result type in this interface carries the product id.
     */
    void launchBillingFlow(Activity activity, String productId, ProductType productType, String offerToken, PurchaseResultListener listener);


    /**
     * Takes both the product id and its ProductType, so the same id can be asked about separately
     * as in-app and as a subscription.
     */
    boolean hasPurchaseSupport(String product, ProductType productType);

    /**
     * Takes a raw feature name string rather than an enum, so callers must pass a name the
     * implementation recognises.
     */
    boolean isFeatureSupported(String feature);

    /**
     * Returns one of the five ConnectionState constants. Of these, only INITIALIZED_SUCCEEDED
     * names a successful setup.
     */
    ConnectionState getConnectionState();

    /**
     * Returns a raw List; the element type is not declared here.
     */
    List getPurchases();

    /**
     * Registers a ProductQueryListener. The same instance must be given to removeListener later to
     * stop it from being notified.
     */
    void addListener(ProductQueryListener listener);

    /**
     * Undoes addListener for this same listener instance.
     */
    void removeListener(ProductQueryListener listener);

    /** Connects to the store; the listeners hear onFinished when it has succeeded or failed. */
    void startConnection();

    /**
     * Counterpart to startConnection that closes the store connection.
     */
    void endConnection();

    /**
     * Returns the millisecond timings that were gathered while the connection was being set up.
     */
    InitializationStatistics getInitializationStatistics();

    /**
     * Returns a plain boolean readiness flag alongside the richer getConnectionState.
     */
    boolean isReady();

    /**
     * IDLE and INITIALIZING come before any outcome. The three INITIALIZED_ states are outcomes:
     * one success and two failures, with billing-unavailable kept apart from every other error.
     */
    enum ConnectionState {
        IDLE,
        INITIALIZING,
        INITIALIZED_SUCCEEDED,
        INITIALIZED_ERROR_BILLING_UNAVAILABLE,
        INITIALIZED_ERROR_OTHER;

        /**
         * The constants are cached once as an EnumEntries list, built from values() when the class
         * initialises. Code inside the enum can then read them without copying the array each
         * time.
         */
        private static final EnumEntries entries = EnumEntries2.entriesOf(values());
    }


    /**
     * An abstract class whose three methods all default to doing nothing. A subclass overrides
     * only the events it cares about, and anything it does not override is silently ignored.
     */
    abstract class ProductQueryListener {
        public void onStopped() {
        }

        public void onProductsQueried(List productIds) {
            // The null check runs even in this default body. Passing a null productIds therefore
            // throws even to a subclass that does not override the method, and an override that
            // skips super loses the check.
            Intrinsics.checkNotNullParameter(productIds, "productIds");
        }

        /**
         * No-op by default; override it to react when the query finishes.
         */
        public void onFinished() {
        }
    }

    /**
     * An immutable record of five millisecond durations. Two instances are equal only when all
     * five longs match.
     */
    final class InitializationStatistics {
        private final long durationMs;
        private final long repositoryDurationMs;
        private final long executeServiceRequestDurationMs;
        private final long queryPurchasesSubsDurationMs;
        private final long queryPurchasesInAppDurationMs;

        /**
         * Stores the five values exactly as given, so negative or zero durations are kept without
         * any checks.
         */
        public InitializationStatistics(long durationMs, long repositoryDurationMs, long executeServiceRequestDurationMs, long queryPurchasesSubsDurationMs, long queryPurchasesInAppDurationMs) {
            this.durationMs = durationMs;
            this.repositoryDurationMs = repositoryDurationMs;
            this.executeServiceRequestDurationMs = executeServiceRequestDurationMs;
            this.queryPurchasesSubsDurationMs = queryPurchasesSubsDurationMs;
            this.queryPurchasesInAppDurationMs = queryPurchasesInAppDurationMs;
        }


        public final long getDurationMs() {
            return this.durationMs;
        }

        public final long getRepositoryDurationMs() {
            return this.repositoryDurationMs;
        }

        public final long getExecuteServiceRequestDurationMs() {
            return this.executeServiceRequestDurationMs;
        }

        public final long getQueryPurchasesSubsDurationMs() {
            return this.queryPurchasesSubsDurationMs;
        }

        public final long getQueryPurchasesInAppDurationMs() {
            return this.queryPurchasesInAppDurationMs;
        }

        /**
         * Compares the five fields in declaration order and returns false at the first mismatch.
         */
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof InitializationStatistics)) {
                return false;
            } else {
                InitializationStatistics other = (InitializationStatistics) o;
                if (this.durationMs != other.durationMs) {
                    return false;
                } else if (this.repositoryDurationMs != other.repositoryDurationMs) {
                    return false;
                } else if (this.executeServiceRequestDurationMs != other.executeServiceRequestDurationMs) {
                    return false;
                } else if (this.queryPurchasesSubsDurationMs != other.queryPurchasesSubsDurationMs) {
                    return false;
                } else {
                    return this.queryPurchasesInAppDurationMs == other.queryPurchasesInAppDurationMs;
                }
            }
        }

        public int hashCode() {
            // Standard 31-multiplier polynomial over the Long.hashCode of each field.
            // Long.hashCode xors the high and low 32 bits. For example, durationMs=1 with all
            // other fields 0 gives 1*31^4 = 923521.
            return (((Long.hashCode(this.durationMs) * 31 + Long.hashCode(this.repositoryDurationMs)) * 31 + Long.hashCode(this.executeServiceRequestDurationMs)) * 31 + Long.hashCode(this.queryPurchasesSubsDurationMs)) * 31 + Long.hashCode(this.queryPurchasesInAppDurationMs);
        }

        /**
         * Prints every field by name, in the same format a Kotlin data class would use.
         */
        public String toString() {
            return "InitializationStatistics(durationMs=" + this.durationMs + ", repositoryDurationMs=" + this.repositoryDurationMs + ", executeServiceRequestDurationMs=" + this.executeServiceRequestDurationMs + ", queryPurchasesSubsDurationMs=" + this.queryPurchasesSubsDurationMs + ", queryPurchasesInAppDurationMs=" + this.queryPurchasesInAppDurationMs + ")";
        }
    }

    /**
     * A product's details. Subscriptions carry their data in subscriptionOffers, and in-app
     * products carry theirs in inAppDetail, which the constructor allows to be null.
     */
    final class ProductDetail {
        private final String productId;
        private final ProductType productType;
        private final InAppDetail inAppDetail;
        private final List subscriptionOffers;

        public ProductDetail(String productId, ProductType productType, InAppDetail inAppDetail, List subscriptionOffers) {
            Intrinsics.checkNotNullParameter(productId, "productId");
            Intrinsics.checkNotNullParameter(productType, "productType");
            // productId, productType and subscriptionOffers are checked for null, but inAppDetail
            // is not. Any code that reads getInAppDetail must therefore handle null.
            Intrinsics.checkNotNullParameter(subscriptionOffers, "subscriptionOffers");
            this.productId = productId;
            this.productType = productType;
            this.inAppDetail = inAppDetail;
            this.subscriptionOffers = subscriptionOffers;
        }


        public final InAppDetail getInAppDetail() {
            return this.inAppDetail;
        }


        public final String getProductId() {
            return this.productId;
        }

        public final ProductType getProductType() {
            return this.productType;
        }

        public final List getSubscriptionOffers() {
            return this.subscriptionOffers;
        }

        /**
         * Copies the fields into locals and concatenates them. A null inAppDetail prints as
         * "null".
         */
        public String toString() {
            String productId = this.productId;
            ProductType productType = this.productType;
            InAppDetail inAppDetail = this.inAppDetail;
            List subscriptionOffers = this.subscriptionOffers;
            return "ProductDetail(productId=" + productId + ", productType=" + productType + ", inAppDetail=" + inAppDetail + ", subscriptionOffers=" + subscriptionOffers + ")";
        }

        public int hashCode() {
            // ProductType is an enum, so its hashCode is the identity hash. That means the hash of
            // the same ProductDetail can differ from one process to the next, and it should not be
            // persisted.
            int result = (this.productId.hashCode() * 31 + this.productType.hashCode()) * 31;
            int inAppHash;
            // A null inAppDetail contributes 0, which keeps the hash defined without a null
            // dereference.
            if (this.inAppDetail == null) {
                inAppHash = 0;
            } else {
                inAppHash = this.inAppDetail.hashCode();
            }

            return (result + inAppHash) * 31 + this.subscriptionOffers.hashCode();
        }

        /**
         * The instanceof check also rejects null. Fields are then compared with null-safe
         * areEqual, which matters for inAppDetail because it may be null.
         */
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof ProductDetail)) {
                return false;
            } else {
                ProductDetail other = (ProductDetail) o;
                if (!Intrinsics.areEqual(this.productId, other.productId)) {
                    return false;
                } else if (this.productType != other.productType) {
                    return false;
                } else if (!Intrinsics.areEqual(this.inAppDetail, other.inAppDetail)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.subscriptionOffers, other.subscriptionOffers);
                }
            }
        }


        /**
         * One subscription offer: the offer token plus its ordered phases. Both are required to be
         * non-null.
         */
        public static final class SubscriptionOffer {
            private final String offerToken;
            private final List subscriptionPhases;

            public SubscriptionOffer(String offerToken, List subscriptionPhases) {
                Intrinsics.checkNotNullParameter(offerToken, "offerToken");
                Intrinsics.checkNotNullParameter(subscriptionPhases, "subscriptionPhases");
                this.offerToken = offerToken;
                this.subscriptionPhases = subscriptionPhases;
            }

            public final String getOfferToken() {
                return this.offerToken;
            }

            /**
             * The getter declares List<SubscriptionPhase> while the field is a raw List, so the
             * element type is only as reliable as what the constructor was given.
             */
            public final List<SubscriptionPhase> getSubscriptionPhases() {
                return this.subscriptionPhases;
            }

            public String toString() {
                String offerToken = this.offerToken;
                List subscriptionPhases = this.subscriptionPhases;
                return "SubscriptionOffer(offerToken=" + offerToken + ", subscriptionPhases=" + subscriptionPhases + ")";
            }

            public int hashCode() {
                // Hashes the token, then folds in the phase list's hash with a multiplier of 31.
                // The list's own hashCode depends on the order of its elements, so the same phases
                // in a different order hash differently.
                return this.offerToken.hashCode() * 31 + this.subscriptionPhases.hashCode();
            }

            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                } else if (!(o instanceof SubscriptionOffer)) {
                    return false;
                } else {
                    SubscriptionOffer other = (SubscriptionOffer) o;
                    if (!Intrinsics.areEqual(this.offerToken, other.offerToken)) {
                        return false;
                    } else {
                        return Intrinsics.areEqual(this.subscriptionPhases, other.subscriptionPhases);
                    }
                }
            }
        }


        /**
         * One pricing phase of an offer. It holds a display string, a currency code, a float price
         * and a long price in micros. The constructor takes all of them as given and never derives
         * one from another. billingCycleCount has no getter and is read only by toString, equals
         * and hashCode.
         */
        public static final class SubscriptionPhase {
            private final int billingCycleCount;
            private final Duration duration;
            private final String priceAndCurrency;
            private final String currencyCode;
            private final float price;
            private final long priceAmountMicros;

            public SubscriptionPhase(int billingCycleCount, Duration duration, String priceAndCurrency, String currencyCode, float price, long priceAmountMicros) {
                // The duration, display string and currency code must be non-null. The numeric
                // fields take any value, zero and negatives included.
                Intrinsics.checkNotNullParameter(duration, "duration");
                Intrinsics.checkNotNullParameter(priceAndCurrency, "priceAndCurrency");
                Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
                this.billingCycleCount = billingCycleCount;
                this.duration = duration;
                this.priceAndCurrency = priceAndCurrency;
                this.currencyCode = currencyCode;
                this.price = price;
                this.priceAmountMicros = priceAmountMicros;
            }

            public final String getCurrencyCode() {
                return this.currencyCode;
            }

            public final Duration getDuration() {
                return this.duration;
            }

            public final float getPrice() {
                return this.price;
            }

            public final long getPriceAmountMicros() {
                return this.priceAmountMicros;
            }

            public final String getPriceAndCurrency() {
                return this.priceAndCurrency;
            }

            public String toString() {
                int billingCycleCount = this.billingCycleCount;
                Duration duration = this.duration;
                String priceAndCurrency = this.priceAndCurrency;
                String currencyCode = this.currencyCode;
                float price = this.price;
                long priceAmountMicros = this.priceAmountMicros;
                return "SubscriptionPhase(billingCycleCount=" + billingCycleCount + ", duration=" + duration + ", priceAndCurrency=" + priceAndCurrency + ", currencyCode=" + currencyCode + ", price=" + price + ", priceAmountMicros=" + priceAmountMicros + ")";
            }

            public int hashCode() {
                // Uses Float.floatToIntBits so that the hash agrees with equals, which uses
                // Float.compare. Both treat NaN as equal to itself and treat 0.0f and -0.0f as
                // different.
                return ((((this.billingCycleCount * 31 + this.duration.hashCode()) * 31 + this.priceAndCurrency.hashCode()) * 31 + this.currencyCode.hashCode()) * 31 + Float.floatToIntBits(this.price)) * 31 + Long.hashCode(this.priceAmountMicros);
            }

            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                } else if (!(o instanceof SubscriptionPhase)) {
                    return false;
                } else {
                    SubscriptionPhase other = (SubscriptionPhase) o;
                    if (this.billingCycleCount != other.billingCycleCount) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.duration, other.duration)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.priceAndCurrency, other.priceAndCurrency)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.currencyCode, other.currencyCode)) {
                        return false;
                    } else if (Float.compare(this.price, other.price) != 0) {
                        return false;
                    } else {
                        return this.priceAmountMicros == other.priceAmountMicros;
                    }
                }
            }
        }


        /**
         * A billing period given as the original ISO-8601 string plus its parsed components.
         * Nothing here parses the string, so the caller must supply components that match it. The
         * hours, minutes and seconds fields have no getters, and getUnit ignores them.
         */
        public static final class Duration {
            private final String iso8601Duration;
            private final int years;
            private final int months;
            private final int weeks;
            private final int days;
            private final int hours;
            private final int minutes;
            private final int seconds;

            public final String getIso8601Duration() {
                return this.iso8601Duration;
            }

            public final int getYears() {
                return this.years;
            }

            public final int getMonths() {
                return this.months;
            }

            public final int getWeeks() {
                return this.weeks;
            }

            public final int getDays() {
                return this.days;
            }

            /**
             * Only the string is checked for null. Component counts are stored as given, with no
             * range check.
             */
            public Duration(String iso8601Duration, int years, int months, int weeks, int days, int hours, int minutes, int seconds) {
                Intrinsics.checkNotNullParameter(iso8601Duration, "iso8601Duration");
                this.iso8601Duration = iso8601Duration;
                this.years = years;
                this.months = months;
                this.weeks = weeks;
                this.days = days;
                this.hours = hours;
                this.minutes = minutes;
                this.seconds = seconds;
            }


            /**
             * Picks the largest unit whose count is positive, testing years, then months, then
             * weeks, then days. For example, years=1 with months=2 gives YEAR, and weeks=2 alone
             * gives WEEK. Zero or negative counts are skipped. A duration made only of hours,
             * minutes or seconds ends in the exception.
             */
            public final DurationUnit getUnit() {
                if (this.years > 0) {
                    return DurationUnit.YEAR;
                } else if (this.months > 0) {
                    return DurationUnit.MONTH;
                } else if (this.weeks > 0) {
                    return DurationUnit.WEEK;
                } else if (this.days > 0) {
                    return DurationUnit.DAY;
                } else {
                    // The message embeds this Duration's toString, so the raw ISO string and all
                    // of its components show up in the log.
                    throw new IllegalStateException("No duration " + this + ". On the play store min duration is 3 days");
                }
            }

            /**
             * Returns only the count of the unit chosen by getUnit and drops any smaller units.
             * For example, years=1 with months=6 gives 1. It throws whenever getUnit throws.
             */
            public final int getUnitCount() {
                int unitCount;
                switch (this.getUnit()) {
                    case DAY:
                        unitCount = this.days;
                        break;
                    case WEEK:
                        unitCount = this.weeks;
                        break;
                    case MONTH:
                        unitCount = this.months;
                        break;
                    case YEAR:
                        unitCount = this.years;
                        break;
                    default:
                        // Reached only if DurationUnit gains a constant that this switch does not
                        // list.
                        throw new NoWhenBranchException();
                }

                return unitCount;
            }

            public String toString() {
                String iso8601Duration = this.iso8601Duration;
                int years = this.years;
                int months = this.months;
                int weeks = this.weeks;
                int days = this.days;
                int hours = this.hours;
                int minutes = this.minutes;
                int seconds = this.seconds;
                return "Duration(iso8601Duration=" + iso8601Duration + ", years=" + years + ", months=" + months + ", weeks=" + weeks + ", days=" + days + ", hours=" + hours + ", minutes=" + minutes + ", seconds=" + seconds + ")";
            }

            /**
             * Starts from the string's hash and folds in the seven counts with a multiplier of 31,
             * in declaration order.
             */
            public int hashCode() {
                int result = this.iso8601Duration.hashCode();
                result = result * 31 + this.years;
                result = result * 31 + this.months;
                result = result * 31 + this.weeks;
                result = result * 31 + this.days;
                result = result * 31 + this.hours;
                result = result * 31 + this.minutes;
                return result * 31 + this.seconds;
            }

            /**
             * Compares the ISO string and all seven counts. Two durations with the same components
             * but differently written strings are not equal.
             */
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                } else if (!(o instanceof Duration)) {
                    return false;
                } else {
                    Duration other = (Duration) o;
                    if (!Intrinsics.areEqual(this.iso8601Duration, other.iso8601Duration)) {
                        return false;
                    } else if (this.years != other.years) {
                        return false;
                    } else if (this.months != other.months) {
                        return false;
                    } else if (this.weeks != other.weeks) {
                        return false;
                    } else if (this.days != other.days) {
                        return false;
                    } else if (this.hours != other.hours) {
                        return false;
                    } else if (this.minutes != other.minutes) {
                        return false;
                    } else {
                        return this.seconds == other.seconds;
                    }
                }
            }
        }

        /**
         * An in-app product price, with the same four price fields as a subscription phase. Only
         * formattedPrice has a getter; the other fields are read only by equals, hashCode and
         * toString.
         */
        public static final class InAppDetail {
            private final String formattedPrice;
            private final String currencyCode;
            private final float price;
            private final long priceAmountMicros;

            public InAppDetail(String formattedPrice, String currencyCode, float price, long priceAmountMicros) {
                // The null-check label says priceAndCurrency even though the parameter is
                // formattedPrice. An exception for a null argument will name priceAndCurrency.
                Intrinsics.checkNotNullParameter(formattedPrice, "priceAndCurrency");
                Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
                this.formattedPrice = formattedPrice;
                this.currencyCode = currencyCode;
                this.price = price;
                this.priceAmountMicros = priceAmountMicros;
            }

            public final String getFormattedPrice() {
                return this.formattedPrice;
            }

            public String toString() {
                String formattedPrice = this.formattedPrice;
                String currencyCode = this.currencyCode;
                float price = this.price;
                long priceAmountMicros = this.priceAmountMicros;
                // Prints formattedPrice under the label priceAndCurrency, matching the null-check
                // name rather than the field name.
                return "InAppDetail(priceAndCurrency=" + formattedPrice + ", currencyCode=" + currencyCode + ", price=" + price + ", priceAmountMicros=" + priceAmountMicros + ")";
            }

            public int hashCode() {
                // Hashes in field order and uses floatToIntBits for the price so the result stays
                // consistent with Float.compare in equals.
                return ((this.formattedPrice.hashCode() * 31 + this.currencyCode.hashCode()) * 31 + Float.floatToIntBits(this.price)) * 31 + Long.hashCode(this.priceAmountMicros);
            }

            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                } else if (!(o instanceof InAppDetail)) {
                    return false;
                } else {
                    InAppDetail other = (InAppDetail) o;
                    if (!Intrinsics.areEqual(this.formattedPrice, other.formattedPrice)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.currencyCode, other.currencyCode)) {
                        return false;
                    } else if (Float.compare(this.price, other.price) != 0) {
                        return false;
                    } else {
                        return this.priceAmountMicros == other.priceAmountMicros;
                    }
                }
            }
        }


        /**
         * The constants are declared from smallest to largest, so ordinal order is
         * DAY<WEEK<MONTH<YEAR. getUnit tests them in the opposite order, from largest down.
         */
        public static enum DurationUnit {
            DAY,
            WEEK,
            MONTH,
            YEAR;

            private static final EnumEntries entries = EnumEntries2.entriesOf(values());
        }
    }

    /**
     * A single-method callback that receives the one PurchaseResult produced by a
     * launchBillingFlow call.
     */
    interface PurchaseResultListener {
        void onPurchaseResult(PurchaseResult purchaseResult);
    }

    /**
     * The root of the purchase outcome types. PurchaseSuccess implements it directly.
     * PurchaseFailure extends it, and PurchaseError extends PurchaseFailure, so every error is
     * also a failure. The isSuccess methods shown all resolve to the instanceof test in
     * PurchaseResultHelper.
     */
    interface PurchaseResult {
        boolean isSuccess();

        /**
         * Groups seven error kinds: ServiceUnavailable, ItemUnavailable, BillingUnavailable,
         * DeveloperError, ItemAlreadyOwned, OtherError and UserCanceled. Each holds only a
         * non-null productId, and equality and hashing depend on that id alone.
         */
        interface PurchaseError extends PurchaseFailure {
            /**
             * Equal to another instance only when both are ServiceUnavailable for the same
             * productId. Two different error classes for the same product never compare equal,
             * because equals tests instanceof its own final class.
             */
            final class ServiceUnavailable implements PurchaseError {
                private final String productId;

                public ServiceUnavailable(String productId) {
                    Intrinsics.checkNotNullParameter(productId, "productId");
                    this.productId = productId;
                }

                public String toString() {
                    return "ServiceUnavailable(productId=" + this.productId + ")";
                }

                public int hashCode() {
                    return this.productId.hashCode();
                }

                public boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    } else if (!(o instanceof ServiceUnavailable)) {
                        return false;
                    } else {
                        ServiceUnavailable other = (ServiceUnavailable) o;
                        return Intrinsics.areEqual(this.productId, other.productId);
                    }
                }

                @Override
                public boolean isSuccess() {
                    // Goes from PurchaseErrorDefaults to PurchaseFailureHelper to
                    // PurchaseResultHelper. A ServiceUnavailable is never a PurchaseSuccess, so
                    // this always returns false; every other PurchaseError class below does the
                    // same.
                    return PurchaseErrorDefaults.isSuccess(this);
                }
            }

            final class ItemUnavailable implements PurchaseError {
                private final String productId;

                public ItemUnavailable(String productId) {
                    Intrinsics.checkNotNullParameter(productId, "productId");
                    this.productId = productId;
                }

                public String toString() {
                    return "ItemUnavailable(productId=" + this.productId + ")";
                }

                public int hashCode() {
                    return this.productId.hashCode();
                }

                public boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    } else if (!(o instanceof ItemUnavailable)) {
                        return false;
                    } else {
                        ItemUnavailable other = (ItemUnavailable) o;
                        return Intrinsics.areEqual(this.productId, other.productId);
                    }
                }

                @Override
                public boolean isSuccess() {
                    return PurchaseErrorDefaults.isSuccess(this);
                }
            }

            /**
             * An abstract class nested in an interface is implicitly public and static. It exists
             * only to hold the static isSuccess that the error classes share.
             */
            abstract class PurchaseErrorDefaults {
                public static boolean isSuccess(PurchaseError result) {
                    // Passes the error up unchanged, so the actual decision stays in
                    // PurchaseResultHelper.
                    return PurchaseFailureHelper.isSuccessResult(result);
                }
            }

            final class BillingUnavailable implements PurchaseError {
                private final String productId;

                public BillingUnavailable(String productId) {
                    Intrinsics.checkNotNullParameter(productId, "productId");
                    this.productId = productId;
                }

                public String toString() {
                    return "BillingUnavailable(productId=" + this.productId + ")";
                }

                public int hashCode() {
                    return this.productId.hashCode();
                }

                public boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    } else if (!(o instanceof BillingUnavailable)) {
                        return false;
                    } else {
                        BillingUnavailable other = (BillingUnavailable) o;
                        return Intrinsics.areEqual(this.productId, other.productId);
                    }
                }

                @Override
                public boolean isSuccess() {
                    return PurchaseErrorDefaults.isSuccess(this);
                }
            }

            final class DeveloperError implements PurchaseError {
                private final String productId;

                public DeveloperError(String productId) {
                    Intrinsics.checkNotNullParameter(productId, "productId");
                    this.productId = productId;
                }

                public String toString() {
                    return "DeveloperError(productId=" + this.productId + ")";
                }

                public int hashCode() {
                    return this.productId.hashCode();
                }

                public boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    } else if (!(o instanceof DeveloperError)) {
                        return false;
                    } else {
                        DeveloperError other = (DeveloperError) o;
                        return Intrinsics.areEqual(this.productId, other.productId);
                    }
                }

                @Override
                public boolean isSuccess() {
                    return PurchaseErrorDefaults.isSuccess(this);
                }
            }

            final class ItemAlreadyOwned implements PurchaseError {
                private final String productId;

                public ItemAlreadyOwned(String productId) {
                    Intrinsics.checkNotNullParameter(productId, "productId");
                    this.productId = productId;
                }

                public String toString() {
                    return "ItemAlreadyOwned(productId=" + this.productId + ")";
                }

                public int hashCode() {
                    return this.productId.hashCode();
                }

                public boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    } else if (!(o instanceof ItemAlreadyOwned)) {
                        return false;
                    } else {
                        ItemAlreadyOwned other = (ItemAlreadyOwned) o;
                        return Intrinsics.areEqual(this.productId, other.productId);
                    }
                }

                @Override
                public boolean isSuccess() {
                    return PurchaseErrorDefaults.isSuccess(this);
                }
            }

            final class OtherError implements PurchaseError {
                private final String productId;

                public OtherError(String productId) {
                    Intrinsics.checkNotNullParameter(productId, "productId");
                    this.productId = productId;
                }

                public String toString() {
                    // Its toString prints "Other(" rather than the class name, so logs show this
                    // error under that shorter label.
                    return "Other(productId=" + this.productId + ")";
                }

                public int hashCode() {
                    return this.productId.hashCode();
                }

                public boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    } else if (!(o instanceof OtherError)) {
                        return false;
                    } else {
                        OtherError other = (OtherError) o;
                        return Intrinsics.areEqual(this.productId, other.productId);
                    }
                }

                @Override
                public boolean isSuccess() {
                    return PurchaseErrorDefaults.isSuccess(this);
                }
            }

            final class UserCanceled implements PurchaseError {
                private final String productId;

                public UserCanceled(String productId) {
                    Intrinsics.checkNotNullParameter(productId, "productId");
                    this.productId = productId;
                }

                public String toString() {
                    return "UserCanceled(productId=" + this.productId + ")";
                }

                public int hashCode() {
                    return this.productId.hashCode();
                }

                public boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    } else if (!(o instanceof UserCanceled)) {
                        return false;
                    } else {
                        UserCanceled other = (UserCanceled) o;
                        return Intrinsics.areEqual(this.productId, other.productId);
                    }
                }

                @Override
                public boolean isSuccess() {
                    return PurchaseErrorDefaults.isSuccess(this);
                }
            }
        }

        /**
         * The one place where success is decided. Every isSuccess call in this file ends up here.
         */
        abstract class PurchaseResultHelper {
            public static boolean isSuccessResult(PurchaseResult result) {
                // True only for a PurchaseSuccess. A null argument gives false, because instanceof
                // rejects null.
                return result instanceof PurchaseSuccess;
            }
        }

        /**
         * Marks outcomes that are not a success. The nested helper forwards to
         * PurchaseResultHelper without any checks of its own.
         */
        interface PurchaseFailure extends PurchaseResult {
            abstract class PurchaseFailureHelper {
                public static boolean isSuccessResult(PurchaseFailure result) {
                    // Accepts a PurchaseFailure but still runs the general instanceof test, so it
                    // returns false for every failure passed to it.
                    return PurchaseResultHelper.isSuccessResult(result);
                }
            }
        }

        /**
         * A failure that is not a PurchaseError, as is PreviousPurchasePending. Code that tests
         * instanceof PurchaseError will therefore miss both of them.
         */
        final class NoProductDetails implements PurchaseFailure {
            private final String productId;

            public NoProductDetails(String productId) {
                Intrinsics.checkNotNullParameter(productId, "productId");
                this.productId = productId;
            }

            public String toString() {
                return "NoProductDetails(productId=" + this.productId + ")";
            }

            public int hashCode() {
                return this.productId.hashCode();
            }

            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                } else if (!(o instanceof NoProductDetails)) {
                    return false;
                } else {
                    NoProductDetails other = (NoProductDetails) o;
                    return Intrinsics.areEqual(this.productId, other.productId);
                }
            }

            @Override
            public boolean isSuccess() {
                // Calls PurchaseFailureHelper directly, so the result is false for this class.
                return PurchaseFailure.PurchaseFailureHelper.isSuccessResult(this);
            }
        }

        final class PreviousPurchasePending implements PurchaseFailure {
            private final String productId;

            public PreviousPurchasePending(String productId) {
                Intrinsics.checkNotNullParameter(productId, "productId");
                this.productId = productId;
            }

            public String toString() {
                return "PreviousPurchasePending(productId=" + this.productId + ")";
            }

            public int hashCode() {
                return this.productId.hashCode();
            }

            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                } else if (!(o instanceof PreviousPurchasePending)) {
                    return false;
                } else {
                    PreviousPurchasePending other = (PreviousPurchasePending) o;
                    return Intrinsics.areEqual(this.productId, other.productId);
                }
            }

            @Override
            public boolean isSuccess() {
                return PurchaseFailure.PurchaseFailureHelper.isSuccessResult(this);
            }
        }

        /**
         * The only success type. Its toString prints "Success(" followed by the productId.
         */
        final class PurchaseSuccess implements PurchaseResult {
            private final String productId;

            public PurchaseSuccess(String productId) {
                Intrinsics.checkNotNullParameter(productId, "productId");
                this.productId = productId;
            }

            public String toString() {
                return "Success(productId=" + this.productId + ")";
            }

            public int hashCode() {
                return this.productId.hashCode();
            }

            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                } else if (!(o instanceof PurchaseSuccess)) {
                    return false;
                } else {
                    PurchaseSuccess other = (PurchaseSuccess) o;
                    return Intrinsics.areEqual(this.productId, other.productId);
                }
            }

            @Override
            public boolean isSuccess() {
                // Returns true because this object is a PurchaseSuccess.
                return PurchaseResultHelper.isSuccessResult(this);
            }
        }
    }

    /**
     * Each constant carries the lowercase string returned by getValue, "inapp" or "subs". That
     * string is not the same as name(), which gives IN_APP or SUBS.
     */
    enum ProductType {
        IN_APP("inapp"),
        SUBS("subs");
        private final String value;
        /**
         * Built once from values(), after the constants and their value fields are set.
         */
        private static final EnumEntries entries = EnumEntries2.entriesOf(values());


        private ProductType(String value) {
            this.value = value;
        }

        /**
         * Returns the cached entries list, so callers do not copy the values() array on each call.
         */
        public static EnumEntries getEntries() {
            return entries;
        }

        /**
         * Returns the lowercase string given to the constructor, not the constant's name.
         */
        public final String getValue() {
            return this.value;
        }
    }
}

package defpackage;

/**
 * The outcome of checking whether the full version can be offered when its dialog closes.
 */
public final class FullVersionCheck {

    private FullVersionCheck() {
    }

    /**
     * OK_AVAILABLE is the only success. Each KO_ constant names why the offer cannot be shown.
     */
    public enum Status {
        OK_AVAILABLE,
        KO_FULL_VERSION_NOT_AVAILABLE_TO_PURCHASE,
        KO_FULL_VERSION_UNLOCKED,
        KO_REMOTE_CONFIG_ON_BOARDING_STORE_NOT_AVAILABLE,
        KO_FULL_VERSION_PRODUCT_BROWSER_PRODUCT_NULL,
        KO_FULL_VERSION_PRODUCT_BROWSER_PRODUCT_DETAILS_NULL
    }
}

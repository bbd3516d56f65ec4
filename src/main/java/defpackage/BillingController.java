package defpackage;

/**
 * The permission to draw over other apps, which the floating browser windows need. isReady,
 * isEnabled and isAvailable are the names its callers use for isGranted, and connect for
 * requestGrant.
 */
public interface BillingController {

    boolean isGranted();

    /** Opens the system screen where the user grants the permission. */
    void requestGrant();

    void addListener(BillingListener listener);

    default boolean isReady() {
        return isGranted();
    }

    default boolean isEnabled() {
        return isGranted();
    }

    default boolean isAvailable() {
        return isGranted();
    }

    /**
     * Only calls requestGrant; it does not check whether the permission is already granted.
     */
    default void connect() {
        requestGrant();
    }

    /**
     * Told when the user is sent to grant the permission.
     */
    abstract class BillingListener {

        /**
         * Empty by default, so listeners override only what they need.
         */
        public void onPermissionStarted() {
        }
    }
}

package defpackage;

/**
 * Whether onboarding has ended and whether its welcome was dismissed, kept across launches.
 */
public interface AdConfig extends InitStateSource {

    boolean isOnboardingEnded();

    boolean isWelcomeShown();

    void finishOnboarding();

    void dismissWelcome();

    /**
     * A listener hears every change until it is removed.
     */
    void addListener(Listener listener);

    void removeListener(Listener listener);

    /** The paywall that ends onboarding closed: the welcome is over, and so is onboarding. */
    default void clearPendingPaywall() {
        dismissWelcome();
    }

    /**
     * Ends onboarding itself, unlike clearPendingPaywall, which only dismisses the welcome.
     */
    default void clearPaywallSession() {
        finishOnboarding();
    }

    /**
     * The pages that end onboarding close it the same way: the permission page when the store
     * cannot follow, the store's purchase button once the full version is on.
     */
    default void resetTabs() {
        dismissWelcome();
    }

    /**
     * Ends onboarding, the same as clear and clearPaywallSession.
     */
    default void resetSelection() {
        finishOnboarding();
    }

    default void reset() {
        dismissWelcome();
    }

    default void clear() {
        finishOnboarding();
    }

    /** Onboarding left from its first page, the welcome: seen, but onboarding has not ended. */
    default void clearBackStack() {
        dismissWelcome();
    }

    /** The consent form waits for the end of onboarding, so it never covers the first pages. */
    default boolean isConsentFormEnabled() {
        return isOnboardingEnded();
    }

    /** Onboarding's end, which the launch screens wait for. */
    default boolean isLoaded() {
        return isOnboardingEnded();
    }

    /**
     * Same answer as isLoaded and isConsentFormEnabled; all three read isOnboardingEnded.
     */
    default boolean isOnBoardingCompleted() {
        return isOnboardingEnded();
    }

    /** Told of any change, which config listeners hear as onConfigChanged. */
    abstract class Listener {

        public void onChanged() {
            // By default a general change is handed on as onConfigChanged.
            onConfigChanged();
        }

        public void onConfigChanged() {
        }

        public void onWelcomeDismissed() {
        }

        public void onOnboardingEnded() {
        }
    }

    /**
     * Listens for the end of onboarding as onCompleted; other changes are ignored.
     */
    abstract class AdConfigListener extends Listener {

        public void onCompleted() {
        }

        /**
         * Empty, so a general change never reaches onConfigChanged in this listener.
         */
        @Override
        public void onChanged() {
        }

        @Override
        public void onOnboardingEnded() {
            // Only the end of onboarding reaches onCompleted.
            onCompleted();
        }
    }
}

package defpackage;

/**
 * Whether onboarding has ended and whether its welcome was dismissed, kept across launches.
 */
public interface AdConfig extends InitStateSource {

    boolean isOnboardingEnded();

    boolean isWelcomeShown();

    void finishOnboarding();

    void dismissWelcome();

    void addListener(Listener listener);

    void removeListener(Listener listener);

    /** The paywall that ends onboarding closed: the welcome is over, and so is onboarding. */
    default void clearPendingPaywall() {
        dismissWelcome();
    }

    default void clearPaywallSession() {
        finishOnboarding();
    }

    /** The consent form waits for the end of onboarding, so it never covers the first pages. */
    default boolean isConsentFormEnabled() {
        return isOnboardingEnded();
    }

    interface Listener {

        void onChanged();

        default void onWelcomeDismissed() {
        }

        default void onOnboardingEnded() {
        }
    }

    /**
     * Listens for the end of onboarding as onCompleted; other changes are ignored.
     */
    abstract class AdConfigListener implements Listener {

        public void onCompleted() {
        }

        @Override
        public void onChanged() {
        }

        @Override
        public void onOnboardingEnded() {
            onCompleted();
        }
    }
}

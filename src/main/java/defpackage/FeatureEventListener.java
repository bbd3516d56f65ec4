package defpackage;

/**
 * Told of what the user does and of what the app's components report, for analytics. Every
 * event defaults to doing nothing, so a listener that logs nothing needs no body.
 */
public interface FeatureEventListener {

    /** Starts listening to the components; called once at start. */
    default void initialize() {
    }

    default void onSearchPerformed() {
    }

    /** A floating window searched for what its address field holds. */
    default void onSearch() {
        // onSearch and onPageOpened both end here, so overriding only onSearchPerformed counts
        // both. Overriding either of those two cuts it off.
        onSearchPerformed();
    }

    /** A page was opened from the search field. */
    default void onPageOpened() {
        onSearchPerformed();
    }

    default void onSearchClearClicked() {
    }

    default void onPermissionClicked() {
    }

    default void onDialogAction(DialogAction.DismissReason action) {
    }

    default void onEvent(DialogAction.DismissReason action) {
        // onEvent and onPurchaseSkipped both reach onDialogAction, so one override there sees
        // every dismissal reason.
        onDialogAction(action);
    }

    default void onBackNativePressed() {
    }

    /** Back pressed in onboarding. */
    default void dismissPopups() {
        // Onboarding's back and quit have their own events, so overriding dismissPopups or hide
        // bypasses them.
        onBackNativePressed();
    }

    default void onQuitClicked() {
    }

    /** Onboarding left from its first page, which quits the app. */
    default void hide() {
        onQuitClicked();
    }

    default void onSearchEngineSubscriptionClicked() {
    }

    default void onBuyTopClicked() {
    }

    default void onContinueClicked() {
    }

    default void onFullVersionDialogClosed(FullVersionCheck.Status result) {
    }

    default void onThemeClicked(ThemeMode theme) {
    }

    default void onTopBarSearchEngineClicked() {
    }

    default void onSearchEngineRewardedClicked() {
    }

    default void onP1CloseClicked() {
    }

    default void onP1ContinueClicked() {
    }

    /** Continue on the first page, the terms. */
    default void onTermsAccepted() {
        onP1ContinueClicked();
    }

    default void onP2ContinueClicked() {
    }

    default void onP3ContinueClicked() {
    }

    default void onP4ContinueClicked() {
    }

    default void onP5ContinueClicked() {
    }

    default void onP6aCloseClicked() {
    }

    /** The permission page's continue: the store follows. */
    default void onSetupComplete() {
        // Logged as onContinueClicked, not under a page's own continue event.
        onContinueClicked();
    }

    /** The permission page closes onboarding, for the store cannot follow. */
    default void onSetupIncomplete() {
        // Closing from the permission page goes to onP6aCloseClicked.
        onP6aCloseClicked();
    }

    /** The permission page sends the user to grant the permission. */
    default void onRequestPermission() {
        onPermissionClicked();
    }

    /** The permission page goes on without the permission. */
    default void onRetry() {
        // onRetry is counted as the skip-permission event.
        onP6aSkipPermissionClicked();
    }

    default void onP6aSkipPermissionClicked() {
    }

    default void onP6bContinueClicked() {
    }

    default void onP7BuyBottomClicked() {
    }

    /** The store page's purchase button, with the top plan picked. */
    default void onTopPlanPurchaseClicked() {
        // Each purchase button maps to its own plan event: top to onBuyTopClicked, bottom to
        // onP7BuyBottomClicked.
        onBuyTopClicked();
    }

    default void onBottomPlanPurchaseClicked() {
        onP7BuyBottomClicked();
    }

    /** The store page closed with nothing to buy, for the full version is already on. */
    default void onPurchaseSkipped(DialogAction.DismissReason reason) {
        onDialogAction(reason);
    }

    default void onLaunchLoadTimeout(LaunchLoader.Reason reason) {
    }

    default void onFavoriteFeatureClicked(FavoriteFeature feature) {
    }

    default void onSearchEngineUnlockedClicked() {
    }

    default void onAdsRewardedStartClicked() {
    }

    default void onSearchEngineSelected(SearchEngine searchEngine) {
    }
}

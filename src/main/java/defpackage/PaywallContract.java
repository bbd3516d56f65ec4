package defpackage;

/**
 * What the paywall's view hands on to its presenter; the close cross closes the paywall.
 */
public interface PaywallContract extends UserAction {

    void onCloseClicked();

    @Override
    default void onCrossClicked() {
        // Reports of the cross reach onCloseClicked, so implementers write only that.
        onCloseClicked();
    }
}

/*
 * Callback for a page's start, stop and reward-loaded events.
 */
package defpackage;

public interface PageCallback {
    void onLoaded(RewardItem rewardItem);

    void onStart();

    void onStop();
}

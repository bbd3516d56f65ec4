/*
 * Runnable that, when run, asks the AdsDebug singleton to refresh using the fetcher given at
 * construction.
 */
package defpackage;

final class ConfigRefreshTask implements Runnable {
    final ConfigFetcher fetcher;

    ConfigRefreshTask(ConfigFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final void run() {
        AdsDebug.getInstance().refresh(this.fetcher);
    }
}

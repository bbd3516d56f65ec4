/*
 * Runnable that reports a stored throwable from a topics-signal fetch. It takes the unsampled
 * report path when a runtime flag is on and the ordinary one otherwise, each path with its own
 * label.
 */
package defpackage;

public final class TopicsSignalFailureReporter implements Runnable {
    public final Throwable throwable;

    public TopicsSignalFailureReporter(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final void run() {
        if (((Boolean) FlagManager.getInstance().get(EngineFlags.REPORT_TOPICS_UNSAMPLED)).booleanValue()) {
            AdsDebug.getInstance().reportUnsampled(this.throwable, "TopicsSignalUnsampled.fetchTopicsSignal");
        } else {
            AdsDebug.getInstance().report(this.throwable, "TopicsSignal.fetchTopicsSignal");
        }
    }
}

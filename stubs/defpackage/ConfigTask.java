package defpackage;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' Task as the app's code names it: the result of a config step that
 * ends later. Completion listeners run on the main thread, as Play services runs them.
 */
public final class ConfigTask {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final List<CompleteListener> listeners = new ArrayList<>();
    private boolean complete;
    private boolean successful;

    /** Ends the task; only the first call counts. */
    public void complete(boolean successful) {
        List<CompleteListener> toCall;
        synchronized (this) {
            // A second call is ignored; Play services' setResult throws on a completed task.
            if (complete) {
                return;
            }
            complete = true;
            this.successful = successful;
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (CompleteListener listener : toCall) {
            MAIN.post(() -> listener.onComplete(this));
        }
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return successful;
    }

    public ConfigTask addOnCompleteListener(CompleteListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        MAIN.post(() -> listener.onComplete(this));
        return this;
    }

    public interface CompleteListener {

        void onComplete(ConfigTask task);
    }
}

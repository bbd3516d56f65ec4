package defpackage;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Receives the outcome of a signal request over binder: the signal, or why it failed.
 */
public interface SignalCallback extends IInterface {
    /**
     * On success, two values and a bundle of extras arrive; on failure, only a message.
     */
    void onSignal(String firstValue, String secondValue, Bundle bundle);

    void onFailure(String message);
}

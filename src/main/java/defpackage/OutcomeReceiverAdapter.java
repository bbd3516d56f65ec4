/*
 * Wraps a Kotlin Continuation in a ContinuationReceiver and returns it as an Android
 * OutcomeReceiver.
 */
package defpackage;

import android.os.OutcomeReceiver;
import kotlin.coroutines.Continuation;

public abstract class OutcomeReceiverAdapter {
    public static final OutcomeReceiver adapt(Continuation continuation) {
        return (OutcomeReceiver) new ContinuationReceiver(continuation);
    }
}

/*
 * Creates a k4 event for an event type. It takes three values from the amplitude instance's ti
 * configuration, one of them computed against the instance, plus one value read from the instance
 * itself.
 */
package defpackage;

import kotlin.jvm.internal.Intrinsics;

public final class AmplitudeEventFactory implements O90 {
    public AmplitudeEventFactory() {
    }

    @Override
    public H90 a(c3 amplitude, String eventType) {
        Intrinsics.checkNotNullParameter(amplitude, "amplitude");
        ti instance = (ti) amplitude.m();
        return new k4(instance.y(), instance.j(), instance.k().a(amplitude), eventType, amplitude.n());
    }
}

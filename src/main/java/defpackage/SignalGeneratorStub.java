/*
 * Binder stub base. asInterface returns null for a null binder and returns a same-process
 * SignalGenerator as is. Any other binder is wrapped in a new SignalGeneratorProxy.
 */
package defpackage;

import android.os.IBinder;
import android.os.IInterface;

public abstract class SignalGeneratorStub extends InterfaceStub implements SignalGenerator {
    public static SignalGenerator asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads" +
                ".internal.signals.ISignalGeneratorCreator");
        if (queryLocalInterface instanceof SignalGenerator) {
            return (SignalGenerator)queryLocalInterface;
        }
        return new SignalGeneratorProxy(iBinder);
    }

    protected SignalGeneratorStub() {
        super(null);
    }
}

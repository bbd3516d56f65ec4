/*
 * Signal task that invokes the method held by its superclass with the host's context and records
 * the Boolean result as a tri-state value.
 */
package defpackage;

import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;

public final class SettingsCheckTask extends ReflectiveSignalTask {
    public SettingsCheckTask(SignalHost host, String str, String str2, SignalBuilder builder, int i, int i2) {
        // The superclass gets fixed strings and 49 here rather than str, str2 and i2.
        super(host, "d7YRusR2mxxBt1bBYjK2gXVvJl/MfqFw2IiZZVeFOFqksQBErGXLOKgf56kYtWpK", "q4VBjxb/Ij/RcUKEcmQK+TpC64QFNLpq6sfIawaWN1g=", builder, i, 49);
    }

    @Override
    protected final void collect() throws IllegalAccessException, InvocationTargetException {
        // Failure is recorded first and stays in place when the call reports a missing setting,
        // because that exception is swallowed. Any other target exception is rethrown after
        // failure has been recorded.
        this.builder.setResult(TriStateResult.ENUM_FAILURE);
        try {
            this.builder.setResult(((Boolean) method.invoke(null, this.host.getContext())).booleanValue() ? TriStateResult.ENUM_TRUE : TriStateResult.ENUM_FALSE);
        } catch (InvocationTargetException e) {
            if (!(e.getTargetException() instanceof Settings.SettingNotFoundException)) {
                throw e;
            }
        }
    }
}

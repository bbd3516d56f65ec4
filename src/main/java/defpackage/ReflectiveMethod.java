/*
 * Kotlin property reference built from a class, name, signature and flags, all passed straight to
 * PropertyReference2Impl.
 */
package defpackage;

import kotlin.jvm.internal.PropertyReference2Impl;

public class ReflectiveMethod extends PropertyReference2Impl {
    public ReflectiveMethod(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        getReflected();
        throw null;
    }
}

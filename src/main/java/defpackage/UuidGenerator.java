/*
 * Returns a new random UUID string, in the standard 36-character hyphenated form, on every getName
 * call, so two calls give different names.
 */
package defpackage;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class UuidGenerator implements Named {
    @Override
    public String getName() {
        String randomUUID = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(randomUUID, "toString(...)");
        return randomUUID;
    }
}

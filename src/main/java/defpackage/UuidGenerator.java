package defpackage;

import java.util.UUID;

public final class UuidGenerator implements Named {
    @Override
    public String getName() {
        String randomUUID = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(randomUUID, "toString(...)");
        return randomUUID;
    }
}

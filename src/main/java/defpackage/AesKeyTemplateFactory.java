/*
 * Each create() call builds a fresh key template with key size 64, tag size 32, and the primary
 * variant and format, and returns what the builder produces.
 */
package defpackage;

import java.security.GeneralSecurityException;

public final class AesKeyTemplateFactory implements TemplateFactory {
    @Override // defpackage.TemplateFactory
    public final Object create() throws GeneralSecurityException {
        AesKeyBuilder builder = new AesKeyBuilder(null);
        builder.setKeySize(64);
        builder.setTagSize(32);
        builder.setVariant(Variant.PRIMARY);
        builder.setFormat(Format.PRIMARY);
        return builder.build();
    }
}

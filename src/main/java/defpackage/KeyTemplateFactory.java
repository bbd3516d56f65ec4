/*
 * Builds a key template with 32-byte keys, 16-byte tags and the DEFAULT output prefix. build may
 * throw GeneralSecurityException.
 */
package defpackage;

import java.security.GeneralSecurityException;

public final class KeyTemplateFactory implements KeyCreator {


    @Override  // defpackage.KeyCreator
    public final Object create() throws GeneralSecurityException {
        KeyTemplateBuilder keyTemplateBuilder = new KeyTemplateBuilder(null);
        keyTemplateBuilder.setKeySizeBytes(32);
        keyTemplateBuilder.setTagSizeBytes(16);
        keyTemplateBuilder.setVariant(OutputPrefix.DEFAULT);
        return keyTemplateBuilder.build();
    }
}

/*
 * Adapts a DocumentProvider to Provider3: both accessors call provide() anew on every call, pass
 * the result to ExecutorValidator.checkNotNull and return it, caching nothing.
 */
package defpackage;

public final class DocumentSupplier implements Provider3 {
    private final DocumentProvider provider;

    public DocumentSupplier(DocumentProvider provider) {
        this.provider = provider;
    }

    public final PurchaseCallback getDocument() {
        PurchaseCallback document = this.provider.provide();
        ExecutorValidator.checkNotNull(document);
        return document;
    }

    @Override
    public final Object get() {
        PurchaseCallback document = this.provider.provide();
        ExecutorValidator.checkNotNull(document);
        return document;
    }
}

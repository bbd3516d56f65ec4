/*
 * Predicate that accepts only handlers that are DecoratedHandler wrappers whose delegate equals
 * the stored owner. Any other handler fails, including the owner itself when it is not wrapped.
 */
package defpackage;

public final class OwnerFilter implements Filter {
    public final GmsgHandler owner;

    public OwnerFilter(GmsgHandler owner) {
        this.owner = owner;
    }

    @Override // defpackage.Filter
    public final boolean apply(Object obj) {
        GmsgHandler gmsgHandler = (GmsgHandler) obj;
        if (gmsgHandler instanceof DecoratedHandler) {
            GmsgHandler owner = this.owner;
            GmsgHandler delegate = DecoratedHandler.getDelegate((DecoratedHandler) gmsgHandler);
            return delegate.equals(owner);
        }
        return false;
    }
}

/*
 * Singleton IdVerifier that counts an id as known whenever IdLookup finds an entry for it.
 */
package defpackage;

final class KnownIdPredicate implements IdVerifier {
    static final IdVerifier INSTANCE = new KnownIdPredicate();

    private KnownIdPredicate() {
    }

    @Override
    public final boolean isKnownId(int id) {
        return IdLookup.instance.find(id) != null;
    }
}

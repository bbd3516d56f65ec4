/*
 * Singleton verifier that accepts an int only when EventCode's value map has an entry for it.
 */
package defpackage;

final class ValidityChecker implements ValueVerifier {
    static final ValueVerifier INSTANCE = new ValidityChecker();

    private ValidityChecker() {
    }

    @Override
    public final boolean isKnownValue(int objectId) {
        return EventCode.valueMap.forNumber(objectId) != null;
    }
}

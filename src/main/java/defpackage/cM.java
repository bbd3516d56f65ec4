package defpackage;

/**
 * Multimap helpers under their shrunk names: a is equality, which compares the backing maps.
 */
public final class cM {

    private cM() {
    }

    public static boolean a(bM multimap, Object other) {
        // A null other is never equal; any bM whose backing map is equal is, whatever its class.
        return other == multimap || other instanceof bM && multimap.a().equals(((bM) other).a());
    }
}

package defpackage;

/**
 * Gives the auth slot.
 */
public interface AuthProvider {

    /**
     * The slot holds no state, so any instance serves.
     */
    Auth getAuth();
}

package defpackage;

/**
 * Gives the repository.
 */
public interface RepositoryProvider {

    /**
     * Implementations hand back the locator's repository slot.
     */
    Repository getRepository();
}
